/*
 * Stand-in for the link service of the app's deep-link library (io.branch.sdk.android:library): the
 * session requests the library sends when the app starts (v1/install, v1/open) and short links
 * (v1/url). A short link is made for the posted link data and kept, so the link resolves back to its
 * data (GET of the link, and an open that names it). The library speaks HTTPS only, so StubServer
 * serves these routes on a second, HTTPS port with a certificate made here once per process (the
 * JDK's keytool); the host that runs the app trusts it through linkServiceTrust().
 */
package com.melvevio.localeconomies.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvevio.localeconomies.stubserver.StubServer.ApiError;
import com.melvevio.localeconomies.stubserver.StubServer.Req;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class Links {

    private static final String LINK_PATH = "/l/";
    private static final char[] PASSWORD = "link-stand-in".toCharArray();
    private static KeyStore keys;

    private final SecureRandom random = new SecureRandom();
    /** Each short link's data, by its code. */
    private final Map<String, JsonObject> links = new HashMap<>();
    /** Identity ids given out, by device fingerprint id. */
    private final Map<String, String> identities = new HashMap<>();
    /** The identity id of each user identity the app named (v1/profile), by that identity. */
    private final Map<String, String> profiles = new HashMap<>();

    void register(StubServer server) {
        server.route("POST", "/v1/install", StubServer.BARE | StubServer.OPEN, req -> session(req, true));
        server.route("POST", "/v1/open", StubServer.BARE | StubServer.OPEN, req -> session(req, false));
        server.route("POST", "/v1/profile", StubServer.BARE | StubServer.OPEN, this::profile);
        server.route("POST", "/v1/logout", StubServer.BARE | StubServer.OPEN, req -> {
            checkKey(req);
            JsonObject reply = new JsonObject();
            reply.addProperty("session_id", code(16));
            reply.addProperty("identity_id", code(16));
            reply.addProperty("link", userLink(req, reply.get("identity_id").getAsString()));
            return reply;
        });
        server.route("POST", "/v1/url", StubServer.BARE | StubServer.OPEN, this::url);
        server.route("GET", LINK_PATH + "{code}", StubServer.BARE | StubServer.OPEN, req -> {
            JsonObject link = links.get(req.param("code"));
            if (link == null) throw new ApiError(404, "NotFound", "No such link");
            return link;
        });
    }

    /** The app's key names the service; a request without one is refused as the service does. */
    private static void checkKey(Req req) {
        String key = req.field("branch_key");
        if (key == null || !key.startsWith("key_")) throw new ApiError(400, "InvalidKey", "Invalid or missing Branch key");
    }

    /**
     * A session: an install gives the device a fingerprint and an identity, an open keeps the ones
     * it sends. The session's data is the data of the link it was opened with, if any.
     */
    private JsonObject session(Req req, boolean install) {
        checkKey(req);
        String fingerprint = install || req.field("device_fingerprint_id") == null ? code(16) : req.field("device_fingerprint_id");
        String identity = identities.computeIfAbsent(fingerprint, f -> install || req.field("identity_id") == null ? code(16) : req.field("identity_id"));
        JsonObject data = new JsonObject();
        for (String name : new String[]{"link_identifier", "android_app_link_url", "external_intent_uri"}) {
            String link = req.field(name);
            int at = link == null ? -1 : link.indexOf(LINK_PATH);
            JsonObject linked = at < 0 ? null : links.get(link.substring(at + LINK_PATH.length()).replaceAll("[/?#].*", ""));
            if (linked != null) {
                data = linked.getAsJsonObject("data").deepCopy();
                data.addProperty("~referring_link", link);
                break;
            }
        }
        data.addProperty("+clicked_branch_link", data.has("~referring_link"));
        data.addProperty("+is_first_session", install);
        JsonObject reply = new JsonObject();
        reply.addProperty("session_id", code(16));
        reply.addProperty("identity_id", identity);
        reply.addProperty("device_fingerprint_id", fingerprint);
        reply.addProperty("link", userLink(req, identity));
        // The library reads "data" as JSON in a string.
        reply.addProperty("data", data.toString());
        return reply;
    }

    /** The app names its user (the account id): the user keeps one identity id across devices. */
    private JsonObject profile(Req req) {
        checkKey(req);
        String identity = profiles.computeIfAbsent(req.need("identity"), user -> req.need("identity_id"));
        JsonObject reply = new JsonObject();
        reply.addProperty("identity", req.need("identity"));
        reply.addProperty("identity_id", identity);
        reply.addProperty("link", userLink(req, identity));
        return reply;
    }

    /** An identity's own (long) link, which the library keeps. */
    private static String userLink(Req req, String identity) {
        return "https://" + req.header("Host") + LINK_PATH + "?%24identity_id=" + identity;
    }

    /** A short link on this service's own address for the posted link data, kept under its code. */
    private JsonObject url(Req req) {
        checkKey(req);
        JsonObject link = new JsonObject();
        for (String name : new String[]{"channel", "feature", "campaign", "stage", "tags"}) {
            if (req.json.has(name)) link.add(name, req.json.get(name));
        }
        JsonElement data = req.json.get("data");
        link.add("data", data != null && data.isJsonPrimitive() ? JsonParser.parseString(data.getAsString())
                : data != null && data.isJsonObject() ? data : new JsonObject());
        String code = code(11);
        links.put(code, link);
        JsonObject reply = new JsonObject();
        reply.addProperty("url", "https://" + req.header("Host") + LINK_PATH + code);
        return reply;
    }

    private String code(int length) {
        String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return code.toString();
    }

    // ---------------------------------------------------------------------------------------------
    // TLS

    /** The service's key and certificate (for 127.0.0.1 and localhost), made once per process. */
    private static synchronized KeyStore keys() throws IOException {
        if (keys != null) return keys;
        Path file = Files.createTempDirectory("link-stand-in").resolve("links.p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "links", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "30",
                "-dname", "CN=localhost", "-ext", "san=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                "-keystore", file.toString(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        try {
            String output = new String(keytool.getInputStream().readAllBytes());
            if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + output);
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new ByteArrayInputStream(Files.readAllBytes(file))) {
                store.load(in, PASSWORD);
            }
            Files.delete(file);
            Files.delete(file.getParent());
            return keys = store;
        } catch (InterruptedException | GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The server side's TLS context. */
    static SSLContext serverContext() throws IOException {
        try {
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys(), PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Sockets that trust this service's certificate (and no other). */
    static SSLSocketFactory clientTrust() throws IOException {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{clientTrustManager()}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Trusts this service's certificate (and no other). */
    static X509TrustManager clientTrustManager() throws IOException {
        try {
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            trusted.load(null, null);
            trusted.setCertificateEntry("links", keys().getCertificate("links"));
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(trusted);
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
