/*
 * Holds the current user's state, mostly through SharedPrefManager under the keys declared in
 * CurrentUserState. The selected community, the account and the user details are read from and
 * written to storage on every access, while bootstrapState and the skip-transactions flag live
 * only in this instance. The per-version first-run flag and the per-community welcome flag share
 * one pattern: each key holds a set of strings, and a string in the set means that flag is off.
 * The city rewards checks combine the account's opt-in with the community's force-join date.
 */
package com.melvevio.localeconomies.app.common.data.storage

import com.melvevio.localeconomies.app.common.appmodel.Account
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManager
import com.melvevio.localeconomies.app.common.network.models.Community
import com.melvevio.localeconomies.app.common.network.models.User
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.HashSet
import java.util.Locale
import javax.inject.Inject

/**
 * Getters do not cache, so each read of selectedCommunity or currentAccount is a new storage
 * lookup.
 */
class CurrentUserStateImpl @Inject constructor(private val mSharedPrefManager: SharedPrefManager) : CurrentUserState {
    /**
     * Not persisted, so every new instance starts at INIT.
     */
    override var bootstrapState: BootstrappingManager.BootstrapState = BootstrappingManager.BootstrapState.INIT
    private var mSkipGetTransactions: Boolean = false


    override var selectedCommunity: Community?
        get() {
            return mSharedPrefManager.getData(CurrentUserState.SHARED_PREF_KEY_SELECTED_COMMUNITY, Community::class.java)
        }
        set(value) {
            mSharedPrefManager.persistData(CurrentUserState.SHARED_PREF_KEY_SELECTED_COMMUNITY, value)
        }

    override var currentAccount: Account?
        get() {
            return mSharedPrefManager.getData(CurrentUserState.SHARED_PREF_KEY_PRIVATE_ACCOUNT_APP_MODEL, Account::class.java)
        }
        set(value) {
            mSharedPrefManager.persistData(CurrentUserState.SHARED_PREF_KEY_PRIVATE_ACCOUNT_APP_MODEL, value)
        }

    override fun isFirstRunForVersion(): Boolean {
        return isKeyInSharedPrefSet(FULL_VERSION_NAME, CurrentUserState.SHARED_PREF_KEY_VERSION_FIRST_RUN)
    }

    override var userDetails: User?
        get() {
            return mSharedPrefManager.getData(CurrentUserState.SHARED_PREF_KEY_USER_DETAILS, User::class.java)
        }
        set(value) {
            mSharedPrefManager.persistData(CurrentUserState.SHARED_PREF_KEY_USER_DETAILS, value)
        }

    override fun isSeamlessPayEnabled(): Boolean {
        // Returns false when there is no stored account or when its flag is null.
        return currentAccount != null && (currentAccount?.isSeamlessPayEnabled
            ?: false)
    }

    override fun creditCardRequiresUserDetails(): Boolean {
        return selectedCommunity?.features?.creditCardRequiresUserDetails ?: false
    }

    override fun shouldShowAddPINCodePopup(): Boolean {
        val value = mSharedPrefManager.getData(CurrentUserState.SHARED_PREF_KEY_SHOW_ADD_PIN_CODE_POPUP, Boolean::class.java)
        // Returns true when nothing is stored, so only an explicitly stored false hides the popup.
        return value == null || value
    }

    override fun setShouldShowAddPINCodePopup(value: Boolean) {
        mSharedPrefManager.persistData(CurrentUserState.SHARED_PREF_KEY_SHOW_ADD_PIN_CODE_POPUP, value)
    }

    override fun disableWelcomeDialog(communityId: String) {
        disableFlagInSet(communityId, CurrentUserState.SHARED_PREF_KEY_WELCOME_MESSAGE_SHOWN)
    }

    override fun disableVersionFirstRunFlag() {
        disableFlagInSet(FULL_VERSION_NAME, CurrentUserState.SHARED_PREF_KEY_VERSION_FIRST_RUN)
    }

    override fun setShouldRefreshWallet(shouldRefresh: Boolean) {
        mSharedPrefManager.persistData(CurrentUserState.SHARED_PREF_KEY_REFRESH_WALLET_FLAG, shouldRefresh)
    }

