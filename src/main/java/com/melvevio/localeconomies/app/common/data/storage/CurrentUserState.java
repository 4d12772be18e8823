package com.melvevio.localeconomies.app.common.data.storage;

import com.melvevio.localeconomies.app.common.appmodel.Account;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManager;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.User;

/**
 * Holds state about the signed-in user and the selected community. Getters with no stored value
 * fall back to defaults instead of failing.
 * (A Java interface, so that Kotlin callers may use both the property and the getter forms.)
 */
public interface CurrentUserState {
    Community getSelectedCommunity();
    void setSelectedCommunity(Community selectedCommunity);
    Account getCurrentAccount();
    void setCurrentAccount(Account currentAccount);
    BootstrappingManager.BootstrapState getBootstrapState();
    void setBootstrapState(BootstrappingManager.BootstrapState bootstrapState);
    User getUserDetails();
    void setUserDetails(User userDetails);

    CityRewardsOptInType getCityRewardsOptInType();

    /**
     * Check if feature flag or user in city rewards
     */
    boolean didOptInForCityRewards();

    /**
     * False when there is no current account. Compares account creation with the community's
     * force-join date.
     */
    boolean didRegisterAfterCityRewardsForceJoin();

    /**
     * Checks if the current account has enabled seamless payments
     */
    boolean isSeamlessPayEnabled();

    /**
     * How many times the seamless pay warning dialog was shown
     */
    int timesSeenSeamlessPaymentDialog();

    void incrementTimesSeenSeamlessPaymentDialog();

    boolean shouldSkipGetTransactions();

    void setSkipGetTransactions(boolean skip);

    void setShouldRefreshWallet(boolean shouldRefresh);

    /**
     * Whether this is the first time the specific version ran.
     * @return true if this is the first time the same full version name (major.minor.build.revision)
     * was called
     */
    boolean isFirstRunForVersion();

    void disableVersionFirstRunFlag();

    /**
     * Marks the welcome dialog as already shown for the given community
     * @param communityId - id of community
     */
    void disableWelcomeDialog(String communityId);

    boolean shouldAskForLocationPermission();

    boolean creditCardRequiresUserDetails();

    /**
     * Defaults to true until a value has been stored.
     */
    boolean shouldShowAddPINCodePopup();

    void setShouldShowAddPINCodePopup(boolean value);

    /**
     * Defaults to true. Only setShouldSkipLocationPermissionInOnboarding turns it off, and nothing
     * here turns it back on.
     */
    boolean shouldShowLocationPermissionInOnboarding();

    void setShouldSkipLocationPermissionInOnboarding();

    /**
     * These strings are persisted storage keys. Renaming one leaves data saved under the old name
     * unread.
     */
    String SHARED_PREF_KEY_PRIVATE_ACCOUNT_APP_MODEL =
        "SHARED_PREF_KEY_PRIVATE_ACCOUNT_APP_MODEL";
    String SHARED_PREF_KEY_WELCOME_MESSAGE_SHOWN =
        "SHARED_PREF_KEY_WELCOME_MESSAGE_SHOWN";
    String SHARED_PREF_KEY_REFRESH_WALLET_FLAG = "SHARED_PREF_KEY_REFRESH_WALLET_FLAG";
    String SHARED_PREF_KEY_VERSION_FIRST_RUN = "SHARED_PREF_KEY_VERSION_FIRST_RUN";
    String SHARED_PREF_KEY_SELECTED_COMMUNITY = "SHARED_PREF_KEY_SELECTED_COMMUNITY";
    String SHARED_PREF_KEY_DID_ASK_FOR_LOCATION_PERMISSION = "SHARED_PREF_KEY_DID_ASK_FOR_LOCATION_PERMISSION";
    String SHARED_PREF_KEY_USER_DETAILS = "SHARED_PREF_KEY_USER_DETAILS";
    String SHARED_PREF_KEY_TIMES_SEEN_SEAMLESS_CONFIRM_DIALOG =
        "SHARED_PREF_KEY_TIMES_SEEN_SEAMLESS_CONFIRM_DIALOG";
    String SHARED_PREF_KEY_SHOW_LOCATION_PERMISSION_SCREEN =
        "SHARED_PREF_KEY_SHOW_LOCATION_PERMISSION_SCREEN";
    String SHARED_PREF_KEY_SHOW_ADD_PIN_CODE_POPUP =
        "SHARED_PREF_KEY_SHOW_ADD_PIN_CODE_POPUP";
}
