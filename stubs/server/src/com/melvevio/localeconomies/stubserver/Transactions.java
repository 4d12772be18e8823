/*
 * Stand-in for the app's backend ("community server"): transactions and notifications. A payment
 * is a draft (POST /api/transactions) that the app fills and sends back (PUT), which executes it
 * after a balance check and the KYC limits (code 80026); paying a fiat price with city coins
 * (payFiatWithCC); each account's history filtered by currency; and the account's notifications.
 */
package com.melvevio.localeconomies.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvevio.localeconomies.stubserver.StubServer.ApiError;
import com.melvevio.localeconomies.stubserver.StubServer.Req;
import com.melvevio.localeconomies.stubserver.Store.Account;
import com.melvevio.localeconomies.stubserver.Store.Part;
import com.melvevio.localeconomies.stubserver.Store.Tx;
import com.melvevio.localeconomies.stubserver.Store.User;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes each transaction and notification endpoint to a handler that reads and changes the shared
 * Store, with Campaigns told of each executed payment. A draft from POST /api/transactions stays
 * in Store.transactions until PUT sends it through transfer; the one-step account route goes
 * through transfer without storing a draft first. In transfer, each side's amounts must sum to
 * zero per currency, and membership, KYC limits and funds are checked before store.execute, so a
 * rejected request leaves the draft's parties unchanged. Cashback and campaign hooks run only
 * after execution. payFiatWithCC sends coins converted at the given ratio, rounded up, and a
 * repeated idempotency key returns the earlier result.
 */
final class Transactions {

    private final Store store;
    private final Campaigns campaigns;

    Transactions(Store store, Campaigns campaigns) {
        this.store = store;
        this.campaigns = campaigns;
    }

    void register(StubServer server) {
        server.route("POST", "/api/transactions", 0, this::draft);
        server.route("GET", "/api/transactions", 0, req -> history(req, req.user.accountId));
        server.route("GET", "/api/transactions/{transaction_id}", 0, req -> seen(req, req.user.accountId, req.param("transaction_id")));
        server.route("PUT", "/api/transactions/{transaction_id}", 0, this::update);
        server.route("POST", "/api/payFiatWithCC", 0, this::payFiatWithCC);
        server.route("GET", "/api/accounts/{account_id}/transactions", 0,
                req -> history(req, store.ownAccount(req.user, req.param("account_id")).id));
        server.route("GET", "/api/accounts/{account_id}/transactions/{transaction_id}", 0,
                req -> seen(req, store.ownAccount(req.user, req.param("account_id")).id, req.param("transaction_id")));
        server.route("POST", "/api/accounts/{account_id}/transactions", 0, this::createAndExecute);
        server.route("GET", "/api/accounts/{account_id}/notifications", 0, this::notifications);
        server.route("GET", "/api/accounts/{account_id}/notifications/{notification_id}", 0, req -> notification(req));
        server.route("POST", "/api/accounts/{account_id}/notifications/{notification_id}", 0, req -> {
            notification(req).addProperty("isRead", true);
            return req.param("notification_id");
        });
    }

    /** A new, empty transaction of the user's private account in the current community. */
    private Object draft(Req req) {
        Tx tx = new Tx();
        tx.id = store.newId("tx");
        tx.community = store.communityOf(req);
        tx.context = "payment";
        tx.createdAt = Store.now();
        tx.owner = req.user.accountId;
        store.transactions.put(tx.id, tx);
        return store.txJson(tx, req.user.accountId);
    }

    private Tx transaction(String id) {
        Tx tx = store.transactions.get(id);
        if (tx == null) throw new ApiError(404, "NotFound", "No such transaction: " + id);
        return tx;
    }

    /** A transaction that the account took part in (or drafted), as that account sees it. */
    private Object seen(Req req, String accountId, String id) {
        Tx tx = transaction(id);
        boolean side = accountId.equals(tx.owner) || tx.from.stream().anyMatch(p -> p.accountId.equals(accountId))
                || tx.to.stream().anyMatch(p -> p.accountId.equals(accountId));
        if (!side) throw new ApiError(404, "NotFound", "No such transaction: " + id);
        return store.txJson(tx, accountId);
    }

