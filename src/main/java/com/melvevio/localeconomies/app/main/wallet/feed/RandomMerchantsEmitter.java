/*
 * Emits one NearbyMerchantsData holding the selected community's businesses in random order.
 * subscribe blocks on a database query for the first result, shuffles a copy of it, sets it on the
 * data object, emits it and completes.
 */
package com.melvevio.localeconomies.app.main.wallet.feed;

import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.nearby.NearbyMerchantsData;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomMerchantsEmitter implements ObservableOnSubscribe<NearbyMerchantsData> {

    private String mSelectedCommunityId;
    private CurrentUserState mCurrentUserState;
    private BusinessesDataBase mBusinessesDataBase;

    public RandomMerchantsEmitter(CurrentUserState currentUserState, BusinessesDataBase businessesDataBase) {
        mCurrentUserState = currentUserState;
        mBusinessesDataBase = businessesDataBase;

        // The community id is read once, here, so a later change of the selected community does
        // not reach an emitter that already exists. getSelectedCommunity() must return non-null at
        // construction.
        mSelectedCommunityId = mCurrentUserState.getSelectedCommunity().getId();
    }

    @Override
    public void subscribe(ObservableEmitter<NearbyMerchantsData> emitter) throws Exception {
        OptionalCompat<List<Business>> optionalLatestBusinesses = mBusinessesDataBase
                .getAllBusinesses(mSelectedCommunityId, 20)
                .blockingFirst();

        List<Business> allLatestBusinesses = optionalLatestBusinesses.get();

        List<Business> randomBusinesses = null;
        // A null result leaves randomBusinesses null, so the emitted data carries null rather than
        // an empty list.
        if (allLatestBusinesses != null) {
            // Shuffling a copy leaves the list returned by the database unchanged.
            randomBusinesses = new ArrayList<>(allLatestBusinesses);
            Collections.shuffle(randomBusinesses);
        }

        NearbyMerchantsData randomMerchantsData = new NearbyMerchantsData();
        randomMerchantsData.setBusinesses(randomBusinesses);

        emitter.onNext(randomMerchantsData);
        emitter.onComplete();
    }
}
