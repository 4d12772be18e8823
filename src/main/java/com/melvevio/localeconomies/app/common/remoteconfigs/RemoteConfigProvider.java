package com.melvevio.localeconomies.app.common.remoteconfigs;

import com.melvevio.localeconomies.app.common.network.models.FirebaseReferralDialogPOCData;
import com.melvevio.localeconomies.app.common.network.models.v2.DisplaySeamlessPayToggle;
import com.melvevio.localeconomies.app.common.network.models.v2.FirebaseNewPaymentFlowCryptoTagVisibilityConfiguration;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;

/**
 * (A Java interface, so that Kotlin callers may use both the property and the getter forms.)
 */
public interface RemoteConfigProvider extends RemoteTextsProvider {
    /**
     * Pass false to use the cache, true to bypass the cache expiration.
     */
    Completable fetchConfigs(boolean forceRefresh);
    boolean bool(RemoteConfigParameterKey forKey);
    String string(RemoteConfigParameterKey forKey);
    long long_(RemoteConfigParameterKey forKey);
    double doubleValue(RemoteConfigParameterKey forKey);
    /**
     * This holds only keys whose value is non-empty, keyed by enum constant.
     */
    Map<RemoteConfigParameterKey, String> allKeyValues();
    boolean getDisplayFiatExchangeRate();
    double getLongRequestTime();
    String getBootstrapErrorText();
    double getMinimumCryptoBalanceForDialogInHRFormat();
    boolean getPayWithCryptoEnabled();
    boolean getShowCurrencyChooserV1();
    double getPocCryptoAmountForPaymentInHRFormat();
    boolean getKycEnabled();
    List<FirebaseReferralDialogPOCData> getReferralDialogPOCData();
    FirebaseNewPaymentFlowCryptoTagVisibilityConfiguration getNewPaymentFlowCryptoTagVisibilityConfiguration();
    DisplaySeamlessPayToggle getDisplaySeamlessPayToggleInSettings();
    long getCheckPaymentStatusRequestTimeout();
    long getAmountScreenTimeoutTimeInSeconds();
    String getCryptoTabCTAText();
    long getTopUpButtonMinimumBalance();
    boolean getShouldShowTopUp();
}
