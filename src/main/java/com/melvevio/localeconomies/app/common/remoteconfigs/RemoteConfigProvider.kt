/*
 * Defines how remote configuration is read. fetchConfigs loads the values, the four primitive
 * readers look them up by RemoteConfigParameterKey, and each named getter wraps a single key with
 * its type. The interface extends RemoteTextsProvider, so implementations also supply tutorial
 * page texts.
 */
package com.melvevio.localeconomies.app.common.remoteconfigs

import com.melvevio.localeconomies.app.common.network.models.FirebaseReferralDialogPOCData
import com.melvevio.localeconomies.app.common.network.models.v2.DisplaySeamlessPayToggle
import com.melvevio.localeconomies.app.common.network.models.v2.FirebaseNewPaymentFlowCryptoTagVisibilityConfiguration
import io.reactivex.Completable

interface RemoteConfigProvider : RemoteTextsProvider {
    /**
     * With the default false, the Firebase implementation reuses values cached within its one-hour
     * interval. Pass true to fetch regardless of the cache.
     */
    fun fetchConfigs(forceRefresh: Boolean = false): Completable
    fun bool(forKey: RemoteConfigParameterKey): Boolean
    fun string(forKey: RemoteConfigParameterKey): String
    fun long_(forKey: RemoteConfigParameterKey): Long
    fun doubleValue(forKey: RemoteConfigParameterKey): Double
    fun allKeyValues(): Map<RemoteConfigParameterKey, String>
    fun getDisplayFiatExchangeRate(): Boolean
    fun getLongRequestTime(): Double
    fun getBootstrapErrorText(): String
    fun getMinimumCryptoBalanceForDialogInHRFormat(): Double
    fun getPayWithCryptoEnabled(): Boolean
    fun getShowCurrencyChooserV1(): Boolean
    fun getPocCryptoAmountForPaymentInHRFormat(): Double
    fun getKycEnabled(): Boolean
    fun getReferralDialogPOCData(): List<FirebaseReferralDialogPOCData>
    fun getNewPaymentFlowCryptoTagVisibilityConfiguration(): FirebaseNewPaymentFlowCryptoTagVisibilityConfiguration
    fun getDisplaySeamlessPayToggleInSettings(): DisplaySeamlessPayToggle
    fun getCheckPaymentStatusRequestTimeout(): Long
    fun getAmountScreenTimeoutTimeInSeconds(): Long
    fun getCryptoTabCTAText(): String
    fun getTopUpButtonMinimumBalance(): Long
    fun getShouldShowTopUp(): Boolean
}
