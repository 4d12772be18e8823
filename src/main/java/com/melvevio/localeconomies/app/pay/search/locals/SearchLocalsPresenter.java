/*
 * Searches the members ("locals") of the user's selected community by text and turns the results
 * into screen states for the pay flow. processAction updates the query and enabled flag and shows
 * an empty or loading state. A non-empty query goes into a subject that passes a value on only
 * after one second without a newer one. performSearch then enqueues a request for up to ten
 * members, and its callback drops the current user, sorts the rest and emits a locals, no-results
 * or error state. Selecting a member records a click event and emits a state carrying a receiver
 * for the pay-amount screen.
 */
package com.melvevio.localeconomies.app.pay.search.locals;

import android.text.TextUtils;
import android.util.Log;

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferReceiver;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.AnalyticsEvent;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.network.ColuCallback;
import com.melvevio.localeconomies.app.common.network.apis.PayFlowApi;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.Member;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v2.Action;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SearchLocalsPresenter extends BasePresenter<SearchLocalsAction, SearchLocalsUiState> {
    private static final String TAG = SearchLocalsPresenter.class.getSimpleName();
    /**
     * Used both as the result limit sent to the server and as the number of blank rows shown while
     * loading.
     */
    private static final int RESULTS_LIMIT = 10;
    private CurrentUserState mCurrentUserState;
    private PayFlowApi mPayFlowApi;
    private List<Member> mMembersList;
    /**
     * Latest request, kept so cancelOngoingSearch can stop it when the query changes or the screen
     * is disabled.
     */
    private Call<ColuResponse<List<Member>>> mMembersRequest;
    private String mCommunityId;
    private String mQuery = "";
    /**
     * Gates searching: performSearch and both callbacks return early while false, so a response
     * arriving after ACTION_DISABLED emits no state.
     */
    private boolean mEnabled;
    private PublishSubject<String> mQuerySubject;
    private Disposable disposable;

    @Inject
    SearchLocalsPresenter(PresentersStateCache presentersStateCache,
                          CurrentUserState currentUserState,
                          PayFlowApi payFlowApi) {
        super(presentersStateCache);

        mCurrentUserState = currentUserState;
        // The community id is read once here and never reassigned, so this instance keeps
        // searching that community.
        mCommunityId = mCurrentUserState.getSelectedCommunity().getId();
        mPayFlowApi = payFlowApi;

        mMembersList = new ArrayList<>();
        mQuerySubject = PublishSubject.create();

        // throttleWithTimeout passes a value only after one second with no newer one, so typing
        // "a", "ab", "abc" quickly searches "abc" alone. An error is only logged, and it also ends
        // the subscription.
        disposable= mQuerySubject.throttleWithTimeout(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Skips a value the query has since moved away from: if "ab" is pushed and the
                    // field is then cleared, mQuery is "" when "ab" arrives, so nothing is
                    // searched.
                    if (mQuery.equals(s))
                        performSearch(s);
                }, e ->
                        Log.e(TAG, String.valueOf(e.getMessage())));
    }

    @Override
    protected State<SearchLocalsUiState> generateInitialUiState() {
        return new SearchLocalsUiState.ParamlessUiState(SearchLocalsUiState.UI_STATE_INIT);
    }

    @Override
    public void processAction(Action<SearchLocalsAction> action) {
        super.processAction(action);
        switch (action.getType()) {

            // Reruns a query the presenter still holds, or shows the empty state; performSearch
            // does nothing while disabled.
            case ACTION_INIT:
                if (TextUtils.isEmpty(mQuery)) {
                    displayState(new SearchLocalsUiState.ParamlessUiState(SearchLocalsUiState.UI_STATE_SHOW_EMPTY_STATE));
                } else {
                    performSearch(mQuery);
                }
                break;
            case ACTION_ENABLED:
                mEnabled = true;
                // Searches the current query at once, without the one-second wait; an empty query
                // ends in the empty state inside performSearch.
                performSearch(mQuery);
                break;
            case ACTION_DISABLED:
                mEnabled = false;
                cancelOngoingSearch();
                break;
            case ACTION_GET_LOCALS_ACTION:
                SearchLocalsAction.Search getLocalsAction = (SearchLocalsAction.Search) action;
                mQuery = getLocalsAction.getQuery();
                // The in-flight request is cancelled before loading is shown, so an older result
                // cannot replace the new state. While disabled the loading state stays until
                // ACTION_ENABLED runs performSearch.
                cancelOngoingSearch();
                showLoading();
                if (TextUtils.isEmpty(mQuery)) {
                    displayState(new SearchLocalsUiState.ParamlessUiState(SearchLocalsUiState.UI_STATE_SHOW_EMPTY_STATE));
                } else if (mEnabled) {
                    mQuerySubject.onNext(mQuery);
                }
                break;
            case ACTION_LOCAL_SELECTED:
                SearchLocalsAction.LocalSelected localSelectedAction = (SearchLocalsAction.LocalSelected) action;
                Member selectedMember = localSelectedAction.getMember();
                // The list index and maximum index come from the action; the member's id and name
                // and the current query are attached as extra parameters before tracking.
                AnalyticsEvent clickEvent = AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.LIST_ITEM,
                        AnalyticsEventItemName.LOCAL, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.PAYFLOW,
                        localSelectedAction.getIndex(), localSelectedAction.getMaxIndex());
                clickEvent.setParameter(EventAdditionalParameter.LOCAL_ID.getName(), selectedMember.getId());
                clickEvent.setParameter(EventAdditionalParameter.LOCAL_NAME.getName(), selectedMember.getName());
                clickEvent.setParameter(EventAdditionalParameter.SEARCH_QUERY.getName(), mQuery);
                EventTracker.track(clickEvent);
                onLocalSelected(selectedMember);
                break;
        }
    }

    private void cancelOngoingSearch() {
        // Skips a missing or already cancelled request, so calling this repeatedly is harmless.
        if (mMembersRequest != null && !mMembersRequest.isCanceled()) {
            mMembersRequest.cancel();
        }
    }

    private void showLoading() {
        // The loading state carries RESULTS_LIMIT blank Member objects and a null query instead of
        // real results.
        List<Member> dummyMembers = new ArrayList<>();
        for (int i = 0; i < RESULTS_LIMIT; i++) {
            dummyMembers.add(new Member());
        }

        displayState(new SearchLocalsUiState.ShowLocals(SearchLocalsUiState.UI_STATE_SHOW_LOADING, dummyMembers, null));
    }

    private void showError() {
        displayState(new SearchLocalsUiState.ParamlessUiState(SearchLocalsUiState.UI_STATE_SHOW_ERROR));
    }

    /**
     * Removes at most one entry, the first whose account id equals the current account's id,
     * changing the given list in place and returning that same list.
     */
    private List<Member> removeSelf(List<Member> members) {
        Iterator<Member> iterator = members.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getAccountId().equals(mCurrentUserState.getCurrentAccount().getId())) {
                iterator.remove();
                break;
            }
        }
        return members;
    }

    private void performSearch(String query) {
        if (!mEnabled)
            return;

        if (TextUtils.isEmpty(query)) {
            displayState(new SearchLocalsUiState.ParamlessUiState(SearchLocalsUiState.UI_STATE_SHOW_EMPTY_STATE));
            return;
        }

        // Stored before enqueueing so a later cancelOngoingSearch can reach this request.
        mMembersRequest = mPayFlowApi.getMembers(mCommunityId, query, RESULTS_LIMIT);

        mMembersRequest.enqueue(new ColuCallback<ColuResponse<List<Member>>>() {
            @Override
            public void onResponseSuccess(Call<ColuResponse<List<Member>>> call, Response<ColuResponse<List<Member>>> response) {
                if (!mEnabled)
                    return;

                // A null data list is treated as an error. Otherwise the current user is removed
                // and the rest sorted by Member's natural ordering, and the list becomes the shown
                // locals.
                mMembersList = response.body().getData();
                if (mMembersList != null) {
                    Collections.sort(removeSelf(mMembersList));
                    if (mMembersList.isEmpty()) {
                        displayState(new SearchLocalsUiState.ParamlessUiState(SearchLocalsUiState.UI_STATE_SHOW_NO_RESULTS));
                    } else {
                        displayState(new SearchLocalsUiState.ShowLocals(SearchLocalsUiState.UI_STATE_SHOW_LOCALS, mMembersList, query));
                    }
                } else {
                    showError();
                }
            }

            @Override
            public void onResponseFailure(Call<ColuResponse<List<Member>>> call, Response<ColuResponse<List<Member>>> response,
                                          Throwable t) {
                if (!mEnabled)
                    return;

                // A request stopped by cancelOngoingSearch fails with the message "Canceled" and
                // is ignored, so changing the query shows no error; a null throwable still shows
                // the error state.
                if (t == null || !"Canceled".equals(t.getMessage())) {
                    showError();
                }
            }
        });
    }

    /**
     * Navigate to the input pay amount screen
     */
    private void onLocalSelected(Member member) {
        // The member is wrapped in a MoneyTransferReceiver, and the fragment receives it through
        // the emitted state.
        MoneyTransferReceiver receiver = new MoneyTransferReceiver(member);
        displayState(new SearchLocalsUiState.ShowPayAmountScreen(
                SearchLocalsUiState.UI_STATE_SHOW_PAY_AMOUNT_SCREEN, receiver));
    }

    /**
     * Returns true unconditionally; what that means for this presenter's lifetime is decided by
     * BasePresenter.
     */
    @Override
    public boolean keepAlive() {
        return true;
    }
}
