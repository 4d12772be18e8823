/*
 * Plain stand-in for the social sign-in service's profile request, the Graph "me" request of the
 * social-login SDK (com.facebook.android 7.1.0): GET <version>/me with the access token and the
 * fields asked for. It answers from the profile held for that access token (a test holds one with
 * StubServer.addSocialProfile), with the profile's id and those of the asked fields it has; an
 * access token it holds no profile for is refused as the service does. The sign-in itself is not
 * rebuilt. Served on the link service's HTTPS port (the SDK speaks HTTPS only; see
 * StubServer.socialLoginDomain()).
 */
package com.melvevio.localeconomies.stubserver;

import com.google.gson.JsonObject;
import com.melvevio.localeconomies.stubserver.StubServer.ApiError;
import com.melvevio.localeconomies.stubserver.StubServer.Req;

import java.util.HashMap;
import java.util.Map;

final class Graph {

    /** Each profile, by the access token it was given for. */
    private final Map<String, JsonObject> profiles = new HashMap<>();

    void register(StubServer server) {
        server.route("GET", "/{version}/me", StubServer.BARE | StubServer.OPEN, this::me);
    }

    void addProfile(String accessToken, String id, String email, String firstName, String lastName) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", id);
        profile.addProperty("email", email);
        profile.addProperty("first_name", firstName);
        profile.addProperty("last_name", lastName);
        profile.addProperty("name", firstName + " " + lastName);
        profiles.put(accessToken, profile);
    }

    private JsonObject me(Req req) {
        JsonObject profile = profiles.get(req.query.get("access_token"));
        if (profile == null) throw new ApiError(400, 190, "OAuthException", "Invalid OAuth access token.");
        JsonObject reply = new JsonObject();
        reply.add("id", profile.get("id"));
        for (String field : req.query.getOrDefault("fields", "").split(",")) {
            if (profile.has(field.trim())) reply.add(field.trim(), profile.get(field.trim()));
        }
        return reply;
    }
}
