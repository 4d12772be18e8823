package com.melvevio.localeconomies.app.common.data.storage

import com.melvevio.localeconomies.app.common.appmodel.Account
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManager
import com.melvevio.localeconomies.app.common.network.models.Community
import com.melvevio.localeconomies.app.common.network.models.User

/**
 * Holds state about the signed-in user and the selected community. Getters with no stored value
 * fall back to defaults instead of failing.
 */
interface CurrentUserState {
    var selectedCommunity: Community?
    var currentAccount: Account?
    var bootstrapState: BootstrappingManager.BootstrapState
    var userDetails: User?

    val cityRewardsOptInType: CityRewardsOptInType

    /**
     * Check if feature flag or user in city rewards
     */
    fun didOptInForCityRewards(): Boolean

    /**
     * False when there is no current account. Compares account creation with the community's
     * force-join date.
     */
    fun didRegisterAfterCityRewardsForceJoin(): Boolean

    /**
     * Checks if the current account has enabled seamless payments
     */
    fun isSeamlessPayEnabled(): Boolean

    /**
     * How many times the seamless pay warning dialog was shown
     */
    fun timesSeenSeamlessPaymentDialog(): Int

    fun incrementTimesSeenSeamlessPaymentDialog()

    fun shouldSkipGetTransactions(): Boolean

    fun setSkipGetTransactions(skip: Boolean)

    fun setShouldRefreshWallet(shouldRefresh: Boolean)

    /**
     * Whether this is the first time the specific version ran.
     * @return true if this is the first time the same full version name (major.minor.build.revision)
     * was called
     */
    fun isFirstRunForVersion(): Boolean

    fun disableVersionFirstRunFlag()

    /**
     * Marks the welcome dialog as already shown for the given community
     * @param communityId - id of community
     */
    fun disableWelcomeDialog(communityId: String)

    fun shouldAskForLocationPermission(): Boolean

    fun creditCardRequiresUserDetails(): Boolean

    /**
     * Defaults to true until a value has been stored.
     */
    fun shouldShowAddPINCodePopup(): Boolean

    fun setShouldShowAddPINCodePopup(value: Boolean)

    /**
     * Defaults to true. Only setShouldSkipLocationPermissionInOnboarding turns it off, and nothing
     * here turns it back on.
     */
    fun shouldShowLocationPermissionInOnboarding(): Boolean

    fun setShouldSkipLocationPermissionInOnboarding()

    /**
     * These strings are persisted storage keys. Renaming one leaves data saved under the old name
     * unread.
     */
    companion object {
        val SHARED_PREF_KEY_PRIVATE_ACCOUNT_APP_MODEL =
            "SHARED_PREF_KEY_PRIVATE_ACCOUNT_APP_MODEL"
        val SHARED_PREF_KEY_WELCOME_MESSAGE_SHOWN =
            "SHARED_PREF_KEY_WELCOME_MESSAGE_SHOWN"
        val SHARED_PREF_KEY_REFRESH_WALLET_FLAG = "SHARED_PREF_KEY_REFRESH_WALLET_FLAG"
        val SHARED_PREF_KEY_VERSION_FIRST_RUN = "SHARED_PREF_KEY_VERSION_FIRST_RUN"
        val SHARED_PREF_KEY_SELECTED_COMMUNITY = "SHARED_PREF_KEY_SELECTED_COMMUNITY"
        val SHARED_PREF_KEY_DID_ASK_FOR_LOCATION_PERMISSION = "SHARED_PREF_KEY_DID_ASK_FOR_LOCATION_PERMISSION"
        val SHARED_PREF_KEY_USER_DETAILS = "SHARED_PREF_KEY_USER_DETAILS"
        val SHARED_PREF_KEY_TIMES_SEEN_SEAMLESS_CONFIRM_DIALOG =
            "SHARED_PREF_KEY_TIMES_SEEN_SEAMLESS_CONFIRM_DIALOG"
        val SHARED_PREF_KEY_SHOW_LOCATION_PERMISSION_SCREEN =
            "SHARED_PREF_KEY_SHOW_LOCATION_PERMISSION_SCREEN"
        val SHARED_PREF_KEY_SHOW_ADD_PIN_CODE_POPUP =
            "SHARED_PREF_KEY_SHOW_ADD_PIN_CODE_POPUP"
    }
}
