/*
 * Drives the search-results map screen by turning view actions into UI states and pushing them
 * through displayState. Results come from the business database, or for campaign sorting from the
 * campaign's classifications. They then pass a step that shifts repeated coordinates slightly so
 * pins do not stack, and reach handleSearchResults on the main thread, which stores them and
 * selects the first business. The query runs only when a user-location-update action arrives. That
 * action comes either from the view or from fetchUserLocation after a permission-granted action.
 * All subscriptions share one CompositeDisposable, which is cleared when the view unbinds.
 */
package com.melvevio.localeconomies.app.search.map;

import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.network.models.Coordinates;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v3.BasePresenter;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.utils.MainThreadTransformer;
import com.melvevio.localeconomies.app.injection.qualifiers.BusinessSorting;
import com.melvevio.localeconomies.app.injection.qualifiers.CampaignId;
import com.melvevio.localeconomies.app.injection.qualifiers.Category;
import com.melvevio.localeconomies.app.injection.qualifiers.CommunityId;
import com.melvevio.localeconomies.app.injection.qualifiers.Query;
import com.melvevio.localeconomies.app.search.BusinessesSearchResults;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Business search map presenter. Responsible for displaying the results as pins on Maps and deciding when to update the UI
 */
public class BusinessSearchMapPresenter extends BasePresenter<BusinessSearchMapAction, BusinessSearchMapUiState> {

    private static final String TAG = BusinessSearchMapPresenter.class.getSimpleName();
    private final String mQuery;
    private final String mCommunityId;
    private final BusinessStorage.BusinessSorting mSorting;
    private final String mCategory;
    /**
     * Position supplied at construction. It is used only while no location update has supplied
     * one, and if it is null as well, distance sorting falls back to name order.
     */
    private final LatLng mUserLatLng;
    private final BusinessesDataBase mBusinessesDataBase;
    private final RxLocationHelper mRxLocationHelper;
    /**
     * Latest position from a user-location-update action. An update carrying null resets it, so
     * the injected position applies again.
     */
    private LatLng mLocationUpdateLatLng;
    private String mCampaignId;
    /**
     * Cleared rather than disposed on unbind, so the same container keeps accepting subscriptions
     * after the view binds again.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Last delivered result list. Page-change actions read a business from it by position.
     */
    private List<Business> mBusinesses;
    private CampaignRepository mCampaignRepository;

    @Inject
    BusinessSearchMapPresenter(PresentersStateCache presentersStateCache,
                               @CommunityId String communityId,
                               @Query String query,
                               @Category String category,
                               @BusinessSorting BusinessStorage.BusinessSorting sorting,
                               BusinessesDataBase businessesDataBase,
                               RxLocationHelper rxLocationHelper,
                               @com.melvevio.localeconomies.app.injection.qualifiers.LatLng LatLng userLatLng,
                               CampaignRepository campaignRepository,
                               @CampaignId String campaignId) {
        super(presentersStateCache);
        this.mQuery = query;
        this.mCategory = category;
        this.mSorting = sorting;
        this.mCommunityId = communityId;
        this.mUserLatLng = userLatLng;
        this.mBusinessesDataBase = businessesDataBase;
        this.mRxLocationHelper = rxLocationHelper;
        this.mCampaignRepository = campaignRepository;
        this.mCampaignId = campaignId;
    }

