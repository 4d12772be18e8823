/*
 * Sends a plain-text share intent, with a subject and a chooser title taken from resources.
 */
package com.melvevio.localeconomies.app.common.referral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melvevio.localeconomies.R;

/**
 * Shares an invite text through the apps that can send text.
 */
public class InviteUtil {

    public static void sendInvite(Context context, String inviteText) {
        // A null context returns at once, so there is no resource lookup and no start.
        if (context == null) {
            return;
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.invite_subject));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, inviteText);
        Intent chooser = Intent.createChooser(sharingIntent, context.getString(R.string.invite_intent_title));
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
