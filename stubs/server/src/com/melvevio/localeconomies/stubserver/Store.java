/*
 * Stand-in for the app's backend ("community server"): its in-memory state. Seed data (communities
 * with their currencies, merchants, promotions, campaigns, inbox templates, rates) comes from
 * seed.json on the class path; users, sessions, accounts, balances, transactions, notifications,
 * inbox messages, campaign progress, cards and charges are made by the requests. Also the JSON views
 * of that state that several areas share (accounts, currencies, transactions as seen by an account).
 */
package com.melvevio.localeconomies.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvevio.localeconomies.stubserver.StubServer.ApiError;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class Store {

    final Gson gson = new Gson();
    Push push;

    // Settings and test hooks (see StubServer).
    boolean maintenance;
    boolean chargesPaid;
    String minimumAppVersion;
    final List<String> log = new ArrayList<>();
    final Map<String, String> lastCodes = new HashMap<>();

    // Seed data.
    final Map<String, JsonObject> communities = new LinkedHashMap<>();
    final Map<String, JsonObject> currencies = new HashMap<>();
    final Map<String, List<JsonObject>> merchants = new HashMap<>();
    final JsonObject seed;

    // State made by requests.
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Pending> pending = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Map<String, BigInteger>> balances = new HashMap<>();
    final Map<String, Tx> transactions = new LinkedHashMap<>();
    final Map<String, JsonObject> notifications = new LinkedHashMap<>();
    final Map<String, JsonObject> messages = new LinkedHashMap<>();
    private long nextId = 1;

    static final class User {
        String id, firstName, lastName, passHash, phone, email, createdAt, accountId;
        final List<JsonObject> socials = new ArrayList<>();
        final Set<String> communities = new LinkedHashSet<>();
        /** Campaign progress by campaign id. */
        final Map<String, Progress> campaigns = new HashMap<>();
        final Kyc kyc = new Kyc();
    }

    static final class Progress {
        String state = "default";
        int count;
        BigInteger sum = BigInteger.ZERO;
    }

    static final class Kyc {
        JsonObject applicant;
        String applicantId;
        /** State per level (basic, advanced, zero): none, approved, denied or pending. */
        final Map<String, String> states = new LinkedHashMap<>();
        final Map<String, Integer> attempts = new HashMap<>();

        Kyc() {
            for (String level : new String[]{"basic", "advanced", "zero"}) states.put(level, "none");
        }
    }

    /** A log-in or sign-up waiting for its verification code; keyed by its temporary token. */
    static final class Pending {
        String code, userId, phone, firstName, lastName, passHash;
    }

    static final class Session {
        String userId;
        boolean expired;
    }

    /** Serialised as the app's ServerAccountModel; transient fields are the server's own. */
    static final class Account {
        String id, name, type, thumbnail, createdAt;
        String allowMarketMail = "unknown";
        boolean isCityRewardsOptedIn, seamlessPay;
        transient String userId;
    }

    /** A transaction; drafts (not done) belong to the account that asked for them (owner). */
    static final class Tx {
        String id, community, context, createdAt, parent, owner, idempotencyKey;
        final List<Part> from = new ArrayList<>(), to = new ArrayList<>();
        JsonArray references = new JsonArray();
        boolean done;
        long time;
    }

    static final class Part {
        String accountId, currencyId, type = "regular";
        BigInteger amount;

        Part(String accountId, String currencyId, BigInteger amount) {
            this.accountId = accountId;
            this.currencyId = currencyId;
            this.amount = amount;
        }
    }

    Store() {
        try (Reader reader = new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json is missing", e);
        }
        minimumAppVersion = seed.get("minimumAppVersion").getAsString();
        for (JsonElement element : seed.getAsJsonArray("communities")) {
            JsonObject community = element.getAsJsonObject();
            String id = community.get("id").getAsString();
            communities.put(id, community);
            for (JsonElement currency : community.getAsJsonArray("currencies")) {
                currencies.put(currency.getAsJsonObject().get("id").getAsString(), currency.getAsJsonObject());
            }
            // The community's own account: the issuer of its currencies (deposits, bonuses, rewards).
            addAccount(issuer(id), community.get("name").getAsString(), "community", community.get("thumbnail").getAsString(), null);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement merchant : seed.getAsJsonObject("merchants").getAsJsonArray(id)) {
                JsonObject m = merchant.getAsJsonObject();
                list.add(m);
                addAccount(m.get("accountId").getAsString(), m.get("name").getAsString(), "merchant", m.get("thumbnail").getAsString(), null);
            }
            merchants.put(id, list);
        }
    }

    String newId(String prefix) {
        return prefix + Long.toHexString(System.currentTimeMillis()) + (nextId++);
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    void log(String line) {
        System.out.println("[stub-server] " + line);
        log.add(line);
    }

    // ---------------------------------------------------------------------------------------------
    // Dates: sent as ISO-8601 in UTC; read as ISO-8601 or Gson's default (US) format.

    static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    static String now() {
        return iso(System.currentTimeMillis());
    }

    /** Millis, or null when the text is no date in a known form. */
    static Long parseDate(String text) {
        if (text == null) return null;
        String clean = text.replace('\u202f', ' ').replace('\u00a0', ' ').trim();
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "MMM d, yyyy, h:mm:ss a",
                "MMM d, yyyy h:mm:ss a", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(clean).getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Users, sessions, accounts

    /** The user of a live session; 401 when the token is missing, unknown or expired. */
    User userForToken(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expired) throw new ApiError(401, "InvalidToken", "The session is missing or has expired");
        return users.get(session.userId);
    }

    Account addAccount(String id, String name, String type, String thumbnail, String userId) {
        Account account = new Account();
        account.id = id;
        account.name = name;
        account.type = type;
        account.thumbnail = thumbnail;
        account.createdAt = now();
        account.userId = userId;
        accounts.put(id, account);
        return account;
    }

    static String issuer(String communityId) {
        return "community-" + communityId;
    }

    Account account(String id) {
        Account account = accounts.get(id);
        if (account == null) throw new ApiError(404, "NotFound", "No such account: " + id);
        return account;
    }

    /** One of the user's own accounts: 404 for an unknown id, 403 for someone else's. */
    Account ownAccount(User user, String id) {
        Account account = account(id);
        if (!user.id.equals(account.userId)) throw new ApiError(403, "Forbidden", "Not your account");
        return account;
    }

    /** The community a call is about: the X-Colu-Community-Id header if joined, else the first joined. */
    String communityOf(StubServer.Req req) {
        String header = req.header("X-Colu-Community-Id");
        if (header != null && req.user.communities.contains(header)) return header;
        return req.user.communities.isEmpty() ? null : req.user.communities.iterator().next();
    }

    JsonObject community(String id) {
        JsonObject community = communities.get(id);
        if (community == null) throw new ApiError(404, "NotFound", "No such community: " + id);
        return community;
    }

    JsonObject currency(String id) {
        JsonObject currency = currencies.get(id);
        if (currency == null) throw new ApiError(400, "BadRequest", "No such currency: " + id);
        return currency;
    }

    String communityOfCurrency(String currencyId) {
        for (JsonObject community : communities.values()) {
            for (JsonElement currency : community.getAsJsonArray("currencies")) {
                if (currency.getAsJsonObject().get("id").getAsString().equals(currencyId)) {
                    return community.get("id").getAsString();
                }
            }
        }
        return null;
    }

    JsonObject merchantByAccount(String accountId) {
        for (List<JsonObject> list : merchants.values()) {
            for (JsonObject merchant : list) {
                if (merchant.get("accountId").getAsString().equals(accountId)) return merchant;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Balances and transactions

    BigInteger balance(String accountId, String currencyId) {
        return balances.getOrDefault(accountId, Map.of()).getOrDefault(currencyId, BigInteger.ZERO);
    }

    /** The community's issuer account has no balance: it makes and takes back its currencies. */
    void add(String accountId, String currencyId, BigInteger amount) {
        if (accountId.startsWith("community-")) return;
        balances.computeIfAbsent(accountId, id -> new HashMap<>()).merge(currencyId, amount, BigInteger::add);
    }

    /** 400 when an account holds less than the amount. */
    void checkFunds(String accountId, String currencyId, BigInteger amount) {
        if (!accountId.startsWith("community-") && balance(accountId, currencyId).compareTo(amount) < 0) {
            throw new ApiError(400, 80010, "InsufficientFunds", "The balance is too low for this payment");
        }
    }

    /** Moves the amounts of an executed transaction and tells both sides through push. */
    Tx execute(Tx tx) {
        for (Part part : tx.from) add(part.accountId, part.currencyId, part.amount.negate());
        for (Part part : tx.to) add(part.accountId, part.currencyId, part.amount);
        tx.done = true;
        tx.time = System.currentTimeMillis();
        tx.createdAt = iso(tx.time);
        transactions.put(tx.id, tx);
        Set<String> sides = new LinkedHashSet<>();
        tx.from.forEach(part -> sides.add(part.accountId));
        tx.to.forEach(part -> sides.add(part.accountId));
        for (String accountId : sides) push("newTransaction", accountId, txJson(tx, accountId));
        return tx;
    }

    /** A transfer from the community's issuer account to a user (deposit, join bonus, reward). */
    Tx credit(String communityId, String accountId, String currencyId, BigInteger amount, String context, String parent) {
        Tx tx = new Tx();
        tx.parent = parent;
        tx.id = newId("tx");
        tx.community = communityId;
        tx.context = context;
        tx.from.add(new Part(issuer(communityId), currencyId, amount));
        tx.to.add(new Part(accountId, currencyId, amount));
        return execute(tx);
    }

    JsonObject accountJson(String accountId) {
        return gson.toJsonTree(account(accountId)).getAsJsonObject();
    }

    /** A transaction as the given account sees it: "type" is payer or payee from its side. */
    JsonObject txJson(Tx tx, String viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("id", tx.id);
        json.addProperty("community", tx.community);
        json.addProperty("context", tx.context);
        boolean payer = tx.from.stream().anyMatch(part -> part.accountId.equals(viewer));
        json.addProperty("type", payer || !tx.done ? "payer" : "payee");
        json.add("from", partsJson(tx.from));
        json.add("to", partsJson(tx.to));
        json.addProperty("createdAt", tx.createdAt);
        if (tx.parent != null) json.addProperty("parent", tx.parent);
        json.add("references", tx.references);
        return json;
    }

    private JsonArray partsJson(List<Part> parts) {
        JsonArray array = new JsonArray();
        for (Part part : parts) {
            JsonObject json = new JsonObject();
            json.add("account", accountJson(part.accountId));
            json.addProperty("accountId", part.accountId);
            json.add("currency", currency(part.currencyId));
            json.addProperty("currencyId", part.currencyId);
            json.addProperty("amount", part.amount);
            json.addProperty("type", part.type);
            array.add(json);
        }
        return array;
    }

    // ---------------------------------------------------------------------------------------------
    // Notifications, inbox messages and push

    /** Sends {"name": event, "data": data} to the account's socket.io room. */
    void push(String event, String accountId, JsonElement data) {
        JsonObject payload = new JsonObject();
        payload.addProperty("name", event);
        payload.add("data", data);
        if (push != null) push.send(accountId, event, payload);
    }

    JsonObject addNotification(String accountId, String type, String title, String body, JsonElement placeholders) {
        JsonObject notification = new JsonObject();
        notification.addProperty("id", newId("ntf"));
        notification.addProperty("type", type);
        notification.addProperty("createdAt", now());
        notification.addProperty("isRead", false);
        JsonObject text = new JsonObject();
        text.addProperty("title", title);
        text.addProperty("body", body);
        notification.add("default", text);
        notification.add("placeholders", placeholders);
        notification.addProperty("account", accountId);
        notifications.put(notification.get("id").getAsString(), notification);
        push("newNotification", accountId, notification);
        return notification;
    }

    JsonObject addMessage(String accountId, JsonObject payload) {
        JsonObject message = new JsonObject();
        message.addProperty("_id", newId("msg"));
        message.addProperty("recipient", accountId);
        message.add("payload", payload.deepCopy());
        message.addProperty("status", "new");
        messages.put(message.get("_id").getAsString(), message);
        push("newMessage", accountId, message);
        return message;
    }
}
