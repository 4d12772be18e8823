/*
 * Hosts the locals search results page and relays between the user, its presenter and a parent
 * PayDestinationFragment. User events become SearchLocalsAction values sent through processAction:
 * becoming visible or hidden, a new query, and a row tap. The presenter answers through
 * displayState. That shows loading, an empty prompt, the results list, a no-results message or an
 * error. On a pay-amount state it hands the chosen receiver to the parent fragment. Each results
 * state swaps in a new adapter holding the latest list and query.
 */
package com.melvevio.localeconomies.app.pay.search.locals;

import android.os.Bundle;
import android.view.View;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.models.Member;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.common.views.CustomLinearLayoutManager;
import com.melvevio.localeconomies.app.pay.search.BaseSearchFragment;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragment;
import com.melvevio.localeconomies.app.pay.search.SearchResultsView;

import java.util.List;

import javax.inject.Inject;

public class SearchLocalsFragment extends BaseSearchFragment<SearchLocalsAction,
        SearchLocalsUiState> implements SearchResultsView, SearchLocalsAdapter.Listener{

    /**
     * createNewPresenter hands back this injected instance rather than building a new presenter.
     */
    @Inject SearchLocalsPresenter mPresenter;
    @Inject ImageLoadingUtil mImageLoadingUtil;
    private CustomLinearLayoutManager mLinearLayoutManager;
    private SearchLocalsAdapter mAdapter;

    public static SearchLocalsFragment newInstance() {
        SearchLocalsFragment f = new SearchLocalsFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView(View v){
        super.initView(v);
        // Kept in a field so scrolling can be switched back on whenever results are shown.
        mLinearLayoutManager = new CustomLinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
    }

    @Override
    public BasePresenter<SearchLocalsAction, SearchLocalsUiState> createNewPresenter() {
        return mPresenter;
    }

    @Override
    public void displayState(State<SearchLocalsUiState> state) {
        super.displayState(state);
        switch (state.getType()){
            case UI_STATE_INIT:
                // The INIT state is answered with ACTION_INIT, so the presenter begins its own
                // setup once the view has shown the initial state.
                processAction(new SearchLocalsAction.ParamlessAction(SearchLocalsAction.ACTION_INIT));
                break;
            case UI_STATE_SHOW_LOADING:
                showLoading();
                break;
            case UI_STATE_SHOW_EMPTY_STATE:
                showLoadingIndicator(false);
                showRecyclerView(false);
                showMessage(R.drawable.peer_to_peer, R.string.fragment_search_results_cta);
                break;
            case UI_STATE_SHOW_LOCALS:
                SearchLocalsUiState.ShowLocals showLocalsState = (SearchLocalsUiState.ShowLocals) state;
                showLocals(showLocalsState.getLocals(), showLocalsState.getQuery());
                // Scrolling is enabled again each time a result list is shown.
                mLinearLayoutManager.setScrollEnabled(true);
                showResults();
                break;
            case UI_STATE_SHOW_PAY_AMOUNT_SCREEN:
                SearchLocalsUiState.ShowPayAmountScreen payAmountState = (SearchLocalsUiState.ShowPayAmountScreen) state;
                // The receiver is forwarded only when the parent is a PayDestinationFragment;
                // under any other parent this state does nothing.
                if (getParentFragment() instanceof PayDestinationFragment){
                    ((PayDestinationFragment)getParentFragment()).onDestinationSelected(payAmountState.getReceiver());
                }
                break;
            case UI_STATE_SHOW_NO_RESULTS:
                showNoResultsMessage(R.string.fragment_search_results_locals_no_results_text);
                break;
            case UI_STATE_SHOW_ERROR:
                showErrorMessage();
                break;
        }
    }

    @Override
    public void onNewSearchQuery(String searchQuery) {
        processAction(new SearchLocalsAction.Search(SearchLocalsAction.ACTION_GET_LOCALS_ACTION, searchQuery));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each visibility change is passed to the presenter as ACTION_ENABLED or ACTION_DISABLED.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            processAction(new SearchLocalsAction.ParamlessAction(SearchLocalsAction.ACTION_ENABLED));
        } else {
            processAction(new SearchLocalsAction.ParamlessAction(SearchLocalsAction.ACTION_DISABLED));
        }
    }

    private void showLocals(List<Member> locals, String query){
        // A new adapter is built for each result set instead of updating the old one. mAdapter
        // must refer to the adapter on screen, because onLocalSelected reads its max index.
        mAdapter = new SearchLocalsAdapter(mImageLoadingUtil, locals, query, this);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onLocalSelected(int index, Member member) {
        // showLocals sets mAdapter before any row exists to tap, so the max index comes from the
        // list the tap came from; with five rows it is 4.
        processAction(new SearchLocalsAction.LocalSelected(SearchLocalsAction.ACTION_LOCAL_SELECTED, member, index, mAdapter.getMaxIndex()));
    }

    @Override
    public int getSearchHint() {
        return R.string.pay_search_locals_hint;
    }
}