    /** Executes the user's draft with the parties, amounts and references that the app filled in. */
    private Object update(Req req) {
        Tx tx = transaction(req.param("transaction_id"));
        if (!req.user.accountId.equals(tx.owner)) throw new ApiError(404, "NotFound", "No such transaction: " + tx.id);
        if (tx.done) throw new ApiError(409, "AlreadyExecuted", "This transaction was already executed");
        JsonElement references = req.json.get("references");
        if (references != null && references.isJsonArray()) tx.references = references.getAsJsonArray();
        return transfer(req.user, tx, req.json.get("from"), req.json.get("to"));
    }

    /** The one-step form: a TransactionRequest that is created and executed at once. */
    private Object createAndExecute(Req req) {
        store.ownAccount(req.user, req.param("account_id"));
        Tx tx = new Tx();
        tx.id = store.newId("tx");
        tx.createdAt = Store.now();
        tx.owner = req.user.accountId;
        return transfer(req.user, tx, req.json.get("from"), req.json.get("to"));
    }

    private List<Part> parts(JsonElement json) {
        List<Part> parts = new ArrayList<>();
        if (json == null || !json.isJsonArray()) return parts;
        for (JsonElement element : json.getAsJsonArray()) {
            JsonObject part = element.getAsJsonObject();
            try {
                BigInteger amount = part.get("amount").getAsBigInteger();
                if (amount.signum() <= 0) throw new NumberFormatException();
                parts.add(new Part(part.get("accountId").getAsString(), part.get("currencyId").getAsString(), amount));
            } catch (RuntimeException bad) {
                throw new ApiError(400, "BadRequest", "Each party needs an accountId, a currencyId and a positive whole amount");
            }
        }
        return parts;
    }

    /** Checks and executes a same-currency transfer from the user's own account(s). */
    private Object transfer(User user, Tx tx, JsonElement fromJson, JsonElement toJson) {
        List<Part> from = parts(fromJson), to = parts(toJson);
        if (from.isEmpty() || to.isEmpty()) throw new ApiError(400, "BadRequest", "A transaction needs both sides");
        Map<String, BigInteger> sums = new HashMap<>();
        for (Part part : from) {
            store.ownAccount(user, part.accountId);
            store.currency(part.currencyId);
            sums.merge(part.currencyId, part.amount, BigInteger::add);
        }
        for (Part part : to) {
            store.account(part.accountId);
            sums.merge(part.currencyId, part.amount.negate(), BigInteger::add);
        }
        if (sums.values().stream().anyMatch(sum -> sum.signum() != 0)) throw new ApiError(400, "BadRequest", "Both sides must add up alike");
        Part first = from.get(0);
        String communityId = store.communityOfCurrency(first.currencyId);
        if (!user.communities.contains(communityId)) throw new ApiError(403, "Forbidden", "Join the community first");
        Account recipient = store.account(to.get(0).accountId);
        if (recipient.id.equals(first.accountId)) throw new ApiError(400, "BadRequest", "You cannot pay yourself");
        tx.context = "private".equals(recipient.type) ? "transfer" : "payment";
        checkKyc(user, communityId, first.currencyId, first.amount, recipient.type);
        for (Part part : from) store.checkFunds(part.accountId, part.currencyId, part.amount);
        tx.community = communityId;
        tx.from.clear();
        tx.from.addAll(from);
        tx.to.clear();
        tx.to.addAll(to);
        store.execute(tx);
        campaigns.onPayment(user, tx, tx.context, first.amount, recipient.id);
        if ("payment".equals(tx.context)) cashback(user, tx, first.currencyId, first.amount);
        return store.txJson(tx, user.accountId);
    }

