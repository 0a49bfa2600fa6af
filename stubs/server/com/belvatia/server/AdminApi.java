package com.belvatia.server;

/**
 * admin/ endpoints of ApiService. Each part adds the endpoints its own jobs call here, as
 * server.route(method, path, handler) with the data kept in the Store.
 */
final class AdminApi {
    private AdminApi() {
    }

    static void register(AppServer server) {
    }
}
