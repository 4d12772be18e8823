/*
 * Stand-in for the app's backend ("community server"): communities (joined list, suggestions,
 * join), their merchants (incremental by "since", inactive ones with active=all), members search,
 * promotions, and the user's accounts with their balances and account details.
 */
package com.melvevio.localeconomies.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvevio.localeconomies.stubserver.StubServer.ApiError;
import com.melvevio.localeconomies.stubserver.StubServer.Req;
import com.melvevio.localeconomies.stubserver.Store.Account;
import com.melvevio.localeconomies.stubserver.Store.User;

import java.math.BigInteger;
import java.util.Set;

final class Communities {

    private static final Set<String> MARKET_MAIL = Set.of("unknown", "yes", "later", "no");
    private final Store store;

    Communities(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("GET", "/api/communities", 0, this::joined);
        server.route("GET", "/api/communities/suggestions", 0, this::suggestions);
        server.route("GET", "/api/communities/{community_id}", 0, req -> store.community(req.param("community_id")));
        server.route("POST", "/api/communities/{community_id}/join", 0, this::join);
        server.route("GET", "/api/communities/{community_id}/merchants", 0, this::merchants);
        server.route("GET", "/api/communities/{community_id}/merchants/{merchant_id}", 0, this::merchant);
        server.route("GET", "/api/communities/{community_id}/members", 0, this::members);
        server.route("GET", "/api/communities/{community_id}/promotions", 0, this::promotions);
        server.route("GET", "/api/accounts", 0, req -> {
            JsonArray list = new JsonArray();
            for (Account account : store.accounts.values()) {
                if (req.user.id.equals(account.userId)) list.add(store.gson.toJsonTree(account));
            }
            return list;
        });
        server.route("GET", "/api/accounts/{account_id}", 0,
                req -> store.gson.toJsonTree(store.ownAccount(req.user, req.param("account_id"))));
        server.route("GET", "/api/accounts/{account_id}/balance", 0, this::balances);
        server.route("POST", "/api/account/details", StubServer.BARE, this::details);
    }

    private Object joined(Req req) {
        JsonArray list = new JsonArray();
        for (String id : req.user.communities) list.add(store.community(id));
        return list;
    }

    /** Every community; a non-empty country narrows them to that country (name or code). */
    private Object suggestions(Req req) {
        String country = req.query.get("country");
        JsonArray list = new JsonArray();
        for (JsonObject community : store.communities.values()) {
            if (country == null || country.isEmpty() || country.equalsIgnoreCase(community.get("country").getAsString())
                    || country.equalsIgnoreCase(community.get("countryCode").getAsString())) {
                list.add(community);
            }
        }
        return list;
    }

    /**
     * Joins once: the join bonus (if the seed gives one), the community's inbox messages, and a
     * referral invitation when the community has referrals on.
     */
    private Object join(Req req) {
        String id = req.param("community_id");
        JsonObject community = store.community(id);
        User user = req.user;
        if (user.communities.add(id)) {
            JsonObject bonus = store.seed.getAsJsonObject("joinBonus").getAsJsonObject(id);
            if (bonus != null && community.has("joinBonusCurrency")) {
                store.credit(id, user.accountId, community.get("joinBonusCurrency").getAsString(),
                        bonus.get("amount").getAsBigInteger(), "join", null);
            }
            for (JsonElement template : store.seed.getAsJsonArray("inbox")) {
                JsonObject message = template.getAsJsonObject();
                if (id.equals(message.get("communityId").getAsString())) store.addMessage(user.accountId, message.getAsJsonObject("payload"));
            }
            JsonObject referral = community.getAsJsonObject("referral");
            if (referral != null && referral.get("enabled").getAsBoolean()) {
                store.addNotification(user.accountId, "REFERRAL_INVITE", referral.get("subjectTemplate").getAsString(),
                        referral.get("bodyTemplate").getAsString(), referral.get("placeholders"));
            }
        }
        return community;
    }

