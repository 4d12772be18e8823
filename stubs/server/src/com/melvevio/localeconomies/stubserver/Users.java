/*
 * Stand-in for the app's backend ("community server"): users and KYC. Sign-up (logister with
 * action=register), log-in (logister with action=login), verification by a one-time code that is
 * made afresh for each logister and "sent" by writing it to the server's log (the stand-in for the
 * SMS), linking the e-mail (and a social account), /user/me, and the user's KYC details. A started
 * check puts the basic level under review; reviewKycChecks() (StubServer's test hook) runs the
 * pending reviews on the saved details. The identity-document check itself is an outside service
 * that is not rebuilt: the advanced level of a started check stays pending.
 */
package com.melvevio.localeconomies.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvevio.localeconomies.stubserver.StubServer.ApiError;
import com.melvevio.localeconomies.stubserver.StubServer.Req;
import com.melvevio.localeconomies.stubserver.Store.Kyc;
import com.melvevio.localeconomies.stubserver.Store.Pending;
import com.melvevio.localeconomies.stubserver.Store.Session;
import com.melvevio.localeconomies.stubserver.Store.User;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Map;

final class Users {

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    Users(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        int open = StubServer.BARE | StubServer.OPEN;
        server.route("GET", "/user/is_registered", open, this::isRegistered);
        server.route("POST", "/user/logister", open, this::logister);
        server.route("GET", "/user/verify", open, this::verify);
        server.route("POST", "/user/link", open, this::link);
        server.route("GET", "/user/me", StubServer.BARE, req -> userJson(req.user));
        server.route("GET", "/api/user/kyc", StubServer.BARE, req -> kycJson(req.user));
        server.route("POST", "/api/user/kyc", StubServer.BARE, this::setKycDetails);
        server.route("POST", "/api/kyc/createApplicant", StubServer.BARE, this::createApplicant);
        server.route("POST", "/api/kyc/startCheck", StubServer.BARE, this::startCheck);
    }

    private User byEmail(String email) {
        for (User user : store.users.values()) {
            if (email != null && email.equalsIgnoreCase(user.email)) return user;
        }
        return null;
    }

    private User byPhone(String phone) {
        for (User user : store.users.values()) {
            if (phone.equals(user.phone)) return user;
        }
        return null;
    }

    private Object isRegistered(Req req) {
        String accountId = req.need("account_id");
        String method = req.field("method") == null ? "email" : req.field("method");
        JsonObject reply = new JsonObject();
        reply.addProperty("account_id", accountId);
        reply.addProperty("registered", "phone_number".equals(method) ? byPhone(accountId) != null : byEmail(accountId) != null);
        reply.addProperty("method", method);
        return reply;
    }

    /** Starts a sign-up or a log-in: makes a fresh code, "sends" it and returns a temporary token. */
    private Object logister(Req req) {
        String action = req.need("action");
        String method = req.need("method");
        String accountId = req.need("account_id");
        String passHash = req.need("pass_hash");
        Pending pending = new Pending();
        String shownAccount;
        if ("register".equals(action)) {
            if (!"phone_number".equals(method)) throw new ApiError(400, "BadRequest", "Sign up with a phone number");
            if (byPhone(accountId) != null) throw new ApiError(409, "AlreadyRegistered", "This phone number is already registered");
            pending.phone = accountId;
            pending.firstName = req.need("user_first_name");
            pending.lastName = req.need("user_last_name");
            pending.passHash = passHash;
            shownAccount = accountId;
        } else if ("login".equals(action)) {
            User user = "email".equals(method) ? byEmail(accountId) : byPhone(accountId);
            if (user == null || !user.passHash.equalsIgnoreCase(passHash)) {
                throw new ApiError(400, "WrongCredentials", "The e-mail or the password is wrong");
            }
            pending.userId = user.id;
            pending.phone = user.phone;
            shownAccount = mask(user.phone);
        } else {
            throw new ApiError(400, "BadRequest", "Unknown action: " + action);
        }
        pending.code = String.format("%04d", random.nextInt(10000));
        String token = Store.token();
        store.pending.put(token, pending);
        store.lastCodes.put(pending.phone, pending.code);
        store.log("SMS to " + pending.phone + ": your verification code is " + pending.code);
        JsonObject verifying = new JsonObject();
        verifying.addProperty("method", "phone_number");
        verifying.addProperty("account_id", shownAccount);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        reply.add("verifing_account", verifying);
        return reply;
    }

