package com.melvevio.localeconomies.app.common.push.mixpanel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Receives the analytics service's push-notification broadcasts and shows them (through the
 * analytics SDK) only while someone is signed in, so a signed-out device shows no account messages.
 */
public class MixPanelNotificationReceiver extends BroadcastReceiver {

    @Inject
    CurrentUserState mCurrentUserState;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        if (mCurrentUserState.getCurrentAccount() != null) {
            MixpanelFCMMessagingService.showPushNotification(context, intent);
        }
    }
}