    /**
     * Picks the query by sorting mode, then nudges overlapping pins and passes the list to the
     * view on the main thread. It reads the latest position carried by location updates and falls
     * back to the injected position.
     */
    private void filterAndSortBusinesses() {
        // Example: with an injected (10, 20) and an update carrying (11, 21), the query uses (11,
        // 21). A later update carrying null brings the query back to (10, 20).
        LatLng userLatLng = mLocationUpdateLatLng != null ? mLocationUpdateLatLng : mUserLatLng;
        Location userCurrentLocation = null;
        if (userLatLng != null) {
            // This Location carries the chosen coordinates. It stays null when no position is
            // known.
            userCurrentLocation = new Location("");
            userCurrentLocation.setLatitude(userLatLng.latitude);
            userCurrentLocation.setLongitude(userLatLng.longitude);
        }
        Observable<BusinessesSearchResults> businessesSearchResultsObservable;
        switch (mSorting) {
            case CAMPAIGN:
                // Copied into a variable that is never reassigned, because a lambda can only
                // capture effectively final locals and userCurrentLocation is reassigned above.
                Location finalUserCurrentLocation = userCurrentLocation;
                // Campaign sorting ignores the query and category. It loads the campaign once and
                // flattens it into a database stream filtered by the campaign's classifications
                // and the community, passing the position along, which may be null.
                businessesSearchResultsObservable = mCampaignRepository.getCampaign(mCampaignId)
                        .flatMapObservable(campaign -> mBusinessesDataBase.getBusinessesByClassifications(campaign.getClassifications(), mCommunityId, finalUserCurrentLocation))
                        .map(BusinessesSearchResults::new);
                break;
            case DISTANCE:
                // Distance sorting needs a position. Without one it runs the same name query as
                // the default branch.
                if (userLatLng != null) {
                    businessesSearchResultsObservable = mBusinessesDataBase.getBusinessesByDistance(mCommunityId, mQuery, mCategory, userLatLng.latitude, userLatLng.longitude)
                            .compose(new MainThreadTransformer<>())
                            .map(BusinessesSearchResults::new);
                } else {
                    businessesSearchResultsObservable = mBusinessesDataBase.getBusinessesByName(mCommunityId, mQuery, mCategory, false)
                            .map(BusinessesSearchResults::new);
                }
                break;

            case DATE_REVERSED:
                // Here the category argument comes before the query, unlike the other database
                // calls, so keep this order when editing.
                businessesSearchResultsObservable = mBusinessesDataBase.getBusinessesByNameCreationDate(mCommunityId, mCategory, mQuery)
                        .map(BusinessesSearchResults::new);
                break;

            case ZA:
                businessesSearchResultsObservable = mBusinessesDataBase.getBusinessesByName(mCommunityId, mQuery, mCategory, true)
                        .map(BusinessesSearchResults::new);
                break;
            // Every sorting not named above, including the plain name order, lands here with the
            // reverse flag set to false, while ZA passes true.
            default:
                businessesSearchResultsObservable = mBusinessesDataBase.getBusinessesByName(mCommunityId, mQuery, mCategory, false)
                        .map(BusinessesSearchResults::new);
                break;
        }

        mCompositeDisposable.add(businessesSearchResultsObservable
                .map(businessesSearchResults -> {
                    // Adjusts positions only when a non-empty list is present. Missing or empty
                    // results pass through unchanged, so handleSearchResults still sees them and
                    // shows the empty state.
                    if (businessesSearchResults.getOptionalBusinesses() != null && businessesSearchResults.getOptionalBusinesses().get() != null && !businessesSearchResults.getOptionalBusinesses().get().isEmpty()) {
                        List<Business> mutatedResults = mutateBusinessLocations(businessesSearchResults.getOptionalBusinesses().get());
                        // Rebuilds the results with the adjusted list and keeps the original error
                        // type.
                        return new BusinessesSearchResults(OptionalCompat.of(mutatedResults), businessesSearchResults.getErrorType());
                    }
                    return businessesSearchResults;
                })
                .compose(new MainThreadTransformer<>())
                .subscribe(businessesSearchResults -> handleSearchResults(businessesSearchResults),
                        e -> Log.e(TAG, String.valueOf(e.getMessage()), e)));
    }

