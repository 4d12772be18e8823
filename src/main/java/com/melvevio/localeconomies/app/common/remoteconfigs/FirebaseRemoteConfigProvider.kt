/*
 * Wraps the Firebase Remote Config singleton behind RemoteConfigProvider and turns enum keys into
 * typed reads. The constructor sets a one-hour minimum fetch interval and the in-app XML defaults.
 * fetchConfigs then fetches and activates remote values, and every getter reads whatever is active
 * at the time of the call. The named getters delegate to the four primitive readers. JSON-valued
 * keys are parsed with the injected Gson, and an empty fallback object or list is returned when
 * parsing fails.
 */
package com.melvevio.localeconomies.app.common.remoteconfigs

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.LogEventFactory
import com.melvevio.localeconomies.app.common.network.models.FirebaseReferralDialogPOCData
import com.melvevio.localeconomies.app.common.network.models.JoinCityTutorial
import com.melvevio.localeconomies.app.common.network.models.JoinCityTutorialPage
import com.melvevio.localeconomies.app.common.network.models.v2.DisplaySeamlessPayToggle
import com.melvevio.localeconomies.app.common.network.models.v2.FirebaseNewPaymentFlowCryptoTagVisibilityConfiguration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseRemoteConfigProvider @Inject constructor(
    private val gson: Gson
) : RemoteConfigProvider {
    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    companion object {
        const val CACHE_EXPIRATION_DURATION_SECONDS = 3600L
    }

    // Only keys that have a non-empty remote value are kept
    private val allKeyValues by lazy {
        RemoteConfigParameterKey.allKeys().fold(mutableMapOf<RemoteConfigParameterKey, String>()) { acc, key ->
            val remoteValue = firebaseRemoteConfig.getString(key.value)
            if (remoteValue.isNotEmpty()) acc[key] = remoteValue
            acc
        }
    }

    /**
     * Nothing runs until the Completable is subscribed. It never signals onError: a failed fetch
     * is only tracked as an event, then the last fetched config is activated and the Completable
     * still completes. Callers therefore cannot tell success from failure.
     */
    override fun fetchConfigs(forceRefresh: Boolean) =
        Completable.create { observer ->
            val cacheExpirationDuration = calculateCacheExpirationDuration(forceRefresh)

            firebaseRemoteConfig.fetch(cacheExpirationDuration)
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        EventTracker.track(LogEventFactory.firebaseRemoteConfigsError(task.exception?.message))
                    }
                    firebaseRemoteConfig.activateFetched()
                    observer.onComplete()
                }
        }

    /**
     * Runs after firebaseRemoteConfig is assigned, because that property is declared above. Both
     * calls are asynchronous and are not awaited, so a read straight after construction may happen
     * before these settings and defaults apply.
     */
    init {
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(CACHE_EXPIRATION_DURATION_SECONDS)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * Example: forceRefresh = true gives 0, so the fetch ignores cached values. False gives 3600,
     * so values younger than an hour are reused, unless developer mode is on, which also gives 0.
     */
    internal fun calculateCacheExpirationDuration(forceRefresh: Boolean): Long {
        return if (forceRefresh || firebaseRemoteConfig.info.configSettings.isDeveloperModeEnabled) 0L
        else CACHE_EXPIRATION_DURATION_SECONDS
    }

    /**
     * Each primitive reader returns the activated remote value, else the XML default, else the
     * Firebase static default (false, an empty string or 0).
     */
    override fun bool(forKey: RemoteConfigParameterKey): Boolean =
        firebaseRemoteConfig.getBoolean(forKey.value)

    override fun string(forKey: RemoteConfigParameterKey): String =
        firebaseRemoteConfig.getString(forKey.value)

    override fun long_(forKey: RemoteConfigParameterKey): Long =
        firebaseRemoteConfig.getLong(forKey.value)

    override fun doubleValue(forKey: RemoteConfigParameterKey): Double =
        firebaseRemoteConfig.getDouble(forKey.value)

    override fun allKeyValues(): Map<RemoteConfigParameterKey, String> = allKeyValues

    override fun getDisplayFiatExchangeRate(): Boolean =
        bool(RemoteConfigParameterKey.DISPLAY_FIAT_EXCHANGE_RATE)

    override fun getLongRequestTime(): Double =
        doubleValue(RemoteConfigParameterKey.LONG_NETWORK_RESPONSE_DURATION)

    override fun getBootstrapErrorText(): String =
        string(RemoteConfigParameterKey.BOOTSTRAP_ERROR_TEXT)

    override fun getMinimumCryptoBalanceForDialogInHRFormat(): Double =
        doubleValue(RemoteConfigParameterKey.MIN_CRYPTO_BALANCE_FOR_PAYMENT)

    override fun getPayWithCryptoEnabled(): Boolean =
        bool(RemoteConfigParameterKey.PAY_WITH_CRYPTO_ENABLED)

    override fun getShowCurrencyChooserV1(): Boolean =
        bool(RemoteConfigParameterKey.AB_TEST_CURRENCY_CHOOSER_DIALOG_SHOW_V1)

    override fun getPocCryptoAmountForPaymentInHRFormat(): Double =
        doubleValue(RemoteConfigParameterKey.POC_CRYPTO_AMOUNT_FOR_PAYMENT_IN_HR_FORMAT)

    override fun getKycEnabled(): Boolean =
        bool(RemoteConfigParameterKey.KYC_ENABLED)

    /**
     * An empty or malformed string yields an empty list. Gson returns null for empty input and
     * throws on bad JSON, and both cases end in the fallback.
     */
    override fun getReferralDialogPOCData(): List<FirebaseReferralDialogPOCData> =
        with(string(RemoteConfigParameterKey.REFERRAL_DIALOG_POC_COMMUNITIES_DATA)) {
            runCatching {
                gson.fromJson<List<FirebaseReferralDialogPOCData>>(this, object : TypeToken<List<FirebaseReferralDialogPOCData>>() {}.type)
            }.getOrNull() ?: emptyList()
        }

    /**
     * Returns a configuration with both flags false and an empty array when parsing throws or
     * yields null. The seamless pay toggle below uses the same fallback.
     */
    override fun getNewPaymentFlowCryptoTagVisibilityConfiguration(): FirebaseNewPaymentFlowCryptoTagVisibilityConfiguration =
        with(string(RemoteConfigParameterKey.USE_NEW_PAYMENT_FLOW_CRYPTO_TAG)) {
            runCatching {
                gson.fromJson(this, FirebaseNewPaymentFlowCryptoTagVisibilityConfiguration::class.java)
            }.getOrNull() ?: FirebaseNewPaymentFlowCryptoTagVisibilityConfiguration(
                false,
                false, arrayOf()
            )
        }

    override fun getDisplaySeamlessPayToggleInSettings(): DisplaySeamlessPayToggle =
        with(string(RemoteConfigParameterKey.DISPLAY_SEAMLESS_PAY_SETTINGS_TOGGLE)) {
            runCatching {
                gson.fromJson(this, DisplaySeamlessPayToggle::class.java)
            }.getOrNull() ?: DisplaySeamlessPayToggle(
                false,
                false, arrayOf()
            )
        }

    /**
     * The return type is inferred as Long from long_.
     */
    override fun getCheckPaymentStatusRequestTimeout() =
        long_(RemoteConfigParameterKey.CHECK_PAYMENT_STATUS_REQUEST_TIMEOUT)

    override fun getAmountScreenTimeoutTimeInSeconds(): Long =
        long_(RemoteConfigParameterKey.AMOUNT_SCREEN_TIMEOUT_TIME_IN_SECONDS)

    override fun getCryptoTabCTAText(): String =
        string(RemoteConfigParameterKey.CRYPTO_TAB_CTA_BUTTON_TEXT)

    /**
     * The whole read sits inside runCatching. An empty string makes Gson return null, so reading
     * pages throws; that case and bad JSON both give an empty list. Each parsed page is converted
     * with JoinCityTutorialPage.from.
     */
    override fun getJoinCityRewardsTutorialPageTexts(): ArrayList<JoinCityTutorialPage> =
        runCatching {
            this.string(RemoteConfigParameterKey.JOIN_CITY_REWARDS_TUTORIAL_TEXTS).let {
                ArrayList(this.gson.fromJson<JoinCityTutorial>(it, JoinCityTutorial::class.java).pages.map { page ->
                    JoinCityTutorialPage.from(page)
                }.toList())
            }
        }.getOrNull() ?: arrayListOf()

    override fun getTopUpButtonMinimumBalance(): Long =
        long_(RemoteConfigParameterKey.SHOW_TOP_UP_BUTTON_IN_HOME_MINIMUM_BALANCE)

    override fun getShouldShowTopUp(): Boolean =
        bool(RemoteConfigParameterKey.SHOULD_SHOW_TOPUP)
}
