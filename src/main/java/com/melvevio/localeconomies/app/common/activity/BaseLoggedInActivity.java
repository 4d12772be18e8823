package com.melvevio.localeconomies.app.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvevio.localeconomies.app.common.network.interceptors.TokenExpirationResponseInterceptor;
import com.melvevio.localeconomies.app.common.network.interceptors.UpgradeRequiredResponseInterceptor;
import com.melvevio.localeconomies.app.common.upgraderequired.UpgradeRequiredDialog;
import com.melvevio.localeconomies.app.common.utils.SessionController;

import javax.inject.Inject;

/**
 * BaseActivity of the screens of a signed-in user. While resumed it listens for the server's
 * answers that end the session or the app version: an expired session token logs the user out and
 * opens the app's colu://login link (onboarding's login, in a new task); an upgrade requirement
 * shows the upgrade dialog.
 */
public abstract class BaseLoggedInActivity<EFT extends Enum<EFT>> extends BaseActivity<EFT> {

    @Inject
    SessionController mSessionController;

    private final BroadcastReceiver mTokenExpiredBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mSessionController.performLogout();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("colu://login")).setPackage(getPackageName()));
            finish();
        }
    };

    private final BroadcastReceiver mUpgradeRequiredBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(BaseLoggedInActivity.this).unregisterReceiver(this);
            UpgradeRequiredDialog.showUpgradeRequiredDialog(getSupportFragmentManager());
        }
    };

    @Override
    protected void onResume(boolean firstInit) {
        super.onResume(firstInit);
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(mTokenExpiredBroadcastReceiver,
                new IntentFilter(TokenExpirationResponseInterceptor.BROADCAST_ACTION_TOKEN_EXPIRED));
        broadcastManager.registerReceiver(mUpgradeRequiredBroadcastReceiver,
                new IntentFilter(UpgradeRequiredResponseInterceptor.BROADCAST_ACTION_UPGRADE_REQUIRED));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.unregisterReceiver(mTokenExpiredBroadcastReceiver);
        broadcastManager.unregisterReceiver(mUpgradeRequiredBroadcastReceiver);
    }
}
