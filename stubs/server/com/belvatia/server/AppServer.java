package com.belvatia.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the server behind net/ApiService.kt): a small HTTP server on
 * this machine's loopback address that keeps its data in memory ({@link Store}) and answers the
 * app's endpoints from that data, in the envelope the app's models read
 * ({"code":0,"msg":..,"success":true,"data":..}, see {@link Json}).
 *
 * Each API prefix has its own file (AuthApi, MemberApi, CardApi, RelationApi, ContentApi, ShopApi,
 * PayApi, AdminApi, SearchApi, SnsApi) with a register method that adds its endpoints.
 *
 * Start: {@link #start(int)} (0 = a free port), {@link #shared()} (one server per JVM, and the
 * app's base-URL setting pointed at it) or {@link #main(String[])}.
 */
public final class AppServer {

    /** The app's base-URL setting (NetConfig.BASE_URL_PROPERTY). */
    public static final String BASE_URL_PROPERTY = "belvatia.baseUrl";
    public static final String PORT_PROPERTY = "belvatia.server.port";
    public static final int DEFAULT_PORT = 8686;

    /** What an endpoint does with a request: the reply object, written as JSON. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static AppServer shared;

    private final Store store = new Store();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    public AppServer() {
        AuthApi.register(this);
        MemberApi.register(this);
        CardApi.register(this);
        RelationApi.register(this);
        MsgApi.register(this);
        ContentApi.register(this);
        ShopApi.register(this);
        PayApi.register(this);
        AdminApi.register(this);
        SearchApi.register(this);
        SnsApi.register(this);
        // app module (main-screen tabs, contacts, latest users)
        FeedApi.register(this);
        ContactApi.register(this);
        CardInfoApi.register(this);
        // find, contact and common screens (search, reports, nearby, people you may know, follows)
        FindApi.register(this);
        ObsApi.register(this);
        // The user screens' own endpoints (account and settings, profile cards).
        UserAccountApi.register(this);
        UserCardApi.register(this);
        // user module (circles, posts, shop window and houses, VIP and wallet)
        UserCircleApi.register(this);
        UserPostApi.register(this);
        UserShopApi.register(this);
        UserWalletApi.register(this);
        // invitations, partner activation and the hometown's provider (MemberInviteApi)
        MemberInviteApi.register(this);
        // the web pages (h5/) the app opens in its browser screen
        WebPages.register(this);
        // Uploaded files are served back under file/ (NetConfig.IMG_BASE_URL / VIDEO_BASE_URL).
        prefix("GET", "file/", request -> {
            byte[] bytes = store.file(request.path().substring("file/".length()));
            return bytes == null ? null : new RawReply(bytes, "application/octet-stream");
        });
    }

    /** Starts a server on 127.0.0.1 at the port (0 picks a free one). */
    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer();
        server.listen(port);
        return server;
    }

    /**
     * The server of this JVM: started on a free port on first use, and the app's base-URL setting
     * (system property belvatia.baseUrl) pointed at it.
     */
    public static synchronized AppServer shared() {
        if (shared == null) {
            try {
                shared = start(0);
            } catch (IOException e) {
                throw new IllegalStateException("server stand-in did not start", e);
            }
        }
        System.setProperty(BASE_URL_PROPERTY, shared.baseUrl());
        return shared;
    }

    /**
     * Runs the server until the process ends. Arguments: the port (else -Dbelvatia.server.port,
     * else 8686), then any number of phone:password members for password login.
     */
    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        java.util.List<String> members = new java.util.ArrayList<>();
        for (String arg : args) {
            if (arg.contains(":")) {
                members.add(arg);
            } else {
                port = Integer.parseInt(arg);
            }
        }
        AppServer server = start(port);
        for (String member : members) {
            int colon = member.indexOf(':');
            server.store().addUser(member.substring(0, colon), member.substring(colon + 1));
            System.out.println("member " + member.substring(0, colon) + " (password login)");
        }
        System.out.println("server stand-in listening on " + server.baseUrl()
                + " (start the app with -D" + BASE_URL_PROPERTY + "=" + server.baseUrl() + ")");
    }

    public Store store() {
        return store;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        synchronized (AppServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
        http.stop(0);
        executor.shutdownNow();
    }

    /** Adds an endpoint: method GET/POST/DELETE and the path without the leading "/". */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** The endpoint registered so far for method and path, or null; a part may wrap another's. */
    public Handler handler(String method, String path) {
        return routes.get(method + " " + path);
    }

    /** Adds an endpoint for every path that starts with the prefix. */
    public void prefix(String method, String pathPrefix, Handler handler) {
        prefixRoutes.put(method + " " + pathPrefix, handler);
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "server-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    private Handler find(String method, String path) {
        Handler handler = routes.get(method + " " + path);
        if (handler != null) {
            return handler;
        }
        for (Map.Entry<String, Handler> entry : prefixRoutes.entrySet()) {
            if ((method + " " + path).startsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            Request request = Request.read(exchange, store);
            Handler handler = find(request.method(), request.path());
            if (handler == null) {
                status = 404;
                reply = Json.fail(404, "no such endpoint: " + request.method() + " /" + request.path());
            } else {
                reply = handler.handle(request);
                if (reply == null) {
                    status = 404;
                    reply = Json.fail(404, "not found");
                }
            }
        } catch (Request.NotLoggedIn e) {
            reply = Json.fail(Json.CODE_LOGIN, e.getMessage());
        } catch (Request.BadRequest e) {
            reply = Json.fail(Json.CODE_FAIL, e.getMessage());
        } catch (Exception e) {
            status = 500;
            reply = Json.fail(500, String.valueOf(e));
        }
        byte[] body;
        String type;
        if (reply instanceof RawReply) {
            body = ((RawReply) reply).bytes;
            type = ((RawReply) reply).contentType;
        } else {
            body = (reply instanceof JsonObject ? reply.toString() : GSON.toJson(reply))
                    .getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A reply written as it is (files). */
    public static final class RawReply {
        final byte[] bytes;
        final String contentType;

        public RawReply(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }
}