    /**
     * Reads the stored set, adds the flag and writes the whole set back. A missing set starts as
     * an empty HashSet, and adding a flag that is already present changes nothing.
     */
    private fun disableFlagInSet(uniqueKeyFlag: String, sharedPrefKey: String) {
        val set: MutableSet<String> = mSharedPrefManager.getData(sharedPrefKey, object : TypeToken<MutableSet<String>>() {}.type) ?: HashSet<String>()

        set.add(uniqueKeyFlag)

        mSharedPrefManager.persistData(sharedPrefKey, set)
    }

    private fun isKeyInSharedPrefSet(uniqueKeyFlag: String, sharedPrefKeyForSet: String): Boolean {
        val set: Set<String>? = mSharedPrefManager.getData(sharedPrefKeyForSet, object : TypeToken<Set<String>>() {}.type)
        // Returns true when no set is stored yet. For example, once disableVersionFirstRunFlag
        // stores FULL_VERSION_NAME, isFirstRunForVersion returns false until that string changes.
        return set == null || !set.contains(uniqueKeyFlag)
    }

    override fun setSkipGetTransactions(skip: Boolean) {
        mSkipGetTransactions = skip
    }

    override fun shouldSkipGetTransactions() = mSkipGetTransactions
    override fun shouldAskForLocationPermission(): Boolean {
        // True unless true is stored under the key, i.e. until the user was already asked.
        return mSharedPrefManager.getData(CurrentUserState.SHARED_PREF_KEY_DID_ASK_FOR_LOCATION_PERMISSION, Boolean::class.java) != true
    }

    override fun didOptInForCityRewards(): Boolean = forceOptIn() || organicOptIn()

    /**
     * Organic is checked first, so an account that opted in itself reports Organic even when the
     * community also forces the join.
     */
    override val cityRewardsOptInType: CityRewardsOptInType
        get() = when {
            organicOptIn() -> CityRewardsOptInType.Organic
            forceOptIn() -> CityRewardsOptInType.Force
            else -> CityRewardsOptInType.NotOptedIn
        }

    private fun forceOptIn(): Boolean {
        val now = Date()
        // Returns false when the community, its features or the date is missing. Otherwise it is
        // true only when the force-join date is strictly before now.
        val forceJoinDate = selectedCommunity?.features?.forceJoinCityRewards ?: return false
        return forceJoinDate.before(now)
    }

    private fun organicOptIn(): Boolean = currentAccount?.isCityRewardsOptedIn ?: false

    override fun incrementTimesSeenSeamlessPaymentDialog() {
        val times = timesSeenSeamlessPaymentDialog()
        // Reads and then writes without locking, so a stored count of 2 becomes 3.
        mSharedPrefManager.persistData(CurrentUserState.SHARED_PREF_KEY_TIMES_SEEN_SEAMLESS_CONFIRM_DIALOG, times + 1)
    }

    override fun shouldShowLocationPermissionInOnboarding(): Boolean {
        // shown until it was explicitly skipped
        return mSharedPrefManager.getData(CurrentUserState.SHARED_PREF_KEY_SHOW_LOCATION_PERMISSION_SCREEN, Boolean::class.java) ?: true
    }

    override fun setShouldSkipLocationPermissionInOnboarding() {
         mSharedPrefManager.persistData(CurrentUserState.SHARED_PREF_KEY_SHOW_LOCATION_PERMISSION_SCREEN, false)
    }

    override fun timesSeenSeamlessPaymentDialog(): Int {
        // Returns 0 when no count has been stored yet.
        return mSharedPrefManager.getData(CurrentUserState.SHARED_PREF_KEY_TIMES_SEEN_SEAMLESS_CONFIRM_DIALOG, Int::class.java) ?: 0
    }

    override fun didRegisterAfterCityRewardsForceJoin(): Boolean {
        // Returns false when there is no account or no creation date. When the community has no
        // force-join date, it compares against now, so an account created in the past gives false.
        val registrationDate = currentAccount?.createdAt ?: return false
        val forceOptInDate = selectedCommunity?.features?.forceJoinCityRewards ?: Date()
        return registrationDate.after(forceOptInDate)
    }

    /**
     * This single string keys the version first-run set, so a build with a different string counts
     * as a first run again.
     */
    companion object {
        // version name and version code
        private val FULL_VERSION_NAME: String = String.format(Locale.ENGLISH, "%s.%s", "2.34.5.835", 835)
    }
}
