/*
 * Dagger module for the new business profile screen: it binds the activity as the plain Activity
 * type and supplies two qualified strings read from the activity's launch intent extras.
 */
package com.melvevio.localeconomies.app.main.merchantprofile;

import android.app.Activity;

import com.melvevio.localeconomies.app.injection.qualifiers.BusinessAccountId;
import com.melvevio.localeconomies.app.injection.qualifiers.CommunityId;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class BusinessProfileActivityModule {
    @Binds
    abstract Activity provideActivity(NewBusinessProfileActivity newBusinessProfileActivity);

    @CommunityId
    @Provides
    static String provideCommunityId(NewBusinessProfileActivity activity) {
        // Returns null when the extra is absent, which the non-nullable provision then rejects.
        return activity.getIntent().getStringExtra("community_id");
    }

    @BusinessAccountId
    @Provides
    static String provideBusinessAccountId(NewBusinessProfileActivity activity) {
        return activity.getIntent().getStringExtra("merchant_id");
    }

}
