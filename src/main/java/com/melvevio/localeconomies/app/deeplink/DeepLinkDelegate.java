/*
 * Resolves deep links using the entries of a single AppDeepLinkModuleLoader, passed to the base
 * delegate as a one-element loader list.
 */
package com.melvevio.localeconomies.app.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

    public DeepLinkDelegate(AppDeepLinkModuleLoader appDeepLinkModuleLoader) {
        // Aggregate all DeepLinkEntries from the module loader
        super(Arrays.asList(appDeepLinkModuleLoader));
    }

}