    /** Active merchants; with active=all the inactive ones too; with since only those updated after it. */
    private Object merchants(Req req) {
        String id = req.param("community_id");
        store.community(id);
        boolean all = "all".equals(req.query.get("active"));
        String sinceText = req.query.get("since");
        Long since = Store.parseDate(sinceText);
        if (sinceText != null && !sinceText.isEmpty() && since == null) throw new ApiError(400, "BadRequest", "Bad since: " + sinceText);
        JsonArray list = new JsonArray();
        for (JsonObject merchant : store.merchants.get(id)) {
            if (!all && !merchant.get("active").getAsBoolean()) continue;
            if (since != null && Store.parseDate(merchant.get("updatedAt").getAsString()) <= since) continue;
            list.add(merchant);
        }
        return list;
    }

    /** By merchant id or by the merchant's account id. */
    private Object merchant(Req req) {
        String id = req.param("merchant_id");
        store.community(req.param("community_id"));
        for (JsonObject merchant : store.merchants.get(req.param("community_id"))) {
            if (id.equals(merchant.get("id").getAsString()) || id.equals(merchant.get("accountId").getAsString())) return merchant;
        }
        throw new ApiError(404, "NotFound", "No such merchant: " + id);
    }

    /** Other members of the community whose name holds filters.memberName, at most limit of them. */
    private Object members(Req req) {
        String id = req.param("community_id");
        store.community(id);
        JsonObject filter = req.filter("filters");
        String name = filter.has("memberName") ? filter.get("memberName").getAsString().toLowerCase() : "";
        int limit = req.query.containsKey("limit") ? Integer.parseInt(req.query.get("limit")) : 0;
        JsonArray list = new JsonArray();
        for (User user : store.users.values()) {
            Account account = store.account(user.accountId);
            if (user == req.user || !user.communities.contains(id) || !account.name.toLowerCase().contains(name)) continue;
            if (limit > 0 && list.size() >= limit) break;
            JsonObject member = new JsonObject();
            member.addProperty("id", user.id);
            member.addProperty("accountId", account.id);
            member.addProperty("name", account.name);
            member.addProperty("thumbnail", account.thumbnail);
            list.add(member);
        }
        return list;
    }

    /** The community's promotions that run now, paged by offset and limit. */
    private Object promotions(Req req) {
        String id = req.param("community_id");
        store.community(id);
        JsonArray seeded = store.seed.getAsJsonObject("promotions").getAsJsonArray(id);
        int offset = req.query.containsKey("offset") ? Integer.parseInt(req.query.get("offset")) : 0;
        int limit = req.query.containsKey("limit") ? Integer.parseInt(req.query.get("limit")) : Integer.MAX_VALUE;
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonElement element : seeded == null ? new JsonArray() : seeded) {
            JsonObject promotion = element.getAsJsonObject();
            boolean running = "active".equals(promotion.get("status").getAsString())
                    && Store.parseDate(promotion.get("startAt").getAsString()) <= now
                    && Store.parseDate(promotion.get("endAt").getAsString()) > now;
            if (running && index++ >= offset && list.size() < limit) list.add(promotion);
        }
        return list;
    }

    /** One entry per currency of each joined community, zero amounts included. */
    private Object balances(Req req) {
        Account account = store.ownAccount(req.user, req.param("account_id"));
        JsonArray list = new JsonArray();
        for (String communityId : req.user.communities) {
            for (JsonElement currency : store.community(communityId).getAsJsonArray("currencies")) {
                String currencyId = currency.getAsJsonObject().get("id").getAsString();
                JsonObject balance = new JsonObject();
                balance.add("currency", currency);
                BigInteger amount = store.balance(account.id, currencyId);
                balance.addProperty("amount", amount);
                list.add(balance);
            }
        }
        return list;
    }

    /** Updates the given fields of the account in X-Colu-Account-Id (else the private account). */
    private Object details(Req req) {
        String header = req.header("X-Colu-Account-Id");
        Account account = store.ownAccount(req.user, header != null ? header : req.user.accountId);
        String mail = req.field("allowMarketMail");
        if (mail != null) {
            if (!MARKET_MAIL.contains(mail)) throw new ApiError(400, "BadRequest", "Bad allowMarketMail: " + mail);
            account.allowMarketMail = mail;
        }
        if (req.field("seamlessPay") != null) account.seamlessPay = Boolean.parseBoolean(req.field("seamlessPay"));
        if (req.field("isCityRewardsOptedIn") != null) account.isCityRewardsOptedIn = Boolean.parseBoolean(req.field("isCityRewardsOptedIn"));
        return store.gson.toJsonTree(account);
    }
}
