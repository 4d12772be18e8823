/*
 * Adds the current account's ID to each event when one is known, and otherwise returns the event
 * untouched.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments;

import android.text.TextUtils;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.eventtracking.events.Event;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter;

import javax.inject.Inject;

public class UserIdentityEnrichment implements EventEnrichment{

    private CurrentUserState mCurrentUserState;

    @Inject
    UserIdentityEnrichment(CurrentUserState currentUserState) {
        mCurrentUserState = currentUserState;
    }

    @Override
    public Event enrich(Event event) {
        // Skips the parameter when there is no current account or its ID is null or empty, since
        // TextUtils.isEmpty covers both. getCurrentAccount() is called again below rather than
        // cached.
        if(mCurrentUserState.getCurrentAccount() != null &&
                !TextUtils.isEmpty(mCurrentUserState.getCurrentAccount().getId())){
            event.setParameter(EventAdditionalParameter.ACCOUNT_ID.getName(), mCurrentUserState.getCurrentAccount().getId());
        }
        return event;
    }
}