    /** "+972501234567" is shown as "+972*******67". */
    private static String mask(String phone) {
        int keep = Math.min(4, phone.length() / 3);
        return phone.substring(0, keep) + "*".repeat(Math.max(0, phone.length() - keep - 2))
                + phone.substring(Math.max(keep, phone.length() - 2));
    }

    /** Checks the code of a pending sign-up or log-in; makes the user on sign-up; opens a session. */
    private Object verify(Req req) {
        String token = req.need("token");
        Pending pending = store.pending.get(token);
        if (pending == null) throw new ApiError(400, "InvalidToken", "The verification has expired; ask for a new code");
        if (!pending.code.equals(req.field("random_code"))) throw new ApiError(400, "WrongCode", "The code is incorrect");
        store.pending.remove(token);
        User user;
        if (pending.userId != null) {
            user = store.users.get(pending.userId);
        } else {
            if (byPhone(pending.phone) != null) throw new ApiError(409, "AlreadyRegistered", "This phone number is already registered");
            user = new User();
            user.id = store.newId("usr");
            user.firstName = pending.firstName;
            user.lastName = pending.lastName;
            user.passHash = pending.passHash;
            user.phone = pending.phone;
            user.createdAt = Store.now();
            store.users.put(user.id, user);
            user.accountId = store.addAccount(store.newId("acc"), user.firstName + " " + user.lastName, "private", null, user.id).id;
        }
        Session session = new Session();
        session.userId = user.id;
        String sessionToken = Store.token();
        store.sessions.put(sessionToken, session);
        JsonObject reply = new JsonObject();
        reply.addProperty("installation_id", Store.token());
        reply.addProperty("rand", Store.token());
        reply.addProperty("session_token", sessionToken);
        reply.addProperty("token", token);
        reply.addProperty("user_id", user.id);
        return reply;
    }

