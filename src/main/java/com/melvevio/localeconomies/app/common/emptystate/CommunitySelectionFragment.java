/*
 * Screen that lists suggested communities for the user to join, shown both during onboarding and
 * from settings, as the argument flag tells. User clicks, dialog button callbacks and
 * bootstrapping results become EmptyStateAction objects passed through processAction to the
 * injected presenter. The presenter's replies arrive in displayState, which switches the list, the
 * error layout, the loading indicator or dialogs, or hands off to the host activity. A fresh state
 * begins by asking for the SIM-card country, and the list shows placeholder loading rows until
 * real suggestions replace them.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.dialog.v2.BootstrappingErrorDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.fragment.v2.MvpFragment;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommunitySelectionFragment extends MvpFragment<EmptyStateAction, EmptyStateUiState> implements AlertDialogFragmentCallbacks, RowClickListener, View.OnClickListener {

    /**
     * Boolean argument key, also read by CommunitySelectionFragmentModule to configure the
     * presenter.
     */
    public static final String ARGS_KEY_INITIATED_BY_SETTINGS = "ARGS_KEY_INITIATED_BY_SETTINGS";

    @Inject
    ImageLoadingUtil mImageLoadingUtil;

    private LocalEconomiesListAdapter mAdapter;
    private UltimateRecyclerView mRecyclerView;
    private LinearLayout mErrorGettingLocalEconomiesMessage;
    /**
     * Read once in onCreateView; onResume uses it to choose the toolbar style.
     */
    private boolean isOpenFromSettings;

    /**
     * Returned by createNewPresenter, so the presenter comes from the injection graph rather than
     * being built here.
     */
    @Inject
    CommunitySelectionPresenter mPresenter;

    public CommunitySelectionFragment() {
    }

    public static CommunitySelectionFragment newInstance(Bundle bundle) {
        CommunitySelectionFragment emptyStateFragment = new CommunitySelectionFragment();
        emptyStateFragment.setArguments(bundle);
        return emptyStateFragment;
    }

    public static Bundle generateBundle(boolean isInitiatedBySettings) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARGS_KEY_INITIATED_BY_SETTINGS, isInitiatedBySettings);
        return bundle;
    }

    /**
     * Entry points for a bootstrap result delivered from outside; both only forward the result,
     * and the screen reacts when displayState receives the matching state.
     */
    public void onBootstrappingSuccess() {
        processAction(new EmptyStateAction.ParamlessAction(EmptyStateAction.ACTION_SETTINGS_SCREEN_BOOTSTRAPPING_SUCCESS));
    }

    public void onBootstrappingFailure(String bootstrapError) {
        processAction(new EmptyStateAction.BootstrappingFailedAction(EmptyStateAction.ACTION_SETTINGS_SCREEN_BOOTSTRAPPING_FAILURE, bootstrapError));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_select_community, container, false);
        // Missing arguments count as not opened from settings.
        isOpenFromSettings = getArguments() != null && getArguments().getBoolean(ARGS_KEY_INITIATED_BY_SETTINGS);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isOpenFromSettings) {
            setToolbarState(ToolbarState.COLU_BACK_WITH_TITLE_LIGHT);
            setTitle(R.string.settings_switch_location);
        } else {
            setToolbarState(ToolbarState.COLU_ICON);
            setStatusBarColor(R.color.main_toolbar_background);
        }
    }

    @Override
    public BasePresenter<EmptyStateAction, EmptyStateUiState> createNewPresenter() {
        return mPresenter;
    }

    @Override
    public void displayState(State<EmptyStateUiState> uiState) {
        super.displayState(uiState);

        // States can arrive after the fragment is detached; the base class still sees them, but
        // views and the activity are not touched.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        switch (uiState.getType()) {
            case UI_STATE_INIT:
                // The same action the retry button sends, so a fresh screen and a retry start the
                // same way.
                processAction(new EmptyStateAction.ParamlessAction(EmptyStateAction.ACTION_GET_COUNTRY_FROM_SIM_CARD));
                break;
            case UI_STATE_JOIN_COMMUNITY_LOADING_DISPLAY:
                showLoadingIndicator();
                break;
            case UI_STATE_JOIN_COMMUNITY_LOADING_DISMISS:
                dismissLoadingIndicator();
                break;
            case UI_STATE_GET_COMMUNITIES_SUGGESTIONS_FAIL:
                mErrorGettingLocalEconomiesMessage.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                break;
            case UI_STATE_GET_COMMUNITIES_SUGGESTIONS_SUCCESS:
                mErrorGettingLocalEconomiesMessage.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // The cast relies on this state type always being carried by a
                // GetCommunitiesSuggestionsUiState.
                List<Community> communityObjects = ((EmptyStateUiState.GetCommunitiesSuggestionsUiState) uiState).mCommunityObjects;
                updateCommunitiesList(communityObjects);
                break;
            case UI_STATE_JOIN_COMMUNITY_FAIL:
                dismissLoadingIndicator();
                JoinCommunityErrorDialog.showAlertDialog(getFragmentManager(), null);
                break;
            case UI_STATE_JOIN_SUCCESS_IN_ONBOARDING:
                dismissLoadingIndicator();
                // The joined community goes to the activity only when it is an OnBoardingActivity;
                // under any other host only the loading indicator is hidden.
                if (uiState instanceof EmptyStateUiState.JoinCommunitySuccessUiState && getActivity() != null && getActivity() instanceof OnBoardingActivity) {
                    Community joinedCommunity = ((EmptyStateUiState.JoinCommunitySuccessUiState) uiState).mCommunity;
                    ((OnBoardingActivity) getActivity()).onUserChoseCommunityManually(joinedCommunity);
                }
                break;
            case UI_STATE_JOIN_SUCCESS:
                // Moves straight on to telling the presenter that bootstrapping was sent, without
                // touching the views.
                processAction(new EmptyStateAction.ParamlessAction(EmptyStateAction.ACTION_BOOTSTRAPPING_SENT));
                break;
            case UI_STATE_NAVIGATE_TO_WALLET:
            case UI_STATE_SETTINGS_SCREEN_BOOTSTRAPPING_SUCCESS:
                dismissLoadingIndicator();
                // The main screen restarts as a new MainActivity and finishes the old one; under
                // any other host nothing happens beyond hiding the loading indicator.
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
                    getActivity().finish();
                }
                break;
            case UI_STATE_SETTINGS_SCREEN_BOOTSTRAPPING_FAILURE:
                // The error dialog is shown only while the activity is active; it is tagged with
                // this fragment's tag so its buttons call back here, and the presenter is then
                // told the error was shown.
                if (getBaseActivity().isActive()) {
                    String communityId = ((EmptyStateUiState.BootstrappingFailedUiState) uiState).mCommunityId;
                    String error = ((EmptyStateUiState.BootstrappingFailedUiState) uiState).mBootstrapError;
                    dismissLoadingIndicator();
                    BootstrappingErrorDialog.showAlertDialog(getFragmentManager(), getTag(), error,
                            communityId);
                    processAction(new EmptyStateAction.ParamlessAction(EmptyStateAction.ACTION_SETTINGS_SCREEN_SHOWED_BOOTSTRAPPING_ERROR));
                }
                break;
            case UI_STATE_ONBOARDING_RETRY_BOOTSTRAPPING:
                ((OnBoardingActivity) getActivity()).retryBootstrapping();
                processAction(new EmptyStateAction.ParamlessAction(EmptyStateAction.ACTION_BOOTSTRAPPING_SENT));
                break;
        }
    }

    @Override
    public void onCommunityClick(int position, Community community) {
        // Sends the adapter's max index along with the clicked position and community.
        processAction(new EmptyStateAction.CommunityClickAction(EmptyStateAction.ACTION_COMMUNITY_CLICK, community, position, mAdapter.getMaxIndex()));
    }

    private void updateCommunitiesList(List<Community> communityObjects) {
        // A null list leaves the current items, loading placeholders included, in place.
        if (getActivity() != null && isAdded() && communityObjects != null) {
            List<Object> allItems = new ArrayList<>();
            // The header string comes first, so community k sits at adapter position k+1; three
            // communities give four items.
            allItems.add(getString(R.string.local_economies_header_text));
            allItems.addAll(communityObjects);

            mAdapter.updateList(allItems);
        }
    }

    private void initView(View rootView) {
        mRecyclerView = (UltimateRecyclerView) rootView.findViewById(R.id.frag_empty_state_recycler_view);
        mErrorGettingLocalEconomiesMessage = (LinearLayout) rootView.findViewById(R.id.frag_empty_state_error_message_layout);
        rootView.findViewById(R.id.frag_empty_state_retry_btn).setOnClickListener(this);
        ArrayList<Object> loadingObjects = getLoadingObjects();
        mAdapter = new LocalEconomiesListAdapter(loadingObjects, this.mImageLoadingUtil, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * One header placeholder and two plain objects act as loading rows until updateCommunitiesList
     * replaces them.
     */
    private ArrayList<Object> getLoadingObjects() {
        ArrayList<Object> loadingObjects = new ArrayList<>();
        loadingObjects.add(new HeaderLoadingObject());
        loadingObjects.add(new Object());
        loadingObjects.add(new Object());
        return loadingObjects;
    }

    @Override
    public void onAlertDialogPositiveClick(AlertDialogType dialogType, Serializable serializable) {
        switch (dialogType) {
            case ERROR_BOOTSTRAPPING:
                // A retry starts only when the dialog handed back a non-null extra; otherwise the
                // positive click does nothing.
                if (serializable != null) {
                    showLoadingIndicator();
                    processAction(new EmptyStateAction.ParamlessAction(EmptyStateAction.ACTION_RETRY_BOOTSTRAPPING));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAlertDialogNegativeClick(AlertDialogType dialogType, Serializable serializable) {
        switch (dialogType) {
            case ERROR_BOOTSTRAPPING:
                // Dismissing the bootstrapping error is reported to the presenter; other dialog
                // types are ignored.
                processAction(new EmptyStateAction.ParamlessAction(EmptyStateAction.ACTION_SETTINGS_SCREEN_DISMISSED_BOOTSTRAPPING_ERROR));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Retry hides the error, puts the placeholder rows back and restarts from the SIM-country
        // step.
        if (v.getId() == R.id.frag_empty_state_retry_btn) {
            mErrorGettingLocalEconomiesMessage.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.updateList(getLoadingObjects());
            processAction(new EmptyStateAction.ParamlessAction(EmptyStateAction.ACTION_GET_COUNTRY_FROM_SIM_CARD));
        }
    }
}
