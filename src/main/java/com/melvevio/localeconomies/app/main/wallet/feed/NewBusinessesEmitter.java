/*
 * Produces the single item for a "new businesses" feed widget. On subscription it blocks on a
 * database query for the community's businesses, keeps those created within the last fourteen
 * days, emits them wrapped in NewBusinessesData and completes. When none is that recent, it emits
 * at most the first ten fetched entries instead, so the widget still gets data whenever the query
 * returned any businesses.
 */
package com.melvevio.localeconomies.app.main.wallet.feed;

import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.newbusinesses.NewBusinessesData;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewBusinessesEmitter implements ObservableOnSubscribe<NewBusinessesData> {

    /**
     * Equals 1,209,600,000 ms: a business created ten days ago (864,000,000 ms) passes the filter,
     * and one created fifteen days ago does not.
     */
    static final long TWO_WEEKS_IN_MILLI = 14 * 24 * 60 * 60 * 1000L; // 2 * 7 * 24 * 60 * 60 * 1000
    private static final int MAX_NEW_BUSINESSES_SIZE = 10;
    private final BusinessesDataBase mBusinessesDataBase;
    private final String mCommunityId;

    public NewBusinessesEmitter(BusinessesDataBase businessesDataBase, String communityId){
        mBusinessesDataBase = businessesDataBase;
        mCommunityId = communityId;
    }

    @Override
    public void subscribe(ObservableEmitter<NewBusinessesData> emitter) throws Exception {
        // The query runs synchronously on whichever thread subscribes, then exactly one item is
        // emitted before completion.
        emitter.onNext(new NewBusinessesData(getNewBusinesses()));
        emitter.onComplete();
    }

    private List<Business> getNewBusinesses(){
        long currentTime = new Date().getTime();
        OptionalCompat<List<Business>> optionalLatestBusinesses = mBusinessesDataBase
                .getBusinessesByNameCreationDate(mCommunityId, "", "",
                        20)
                .blockingFirst();

        List<Business> newBusinesses = new ArrayList<>();
        List<Business> allLatestBusinesses = optionalLatestBusinesses.get();
        // A null or empty result skips both the filter and the fallback, so an empty list is
        // emitted.
        if (allLatestBusinesses != null && !allLatestBusinesses.isEmpty()) {
            for (Business business : allLatestBusinesses) {
                Date createdAtDate = business.getDate();

                if (createdAtDate != null) {

                    long diffInMilli = currentTime - createdAtDate.getTime();
                    // A creation date in the future gives a negative difference, so that business
                    // also counts as new.
                    if (diffInMilli <= TWO_WEEKS_IN_MILLI) {
                        newBusinesses.add(business);
                    }
                }
            }

            // do we have a list of businesses of two weeks only?
            if (newBusinesses.size() == 0) {
                // there are no businesses created within the last two weeks, so we will use others data.
                // taking the first 10 businesses
                int count = allLatestBusinesses.size() < MAX_NEW_BUSINESSES_SIZE ? allLatestBusinesses
                        .size() : MAX_NEW_BUSINESSES_SIZE;

                // Only this fallback is capped at MAX_NEW_BUSINESSES_SIZE. For example, 25 fetched
                // with none recent gives count 10, and 4 fetched gives count 4. The result is a
                // view backed by the fetched list.
                newBusinesses = allLatestBusinesses.subList(0, count);
            }
        }

        return newBusinesses;
    }
}
