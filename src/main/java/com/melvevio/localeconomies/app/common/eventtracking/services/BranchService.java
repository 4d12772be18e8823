/*
 * Sends business events to Branch and ties the Branch identity to the signed-in account.
 * handleEvent converts a BUSINESS event's parameters to a JSONObject and forwards it only when the
 * session carries referral data. That means non-empty first referring params, or latest referring
 * params with a non-empty ~referring_link. Registration and login both set the identity and a
 * request-metadata entry to the account id. Logout calls Branch's logout.
 */
package com.melvevio.localeconomies.app.common.eventtracking.services;

import android.text.TextUtils;

import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingAnalyticsServiceAccount;
import com.melvevio.localeconomies.app.common.eventtracking.events.Event;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventType;

import io.branch.referral.Branch;

import javax.inject.Inject;

import org.json.JSONObject;

public class BranchService implements EventTrackerService {

    private final Branch mBranch;
    private static final String BRANCH_MIXPANEL_DISTINCT_ID = "$mixpanel_distinct_id";
    private static final String BRANCH_REFERRING_LINK_PARAM = "~referring_link";

    @Inject
    BranchService(Branch branch) {
        mBranch = branch;
    }

    //////////////////////////////////  EventTrackerService //////////////////////////////////
    @Override
    public void handleEvent(Event event) {
        if (event.getType() == EventType.BUSINESS && isBranchSessionValid()) {
            mBranch.userCompletedAction(event.getEventName(), new JSONObject(event.getParameters()));
        }
    }

    @Override
    public void onUserRegistered(EventTrackingAnalyticsServiceAccount account) {
        handleAccountId(account);
    }

    @Override
    public void onUserLoggedIn(EventTrackingAnalyticsServiceAccount account) {
        handleAccountId(account);
    }

    @Override
    public void onUserLoggedOut() {
        mBranch.logout();
    }

    /**
     * Does nothing: Branch only sees events passed to handleEvent.
     */
    @Override
    public void trackSignupEvent(Event event, String userId, String userEmail) {

    }

    private boolean isBranchSessionValid() {
        return mBranch != null && (isFirstReferringParamsValid() || isLatestReferringParamsValid());
    }

    private boolean isFirstReferringParamsValid() {
        JSONObject params = mBranch.getFirstReferringParams();
        return params != null && params.length() > 0;
    }

    private boolean isLatestReferringParamsValid() {
        JSONObject latestParams = mBranch.getLatestReferringParams();
        // optString returns an empty string when the key is absent, so a missing link and an empty
        // one are both treated as invalid.
        return latestParams != null && !TextUtils.isEmpty(latestParams.optString(BRANCH_REFERRING_LINK_PARAM));
    }

    private void handleAccountId(EventTrackingAnalyticsServiceAccount account) {
        mBranch.setIdentity(account.getId());
        mBranch.setRequestMetadata(BRANCH_MIXPANEL_DISTINCT_ID, account.getId());
    }

    @Override
    public boolean enabled() {
        return true;
    }

}
