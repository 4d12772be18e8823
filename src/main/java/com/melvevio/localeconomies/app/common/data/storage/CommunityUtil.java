/*
 * Chooses a community's default fiat and crypto currency models from its currency list, using the
 * ids the community names.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import android.text.TextUtils;

import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.ServerCurrencyModel;

import java.util.List;

import javax.inject.Inject;

public class CommunityUtil {

    @Inject
    public CommunityUtil() {
    }

    public ServerCurrencyModel getDefaultFiatCurrency(Community community) {
        ServerCurrencyModel fiatCurrency = null;
        String fiat = community.getDefaultFiatCurrencyId();

        // The fiat id is compared ignoring case. With no id or no match, the first currency in the
        // list is used, and an empty list makes get(0) throw.
        if (!TextUtils.isEmpty(fiat)) {
            List<ServerCurrencyModel> currencies = community.getCurrencies();
            for (ServerCurrencyModel currencyModel : currencies) {
                if (fiat.equalsIgnoreCase(currencyModel.getId())) {
                    fiatCurrency = currencyModel;
                    break;
                }
            }
        }
        if (fiatCurrency == null) {
            fiatCurrency = community.getCurrencies().get(0);
        }
        return fiatCurrency;
    }

    public ServerCurrencyModel getDefaultCryptoCurrency(Community community) {
        ServerCurrencyModel cryptoCurrency = null;
        String crypto = community.getDefaultCryptoCurrencyId();

        // The crypto id is compared case-sensitively and there is no fallback, so a missing id or
        // no match returns null.
        if (!TextUtils.isEmpty(crypto)) {
            List<ServerCurrencyModel> currencies = community.getCurrencies();
            for (ServerCurrencyModel currencyModel : currencies) {
                if (crypto.equals(currencyModel.getId())) {
                    cryptoCurrency = currencyModel;
                    break;
                }
            }
        }
        return cryptoCurrency;
    }
}
