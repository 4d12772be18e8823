/*
 * Drives the business search screen: it turns user actions into queries against the local business
 * database, tracks analytics for them, and publishes BusinessSearchUiState snapshots through
 * setUIState. processAction dispatches each action. Search and sort requests show a loading state,
 * then filterAndSortBusinesses builds a query for the chosen order and subscribes to it with a 500
 * ms delay, and handleSearchResults turns the result into a new state. These steps share the
 * query, category, sorting and cached user location held in fields. The pending subscription lives
 * in one CompositeDisposable, which is cleared before new searches and on unbind.
 */
package com.melvevio.localeconomies.app.search;

import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.appmodel.BusinessSearchCategory;
import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage.BusinessSorting;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.AnalyticsEvent;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.network.models.CommunityTag;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.utils.MainThreadTransformer;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BusinessSearchPresenter extends BasePresenter<BusinessSearchAction, BusinessSearchUiState> {
    private static final String TAG = BusinessSearchPresenter.class.getSimpleName();
    private final CurrentUserState mCurrentUserState;
    private final BusinessesDataBase mBusinessesDataBase;
    private final RxLocationHelper mRxLocationHelper;
    private final String mDefaultCategoryTitle;
    /**
     * Holds the pending delayed query. It is cleared rather than disposed, so later subscriptions
     * can still be added to it.
     */
    private CompositeDisposable mCompositeDisposable;
    private String mQuery;
    private BusinessSearchCategory mBusinessSearchCategory;
    /**
     * The last applied ordering. Name and date orders store it at once, while DISTANCE stores it
     * only after a location has been obtained.
     */
    private BusinessSorting mSorting;
    /**
     * The last location that produced a distance result. Later distance sorts reuse it, and each
     * published state shows it as the user's position.
     */
    private Location mUserLocation;
    private String mCommunityId;

    @Inject
    BusinessSearchPresenter(BusinessesDataBase businessesDataBase, RxLocationHelper rxLocationHelper,
                            CurrentUserState currentUserState) {
        mCurrentUserState = currentUserState;
        // The community id is read once here, and every later query and navigation state uses this
        // stored value.
        mCommunityId = mCurrentUserState.getSelectedCommunity().getId();
        mDefaultCategoryTitle = "All";
        mBusinessesDataBase = businessesDataBase;
        mCompositeDisposable = new CompositeDisposable();
        mRxLocationHelper = rxLocationHelper;

        // Runs last because it reads mCommunityId, mDefaultCategoryTitle and mCurrentUserState,
        // which must already be assigned.
        generateInitialUiState();
    }

    @Override
    protected void generateInitialUiState() {
        mQuery = "";
        mBusinessSearchCategory = getDefaultBusinessSearchCategory();
        mSorting = BusinessSorting.AZ;

        final List<CommunityTag> tags = mCurrentUserState.getSelectedCommunity()
                .getFeatures().getBusinessesSearch().getTags();
        final List<BusinessSearchCategory> businessSearchCategories = new ArrayList<>();
        for (CommunityTag t : tags) {
            businessSearchCategories.add(new BusinessSearchCategory(t));
        }
        // The default category goes in front after the tags are added. For example, two community
        // tags give three entries, with the default at index 0.
        businessSearchCategories.add(0, getDefaultBusinessSearchCategory());


        // A screen view event is sent each time the initial state is generated.
        EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.SEARCH_VIEW, null, null));
        // This is the only state built with the permission check on; every later state in this
        // class sets it to false.
        final BusinessSearchUiState initialState = new BusinessSearchUiState.Builder(BusinessSearchUiState.Type.STATE)
                .withCommunityId(mCommunityId)
                .withCommunityTags(businessSearchCategories)
                .withCategory(mBusinessSearchCategory)
                .withQuery(mQuery)
                .withSorting(mSorting)
                .withShowLoading(false)
                .withLocationErrorMessage(false)
                .withCheckLocationPermission(true)
                .build();
        setUIState(initialState);
    }

    @Override
    public void processAction(BusinessSearchAction action) {
        // The base class sees every action before this class dispatches it.
        super.processAction(action);
        AnalyticsEvent event;
        String businessAccountId;
        Business business;
        BusinessSearchUiState newState;

        switch (action.getType()) {
            case ACTION_SEARCH_BUSINESSES:
                // Drops any pending delayed result, so an earlier query cannot arrive after this
                // one.
                mCompositeDisposable.clear();

                BusinessSearchAction.Search searchAction = (BusinessSearchAction.Search) action;
                mQuery = searchAction.getQuery();

                // Categories are compared by name, because the default category is a new instance
                // each time. The event is tracked before the category is updated, so its
                // parameters carry the new query but the previous category. For example, leaving
                // the default category (empty name) adds no category parameter.
                if (searchAction.getCategory() != null &&
                        !searchAction.getCategory().getName().equals(mBusinessSearchCategory.getName())) {
                    event = AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON,
                            AnalyticsEventItemName.SEARCH_CATEGORIES,
                            AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.SEARCH_VIEW);
                    addParametersToAnalyticsEvent(event);
                    EventTracker.track(event);
                }

                // A null category keeps the current filter, so a query change alone stays within
                // the selected category.
                if (searchAction.getCategory() != null) {
                    mBusinessSearchCategory = searchAction.getCategory();
                }
                showLoading();
                // The current sorting is reused, so a new query keeps the list order.
                filterAndSortBusinesses(mSorting);
                break;
            case ACTION_SHOW_BUSINESS:
                BusinessSearchAction.ShowBusiness showBusinessAction = (BusinessSearchAction.ShowBusiness) action;
                businessAccountId = showBusinessAction.getBusiness().getAccountId();
                business = showBusinessAction.getBusiness();

                event = AnalyticsEventFactory.newBusinessClickEvent(AnalyticsEventItemType.LIST_ITEM,
                        AnalyticsEventItemName.BUSINESS,
                        AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.SEARCH_VIEW,
                        businessAccountId, business.getDisplayName(), showBusinessAction.getIndex(),
                        showBusinessAction.getMaxIndex());
                addParametersToAnalyticsEvent(event);
                EventTracker.track(event);
                // The navigation state is derived from the current state, so query, list and flags
                // carry over and only the destination and ids change.
                setUIState(getUiState().newBuilder(BusinessSearchUiState.Type.NAVIGATION)
                        .withNavigationDestination(BusinessSearchUiState.NavigationDestination.PROFILE)
                        .withCommunityId(mCommunityId)
                        .withBusinessAccountId(businessAccountId)
                        .build());
                break;
            case ACTION_SHOW_MAP_CLICKED:
                newState = getUiState().newBuilder(BusinessSearchUiState.Type.NAVIGATION)
                        .withNavigationDestination(BusinessSearchUiState.NavigationDestination.MAP)
                        .withCommunityId(mCommunityId)
                        .build();
                event = AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.SEARCH_MAP_BUTTON,
                        AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.SEARCH_VIEW);
                addParametersToAnalyticsEvent(event);
                EventTracker.track(event);
                setUIState(newState);
                break;
            case ACTION_SORT_RESULTS_GENERIC:
                BusinessSearchAction.SortResultsGeneric sortAction = (BusinessSearchAction.SortResultsGeneric) action;
                // Drops any pending delayed result so an older sort cannot overwrite this one.
                mCompositeDisposable.clear();

                showLoading();
                filterAndSortBusinesses(sortAction.getSortingType());
                // Runs after filterAndSortBusinesses. For name and date orders mSorting already
                // holds the new value, but for DISTANCE it changes only when a location arrives,
                // so the event carries the previous sorting.
                notifySortClickEvent();
                break;
            case ACTION_USER_LOCATION_ISSUE:
                // mSorting is the last ordering that succeeded, because DISTANCE is stored only
                // together with a location, so the list reloads in that order.
                filterAndSortBusinesses(mSorting);
                // The error state is set right away. The reload's result arrives after the delay,
                // and handleSearchResults then turns both the loading and error flags off.
                setUIState(getUiState().newBuilder(BusinessSearchUiState.Type.STATE)
                        .withShowLoading(true)
                        .withSorting(mSorting)
                        .withLocationErrorMessage(true)
                        .withCheckLocationPermission(false)
                        .build());
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading indicator and turns off any location error and permission check left from
     * an earlier state.
     */
    private void showLoading() {
        setUIState(getUiState().newBuilder(BusinessSearchUiState.Type.STATE)
                .withShowLoading(true)
                .withCheckLocationPermission(false)
                .withLocationErrorMessage(false)
                .build());
    }

    /**
     * Builds the query observable for the given ordering, records the ordering (synchronously
     * except for DISTANCE), and subscribes into mCompositeDisposable so the next search or unbind
     * can cancel it.
     */
    private void filterAndSortBusinesses(BusinessSorting sorting) {
        final boolean descending;
        Observable<BusinessesSearchResults> observable;

        switch (sorting) {
            case AZ:
                descending = false;
                observable = mBusinessesDataBase.getBusinessesByName(mCommunityId, mQuery,
                        mBusinessSearchCategory.getName(), descending).map(BusinessesSearchResults::new);
                mSorting = sorting;
                break;
            case ZA:
                descending = true;
                observable = mBusinessesDataBase.getBusinessesByName(mCommunityId, mQuery,
                        mBusinessSearchCategory.getName(), descending).map(BusinessesSearchResults::new);
                mSorting = sorting;
                break;
            case DISTANCE:
                // Reuse the last known user location, otherwise request a fresh one
                observable = Observable.defer(() -> {
                    final Location usrLocation = mUserLocation;
                    if (usrLocation == null) {
                        return mRxLocationHelper.getLocation(RxLocationHelper.LocationRequestType.ANY);
                    }
                    return Observable.just(OptionalCompat.of(usrLocation));

                }).flatMap(locationOptional -> {
                    final Location actualUserLocation = locationOptional.get();
                    // A null location yields a LocationError result with an empty list and leaves
                    // mSorting and the cached location unchanged.
                    if (actualUserLocation != null) {
                        mSorting = sorting;
                        mUserLocation = actualUserLocation;
                        return mBusinessesDataBase.getBusinessesByDistance(mCommunityId, mQuery,
                                mBusinessSearchCategory.getName(), actualUserLocation.getLatitude(),
                                actualUserLocation.getLongitude())
                                .compose(new MainThreadTransformer<>())
                                .map(BusinessesSearchResults::new);
                    }
                    return Observable.just(new BusinessesSearchResults(OptionalCompat.empty(),
                            BusinessesSearchResults.ErrorType.LocationError));
                }).onErrorReturn(e -> {
                    OptionalCompat<List<Business>> businessesEmptyOptional = OptionalCompat.empty();
                    return new BusinessesSearchResults(businessesEmptyOptional,
                            BusinessesSearchResults.ErrorType.LocationError);
                });
                break;
            case DATE_REVERSED:
                // Takes the category before the query and no direction flag, unlike the name
                // queries.
                observable = mBusinessesDataBase.getBusinessesByNameCreationDate(mCommunityId,
                        mBusinessSearchCategory.getName(), mQuery)
                        .map(BusinessesSearchResults::new);
                mSorting = sorting;
                break;
            // Behaves like A–Z but records whatever sorting was passed in.
            default:
                descending = false;
                observable = mBusinessesDataBase.getBusinessesByName(mCommunityId, mQuery,
                        mBusinessSearchCategory.getName(), descending)
                        .map(BusinessesSearchResults::new);
                mSorting = sorting;
                break;
        }

        // Every result is held 500 ms, then passed through MainThreadTransformer and handled.
        // Errors from the non-distance paths are only logged and publish no state; String.valueOf
        // turns a null message into the text "null".
        mCompositeDisposable.add(observable
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(new MainThreadTransformer<>())
                .subscribe(this::handleSearchResults, e -> Log.e(TAG, String.valueOf(e.getMessage()), e)));
    }

    private void handleSearchResults(BusinessesSearchResults results) {
        // Results that arrive while no view is attached are dropped without updating the state.
        if (!isViewAttached()) {
            return;
        }

        switch (results.getErrorType()) {
            case LocationError:
                // A location failure goes back through processAction as UserLocationIssue, which
                // reloads in the last successful order.
                processAction(new BusinessSearchAction.UserLocationIssue());
                return;
        }

        final BusinessSearchUiState.Builder builder = getUiState().newBuilder(BusinessSearchUiState.Type.STATE)
                .withCategory(mBusinessSearchCategory)
                .withQuery(mQuery.toLowerCase())
                .withSorting(mSorting)
                .withShowLoading(false)
                .withLocationErrorMessage(false)
                .withCheckLocationPermission(false);

        // Position from the cached location, or null when no location has been obtained yet.
        final BusinessSearchUiState newState = builder.withUserLatLng(
                mUserLocation != null ?
                        new LatLng(mUserLocation.getLatitude(), mUserLocation.getLongitude()) : null)
                .withBusinesses(results.getOptionalBusinesses().get())
                .build();
        setUIState(newState);
    }

    /**
     * Builds a new instance on each call. Its empty name is what addParametersToAnalyticsEvent
     * treats as "no category".
     */
    private BusinessSearchCategory getDefaultBusinessSearchCategory() {
        return new BusinessSearchCategory("", mDefaultCategoryTitle, R.drawable.category_all);
    }

    private void notifySortClickEvent() {
        final AnalyticsEvent event = AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.SEARCH_SORT,
                AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.SEARCH_VIEW);
        addParametersToAnalyticsEvent(event);
        EventTracker.track(event);
    }

    /**
     * Adds only values that are set. For example, the default category, an empty query and A–Z
     * sorting produce just the sort parameter.
     */
    private void addParametersToAnalyticsEvent(AnalyticsEvent event) {
        if (mBusinessSearchCategory != null && !TextUtils.isEmpty(mBusinessSearchCategory.getName())) {
            event.setParameter(EventAdditionalParameter.SEARCH_CATEGORY.getName(), mBusinessSearchCategory.getName());
        }
        if (!TextUtils.isEmpty(mQuery)) {
            event.setParameter(EventAdditionalParameter.SEARCH_QUERY.getName(), mQuery);
        }
        if (mSorting != null) {
            event.setParameter(EventAdditionalParameter.SEARCH_SORT.getName(), mSorting.getDisplayName());
        }
    }

    @Override
    protected void onViewUnbind() {
        super.onViewUnbind();

        // Cancels the pending delayed result so nothing is delivered after unbind. Clearing keeps
        // the container usable when the view binds again.
        mCompositeDisposable.clear();
    }
}