    /**
     * A payment in the community's default fiat currency is stopped (80026) when the payer's KYC
     * level does not allow this month's payments plus this one: basic limit before any approval,
     * advanced limit once the basic level is approved, none after the advanced one; payments to
     * private accounts use the P2P limit.
     */
    private void checkKyc(User user, String communityId, String currencyId, BigInteger amount, String recipientType) {
        JsonObject community = store.community(communityId);
        JsonObject features = community.getAsJsonObject("features");
        JsonObject kyc = features == null ? null : features.getAsJsonObject("kyc");
        if (kyc == null || !kyc.get("active").getAsBoolean() || !currencyId.equals(community.get("defaultFiat").getAsString())) return;
        if ("approved".equals(user.kyc.states.get("advanced"))) return;
        String key = "private".equals(recipientType) ? "kycTriggerP2PLimit"
                : "approved".equals(user.kyc.states.get("basic")) ? "kycAdvancedTriggerTransactionLimit" : "kycTriggerTransactionLimit";
        BigInteger limit = kyc.has(key) ? kyc.get(key).getAsBigInteger() : BigInteger.ZERO;
        if (limit.signum() == 0) return;
        ZonedDateTime month = ZonedDateTime.now(ZoneOffset.UTC).withDayOfMonth(1).toLocalDate().atStartOfDay(ZoneOffset.UTC);
        BigInteger spent = BigInteger.ZERO;
        for (Tx tx : store.transactions.values()) {
            if (!tx.done || Instant.ofEpochMilli(tx.time).isBefore(month.toInstant())) continue;
            if (!("payment".equals(tx.context) || "transfer".equals(tx.context))) continue;
            for (Part part : tx.from) {
                if (part.accountId.equals(user.accountId) && part.currencyId.equals(currencyId)) spent = spent.add(part.amount);
            }
        }
        if (spent.add(amount).compareTo(limit) > 0) {
            throw new ApiError(400, 80026, "SenderKycFailed", "This payment is over the limit of your identity verification level");
        }
    }

    /**
     * A user who opted in to city rewards gets the community's active cashback rate on a fiat
     * payment to a merchant, in the default city coin.
     */
    private void cashback(User user, Tx payment, String fiatId, BigInteger fiatUnits) {
        if (!store.account(user.accountId).isCityRewardsOptedIn) return;
        JsonObject community = store.community(payment.community);
        if (!community.has("defaultCrypto")) return;
        String cryptoId = community.get("defaultCrypto").getAsString();
        JsonObject rate = Campaigns.rate(store, fiatId, cryptoId, "cashback");
        if (rate == null || !rate.get("isActive").getAsBoolean()) return;
        BigDecimal percent = rate.getAsJsonObject("settings").get("percentages").getAsBigDecimal();
        BigInteger coins = convert(fiatId, cryptoId, new BigDecimal(fiatUnits).multiply(percent).movePointLeft(2),
                rate.get("ratio").getAsBigDecimal(), RoundingMode.DOWN);
        if (coins.signum() <= 0) return;
        store.credit(payment.community, user.accountId, cryptoId, coins, "cashback", payment.id);
    }

    /** Units of one currency into units of another at a ratio given per whole unit. */
    private BigInteger convert(String fromId, String toId, BigDecimal units, BigDecimal ratio, RoundingMode rounding) {
        int shift = store.currency(toId).get("divisibility").getAsInt() - store.currency(fromId).get("divisibility").getAsInt();
        return units.multiply(ratio).movePointRight(shift).setScale(0, rounding).toBigIntegerExact();
    }

