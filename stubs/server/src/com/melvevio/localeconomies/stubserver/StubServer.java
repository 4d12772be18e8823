/*
 * Stand-in for the app's backend ("community server") and its payment provider: a small working
 * replacement on the JDK's built-in HTTP server that keeps all state in memory. This file holds the
 * HTTP plumbing (routing, authentication by session token, the {"data": …} envelope, the error body,
 * the 401/410/499 replies), start/stop and main. The areas live in Users, Communities, Transactions,
 * Campaigns, Billing and Push; the state in Store. Shapes are written down in README-shapes.md.
 */
package com.melvevio.localeconomies.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class StubServer {

    /** Route flags: BARE replies without the {"data": …} envelope, OPEN needs no session token. */
    static final int BARE = 1, OPEN = 2;
    /** Path prefix of the payment provider on this same server. */
    static final String PROVIDER = "/provider/";

    private final Store store;
    private final Users users;
    private final Graph graph = new Graph();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    /** The link service (Links) speaks HTTPS, on a port of its own. */
    private HttpsServer https;
    private ExecutorService executor;
    private Push push;

    private StubServer() {
        store = new Store();
        users = new Users(store);
        users.register(this);
        new Communities(store).register(this);
        Campaigns campaigns = new Campaigns(store);
        campaigns.register(this);
        new Transactions(store, campaigns).register(this);
        new Billing(store).register(this);
        new Links().register(this);
        graph.register(this);
    }

    /** Starts the HTTP server on 127.0.0.1 (port 0 takes a free port) and the socket.io server. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.executor = Executors.newFixedThreadPool(8, runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.http.createContext("/", server::serve);
        server.http.setExecutor(server.executor);
        server.http.start();
        server.push = Push.start(port == 0 ? 0 : port + 1, server::mayListen);
        server.https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port == 0 ? 0 : port + 2), 0);
        server.https.setHttpsConfigurator(new HttpsConfigurator(Links.serverContext()));
        server.https.createContext("/", server::serve);
        server.https.setExecutor(server.executor);
        server.https.start();
        server.store.push = server.push;
        return server;
    }

    /** A socket.io client may listen to an account's events with a live session of its user. */
    private boolean mayListen(String accountId, String token) {
        synchronized (store) {
            Store.Session session = store.sessions.get(token);
            Store.Account account = store.accounts.get(accountId);
            return session != null && !session.expired && account != null && session.userId.equals(account.userId);
        }
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
        push.stop();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String paymentProviderBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PROVIDER;
    }

    public String socketUrl() {
        return "http://127.0.0.1:" + push.port();
    }

    /** The link service's base URL (HTTPS, see Links). */
    public String linkServiceUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort() + "/";
    }

    /** Sockets that trust the link service's certificate: the host running the app uses them for HTTPS. */
    public static SSLSocketFactory linkServiceTrust() throws IOException {
        return Links.clientTrust();
    }

    /** The trust behind linkServiceTrust(), for a client that takes both (OkHttp). */
    public static X509TrustManager linkServiceTrustManager() throws IOException {
        return Links.clientTrustManager();
    }

    /**
     * The social-login SDK's domain for the sign-in service's stand-in (Graph): the SDK sends its
     * requests to https://graph.<domain>/, which with this domain is the link service's HTTPS port
     * ("graph.stand-in" is the URL's user part, no host name to resolve).
     */
    public String socialLoginDomain() {
        return "stand-in@127.0.0.1:" + https.getAddress().getPort();
    }

    /** Lines the server wrote to its log, the verification codes ("SMS") among them. */
    public List<String> log() {
        synchronized (store) {
            return new ArrayList<>(store.log);
        }
    }

    /** The last verification code sent to this phone number, or null. */
    public String lastCodeSentTo(String phone) {
        synchronized (store) {
            return store.lastCodes.get(phone);
        }
    }

    /** While on, every community-server call answers 499 (maintenance). */
    public void setMaintenance(boolean maintenance) {
        synchronized (store) {
            store.maintenance = maintenance;
        }
    }

    /** Calls whose X-Colu-AppVersion is lower than this answer 410 (upgrade required). */
    public void setMinimumAppVersion(String version) {
        synchronized (store) {
            store.minimumAppVersion = version;
        }
    }

    /** Ends every session issued so far: calls with those tokens answer 401. */
    public void expireSessions() {
        synchronized (store) {
            store.sessions.values().forEach(session -> session.expired = true);
        }
    }

    /** Closes the private account of the user with this phone (as support would): the user keeps the session. */
    public void closePrivateAccount(String phone) {
        synchronized (store) {
            store.users.values().stream().filter(user -> phone.equals(user.phone)).forEach(user -> store.accounts.remove(user.accountId));
        }
    }

    /** Runs the review of every started identity check (see Users.reviewKycChecks). */
    public void reviewKycChecks() {
        synchronized (store) {
            users.reviewKycChecks();
        }
    }

    /** The stand-in for the card-charging service answers unpaid (declined) unless this is set. */
    public void setChargesPaid(boolean paid) {
        synchronized (store) {
            store.chargesPaid = paid;
        }
    }

    /** The sign-in service's stand-in holds this profile for this access token (see Graph). */
    public void addSocialProfile(String accessToken, String id, String email, String firstName, String lastName) {
        synchronized (store) {
            graph.addProfile(accessToken, id, email, firstName, lastName);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Community server:  " + server.baseUrl());
        System.out.println("Payment provider:  " + server.paymentProviderBaseUrl());
        System.out.println("Push (socket.io):  " + server.socketUrl());
        System.out.println("Link service:      " + server.linkServiceUrl());
        System.out.println("Verification codes are written below as \"SMS to …\" lines. Ctrl-C stops.");
    }

    // ---------------------------------------------------------------------------------------------
    // Routing

    interface Handler {
        Object handle(Req req);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final int flags;
        final Handler handler;

        Route(String method, String path, int flags, Handler handler) {
            this.method = method;
            this.parts = trim(path).split("/");
            this.flags = flags;
            this.handler = handler;
        }

        /** Path parameters when the path matches ("{name}" segments), else null. */
        Map<String, String> match(String[] path) {
            if (path.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    void route(String method, String path, int flags, Handler handler) {
        routes.add(new Route(method, path, flags, handler));
    }

    /** Leading and trailing slashes dropped, so "/api/messages/" and "/api/messages" match alike. */
    private static String trim(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String text;
        try {
            Req req = new Req(exchange);
            boolean provider = exchange.getRequestURI().getPath().startsWith(PROVIDER);
            synchronized (store) {
                if (!provider && !(exchange instanceof HttpsExchange)) checkService(req);
                text = store.gson.toJson(dispatch(req));
            }
        } catch (ApiError error) {
            status = error.status;
            text = store.gson.toJson(error.provider ? error.providerBody() : error.body());
        } catch (RuntimeException unexpected) {
            unexpected.printStackTrace();
            status = 500;
            text = store.gson.toJson(new ApiError(500, "ServerError", String.valueOf(unexpected.getMessage())).body());
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** 499 while in maintenance, 410 when the app's version is below the minimum. */
    private void checkService(Req req) {
        if (store.maintenance) throw new ApiError(499, "Maintenance", "The service is under maintenance");
        String version = req.header("X-Colu-AppVersion");
        if (version != null && compareVersions(version, store.minimumAppVersion) < 0) {
            throw new ApiError(410, "UpgradeRequired", "Please update the app");
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private JsonElement dispatch(Req req) {
        String[] path = trim(req.path).split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(path);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            req.params = params;
            if ((route.flags & OPEN) == 0) req.user = store.userForToken(req.token());
            Object result = route.handler.handle(req);
            JsonElement payload = result == null ? JsonNull.INSTANCE
                    : result instanceof JsonElement ? (JsonElement) result : store.gson.toJsonTree(result);
            if ((route.flags & BARE) != 0) return payload;
            JsonObject envelope = new JsonObject();
            envelope.add("data", payload);
            return envelope;
        }
        throw pathKnown ? new ApiError(405, "MethodNotAllowed", req.method + " is not allowed on " + req.path)
                : new ApiError(404, "NotFound", "No such endpoint: " + req.path);
    }

    // ---------------------------------------------------------------------------------------------
    // Request and error

    /** One request: path, query, form or JSON body, headers; the user once authenticated. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form;
        final JsonObject json;
        private final HttpExchange exchange;
        Map<String, String> params = new HashMap<>();
        Store.User user;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = decodeForm(exchange.getRequestURI().getRawQuery());
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            form = type.startsWith("application/x-www-form-urlencoded") ? decodeForm(text) : new HashMap<>();
            JsonObject parsed = new JsonObject();
            if (!form.isEmpty() || text.isBlank()) {
                json = parsed;
                return;
            }
            try {
                JsonElement element = JsonParser.parseString(text);
                if (element.isJsonObject()) parsed = element.getAsJsonObject();
            } catch (RuntimeException notJson) {
                throw new ApiError(400, "BadRequest", "The body is not JSON");
            }
            json = parsed;
        }

        private static Map<String, String> decodeForm(String raw) {
            Map<String, String> map = new HashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return map;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The session token: the Token header, or the token query parameter (/user/me). */
        String token() {
            String token = header("Token");
            return token != null && !token.isEmpty() ? token : query.get("token");
        }

        String param(String name) {
            return params.get(name);
        }

        /** A form field, else a JSON field (as text), else a query parameter, else null. */
        String field(String name) {
            if (form.containsKey(name)) return form.get(name);
            JsonElement value = json.get(name);
            if (value == null) return query.get(name);
            return value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        /** A required field: 400 when missing or empty. */
        String need(String name) {
            String value = field(name);
            if (value == null || value.isEmpty()) throw new ApiError(400, "BadRequest", "Missing " + name);
            return value;
        }

        /** A JSON filter sent URL-encoded in the query (filters=), as an object. */
        JsonObject filter(String... names) {
            for (String name : names) {
                String raw = query.get(name);
                if (raw == null || raw.isEmpty()) continue;
                try {
                    JsonElement element = JsonParser.parseString(raw);
                    if (element.isJsonObject()) return element.getAsJsonObject();
                } catch (RuntimeException notJson) {
                    throw new ApiError(400, "BadRequest", "Bad " + name);
                }
            }
            return new JsonObject();
        }
    }

    /**
     * An error reply. The body carries the fields both at the top level and under "error", so the
     * app's parsers of either form read them; payment-provider errors use the provider's shape.
     */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;
        final String name;
        boolean provider;

        ApiError(int status, String name, String message) {
            this(status, status, name, message);
        }

        ApiError(int status, int code, String name, String message) {
            super(message);
            this.status = status;
            this.code = code;
            this.name = name;
        }

        /** A payment-provider error: {"more_info", "description", "category"}. */
        static ApiError provider(int status, String category, String description) {
            ApiError error = new ApiError(status, category, description);
            error.provider = true;
            return error;
        }

        JsonObject body() {
            JsonObject inner = new JsonObject();
            inner.addProperty("code", code);
            inner.addProperty("name", name);
            inner.addProperty("message", getMessage());
            inner.addProperty("status", status);
            inner.addProperty("response", name);
            JsonObject body = inner.deepCopy();
            body.add("error", inner);
            return body;
        }

        JsonObject providerBody() {
            JsonObject body = new JsonObject();
            body.addProperty("more_info", getMessage());
            body.addProperty("description", getMessage());
            body.addProperty("category", name);
            return body;
        }
    }
}
