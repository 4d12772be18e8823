/*
 * Stand-in for the app's backend ("community server"): campaigns (list with each account's
 * progress, opt in, progress from payments, claim with its reward), the get-more-coins list, inbox
 * messages (list, one, acknowledge), and exchange rates with their reward settings.
 */
package com.melvevio.localeconomies.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvevio.localeconomies.stubserver.StubServer.ApiError;
import com.melvevio.localeconomies.stubserver.StubServer.Req;
import com.melvevio.localeconomies.stubserver.Store.Progress;
import com.melvevio.localeconomies.stubserver.Store.Tx;
import com.melvevio.localeconomies.stubserver.Store.User;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class Campaigns {

    private static final Set<String> MESSAGE_STATES = Set.of("new", "sent", "received", "processed");
    private static final Map<String, Long> WINDOWS = Map.of("year", 365L, "month", 30L, "week", 7L, "day", 1L);
    private static final Map<String, Long> RESOLUTIONS = Map.of("month", 30 * 86_400_000L, "day", 86_400_000L, "hour", 3_600_000L);
    private final Store store;

    Campaigns(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("GET", "/api/campaigns", 0, this::list);
        server.route("GET", "/api/campaigns/{campaignId}", 0, req -> json(campaign(req), req.user));
        server.route("POST", "/api/campaigns/{campaignId}/optIn", 0, this::optIn);
        server.route("PUT", "/api/campaigns/{campaignId}/claim", 0, req -> claim(req.user, campaign(req)));
        server.route("GET", "/api/getMoreCC/{communityId}", 0, req -> {
            store.community(req.param("communityId"));
            JsonArray list = store.seed.getAsJsonObject("getMoreCoins").getAsJsonArray(req.param("communityId"));
            return list == null ? new JsonArray() : list;
        });
        server.route("GET", "/api/messages", 0, this::messages);
        server.route("GET", "/api/messages/{messageId}", 0, req -> messageJson(message(req.user, req.param("messageId"))));
        server.route("PUT", "/api/messages", 0, this::acknowledge);
        server.route("POST", "/api/goodies/rewardSettings", 0, this::rewardSettings);
        server.route("GET", "/api/cryptocurrency/rate/current", 0, this::currentRate);
        server.route("GET", "/api/cryptocurrency/rate/history", StubServer.BARE, this::rateHistory);
    }

    // ---------------------------------------------------------------------------------------------
    // Campaigns

    /** The campaign in a community the user joined; 404 otherwise. */
    private JsonObject campaign(Req req) {
        String id = req.param("campaignId");
        for (JsonElement element : store.seed.getAsJsonArray("campaigns")) {
            JsonObject campaign = element.getAsJsonObject();
            if (campaign.get("_id").getAsString().equals(id) && req.user.communities.contains(campaign.get("communityId").getAsString())) {
                return campaign;
            }
        }
        throw new ApiError(404, "NotFound", "No such campaign: " + id);
    }

    /** The seed campaign with the user's progress as "accountReward". */
    private JsonObject json(JsonObject campaign, User user) {
        JsonObject json = campaign.deepCopy();
        Progress progress = user.campaigns.getOrDefault(campaign.get("_id").getAsString(), new Progress());
        JsonObject count = new JsonObject();
        count.addProperty("count", progress.count);
        JsonObject reward = new JsonObject();
        reward.addProperty("progressState", progress.state);
        reward.add("progress", count);
        json.add("accountReward", reward);
        return json;
    }

    private Object list(Req req) {
        String communityId = store.communityOf(req);
        JsonArray list = new JsonArray();
        for (JsonElement element : store.seed.getAsJsonArray("campaigns")) {
            JsonObject campaign = element.getAsJsonObject();
            if (campaign.get("communityId").getAsString().equals(communityId)) list.add(json(campaign, req.user));
        }
        return list;
    }

    private Object optIn(Req req) {
        JsonObject campaign = campaign(req);
        if (!running(campaign)) throw new ApiError(400, "CampaignNotActive", "This campaign is not running");
        Progress progress = req.user.campaigns.computeIfAbsent(campaign.get("_id").getAsString(), id -> new Progress());
        if ("default".equals(progress.state)) progress.state = "optedIn";
        return json(campaign, req.user);
    }

    private static boolean running(JsonObject campaign) {
        long now = System.currentTimeMillis();
        return campaign.get("isActive").getAsBoolean() && Store.parseDate(campaign.get("startDate").getAsString()) <= now
                && Store.parseDate(campaign.get("endDate").getAsString()) > now;
    }

    /** Pays a completed campaign's reward (fixed units, or a percentage of the counted payments). */
    private JsonObject claim(User user, JsonObject campaign) {
        String id = campaign.get("_id").getAsString();
        Progress progress = user.campaigns.get(id);
        if (progress == null || !"completed".equals(progress.state)) throw new ApiError(400, "NotCompleted", "This campaign's goal is not reached yet");
        JsonObject step = campaign.getAsJsonObject("rewardLogic").getAsJsonObject("step");
        BigInteger amount = step.get("rewardAmount").getAsBigInteger();
        if ("percentage".equals(step.get("rewardType").getAsString())) amount = progress.sum.multiply(amount).divide(BigInteger.valueOf(100));
        progress.state = "claimed";
        if (amount.signum() > 0) {
            store.credit(campaign.get("communityId").getAsString(), user.accountId, campaign.get("currencyId").getAsString(), amount, "reward", null);
        }
        pushProgress(user, id, progress);
        return json(campaign, user);
    }

    private void pushProgress(User user, String campaignId, Progress progress) {
        JsonObject count = new JsonObject();
        count.addProperty("count", progress.count);
        count.addProperty("state", progress.state);
        JsonObject data = new JsonObject();
        data.addProperty("campaignId", campaignId);
        data.add("progress", count);
        store.push("campaignProgressUpdate", user.accountId, data);
    }

    /**
     * Counts a payment towards each running campaign the payer opted in to whose rules it meets:
     * transaction context, minimum amount (fiat units), merchant, classifications. Reaching the goal
     * completes the campaign, which is then claimed at once (autoClaim) or announced in the inbox.
     */
    void onPayment(User user, Tx tx, String context, BigInteger fiatUnits, String recipientAccountId) {
        JsonObject merchant = store.merchantByAccount(recipientAccountId);
        Set<String> classes = new HashSet<>();
        if (merchant != null && merchant.has("classifications")) merchant.getAsJsonArray("classifications").forEach(c -> classes.add(c.getAsString()));
        for (JsonElement element : store.seed.getAsJsonArray("campaigns")) {
            JsonObject campaign = element.getAsJsonObject();
            String id = campaign.get("_id").getAsString();
            Progress progress = user.campaigns.get(id);
            if (progress == null || !"optedIn".equals(progress.state) || !tx.community.equals(campaign.get("communityId").getAsString())
                    || !running(campaign)) continue;
            if (campaign.has("txContexts") && !strings(campaign, "txContexts").contains(context)) continue;
            if (campaign.has("minPaymentAmount") && fiatUnits.compareTo(campaign.get("minPaymentAmount").getAsBigInteger()) < 0) continue;
            String merchantId = campaign.has("merchantId") ? campaign.get("merchantId").getAsString() : null;
            if (merchantId != null && (merchant == null || !(merchantId.equals(merchant.get("id").getAsString()) || merchantId.equals(recipientAccountId)))) continue;
            Set<String> wanted = strings(campaign, "classifications");
            if (!wanted.isEmpty() && wanted.stream().noneMatch(classes::contains)) continue;
            boolean exclusion = campaign.has("isClassificationExclusion") && campaign.get("isClassificationExclusion").getAsBoolean();
            if (exclusion && strings(campaign, "excludedClassifications").stream().anyMatch(classes::contains)) continue;
            progress.count++;
            progress.sum = progress.sum.add(fiatUnits);
            if (campaign.has("goalCount") && progress.count >= campaign.get("goalCount").getAsInt()) progress.state = "completed";
            pushProgress(user, id, progress);
            if (!"completed".equals(progress.state)) continue;
            if (campaign.has("autoClaim") && campaign.get("autoClaim").getAsBoolean()) {
                claim(user, campaign);
            } else {
                JsonObject payload = new JsonObject();
                payload.addProperty("type", "progress");
                payload.addProperty("category", "campaign");
                JsonObject content = new JsonObject();
                content.addProperty("campaignId", id);
                payload.add("content", content);
                store.addMessage(user.accountId, payload);
            }
        }
    }

    private static Set<String> strings(JsonObject object, String key) {
        Set<String> set = new HashSet<>();
        if (object.has(key) && object.get(key).isJsonArray()) object.getAsJsonArray(key).forEach(e -> set.add(e.getAsString()));
        return set;
    }

    // ---------------------------------------------------------------------------------------------
    // Inbox

    private JsonObject message(User user, String id) {
        JsonObject message = store.messages.get(id);
        if (message == null || !user.accountId.equals(message.get("recipient").getAsString())) throw new ApiError(404, "NotFound", "No such message");
        return message;
    }

    /** The stored status "processed" goes out in the app's spelling, "precessed". */
    private static JsonObject messageJson(JsonObject message) {
        JsonObject json = message.deepCopy();
        if ("processed".equals(json.get("status").getAsString())) json.addProperty("status", "precessed");
        return json;
    }

    /** The user's messages that are not processed yet. */
    private Object messages(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject message : store.messages.values()) {
            if (req.user.accountId.equals(message.get("recipient").getAsString()) && !"processed".equals(message.get("status").getAsString())) {
                list.add(messageJson(message));
            }
        }
        return list;
    }

    private Object acknowledge(Req req) {
        String status = req.need("status");
        if (!MESSAGE_STATES.contains(status)) throw new ApiError(400, "BadRequest", "Bad status: " + status);
        JsonElement ids = req.json.get("messageIds");
        if (ids == null || !ids.isJsonArray()) throw new ApiError(400, "BadRequest", "Missing messageIds");
        for (JsonElement id : ids.getAsJsonArray()) message(req.user, id.getAsString());
        for (JsonElement id : ids.getAsJsonArray()) store.messages.get(id.getAsString()).addProperty("status", status);
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Exchange rates

    /** The seed rate of this type for the currency pair, or null. */
    static JsonObject rate(Store store, String from, String to, String type) {
        for (JsonElement element : store.seed.getAsJsonArray("rates")) {
            JsonObject rate = element.getAsJsonObject();
            if (rate.get("fromCurrency").getAsString().equals(from) && rate.get("toCurrency").getAsString().equals(to)
                    && rate.get("type").getAsString().equals(type)) return rate;
        }
        return null;
    }

    /** The pair's rates of the asked types (all types when none are asked; a pair held only the other way round is inverted), valid for one hour. */
    private Object rewardSettings(Req req) {
        String from = req.need("fromCurrency"), to = req.need("toCurrency");
        Set<String> types = strings(req.json, "rewardTypes");
        String expiration = Store.iso(System.currentTimeMillis() + 3_600_000L);
        JsonArray list = new JsonArray();
        for (String type : new String[]{"default", "cashback", "payWithCC", "privateReferral"}) {
            JsonObject rate = rate(store, from, to, type);
            JsonObject reverse = rate == null ? rate(store, to, from, type) : null;
            if (rate == null && reverse == null || !(types.isEmpty() || types.contains(type))) continue;
            JsonObject json = rate != null ? rate.deepCopy() : reverse.deepCopy();
            if (rate == null) {
                // The pair asked the other way round (e.g. city coins to fiat): the inverse ratio.
                json.addProperty("fromCurrency", from);
                json.addProperty("toCurrency", to);
                json.addProperty("ratio", java.math.BigDecimal.ONE.divide(reverse.get("ratio").getAsBigDecimal(), 6, java.math.RoundingMode.HALF_UP));
            }
            json.addProperty("expiration", expiration);
            list.add(json);
        }
        return list;
    }

    private JsonObject defaultRate(Req req, String fromKey, String toKey) {
        JsonObject rate = rate(store, req.need(fromKey), req.need(toKey), "default");
        if (rate == null) throw new ApiError(404, "NotFound", "No rate for this pair");
        return rate;
    }

    private Object currentRate(Req req) {
        JsonObject rate = defaultRate(req, "fromCurrency", "toCurrency");
        JsonObject json = new JsonObject();
        json.add("fromCurrency", rate.get("fromCurrency"));
        json.add("toCurrency", rate.get("toCurrency"));
        json.addProperty("date", Store.now());
        json.add("rate", rate.get("ratio"));
        return json;
    }

    /** The rate over the window at the resolution's steps; the rate has not moved, so it is flat. */
    private Object rateHistory(Req req) {
        JsonObject rate = defaultRate(req, "from", "to");
        Long days = WINDOWS.get(req.query.getOrDefault("window", "year"));
        Long step = RESOLUTIONS.get(req.query.getOrDefault("resolution", "day"));
        if (days == null || step == null) throw new ApiError(400, "BadRequest", "Bad window or resolution");
        long end = System.currentTimeMillis(), start = end - days * 86_400_000L;
        JsonArray rates = new JsonArray();
        for (long open = start; open < end; open += step) {
            JsonObject point = new JsonObject();
            point.addProperty("dateOpen", Store.iso(open));
            point.addProperty("dateClose", Store.iso(Math.min(open + step, end)));
            for (String key : new String[]{"open", "close", "min", "max"}) point.add(key, rate.get("ratio"));
            rates.add(point);
        }
        JsonObject json = new JsonObject();
        json.add("from", rate.get("fromCurrency"));
        json.add("to", rate.get("toCurrency"));
        json.addProperty("dateStart", Store.iso(start));
        json.addProperty("dateEnd", Store.iso(end));
        json.add("rates", rates);
        return json;
    }
}
