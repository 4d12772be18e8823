/*
 * Builds the Intents that deep link registry entries name as METHOD handlers. Most open
 * MainActivity with an integer extra under deeplink_key that tells the routes apart. The config
 * and login links open OnBoardingActivity instead.
 */
package com.melvevio.localeconomies.app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity;

import javax.inject.Inject;

public class Router {

    /**
     * Each method sets a different integer, and the numbers do not follow declaration order: the
     * business screen uses 5 and the join screen 4. Changing one changes what any reader of
     * deeplink_key receives.
     */
    public static Intent intentForDeepLinkReferral(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("deeplink_key", 1);
        return intent;
    }

    public static Intent intentForDeepLinkMoneyIn(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("deeplink_key", 2);
        return intent;
    }

    public static Intent intentForDeepLinkCampaignsScreen(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("deeplink_key", 3);
        return intent;
    }

    public static Intent intentForDeepLinkBusinessScreen(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("deeplink_key", 5);
        return intent;
    }

    public static Intent intentForDeepLinkJoinScreen(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("deeplink_key", 4);
        return intent;
    }

    public static Intent intentForDeepLinkConfig(Context context) {
        return new Intent(context, OnBoardingActivity.class);
    }

    /**
     * Unlike the other methods, this one also receives the link's extras Bundle and forwards it to
     * OnBoardingActivity.getIntent.
     */
    public static Intent intentForDeepLogin(Context context, Bundle extras) {
        return OnBoardingActivity.getIntent(context, extras);
    }

    @Inject Router() {}
}