    // the businesses with the same location get stuck under one marker
    private List<Business> mutateBusinessLocations(List<Business> businesses) {
        // Holds hash codes rather than coordinates. Two businesses count as sharing a location
        // whenever their Coordinates hash codes are equal.
        Set<Integer> mCoordinatesHashCodes = new HashSet<>();

        for (Business business : businesses) {
            int coordinatesHashCode = business.getCoordinates().hashCode();
            // The first business at a location keeps its position, and its hash stays in the set.
            // Example: with three businesses at (10, 20), the first is recorded. The second and
            // third both match that hash, and each gets its own random shift.
            if(mCoordinatesHashCodes.contains(coordinatesHashCode)) {
                float latitude = changeAxisValue(business.getCoordinates().getLatitude());
                float longitude = changeAxisValue(business.getCoordinates().getLongitude());
                Coordinates coordinates = new Coordinates(latitude, longitude);
                mCoordinatesHashCodes.add(coordinates.hashCode());
                // Changes the Business objects in place. The returned list is the same instance
                // that was passed in.
                business.setCoordinates(coordinates);
            } else {
                mCoordinatesHashCodes.add(coordinatesHashCode);
            }
        }
        return businesses;
    }

    private float changeAxisValue(float currentValue) {
        // Math.random() lies in [0, 1), so the shift lies in [-0.00005, 0.00005) degrees, about
        // 5.5 m of latitude at most. Example: a draw of 0.8 adds 0.3 / 10000 = 0.00003.
        return (float) (currentValue + (Math.random() - 0.5) / 10000.0);
    }

    private void handleSearchResults(BusinessesSearchResults businessesSearchResults) {
        // The list may be null, and the checks below treat null like an empty list.
        mBusinesses = businessesSearchResults.getOptionalBusinesses().get();
        String currentSelectedBusinessAccountId = null;
        if (mBusinesses != null && !mBusinesses.isEmpty()) {
            // Every new result set selects its first business, which replaces any earlier
            // selection.
            currentSelectedBusinessAccountId = mBusinesses.get(0).getAccountId();
        }
        // newBuilder carries the map-ready flag and community id over from the current state. This
        // state replaces only the list, the selection and the empty flag.
        displayState(getUiState().newBuilder(BusinessSearchMapUiState.Type.STATE)
                .withBusinesses(mBusinesses)
                .withMapUpdate(BusinessSearchMapUiState.MapUpdate.BUSINESSES)
                .withIsEmptyState(mBusinesses == null || mBusinesses.isEmpty())
                .withCurrentSelectedBusinessAccountId(currentSelectedBusinessAccountId)
                .build());
    }

