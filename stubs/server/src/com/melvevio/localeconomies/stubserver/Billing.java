/*
 * Stand-in for the app's payment provider and for the backend's billing. The provider's "tokens"
 * call is a plain stand-in that checks the card it is given and makes a token for it; the backend
 * keeps each user's cards (add, list, delete). Charging a card is a billing service that is not
 * rebuilt: its stand-in answers unpaid (the charge ends "declined", as the app expects of a refused
 * card) unless a test sets charges to paid (StubServer.setChargesPaid), when it is "captured" and
 * the amount is deposited to the user's account.
 */
package com.melvevio.localeconomies.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvevio.localeconomies.stubserver.StubServer.ApiError;
import com.melvevio.localeconomies.stubserver.StubServer.Req;
import com.melvevio.localeconomies.stubserver.Store.Tx;
import com.melvevio.localeconomies.stubserver.Store.User;

import java.math.BigInteger;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Billing {

    private final Store store;
    /** Cards tokenised by the provider, by token. */
    private final Map<String, JsonObject> cards = new HashMap<>();
    /** Each user's cards as PaymentMethodListing, by user id and token. */
    private final Map<String, Map<String, JsonObject>> methods = new HashMap<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    /** Replies already given, by user id and idempotency key. */
    private final Map<String, JsonObject> replies = new HashMap<>();

    Billing(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("POST", StubServer.PROVIDER + "tokens", StubServer.BARE | StubServer.OPEN, this::token);
        server.route("POST", "/api/billing/paymentMethods", 0, req -> once(req, () -> addMethod(req)));
        server.route("GET", "/api/billing/paymentMethods", 0,
                req -> {
                    JsonArray list = new JsonArray();
                    methods.getOrDefault(req.user.id, Map.of()).values().forEach(list::add);
                    return list;
                });
        server.route("DELETE", "/api/billing/paymentMethods", 0, req -> {
            if (methods.getOrDefault(req.user.id, new HashMap<>()).remove(req.need("ccToken")) == null) {
                throw new ApiError(404, "NotFound", "No such payment method");
            }
            return null;
        });
        server.route("POST", "/api/billing/payment", 0, req -> once(req, () -> charge(req)));
        server.route("GET", "/api/billing/payment/{paymentId}", 0, req -> {
            JsonObject payment = payments.get(req.param("paymentId"));
            if (payment == null || !req.user.id.equals(payment.get("user").getAsString())) throw new ApiError(404, "NotFound", "No such payment");
            JsonObject json = payment.deepCopy();
            json.remove("user");
            return json;
        });
    }

    /** The first reply made for this user and X-Colu-Idempotency-Key, or a new one. */
    private JsonObject once(Req req, java.util.function.Supplier<JsonObject> make) {
        String key = req.header("X-Colu-Idempotency-Key");
        if (key == null) return make.get();
        String slot = req.user.id + " " + req.path + " " + key;
        JsonObject reply = replies.get(slot);
        if (reply == null) {
            reply = make.get();
            replies.put(slot, reply);
        }
        return reply;
    }

    // ---------------------------------------------------------------------------------------------
    // Payment provider

    private Object token(Req req) {
        String number = String.valueOf(req.field("card_number")).replaceAll("[\\s-]", "");
        if (!number.matches("\\d{12,19}") || !luhn(number)) throw ApiError.provider(400, "api_request_error", "The card number is not valid");
        String expiration = String.valueOf(req.field("expiration_date"));
        if (!expiration.matches("(0?[1-9]|1[0-2])/(\\d{2}|\\d{4})")) throw ApiError.provider(400, "api_request_error", "The expiration date is not valid");
        if (expiration.indexOf('/') == 1) expiration = "0" + expiration;
        if (!String.valueOf(req.field("credit_card_cvv")).matches("\\d{3,4}")) throw ApiError.provider(400, "api_request_error", "The CVV is not valid");
        String year = expiration.substring(3);
        String vendor = vendor(number);
        String token = Store.token();
        JsonObject card = new JsonObject();
        card.addProperty("lastFourDigits", number.substring(number.length() - 4));
        card.addProperty("vendor", vendor);
        card.addProperty("month", expiration.substring(0, 2));
        card.addProperty("year", year.length() == 2 ? "20" + year : year);
        card.addProperty("holderName", req.field("holder_name") == null ? "" : req.field("holder_name"));
        card.addProperty("encryptedCvv", Store.token());
        cards.put(token, card);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        reply.addProperty("encrypted_cvv", card.get("encryptedCvv").getAsString());
        reply.addProperty("pass_luhn_validation", true);
        reply.addProperty("created", Store.now());
        reply.addProperty("token_type", "credit_card");
        reply.addProperty("type", "tokenized");
        reply.addProperty("card_type", "CREDIT");
        reply.addProperty("vendor", vendor);
        reply.addProperty("bin_number", number.substring(0, 6));
        reply.addProperty("state", "valid");
        return reply;
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** The card network by the number's leading digits, in the names the app has icons for. */
    static String vendor(String number) {
        int two = Integer.parseInt(number.substring(0, 2)), four = Integer.parseInt(number.substring(0, 4));
        if (number.startsWith("4")) return "Visa";
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return "MasterCard";
        if (two == 34 || two == 37) return "AmericanExpress";
        if (number.startsWith("6011") || two == 65) return "Discover";
        if (two == 36 || two == 38 || (four >= 3000 && four <= 3059)) return "Diners";
        if (two == 35) return "JCB";
        if (two == 50 || (two >= 56 && two <= 69)) return "Maestro";
        return "Unknown";
    }

    // ---------------------------------------------------------------------------------------------
    // Backend billing

    /** Keeps a tokenised card as the user's payment method; an expired card is declined. */
    private JsonObject addMethod(Req req) {
        String token = req.need("ccToken");
        JsonObject card = cards.get(token);
        if (card == null || !card.get("encryptedCvv").getAsString().equals(req.need("ccEncryptedCvv"))) {
            throw new ApiError(400, "BadRequest", "Unknown card token");
        }
        JsonObject expiration = new JsonObject();
        expiration.add("month", card.get("month"));
        expiration.add("year", card.get("year"));
        YearMonth expires = YearMonth.of(card.get("year").getAsInt(), card.get("month").getAsInt());
        boolean expired = expires.isBefore(YearMonth.now(ZoneOffset.UTC));
        JsonObject listing = new JsonObject();
        listing.add("lastFourDigits", card.get("lastFourDigits"));
        listing.add("vendor", card.get("vendor"));
        listing.addProperty("type", "tokenized");
        listing.addProperty("tokenType", "credit_card");
        listing.add("expirationDate", expiration);
        listing.addProperty("cardType", "CREDIT");
        listing.addProperty("token", token);
        listing.add("holderName", card.get("holderName"));
        listing.addProperty("status", expired ? "declined" : "authorized");
        listing.addProperty("reason", expired ? "The card has expired" : "");
        if (!expired) methods.computeIfAbsent(req.user.id, id -> new LinkedHashMap<>()).put(token, listing);
        return listing;
    }

    /** A charge of one of the user's cards in a fiat currency of a joined community (a top-up). */
    private JsonObject charge(Req req) {
        User user = req.user;
        String token = req.need("ccToken");
        if (!methods.getOrDefault(user.id, Map.of()).containsKey(token)) throw new ApiError(404, "NotFound", "No such payment method");
        String currencyId = req.need("currencyId");
        JsonObject currency = store.currency(currencyId);
        String communityId = store.communityOfCurrency(currencyId);
        if (!"fiat".equals(currency.get("type").getAsString()) || !user.communities.contains(communityId)) {
            throw new ApiError(400, "BadRequest", "Only a fiat currency of a community you joined can be bought");
        }
        BigInteger amount;
        try {
            amount = new BigInteger(req.need("amount"));
        } catch (NumberFormatException bad) {
            throw new ApiError(400, "BadRequest", "amount must be a whole number of units");
        }
        if (amount.signum() <= 0) throw new ApiError(400, "BadRequest", "amount must be positive");
        JsonObject payment = new JsonObject();
        String id = store.newId("pay");
        payment.addProperty("amount", amount);
        payment.addProperty("provider", "stand-in");
        payment.addProperty("idempotencyKey", req.header("X-Colu-Idempotency-Key"));
        payment.addProperty("currency", currencyId);
        payment.addProperty("community", communityId);
        payment.addProperty("providerPaymentId", Store.token());
        payment.addProperty("user", user.id);
        if (store.chargesPaid) {
            Tx deposit = store.credit(communityId, user.accountId, currencyId, amount, "deposit", null);
            payment.addProperty("status", "captured");
            payment.addProperty("txId", deposit.id);
            payment.addProperty("response", "Paid");
        } else {
            payment.addProperty("status", "declined");
            payment.addProperty("txId", "");
            payment.addProperty("response", "Declined: the billing stand-in answers unpaid");
        }
        payments.put(id, payment);
        store.log("Charge " + id + " of " + amount + " " + currencyId + ": " + payment.get("status").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("internalPaymentId", id);
        return reply;
    }
}
