/*
 * Supplies the onboarding screen's injection bindings: the screen itself as a plain Activity, the
 * bootstrapping interface backed by its implementation, and an analytics account snapshot. The
 * first two hand back exactly what they receive. The third reads permission states, the current
 * account and community, two balances, user details, PIN state, remote config values and the first
 * referral parameters, and packs them into one object. Each call of that provider reads all these
 * sources again, so the values describe the moment it runs.
 */
package com.melvevio.localeconomies.app.onboarding;

import android.Manifest;
import android.app.Activity;

import com.melvevio.localeconomies.app.common.appmodel.Account;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManager;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManagerImpl;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingAnalyticsServiceAccount;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.User;
import com.melvevio.localeconomies.app.common.permission.PermissionsHelper;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;

import dagger.Module;
import dagger.Provides;

import io.branch.referral.Branch;

@Module
public class OnBoardingActivityModule {

    /**
     * Lets code that depends only on Activity receive the onboarding screen instance without
     * naming its concrete type.
     */
    @Provides
    Activity provideActivity(OnBoardingActivity activity) {
        return activity;
    }

    /**
     * Callers asking for BootstrappingManager get whatever instance the graph builds for
     * BootstrappingManagerImpl; this method adds nothing of its own.
     */
    @Provides
    BootstrappingManager provideBootstrappingManager(BootstrappingManagerImpl bootstrappingManagerImpl) { return bootstrappingManagerImpl; }

    @Provides
    EventTrackingAnalyticsServiceAccount provideEventTrackingAnalyticsServiceAccount(
            PermissionsHelper permissionsHelper,
            CurrentUserState currentUserState,
            AccountsStorage accountsStorage,
            SecurityStorage securityStorage,
            RemoteConfigProvider remoteConfigProvider) {
        // Permission results are read once and turned into "enabled"/"disabled" strings, so a
        // permission granted after this call does not show in the returned object.
        boolean locationPermissionGranted = permissionsHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean pushRegistrationGranted = permissionsHelper.hasNotificationPermission();
        String locationStatus = locationPermissionGranted ? "enabled" : "disabled";
        String pushRegistrationStatus = pushRegistrationGranted ? "enabled" : "disabled";

        Account selectedCommunityAccount = currentUserState.getCurrentAccount();
        Community selectedCommunity = currentUserState.getSelectedCommunity();

        // When no community is selected, or it has no default currency id, an empty id is passed
        // instead, so getBalance is never handed null here; the same guard is repeated for the
        // crypto balance.
        Money fiatBalance = accountsStorage.getBalance(selectedCommunity != null && selectedCommunity.getDefaultFiatCurrencyId() != null ? selectedCommunity.getDefaultFiatCurrencyId() : "");
        Money cryptoBalance = accountsStorage.getBalance(selectedCommunity != null && selectedCommunity.getDefaultCryptoCurrencyId() != null ? selectedCommunity.getDefaultCryptoCurrencyId() : "");

        User userDetails = currentUserState.getUserDetails();

        // The last argument asks the Branch singleton at provision time and passes its first
        // referring parameters as text.
        return new EventTrackingAnalyticsServiceAccount(selectedCommunityAccount, fiatBalance, cryptoBalance, selectedCommunity, userDetails, pushRegistrationStatus, locationStatus, securityStorage.isPinCodeSet(), remoteConfigProvider.allKeyValues(),
                Branch.getInstance().getFirstReferringParams().toString()
        );
    }
}
