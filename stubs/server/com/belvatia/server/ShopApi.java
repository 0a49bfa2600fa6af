package com.belvatia.server;

/**
 * shop/ endpoints of ApiService. Each part adds the endpoints its own jobs call here, as
 * server.route(method, path, handler) with the data kept in the Store.
 */
final class ShopApi {
    private ShopApi() {
    }

    static void register(AppServer server) {
    }
}
