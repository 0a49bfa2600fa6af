package com.belvatia.server;

/**
 * content/ endpoints of ApiService. Each part adds the endpoints its own jobs call here, as
 * server.route(method, path, handler) with the data kept in the Store.
 */
final class ContentApi {
    private ContentApi() {
    }

    static void register(AppServer server) {
    }
}
