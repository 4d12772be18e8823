/*
 * Emits one NearbyMerchantsData holding the selected community's businesses, ordered by distance
 * from a fixed location, plus that location. The community id is captured when the emitter is
 * built, so a later community change does not affect an existing instance. subscribe loads the
 * businesses, sorts a copy with the comparator below, then emits and completes.
 */
package com.melvevio.localeconomies.app.main.wallet.feed;

import android.location.Location;

import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.nearby.NearbyMerchantsData;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NearbyMerchantsEmitter implements ObservableOnSubscribe<NearbyMerchantsData> {

    private final BusinessesDataBase mBusinessesDataBase;
    private final String mSelectedCommunityId;
    private final Location mLocation;
    private final CurrentUserState mCurrentUserState;

    public NearbyMerchantsEmitter(final CurrentUserState currentUserState,
                                  final BusinessesDataBase businessesDataBase,
                                  final Location location) {
        mBusinessesDataBase = businessesDataBase;
        mLocation = location;
        mCurrentUserState = currentUserState;
        mSelectedCommunityId = mCurrentUserState.getSelectedCommunity().getId();
    }

    @Override
    public void subscribe(ObservableEmitter<NearbyMerchantsData> emitter) throws Exception {

        final OptionalCompat<List<Business>> businessesOptional = mBusinessesDataBase.getAllBusinesses(mSelectedCommunityId, 20).blockingFirst();
        final List<Business> businesses = businessesOptional.get();
        // Stays null when the database returns an empty optional, and the emitted data then
        // carries a null business list.
        List<Business> sortedList = null;
        if (businesses!=null) {
            // Sorting a new ArrayList leaves the list returned by the database untouched.
            Collections.sort(sortedList = new ArrayList<>(businesses), getLocationComparator(mLocation));
        }

        final NearbyMerchantsData data = new NearbyMerchantsData();
        data.setUserLocation(mLocation);
        data.setBusinesses(sortedList);

        emitter.onNext(data);
        emitter.onComplete();
    }

    /**
     * Businesses without coordinates sort first; the rest sort by ascending straight-line distance
     * in metres from myLocation. For example, A at 120 m, B at 45 m and C without coordinates come
     * out as C, B, A.
     */
    private Comparator<Business> getLocationComparator(final Location myLocation) {
        return new Comparator<Business>() {
            @Override
            public int compare(final Business store1, final Business store2) {

                if (store1.getCoordinates() == null && store2.getCoordinates() != null) {
                    return -1; //store1 will be placed at the top
                } else if (store1.getCoordinates() != null && store2.getCoordinates() == null) {
                    return 1; //store1 will be placed at the bottom
                } else if (store1.getCoordinates() == null && store2.getCoordinates() == null) {
                    // Two coordinate-less businesses compare equal, and Collections.sort is
                    // stable, so they keep their database order.
                    return 0; //don't care
                }
                Float distance1 = store1.getCoordinates().toLocation().distanceTo(myLocation);
                Float distance2 = store2.getCoordinates().toLocation().distanceTo(myLocation);
                return distance1.compareTo(distance2);
            }
        };
    }
}