    @Override
    protected BusinessSearchMapUiState generateInitialUiState() {
        // Sends a screen-view event every time an initial state is built.
        EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.SEARCH_MAP, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.SEARCH_VIEW));
        // The starting state has the map not ready, no businesses and nothing for the view to
        // redraw.
        return new BusinessSearchMapUiState.Builder(BusinessSearchMapUiState.Type.STATE)
                .withIsMapReady(false)
                .withMapUpdate(BusinessSearchMapUiState.MapUpdate.NONE)
                .withCommunityId(mCommunityId)
                .build();
    }

    @Override
    public void processAction(BusinessSearchMapAction action) {
        // The base presenter handles the action first, and then this class reacts to it.
        super.processAction(action);
        switch (action.getType()) {
            case ACTION_BUSINESS_CLICKED:
                BusinessSearchMapAction.BusinessClicked businessClickedAction = (BusinessSearchMapAction.BusinessClicked) action;
                // Built from a fresh builder, so the navigation state carries only the clicked
                // account id and the community, not the current list or selection.
                displayState(new BusinessSearchMapUiState.Builder(BusinessSearchMapUiState.Type.NAVIGATION)
                        .withBusinessAccountId(businessClickedAction.getBusinessAccountId())
                        .withCommunityId(mCommunityId)
                        .build());
                break;

            case ACTION_BUSINESS_PAGE_CHANGED:
                BusinessSearchMapAction.OnPageChanged pageChangedAction = (BusinessSearchMapAction.OnPageChanged) action;
                int pageIndex = pageChangedAction.getPageIndex();
                // Assumes the pager shows businesses in the same order as mBusinesses, so page N
                // maps to mBusinesses.get(N).
                Business selectedBusiness = mBusinesses.get(pageIndex);
                // Skips the redraw when the page already shows the selected business. This stops a
                // marker tap that moves the pager from causing a second UPDATE_SELECTED for the
                // same business.
                if (shouldUpdateMap(selectedBusiness.getAccountId())) {
                    displayState(getUiState().newBuilder(BusinessSearchMapUiState.Type.STATE)
                            .withIsMapReady(true)
                            .withMapUpdate(BusinessSearchMapUiState.MapUpdate.UPDATE_SELECTED)
                            .withCurrentSelectedBusinessAccountId(selectedBusiness.getAccountId())
                            .build());
                }
                break;

            case ACTION_MARKER_CLICKED:
                BusinessSearchMapAction.MarkerClicked markerClickedAction = (BusinessSearchMapAction.MarkerClicked) action;
                String selectedBusinessAccountId = markerClickedAction.getBusinessAccountId();
                if (shouldUpdateMap(selectedBusinessAccountId)) {
                    displayState(getUiState().newBuilder(BusinessSearchMapUiState.Type.STATE)
                            .withIsMapReady(true)
                            .withMapUpdate(BusinessSearchMapUiState.MapUpdate.UPDATE_SELECTED)
                            .withCurrentSelectedBusinessAccountId(selectedBusinessAccountId)
                            .build());
                }
                break;

            case ACTION_USER_LOCATION_UPDATE:
                BusinessSearchMapAction.UserLocationUpdate userLocationUpdate = (BusinessSearchMapAction.UserLocationUpdate) action;
                // The position is stored even when it is null, and filterAndSortBusinesses then
                // falls back to the injected position.
                mLocationUpdateLatLng = userLocationUpdate.getUserLatLng();
                // Subscribes a new query with the new position. Its results arrive through
                // handleSearchResults, separately from the location state pushed below, and the
                // earlier subscription stays in the container.
                filterAndSortBusinesses();
                // The user position is passed on exactly as received, including null.
                displayState(getUiState().newBuilder(BusinessSearchMapUiState.Type.STATE)
                        .withMapUpdate(BusinessSearchMapUiState.MapUpdate.USER_LOCATION)
                        .withUserLatLng(userLocationUpdate.getUserLatLng())
                        .build()
                );
                break;

            case ACTION_ON_LOCATION_PERMISSION_GRANTED:
                fetchUserLocation();
                break;

            case ACTION_MAP_READY:
                displayState(getUiState().newBuilder(BusinessSearchMapUiState.Type.STATE)
                        .withIsMapReady(true)
                        .withMapUpdate(BusinessSearchMapUiState.MapUpdate.INIT)
                        .build());
                break;

            default:
                break;
        }
    }

    private void fetchUserLocation() {
        // Errors become an empty optional, so a failed lookup still produces a location-update
        // action and therefore a query.
        mCompositeDisposable.add(mRxLocationHelper.getLocation(RxLocationHelper.LocationRequestType.ANY)
                .compose(new MainThreadTransformer<>())
                .onErrorReturn(throwable -> OptionalCompat.empty())
                .subscribe(optionalLocation -> {
                    // The location may be null, and the resulting update then carries no position.
                    Location location = optionalLocation.get();
                    LatLng latLng = null;
                    if (location != null) {
                        latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    }
                    // Feeds the result back through processAction, so the base presenter sees it
                    // like any action from the view.
                    processAction(new BusinessSearchMapAction.UserLocationUpdate(BusinessSearchMapAction.Type.ACTION_USER_LOCATION_UPDATE, latLng));
                }, throwable -> Log.e(TAG, String.valueOf(throwable.getMessage()))));
    }

    private boolean shouldUpdateMap(String selectedBusinessAccountId) {
        String currentSelectedBusinessAccountId = getUiState().getCurrentSelectedBusinessAccountId();
        // Example: with "A" selected, "A" returns false and "B" returns true. With nothing
        // selected, or an empty id, any id returns true.
        return TextUtils.isEmpty(currentSelectedBusinessAccountId) || !currentSelectedBusinessAccountId.equals(selectedBusinessAccountId);
    }

    @Override
    protected void onViewUnbind() {
        super.onViewUnbind();
        // Cancels the pending location and search subscriptions so their results are not delivered
        // after the view is gone.
        mCompositeDisposable.clear();
    }
}
