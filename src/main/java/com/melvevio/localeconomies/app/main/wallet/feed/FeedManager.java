/*
 * Loads the wallet feed by running several independent sources and merging their results into one
 * FeedData for a Listener. getFeedData first reports loading, then zips recent merchants, new
 * businesses, the generic widget, promotions and a combined nearby-merchants-plus-campaigns
 * result. That last source itself zips the user's location with the campaign list, and uses the
 * location to decide which nearby data to build and how campaigns are matched to businesses. The
 * merged result, or a failure wrapped into a FeedData, is delivered on the Android main thread.
 * Each subscription is kept in a CompositeDisposable so cancel can stop loads still in flight.
 */
package com.melvevio.localeconomies.app.main.wallet.feed;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.network.models.Campaign;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.campaigns.CampaignsData;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.nearby.NearbyMerchantsData;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent.RecentMerchantsData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class FeedManager {

    private static final String TAG = FeedManager.class.getSimpleName();

    private final RecentMerchantsEmitter mRecentMerchantsEmitter;
    private final PromotionsResolver mPromotionsResolver;
    private CurrentUserState mCurrentUserState;
    private RxLocationHelper mRxLocationHelper;
    private BusinessesDataBase mBusinessesDataBase;
    /**
     * Collects the subscription of every getFeedData call; repeated calls add more entries instead
     * of replacing earlier ones, and cancel clears them all.
     */
    private CompositeDisposable mCompositeDisposable;
    private CampaignRepository mCampaignRepository;


    @Inject
    FeedManager(final CurrentUserState currentUserState,
                RxLocationHelper rxLocationHelper,
                BusinessesDataBase businessesDataBase,
                final RecentMerchantsEmitter recentMerchantsEmitter,
                final CampaignRepository campaignRepository,
                PromotionsResolver promotionsResolver) {

        this.mCurrentUserState = currentUserState;
        this.mRxLocationHelper = rxLocationHelper;
        this.mBusinessesDataBase = businessesDataBase;
        mRecentMerchantsEmitter = recentMerchantsEmitter;
        mPromotionsResolver = promotionsResolver;
        mCompositeDisposable = new CompositeDisposable();
        mCampaignRepository = campaignRepository;
    }

    public void getFeedData(final Listener listener) {

        // onFeedLoading fires synchronously on the caller's thread, before any source is
        // subscribed.
        if (listener != null)
            listener.onFeedLoading();

        final Observable<RecentMerchantsData> recentMerchantsDataObservable =
                Observable.create(mRecentMerchantsEmitter);

        // Created on every call but only subscribed when the location optional comes back empty,
        // as the fallback for the nearby widget.
        final Observable<NearbyMerchantsData> randomMerchantsDataObservable =
                Observable.create(new RandomMerchantsEmitter(mCurrentUserState, mBusinessesDataBase))
                        .subscribeOn(Schedulers.io());

        final Observable<FeedData> nearByMerchantsAndCampaignsObservable =
                Observable.zip(
                        mRxLocationHelper.getLocation(RxLocationHelper.LocationRequestType.UPDATED).onErrorResumeNext(throwable -> {
                            final Location location = new Location("");
                            final Bundle extras = new Bundle();
                            extras.putBoolean("no_permission_key", true);
                            location.setExtras(extras);
                            return Observable.just(OptionalCompat.<Location>of(location));
                        }),
                        mCampaignRepository.getCampaigns(true).toObservable(),
                        (locationOptional, campaigns) -> {

                            // Three cases follow. An empty optional falls back to the random
                            // merchants source. The tagged placeholder from the error branch
                            // yields an error NearbyMerchantsData. A real location queries the
                            // database by distance from its coordinates.
                            Location location = locationOptional.get();

                            final FeedData feedData = new FeedData();
                            if (location == null ) {
                                // blockingFirst makes this combiner wait for the fallback
                                // emitter's first item before it continues.
                                final NearbyMerchantsData nearbyMerchantsData = randomMerchantsDataObservable.blockingFirst();
                                feedData.setNearbyMerchantsData(nearbyMerchantsData);
                            } else if (location.getExtras() != null && location.getExtras().getBoolean("no_permission_key", false)){
                                feedData.setNearbyMerchantsData(new NearbyMerchantsData(new Exception(new Throwable())));
                                // Nulling the placeholder also keeps it out of the classification
                                // lookups and the CampaignsData built below.
                                location = null; //show campaigns in all areas
                            } else {
                                final OptionalCompat<List<Business>> businessesOptional =
                                        mBusinessesDataBase.getBusinessesByDistance(
                                                mCurrentUserState.getSelectedCommunity().getId(),
                                                "",
                                                "",
                                                location.getLatitude(),
                                                location.getLongitude(),
                                                20)
                                                .subscribeOn(Schedulers.io())
                                                .blockingFirst();

                                final NearbyMerchantsData nearbyMerchantsData = new NearbyMerchantsData();
                                nearbyMerchantsData.setBusinesses(businessesOptional.get());
                                nearbyMerchantsData.setUserLocation(location);
                                feedData.setNearbyMerchantsData(nearbyMerchantsData);
                            }

                            // Campaigns with no classifications are left without businesses
                            // attached; every other campaign triggers a blocking database lookup,
                            // so the combiner's running time grows with the number of classified
                            // campaigns.
                            for (Campaign campaign:campaigns) {
                                if(!campaign.getClassifications().isEmpty()) {
                                final String communityId = mCurrentUserState.getSelectedCommunity().getId();
                                final OptionalCompat<List<Business>> businessesOptional =
                                        mBusinessesDataBase.getBusinessesByClassifications(
                                                campaign.getClassifications(),
                                                communityId,
                                                location) //business db takes care of selecting the correct businesses based on the location
                                                .subscribeOn(Schedulers.io())
                                                .blockingFirst();
                                campaign.setBusinesses(businessesOptional.get());
                                }
                            }
                            // The repository receives the same campaign objects, now carrying
                            // their attached businesses.
                            mCampaignRepository.setCampaigns(campaigns);

                            feedData.setCampaignsData(new CampaignsData(campaigns, location));
                            return feedData;

                        }).subscribeOn(Schedulers.io());

        // zip waits for one item from each of the five sources and pairs them in order; if any
        // source completes without emitting, no FeedData is produced and the listener hears
        // nothing beyond onFeedLoading.
        Disposable disposable =
                Observable
                        .zip(recentMerchantsDataObservable,
                                Observable.create(new NewBusinessesEmitter(
                                        mBusinessesDataBase,
                                        mCurrentUserState.getSelectedCommunity().getId())),
                                Observable.create(new GenericBusinessesEmitter(mBusinessesDataBase, mCurrentUserState)),
                                mPromotionsResolver.getPromotions(),
                                nearByMerchantsAndCampaignsObservable,
                                (recentMerchantsData, newBusinessesData,
                                 genericData, promotionsData,
                                 nearMerchantAndCampaignData) -> {

                                    // A fresh FeedData combines all widgets. Only the nearby and
                                    // campaign parts are taken from the inner FeedData, and the
                                    // community name is read at combine time.
                                    final FeedData feedData = new FeedData();
                                    feedData.setNearbyMerchantsData(nearMerchantAndCampaignData.getNearbyMerchantsData());
                                    feedData.setRecentMerchantsData(recentMerchantsData);
                                    feedData.setNewMerchantsData(newBusinessesData);
                                    feedData.setGenericData(genericData);
                                    feedData.setPromotionsWidgetData(promotionsData);
                                    feedData.setCampaignsData(nearMerchantAndCampaignData.getCampaignsData());
                                    feedData.setCommunityName(mCurrentUserState.getSelectedCommunity().getName());
                                    return feedData;

                                }).onErrorReturn(
                                e -> {
                                    // An error from any source becomes a FeedData carrying only
                                    // the exception, so it reaches the validity check below like
                                    // any other result.
                                    final FeedData data = new FeedData();
                                    data.setException(new Exception(e));
                                    return data;
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(feedData -> {
                                    // Listener callbacks run on the Android main thread. A null
                                    // listener still lets the load run to completion, and the
                                    // result is then discarded.
                                    if (listener != null) {
                                        if (feedData.isValid()) {
                                            listener.onFeedDataReceived(feedData);
                                        } else {
                                            listener.onFeedError(feedData.getException());
                                        }
                                    }
                                }, e -> {
                                    // Upstream failures were already turned into data by
                                    // onErrorReturn, so this handler only logs; String.valueOf
                                    // guards against a null message.
                                    Log.e(TAG, String.valueOf(e.getMessage()));
                                });

        mCompositeDisposable.add(disposable);
    }

    public void cancel() {
        // clear disposes every pending load but leaves the composite usable, so getFeedData can be
        // called again after cancel.
        mCompositeDisposable.clear();
    }

    /**
     * Receives onFeedLoading once per getFeedData call, then onFeedDataReceived or onFeedError for
     * each merged result.
     */
    public interface Listener {
        void onFeedLoading();
        void onFeedDataReceived(FeedData data);
        void onFeedError(Exception error);

    }
}
