package com.belvatia.server;

/**
 * search/ endpoints of ApiService. Each part adds the endpoints its own jobs call here, as
 * server.route(method, path, handler) with the data kept in the Store.
 */
final class SearchApi {
    private SearchApi() {
    }

    static void register(AppServer server) {
    }
}