    /** Links an e-mail (and, when given, a social account) to the user of the session in "token". */
    private Object link(Req req) {
        User user = store.userForToken(req.need("token"));
        String method = req.need("method");
        if (!"email".equals(method)) throw new ApiError(400, "BadRequest", "Only e-mail can be linked");
        String email = req.need("account_id").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "BadRequest", "Not an e-mail address");
        User owner = byEmail(email);
        if (owner != null && owner != user) throw new ApiError(409, "AlreadyRegistered", "This e-mail is already registered");
        user.email = email;
        String social = req.field("social");
        if (social != null && !social.isEmpty()) {
            try {
                user.socials.add(JsonParser.parseString(social).getAsJsonObject());
            } catch (RuntimeException notJson) {
                throw new ApiError(400, "BadRequest", "Bad social account");
            }
        }
        return userJson(user);
    }

    private JsonObject userJson(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("_id", user.id);
        json.addProperty("user_first_name", user.firstName);
        json.addProperty("user_last_name", user.lastName);
        json.addProperty("user_full_name", user.firstName + " " + user.lastName);
        JsonArray verified = new JsonArray();
        verified.add(verifiedAccount(user, "phone_number", user.phone));
        if (user.email != null) verified.add(verifiedAccount(user, "email", user.email));
        for (JsonObject social : user.socials) {
            if (social.has("method")) verified.add(verifiedAccount(user, social.get("method").getAsString(), user.email));
        }
        json.add("verified_accounts", verified);
        return json;
    }

    private static JsonObject verifiedAccount(User user, String method, String accountId) {
        JsonObject json = new JsonObject();
        json.addProperty("created_at", user.createdAt);
        json.addProperty("updated_at", user.createdAt);
        json.addProperty("method", method);
        json.addProperty("verified", true);
        json.addProperty("normalized", accountId == null ? null : accountId.toLowerCase());
        json.addProperty("account_id", accountId);
        json.addProperty("_id", user.id + "-" + method);
        return json;
    }

    // ---------------------------------------------------------------------------------------------
    // KYC

    private JsonObject kycJson(User user) {
        Kyc kyc = user.kyc;
        JsonObject json = new JsonObject();
        JsonObject applicant = kyc.applicant;
        if (applicant == null) {
            applicant = new JsonObject();
            applicant.addProperty("firstName", user.firstName);
            applicant.addProperty("lastName", user.lastName);
        }
        json.add("applicant", applicant);
        if (kyc.applicantId != null) json.addProperty("applicantId", kyc.applicantId);
        JsonObject status = new JsonObject();
        for (Map.Entry<String, String> entry : kyc.states.entrySet()) {
            JsonObject level = new JsonObject();
            level.addProperty("state", entry.getValue());
            level.addProperty("attempts", kyc.attempts.getOrDefault(entry.getKey(), 0));
            status.add(entry.getKey(), level);
        }
        json.add("kycStatus", status);
        return json;
    }

    /** Stores the applicant's details; they are reviewed once the check is started. */
    private Object setKycDetails(Req req) {
        Kyc kyc = req.user.kyc;
        JsonObject applicant = new JsonObject();
        applicant.addProperty("firstName", req.need("firstName"));
        applicant.addProperty("lastName", req.need("lastName"));
        JsonElement address = req.json.get("address");
        if (address != null && address.isJsonObject()) applicant.add("address", address);
        Long birth = Store.parseDate(req.field("dateOfBirth"));
        if (req.field("dateOfBirth") != null && birth == null) throw new ApiError(400, "BadRequest", "Bad dateOfBirth");
        if (birth != null) applicant.addProperty("dateOfBirth", Store.iso(birth));
        kyc.applicant = applicant;
        return kycJson(req.user);
    }

    /**
     * The review of each user's basic level under review: complete details of an adult approve it;
     * incomplete or under-age ones deny it and count an attempt. The user's app is told by a
     * kycNotification push.
     */
    void reviewKycChecks() {
        for (User user : store.users.values()) {
            Kyc kyc = user.kyc;
            if (!"pending".equals(kyc.states.get("basic"))) continue;
            JsonObject address = kyc.applicant.has("address") ? kyc.applicant.getAsJsonObject("address") : new JsonObject();
            Long birth = kyc.applicant.has("dateOfBirth") ? Store.parseDate(kyc.applicant.get("dateOfBirth").getAsString()) : null;
            boolean adult = birth != null && ChronoUnit.YEARS.between(
                    java.time.Instant.ofEpochMilli(birth).atZone(ZoneOffset.UTC).toLocalDate(), LocalDate.now(ZoneOffset.UTC)) >= 18;
            boolean approved = adult && filled(address, "street") && filled(address, "postcode") && filled(address, "country");
            kyc.states.put("basic", approved ? "approved" : "denied");
            if (!approved) kyc.attempts.merge("basic", 1, Integer::sum);
            store.push("kycNotification", user.accountId, kycJson(user));
        }
    }

    private static boolean filled(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() && !object.get(key).getAsString().isEmpty();
    }

    private Object createApplicant(Req req) {
        Kyc kyc = req.user.kyc;
        if (kyc.applicant == null) throw new ApiError(400, "BadRequest", "Send the applicant's details first");
        if (kyc.applicantId == null) kyc.applicantId = store.newId("apl");
        return kycJson(req.user);
    }

    /**
     * Starts the check: the basic level (unless approved) goes under review, the advanced
     * (document) check pending with one more attempt.
     */
    private Object startCheck(Req req) {
        Kyc kyc = req.user.kyc;
        if (kyc.applicantId == null) throw new ApiError(400, "BadRequest", "Create the applicant first");
        if (!"approved".equals(kyc.states.get("basic"))) kyc.states.put("basic", "pending");
        if (!"approved".equals(kyc.states.get("advanced"))) {
            kyc.states.put("advanced", "pending");
            kyc.attempts.merge("advanced", 1, Integer::sum);
        }
        return kycJson(req.user);
    }
}