    /**
     * Pays a fiat price from the user's city coins: the coins at the community's payWithCC ratio
     * go out, the recipient gets the fiat amount. A repeated idempotency key returns the first one.
     */
    private Object payFiatWithCC(Req req) {
        User user = req.user;
        String key = req.header("X-Colu-Idempotency-Key");
        for (Tx tx : store.transactions.values()) {
            if (key != null && key.equals(tx.idempotencyKey) && user.accountId.equals(tx.owner)) return store.txJson(tx, user.accountId);
        }
        String fiatId = req.need("fiatCurrencyId"), cryptoId = req.need("cryptoCurrencyId");
        store.currency(fiatId);
        store.currency(cryptoId);
        String communityId = store.communityOfCurrency(fiatId);
        if (!communityId.equals(store.communityOfCurrency(cryptoId)) || !user.communities.contains(communityId)) {
            throw new ApiError(400, "BadRequest", "Both currencies must be of a community you joined");
        }
        Account recipient = store.account(req.need("recipient"));
        if (recipient.id.equals(user.accountId)) throw new ApiError(400, "BadRequest", "You cannot pay yourself");
        BigInteger fiatUnits;
        BigDecimal ratio;
        try {
            fiatUnits = new BigInteger(req.need("amount"));
            ratio = new BigDecimal(req.need("ratio"));
        } catch (NumberFormatException bad) {
            throw new ApiError(400, "BadRequest", "amount and ratio must be numbers");
        }
        if (fiatUnits.signum() <= 0 || ratio.signum() <= 0) throw new ApiError(400, "BadRequest", "amount and ratio must be positive");
        JsonObject rate = Campaigns.rate(store, fiatId, cryptoId, "payWithCC");
        if (rate != null && rate.get("ratio").getAsBigDecimal().compareTo(ratio) != 0) {
            throw new ApiError(409, "RateChanged", "The exchange rate has changed; please try again");
        }
        BigInteger coins = convert(fiatId, cryptoId, new BigDecimal(fiatUnits), ratio, RoundingMode.UP);
        store.checkFunds(user.accountId, cryptoId, coins);
        Tx tx = new Tx();
        tx.id = store.newId("tx");
        tx.community = communityId;
        tx.context = "ccPayment";
        tx.owner = user.accountId;
        tx.idempotencyKey = key;
        tx.from.add(new Part(user.accountId, cryptoId, coins));
        tx.to.add(new Part(recipient.id, fiatId, fiatUnits));
        store.execute(tx);
        campaigns.onPayment(user, tx, "conversionOutgoing", fiatUnits, recipient.id);
        return store.txJson(tx, user.accountId);
    }

    /**
     * The account's executed transactions, newest first, filtered by currencyId (in "filters") on
     * the account's own side, paged by offset and limit.
     */
    private Object history(Req req, String accountId) {
        JsonObject filter = req.filter("filters");
        String currencyId = filter.has("currencyId") ? filter.get("currencyId").getAsString() : null;
        int offset = req.query.containsKey("offset") ? Integer.parseInt(req.query.get("offset")) : 0;
        int limit = req.query.containsKey("limit") ? Integer.parseInt(req.query.get("limit")) : Integer.MAX_VALUE;
        List<Tx> all = new ArrayList<>(store.transactions.values());
        JsonArray list = new JsonArray();
        int index = 0;
        for (int i = all.size() - 1; i >= 0 && list.size() < limit; i--) {
            Tx tx = all.get(i);
            if (!tx.done) continue;
            boolean payer = tx.from.stream().anyMatch(p -> p.accountId.equals(accountId));
            List<Part> side = payer ? tx.from : tx.to;
            boolean mine = side.stream().anyMatch(p -> p.accountId.equals(accountId)
                    && (currencyId == null || currencyId.equals(p.currencyId)));
            if (mine && index++ >= offset) list.add(store.txJson(tx, accountId));
        }
        return list;
    }

    /** The account's notifications; filters.read ("true"/"false") keeps only read or unread ones. */
    private Object notifications(Req req) {
        String accountId = store.ownAccount(req.user, req.param("account_id")).id;
        JsonObject filter = req.filter("filters");
        String read = filter.has("read") ? filter.get("read").getAsString() : null;
        JsonArray list = new JsonArray();
        for (JsonObject notification : store.notifications.values()) {
            if (!accountId.equals(notification.get("account").getAsString())) continue;
            if (read != null && Boolean.parseBoolean(read) != notification.get("isRead").getAsBoolean()) continue;
            list.add(notification);
        }
        return list;
    }

    private JsonObject notification(Req req) {
        String accountId = store.ownAccount(req.user, req.param("account_id")).id;
        JsonObject notification = store.notifications.get(req.param("notification_id"));
        if (notification == null || !accountId.equals(notification.get("account").getAsString())) {
            throw new ApiError(404, "NotFound", "No such notification");
        }
        return notification;
    }
}
