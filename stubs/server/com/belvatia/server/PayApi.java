package com.belvatia.server;

/**
 * pay/ endpoints of ApiService. Each part adds the endpoints its own jobs call here, as
 * server.route(method, path, handler) with the data kept in the Store.
 */
final class PayApi {
    private PayApi() {
    }

    static void register(AppServer server) {
    }
}
