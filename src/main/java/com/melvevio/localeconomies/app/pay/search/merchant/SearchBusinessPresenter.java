/*
 * Runs merchant search for the current community. Actions from the fragment decide whether to
 * search by name or, once a location is known, by distance, and results come back as states for
 * the fragment to render. The query, the last known location and all pending subscriptions live in
 * the presenter, so a later search reuses whatever query and location earlier actions left behind.
 * A selection is logged for analytics and turned into a money transfer receiver, and
 * ACTION_DESTROY clears every pending database and location subscription.
 */
package com.melvevio.localeconomies.app.pay.search.merchant;

import android.location.Location;
import android.util.Log;

import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferReceiver;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v2.Action;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.common.utils.MainThreadTransformer;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class SearchBusinessPresenter extends BasePresenter<SearchBusinessAction, SearchBusinessUiState> {

    private static final String TAG = SearchBusinessPresenter.class.getSimpleName();

    private final String mCommunityId;
    private BusinessesDataBase mBusinessesDataBase;
    private CurrentUserState mCurrentUserState;
    private CompositeDisposable mCompositeDisposable;
    private RxLocationHelper mRxLocationHelper;
    private Location mLastKnownLocation;
    private String mQuery;

    @Inject
    SearchBusinessPresenter(PresentersStateCache presentersStateCache,
                            CurrentUserState currentUserState,
                            BusinessesDataBase businessesDataBase,
                            RxLocationHelper locationHelper) {
        super(presentersStateCache);
        mCurrentUserState = currentUserState;
        mRxLocationHelper = locationHelper;
        // The community id is read once here, so this presenter keeps searching the community
        // selected at construction even if the selection later changes.
        mCommunityId = mCurrentUserState.getSelectedCommunity().getId();
        mBusinessesDataBase = businessesDataBase;

        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected State<SearchBusinessUiState> generateInitialUiState() {
        return new SearchBusinessUiState.ParamlessUiState(SearchBusinessUiState.UI_STATE_INIT);
    }

    @Override
    public void processAction(Action<SearchBusinessAction> action) {
        // The base class sees every action before the switch below acts on it.
        super.processAction(action);
        Business business = null;
        switch (action.getType()) {
            case ACTION_INIT:
                // Both init paths turn a null query into an empty string before any search, so the
                // database gets a non-null query on first load.
                validateQuery();
                search();
                break;
            case ACTION_INIT_WITH_LOCATION:
                validateQuery();
                getUserLocation();
                break;
            case ACTION_GET_BUSINESSES_ACTION:
                // The cast depends on the fragment pairing this type with
                // SearchBusinessAction.Search; the query may be null and is stored as given.
                mQuery = ((SearchBusinessAction.Search) action).getQuery();
                search();
                break;
            case ACTION_BUSINESS_SELECTED:
                business = ((SearchBusinessAction.BusinessSelected) action).getBusiness();
                EventTracker.track(AnalyticsEventFactory
                        .newBusinessClickEvent(AnalyticsEventItemType.LIST_ITEM,
                                AnalyticsEventItemName.BUSINESS,
                                AnalyticsEventItemType.SCREEN,
                                AnalyticsEventItemName.PAYFLOW,
                                business.getId(),
                                business.getDisplayName(),
                                mQuery));
                onBusinessSelected(business);
                break;
            case ACTION_DESTROY:
                // clear disposes the pending work but leaves the container usable, so later
                // actions can still add subscriptions.
                mCompositeDisposable.clear();
                break;
        }
    }

    private void validateQuery() {
        if (mQuery == null) {
            mQuery = "";
        }
    }

    private void search() {
        // A known location orders results by distance from it; without one, the name search is
        // used. Both paths deliver results through handleSearchResults. Errors are only logged, so
        // a failed query emits no new state and the previous one stays on screen.
        if (mLastKnownLocation != null) {
            mCompositeDisposable.add(mBusinessesDataBase.getBusinessesByDistance(mCommunityId, mQuery,
                    "",
                    mLastKnownLocation.getLatitude(),
                    mLastKnownLocation.getLongitude())
                    .compose(new MainThreadTransformer<>())
                    .subscribe(this::handleSearchResults,
                            e -> Log.e(TAG, String.valueOf(e.getMessage()), e)));
        } else {
            mCompositeDisposable.add(mBusinessesDataBase.getBusinessesByName(mCommunityId, mQuery, "",
                    false)
                    .compose(new MainThreadTransformer<>())
                    .subscribe(this::handleSearchResults,
                            e -> Log.e(TAG, String.valueOf(e.getMessage()), e)));
        }
    }

    private void handleSearchResults(OptionalCompat<List<Business>> optional) {
        List<Business> hits = optional.get();
        // A missing list and an empty list both lead to the no-results state; otherwise the hits
        // go out with the current query for highlighting.
        if (hits == null || hits.isEmpty()) {
            displayState(new SearchBusinessUiState.ParamlessUiState(SearchBusinessUiState.UI_STATE_SHOW_NO_RESULTS));
        } else {
            displayState(new SearchBusinessUiState.ShowBusinesses(SearchBusinessUiState.UI_STATE_SHOW_BUSINESSES,
                    hits, mQuery));
        }
    }

    private void onBusinessSelected(Business business) {
        // The business becomes the receiver that the parent screen takes for the payment amount
        // step.
        MoneyTransferReceiver receiver = new MoneyTransferReceiver(business);
        displayState(new SearchBusinessUiState.ShowPayAmountScreen(SearchBusinessUiState.UI_STATE_SHOW_PAY_AMOUNT_SCREEN,
                receiver));
    }

    private void getUserLocation() {
        // On success the location is stored and a search runs by distance; an empty result stores
        // null and gives a name search instead. On failure the location error is shown and a
        // search still runs, which uses name order unless an earlier location was stored.
        mCompositeDisposable.add(mRxLocationHelper.getLocation(RxLocationHelper.LocationRequestType.UPDATED)
                .compose(new MainThreadTransformer<>())
                .subscribe(locationOptional -> {
                            mLastKnownLocation = locationOptional.get();
                            search();
                        },
                        e -> {
                            displayState(new SearchBusinessUiState.ParamlessUiState(SearchBusinessUiState.UI_STATE_SHOW_LOCATION_ERROR));
                            search();
                        }));
    }

    @Override
    public boolean keepAlive() {
        return true;
    }
}
