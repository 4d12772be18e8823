/*
 * Provides two values with no scope annotation: the @DatePattern string from
 * DateFormatHelper.getPattern, and the system TelephonyManager obtained from the application
 * context.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.melvevio.localeconomies.app.DateFormatHelper;
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;
import com.melvevio.localeconomies.app.injection.qualifiers.DatePattern;

import dagger.Provides;

@dagger.Module
public class StatelessCommonUtilsModule {

    @DatePattern
    @Provides
    String provideDatePattern() {
        return DateFormatHelper.getPattern();
    }

    @Provides
    TelephonyManager provideTelephonyManager(@AppContext Context appContext) {
        // getSystemService returns Object, so the cast to TelephonyManager is required. Without a
        // scope, a new lookup happens on each request.
        return (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

}
