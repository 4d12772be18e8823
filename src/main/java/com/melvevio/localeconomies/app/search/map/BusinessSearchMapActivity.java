/*
 * Shows search results as pins on a Google map next to a horizontal, card-by-card pager of
 * businesses, and keeps the two in step. User input (marker taps, card taps, the pager settling,
 * permission grants, map readiness) becomes actions for the injected presenter through
 * processAction. Each resulting UI state comes back through displayState, which redraws markers,
 * scrolls the pager or opens a business profile. Two maps keyed by account id join the views: one
 * to the live Marker and one to the pager index. The MapView is fed the activity lifecycle calls,
 * and map work waits until onMapReady has stored the GoogleMap.
 */
package com.melvevio.localeconomies.app.search.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.activity.MvpActivity;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.presenter.v3.BasePresenter;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;
import com.melvevio.localeconomies.app.main.wallet.feed.ColuRecyclerViewPager;
import com.melvevio.localeconomies.app.search.map.adapters.MapPagerAdapter;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class BusinessSearchMapActivity extends
        MvpActivity<BusinessSearchMapAction, BusinessSearchMapUiState> implements OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, View.OnClickListener, MapPagerAdapter.OnBusinessPageClickListener {

    /**
     * Extra keys used by the newIntent builders; the query and category keys are set only by the
     * first builder, the campaign id and result flag only by the second.
     */
    public static final String ARGS_KEY_COMMUNITY_ID = "args_key_community_id";
    public static final String ARGS_KEY_QUERY = "args_key_query";
    public static final String ARGS_KEY_CATEGORY = "args_key_filter";
    public static final String ARGS_KEY_SORTING = "args_key_sorting";
    public static final String ARGS_CAMPAIGN_ID = "bundle_campaign_id";
    public static final String ARGS_KEY_USER_LATLNG = "args_key_user_latlng";
    public static final String BUNDLE_KEY_MAP = "bundle_key_map";
    public static final String ARGS_SHOULD_INITIATE_ACTIVITIES_WITH_RESULT = "args_initiate_activities_for_result_flag";
    /**
     * Request code for a business profile opened for a result; onActivityResult matches on it.
     */
    private final static int SET_RESULT_OK_CODE = 1;
    /**
     * Sent with the fine-location permission request and checked again in onPermissionGranted.
     */
    final int REQUEST_CODE_PERMISSION_LOCATION = 123;

    /**
     * Returned as is by createNewPresenter, so it has to be injected by the time the base class
     * asks for it.
     */
    @Inject
    BusinessSearchMapPresenter mPresenter;
    @Inject
    ImageLoadingUtil mImageLoadingUtil;

    private ColuRecyclerViewPager mMapRecyclerViewPager;
    private boolean shouldInitiateActivitiesWithResult = false;
    private View mMapPagerLayout;
    private MapPagerAdapter mMapPagerAdapter;
    private RecyclerView.OnScrollListener mOnScrollListener;
    private View mEmptyState;
    private MapView mMapView;
    private GoogleMap mGoogleMap;
    /**
     * Account id to the Marker now on the map for it; each redraw puts the new Marker object here,
     * so tags and this map stay in step.
     */
    private HashMap<String, Marker> mMarkersMap;
    /**
     * Account id to its index in the adapter's list, rebuilt with each business list in
     * setupBusinessMarkers.
     */
    private HashMap<String, Integer> mBusinessesPagerLocation;
    /**
     * The marker currently drawn with the selected pin; null after the map is cleared and before
     * any selection.
     */
    private Marker mFocusedMarker;

    public BusinessSearchMapActivity() {
    }

    /**
     * Launch intent for a query or category search; the result flag is not set, so onCreate reads
     * it as false.
     */
    public static Intent newIntent(Context context, String communityId, String query,
                                   String filterCategory, BusinessStorage.BusinessSorting businessSorting, LatLng latLng) {
        Intent intent = new Intent(context, BusinessSearchMapActivity.class);
        intent.putExtra(ARGS_KEY_COMMUNITY_ID, communityId);
        intent.putExtra(ARGS_KEY_QUERY, query);
        intent.putExtra(ARGS_KEY_CATEGORY, filterCategory);
        intent.putExtra(ARGS_KEY_SORTING, businessSorting);
        intent.putExtra(ARGS_KEY_USER_LATLNG, latLng);
        return intent;
    }

    /**
     * Launch intent for a campaign search; passing true for shouldInitiateWithResult makes
     * business profiles open for a result, so an OK from a profile also closes this screen.
     */
    public static Intent newIntent(Context context, String communityId, BusinessStorage.BusinessSorting businessSorting,
                                   String campaignId, LatLng userLatLng, Boolean shouldInitiateWithResult) {
        Intent intent = new Intent(context, BusinessSearchMapActivity.class);
        intent.putExtra(ARGS_KEY_COMMUNITY_ID, communityId);
        intent.putExtra(ARGS_KEY_SORTING, businessSorting);
        intent.putExtra(ARGS_CAMPAIGN_ID, campaignId);
        intent.putExtra(ARGS_KEY_USER_LATLNG, userLatLng);
        intent.putExtra(ARGS_SHOULD_INITIATE_ACTIVITIES_WITH_RESULT, shouldInitiateWithResult);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_map);
        // The slide-in transition is applied only below Android P; onBackPressed plays the
        // matching exit under the same check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.enter_from_right, R.anim.anim_hold);
        }

        // initViews must run first because it assigns mMapView, which the steps below use.
        initViews();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarColor(R.color.business_profile_header_bg);
            setDarkStatusBarIconsColor(true);
        }

        // onSaveInstanceState keeps the map view's own state in a nested bundle under
        // BUNDLE_KEY_MAP; on a fresh start the map view gets null.
        Bundle bundle = null;
        if (savedInstanceState != null) {
            bundle = savedInstanceState.getBundle(BUNDLE_KEY_MAP);
        }

        // MapView needs its onCreate before getMapAsync is called in initGoogleMap.
        mMapView.onCreate(bundle);

        if (getIntent() != null) {
            shouldInitiateActivitiesWithResult = getIntent().getBooleanExtra(ARGS_SHOULD_INITIATE_ACTIVITIES_WITH_RESULT,
                    false);
        }

        initGoogleMap();
    }

    private void initViews() {
        mMapView = (MapView) findViewById(R.id.activity_search_map_map);
        mMapRecyclerViewPager = (ColuRecyclerViewPager) findViewById(R.id.activity_search_map_pager);
        findViewById(R.id.activity_search_map_back).setOnClickListener(this);
        mEmptyState = findViewById(R.id.activity_search_map_empty_state_layout);
        mMapPagerLayout = findViewById(R.id.activity_search_map_pager_layout);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        mMapRecyclerViewPager.setLayoutManager(layoutManager);
        mMapRecyclerViewPager.setHasFixedSize(true);

        // Reports the pager position only when scrolling comes to rest, so a fling across several
        // cards produces a single page-change action carrying the final position.
        mOnScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    processAction(new BusinessSearchMapAction.OnPageChanged(BusinessSearchMapAction.Type.ACTION_BUSINESS_PAGE_CHANGED, mMapRecyclerViewPager.getCurrentPosition()));
                }
            }
        };

        mMapRecyclerViewPager.addOnScrollListener(mOnScrollListener);

    }


    /**
     * Until this runs mGoogleMap is null; the map and camera calls in displayState sit under the
     * isMapReady check. The toolbar shown on marker taps is hidden and the raw style applied
     * before the presenter is told the map can be drawn on.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));

        processAction(new BusinessSearchMapAction.MapReady(BusinessSearchMapAction.Type.ACTION_MAP_READY));
    }

    @Override
    protected void onResume(boolean hadOrientationChanged) {
        super.onResume(hadOrientationChanged);
        // Resume, pause and destroy are forwarded so the MapView follows the activity's lifecycle.
        mMapView.onResume();
    }

    private void initGoogleMap() {
        // Initializes the Maps classes before the asynchronous map request, whose answer arrives
        // in onMapReady.
        MapsInitializer.initialize(this);
        mMapView.getMapAsync(this);
    }

    /**
     * Turns on the my-location layer and moves the camera straight to the user at zoom 18, but
     * only if fine or coarse location is granted; with neither, nothing changes.
     */
    private void enableLocationButtonOnMap(LatLng userLatLng) {

        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

            mGoogleMap.setMyLocationEnabled(true);

            final float defaultZoomLevel = 18.0f;
            CameraUpdate currentLocation = CameraUpdateFactory.newLatLngZoom(userLatLng, defaultZoomLevel);
            mGoogleMap.moveCamera(currentLocation);
        }
    }

    /**
     * Checks fine location only: if already granted the presenter is told at once; if denied, a
     * request with REQUEST_CODE_PERMISSION_LOCATION is made and its grant comes back through
     * onPermissionGranted. Any other status does nothing.
     */
    private void requestLocationPermissions() {
        switch (getPermissionStatus(Manifest.permission.ACCESS_FINE_LOCATION)) {
            case PackageManager.PERMISSION_GRANTED:
                processAction(new BusinessSearchMapAction.LocationPermissionGranted(BusinessSearchMapAction.Type.ACTION_ON_LOCATION_PERMISSION_GRANTED));
                break;
            case PackageManager.PERMISSION_DENIED:
                requestSinglePermission(this, Manifest.permission.ACCESS_FINE_LOCATION,
                        REQUEST_CODE_PERMISSION_LOCATION);
                break;
            case -2:
            default:
        }
    }

    @Override
    public void onPermissionDenied(boolean permissionDeniedForever, int permissionRequestId, int requestCode) {
        super.onPermissionDenied(permissionDeniedForever, permissionRequestId, requestCode);
    }

    @Override
    public void onPermissionGranted(boolean permissionDeniedForever, int permissionRequestId, int requestCode) {
        super.onPermissionGranted(permissionDeniedForever, permissionRequestId, requestCode);
        // Only grants for the location request are forwarded to the presenter; others are left to
        // the base class.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            processAction(new BusinessSearchMapAction.LocationPermissionGranted(BusinessSearchMapAction.Type.ACTION_ON_LOCATION_PERMISSION_GRANTED));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map view's state goes into its own bundle, seeded with the current entries, so
        // onCreate can find it under BUNDLE_KEY_MAP and hand it back to the map view.
        Bundle mapViewSaveState = new Bundle(outState);
        mMapView.onSaveInstanceState(mapViewSaveState);
        outState.putBundle(BUNDLE_KEY_MAP, mapViewSaveState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The listener is detached so the pager no longer reports page changes to this activity.
        mMapRecyclerViewPager.removeOnScrollListener(mOnScrollListener);
        mOnScrollListener = null;
    }

    /**
     * STATE either shows the empty layout, keeping the pager's container visible but hiding the
     * pager itself, or, once the map is ready, acts on the one map update the state names;
     * NAVIGATION opens the chosen business profile.
     */
    @Override
    public void displayState(BusinessSearchMapUiState uiState) {
        super.displayState(uiState);
        switch (uiState.getType()) {
            case STATE:
                if (uiState.isEmptyState()) {
                    mEmptyState.setVisibility(View.VISIBLE);
                    mMapPagerLayout.setVisibility(View.VISIBLE);
                    mMapRecyclerViewPager.setVisibility(View.GONE);
                } else if (uiState.isMapReady()) {
                    String accountId = uiState.getCurrentSelectedBusinessAccountId();

                    mEmptyState.setVisibility(View.GONE);
                    mMapRecyclerViewPager.setVisibility(View.VISIBLE);

                    // INIT asks for location only when no user position is known yet,
                    // USER_LOCATION centres on a known position, BUSINESSES rebuilds adapter and
                    // markers, and UPDATE_SELECTED only moves the selection.
                    switch (uiState.getMapUpdate()) {
                        case INIT:
                            if (uiState.getUserLatLng() == null) {
                                requestLocationPermissions();
                            }
                            break;
                        case USER_LOCATION:
                            if (uiState.getUserLatLng() != null) {
                                enableLocationButtonOnMap(uiState.getUserLatLng());
                            }
                            break;
                        case BUSINESSES:
                            if (uiState.getBusinesses() != null) {
                                // A new adapter is made for each list; markers are built next so
                                // mBusinessesPagerLocation is filled before
                                // scrollToBusinessAndHighlight reads it.
                                mMapPagerAdapter = new MapPagerAdapter(mImageLoadingUtil, uiState.getBusinesses(), this);
                                mMapRecyclerViewPager.setAdapter(mMapPagerAdapter);
                                mMapPagerLayout.setVisibility(View.VISIBLE);
                                setupBusinessMarkers(uiState.getBusinesses(), accountId);
                                scrollToBusinessAndHighlight(accountId);
                            }
                            break;
                        case UPDATE_SELECTED:
                            updateSelectedBusiness(accountId);
                            scrollToBusinessAndHighlight(accountId);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case NAVIGATION:
                String accountId = uiState.getBusinessAccountId();
                String communityId = uiState.getCommunityId();
                // With the flag from the second newIntent builder, the profile is opened for a
                // result and passed true, so onActivityResult can close this screen when it
                // returns RESULT_OK.
                if (shouldInitiateActivitiesWithResult) {
                    startActivityForResult(
                            NewBusinessProfileActivity.Companion.newIntent(this, communityId, accountId, true),
                            SET_RESULT_OK_CODE);
                } else {
                    startActivity(NewBusinessProfileActivity.Companion.newIntent(this, communityId, accountId));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK from the profile opened with SET_RESULT_OK_CODE is passed on to whoever
        // started this screen, which then finishes.
        if (requestCode == SET_RESULT_OK_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public BasePresenter<BusinessSearchMapAction, BusinessSearchMapUiState> createNewPresenter() {
        return mPresenter;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The tag holds the account id, set each time a marker is added. The scroll listener is
        // detached while the click is handled so that pager movement caused by the selection is
        // not reported back as a page change. Returning false keeps the map's default marker
        // behaviour of centring on it and showing its title.
        final String accountId = (String) marker.getTag();
        mMapRecyclerViewPager.removeOnScrollListener(mOnScrollListener);
        processAction(new BusinessSearchMapAction.MarkerClicked(BusinessSearchMapAction.Type.ACTION_MARKER_CLICKED, accountId));
        mMapRecyclerViewPager.addOnScrollListener(mOnScrollListener);

        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.activity_search_map_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBusinessPageClick(String accountId) {
        // A card tap becomes a business-clicked action; what follows is up to the presenter.
        processAction(new BusinessSearchMapAction.BusinessClicked(BusinessSearchMapAction.Type.ACTION_BUSINESS_CLICKED, accountId));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.anim_hold, R.anim.exit_to_right);
        }
    }

    /**
     * Replaces every pin with one per business at its coordinates, rebuilds both lookup maps from
     * scratch, then marks the selected business. The map is cleared first, so mFocusedMarker is
     * reset rather than left pointing at a removed marker. If two businesses share an account id
     * the later wins in both maps, e.g. ids at indexes 2 and 5 map to pager index 5. A null or
     * empty list leaves the map and both lookups as they were.
     */
    private void setupBusinessMarkers(List<Business> businesses, String selectedAccountId) {

        if (businesses != null && !businesses.isEmpty()) {
            mMarkersMap = new HashMap<>();
            mBusinessesPagerLocation = new HashMap<>();
            Business business;
            mGoogleMap.clear();
            mFocusedMarker = null;

            for (int i = 0; i < businesses.size(); i++) {
                business = businesses.get(i);
                final String accountId = business.getAccountId();
                final String title = business.getDisplayName();
                final double latitude = business.getCoordinates().getLatitude();
                final double longitude = business.getCoordinates().getLongitude();
                final LatLng markerPosition = new LatLng(latitude, longitude);

                // add marker to the map
                final MarkerOptions markerOptions = new MarkerOptions()
                        .position(markerPosition).title(title)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.unselected_pin));
                final Marker marker = mGoogleMap.addMarker(markerOptions);

                // set marker tag to business accountId to identify on click
                marker.setTag(accountId);

                // cache markers per accountId on the mMarkersMap HashMap
                mMarkersMap.put(accountId, marker);

                // cache the pager position per accountId on the mBusinessesPagerLocation HashMap
                mBusinessesPagerLocation.put(accountId, i);
            }

            updateSelectedBusiness(selectedAccountId);

            // The marker click listener is set only once markers exist.
            mGoogleMap.setOnMarkerClickListener(this);
        }
    }

    private void scrollToBusinessAndHighlight(String accountId) {
        // An account id with no pager index, such as one absent from the last list, does nothing;
        // the null check comes before the Integer is unboxed.
        if (mBusinessesPagerLocation.get(accountId) != null) {
            int position = mBusinessesPagerLocation.get(accountId);
            mMapPagerAdapter.setHighlightedPosition(position);
            mMapRecyclerViewPager.scrollToPosition(position);
        }
    }

    private void updateSelectedBusiness(String accountId) {
        // Pins are redrawn, not restyled: the chosen marker is removed and re-added with the
        // selected pin and the same tag, and the old focused one, if different, is re-added with
        // the unselected pin; both new objects replace the old ones in mMarkersMap. Does nothing
        // for an unknown account or before the map is ready.
        if (mMarkersMap.containsKey(accountId) && mGoogleMap != null) {
            final Marker currentMarker = mMarkersMap.get(accountId);

            final MarkerOptions markerOptions = new MarkerOptions()
                    .position(currentMarker.getPosition()).title(currentMarker.getTitle())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.selected_pin));

            currentMarker.remove();
            Marker newMarker = mGoogleMap.addMarker(markerOptions);
            newMarker.setTag(accountId);
            mMarkersMap.put(accountId, newMarker);

            // When the same business is chosen again, the focused marker is the one just removed,
            // so it is not brought back as unselected.
            if (mFocusedMarker != null && mFocusedMarker != currentMarker) {
                String markerTag = (String) mFocusedMarker.getTag();

                final MarkerOptions oldMarkerOptions = new MarkerOptions()
                        .position(mFocusedMarker.getPosition()).title(mFocusedMarker.getTitle())
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.unselected_pin));
                mFocusedMarker.remove();
                Marker newUnselectedMarker = mGoogleMap.addMarker(oldMarkerOptions);
                newUnselectedMarker.setTag(markerTag);
                mMarkersMap.put(markerTag, newUnselectedMarker);
            }

            mFocusedMarker = newMarker;
            // Zooms in to at least 18 but never out: a current zoom of 12 becomes 18, while 19.5
            // is kept.
            float zoom = mGoogleMap.getCameraPosition().zoom;
            if (zoom < 18.0f) {
                zoom = 18f;
            }
            final CameraPosition cameraPosition = new CameraPosition.Builder().target(newMarker.getPosition())
                    .zoom(zoom).build();
            final CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            mGoogleMap.animateCamera(cameraUpdate);
        }
    }
}
