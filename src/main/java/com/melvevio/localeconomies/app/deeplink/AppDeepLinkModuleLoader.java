/*
 * Maps deep link URIs to their handlers through a fixed, unmodifiable registry. The registry pairs
 * each URI template with either a Router method name or an activity class. parseUri scans it in
 * order and takes the first template the URI matches.
 */
package com.melvevio.localeconomies.app.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AppDeepLinkModuleLoader implements Parser {

    /**
     * Order matters because parseUri stops at the first match. The businesses template appears
     * twice, so the Router method entry listed first is the one returned for it. Names in braces
     * mark the parts of the URI that vary.
     */
    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry("colu://melvevio.com/v1/businesses/{merchant_id}", DeepLinkEntry.Type.METHOD, Router.class, "intentForDeepLinkBusinessScreen"),
            new DeepLinkEntry("colu://melvevio.com/v1/businesses/{merchant_id}", DeepLinkEntry.Type.CLASS, NewBusinessProfileActivity.class, null),
            new DeepLinkEntry("colu://melvevio.com/v1/load?amount={amount}", DeepLinkEntry.Type.METHOD, Router.class, "intentForDeepLinkMoneyIn"),
            new DeepLinkEntry("colu://melvevio.com/v1/campaigns", DeepLinkEntry.Type.METHOD, Router.class, "intentForDeepLinkCampaignsScreen"),
            new DeepLinkEntry("colu://melvevio.com/v1/joinCityRewardsProgram", DeepLinkEntry.Type.METHOD, Router.class, "intentForDeepLinkJoinScreen"),
            new DeepLinkEntry("colu://melvevio.com/v1/referral", DeepLinkEntry.Type.METHOD, Router.class, "intentForDeepLinkReferral"),
            new DeepLinkEntry("colu://config?environment{environment}production{production}debugMode{debugMode}", DeepLinkEntry.Type.METHOD, Router.class, "intentForDeepLinkConfig"),
            new DeepLinkEntry("colu://login", DeepLinkEntry.Type.METHOD, Router.class, "intentForDeepLogin")));

    /**
     * Linear scan over the registry; returns null when no template matches the given URI.
     */
    @Override public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) return entry;
        }
        return null;
    }
}
