/*
 * Shows merchant search inside the pay destination flow. It turns typed queries, row taps,
 * permission results and lifecycle events into SearchBusinessAction objects for the injected
 * presenter, and renders the states that presenter emits. The first state triggers an immediate
 * name search and a location permission check; once a location is available the presenter searches
 * again by distance. A chosen business comes back as a receiver that is handed to a parent
 * PayDestinationFragment. The results adapter is rebuilt for each result set and is also read when
 * a row is tapped.
 */
package com.melvevio.localeconomies.app.pay.search.merchant;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.pay.search.BaseSearchFragment;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragment;
import com.melvevio.localeconomies.app.pay.search.SearchResultsView;

import java.util.List;

import javax.inject.Inject;

public class SearchBusinessFragment extends BaseSearchFragment<SearchBusinessAction, SearchBusinessUiState>
        implements SearchResultsView, SearchBusinessAdapter.Listener {

    @Inject
    SearchBusinessPresenter mPresenter;
    @Inject
    ImageLoadingUtil mImageLoadingUtil;
    private SearchBusinessAdapter mAdapter;

    /**
     * Request code sent with the location permission request and matched in the permission
     * callbacks to pick out this fragment's responses.
     */
    private static final int mLocationRequestCode = 123;

    public static SearchBusinessFragment newInstance() {
        SearchBusinessFragment fragment = new SearchBusinessFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getSearchHint() {
        return R.string.pay_search_merchants_hint;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public BasePresenter<SearchBusinessAction, SearchBusinessUiState> createNewPresenter() {
        return mPresenter;
    }

    @Override
    public void displayState(State<SearchBusinessUiState> state) {
        super.displayState(state);
        switch (state.getType()) {
            case UI_STATE_INIT:
                // Starts a name search right away so results appear without a location, then
                // checks the permission, which may lead to a second, distance-ordered search.
                processAction(new SearchBusinessAction.ParamlessAction(SearchBusinessAction.ACTION_INIT));
                validateLocationPermission();
                break;

            case UI_STATE_SHOW_BUSINESSES:
                SearchBusinessUiState.ShowBusinesses data = (SearchBusinessUiState.ShowBusinesses) state;
                showBusinesses(data.getBusinesses(), data.getQuery());
                showResults();
                break;
            case UI_STATE_SHOW_PAY_AMOUNT_SCREEN:
                SearchBusinessUiState.ShowPayAmountScreen payAmountScreen =
                        (SearchBusinessUiState.ShowPayAmountScreen) state;
                // Outside a PayDestinationFragment parent the selection is dropped and nothing
                // happens.
                if (getParentFragment() instanceof PayDestinationFragment) {
                    ((PayDestinationFragment) getParentFragment()).onDestinationSelected(payAmountScreen.getReceiver());
                }
                break;
            case UI_STATE_SHOW_NO_RESULTS:
                showNoResultsMessage(R.string.fragment_search_results_merchants_no_results_text);
                break;
            case UI_STATE_SHOW_LOCATION_ERROR:
                showLocationErrorMessage();
                break;
        }
    }

    @Override
    public void onNewSearchQuery(String query) {
        processAction(new SearchBusinessAction.Search(SearchBusinessAction.ACTION_GET_BUSINESSES_ACTION, query));
    }

    /**
     * A fresh adapter for each result set keeps the query used for highlighting tied to the list
     * it produced.
     */
    private void showBusinesses(List<Business> businesses, String query) {
        mAdapter = new SearchBusinessAdapter(mImageLoadingUtil, businesses, query, this);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onBusinessSelected(int position, Business business) {
        // The last index is sent with the position; for example, a tap on position 2 of five rows
        // sends 2 and 4.
        processAction(new SearchBusinessAction.BusinessSelected(SearchBusinessAction.ACTION_BUSINESS_SELECTED,
                business, position, mAdapter.getMaxIndex()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void validateLocationPermission() {
        // A granted status goes straight to a location-based init. A denied status asks for the
        // permission, and the answer arrives in onPermissionGranted or onPermissionDenied. A
        // status of -2 falls back to the name-only init.
        int locationStatus = getPermissionStatus(Manifest.permission.ACCESS_FINE_LOCATION);
        switch (locationStatus) {
            case PackageManager.PERMISSION_GRANTED:
                processAction(new SearchBusinessAction.ParamlessAction(SearchBusinessAction.ACTION_INIT_WITH_LOCATION));
                break;
            case PackageManager.PERMISSION_DENIED:
                // The request needs a host activity, so it is skipped when the fragment is
                // detached, leaving only the name results already requested.
                if (getBaseActivity() != null && isAdded()) {
                    getBaseActivity().requestSinglePermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION, mLocationRequestCode);
                }
                break;
            case -2:
                processAction(new SearchBusinessAction.ParamlessAction(SearchBusinessAction.ACTION_INIT));
                break;
        }
    }

    private void showLocationErrorMessage() {
        if (isAdded() && getActivity() != null) {
            Toast.makeText(getActivity(), getActivity().getText(R.string.error_user_location_issue),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPermissionGranted(boolean fromUser, int state, int requestCode) {
        super.onPermissionGranted(fromUser, state, requestCode);

        // Other request codes are left to the base class.
        if (requestCode == mLocationRequestCode) {
            processAction(new SearchBusinessAction.ParamlessAction(SearchBusinessAction.ACTION_INIT_WITH_LOCATION));
        }
    }

    @Override
    public void onPermissionDenied(boolean fromUser, int state, int requestCode) {
        super.onPermissionDenied(fromUser, state, requestCode);

        if (requestCode == mLocationRequestCode) {
            // Without the permission, searches stay ordered by name.
            processAction(new SearchBusinessAction.ParamlessAction(SearchBusinessAction.ACTION_INIT));
        }
    }

    @Override
    public void onDestroy() {
        // Sent before the base class tears down, so pending database and location subscriptions
        // are cleared.
        processAction(new SearchBusinessAction.ParamlessAction(SearchBusinessAction.ACTION_DESTROY));
        super.onDestroy();
    }
}
