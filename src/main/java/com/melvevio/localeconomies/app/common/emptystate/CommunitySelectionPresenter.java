/*
 * Drives the community selection screen by turning EmptyStateAction values into EmptyStateUiState
 * values shown through displayState. It loads suggested communities without the one already
 * selected, and joins a clicked community. Depending on mIsInitiatorSettingsScreen, it then either
 * hands the joined community to the bootstrapping manager or shows an onboarding success state.
 * Network results come back on the main thread and are fed into processAction as new actions, and
 * the bootstrapping manager's callbacks do the same, so every outcome is handled in the one
 * switch. Subscriptions are gathered in mDisposables and cleared in clearUiState.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import android.text.TextUtils;

import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrapError;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManager;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManagerImpl;
import com.melvevio.localeconomies.app.common.data.storage.CommunitiesStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.network.apis.EmptyStateApi;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v2.Action;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.injection.qualifiers.EmptyStateFragmentBootstrappingManager;
import com.melvevio.localeconomies.app.injection.qualifiers.IsInitialSettingsScreen;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Empty state presenter.
 */

public class CommunitySelectionPresenter extends BasePresenter<EmptyStateAction, EmptyStateUiState> implements BootstrappingManager.BootstrapListener {

    private final EmptyStateApi mEmptyStateApi;
    private final CurrentUserState mCurrentUserState;
    private final CommunitiesStorage mCommunitiesStorage;
    /**
     * Fixed at construction; it chooses between the settings-screen branch and the onboarding
     * branch for retry, join success and join failure.
     */
    private final boolean mIsInitiatorSettingsScreen;
    private final PushManager mPushManager;
    /**
     * Holds the subscriptions of both network loads so clearUiState can cancel any still in
     * flight.
     */
    private CompositeDisposable mDisposables;
    private BootstrappingManagerImpl mBootstrappingManager;
    private RemoteConfigProvider mRemoteConfigProvider;

    @Inject
    CommunitySelectionPresenter(PresentersStateCache presentersStateCache,
                                EmptyStateApi emptyStateApi,
                                CurrentUserState currentUserState,
                                CommunitiesStorage communitiesStorage,
                                @IsInitialSettingsScreen boolean isInitiatorSettingsScreen,
                                PushManager pushManager,
                                @EmptyStateFragmentBootstrappingManager BootstrappingManagerImpl bootstrappingManager,
                                RemoteConfigProvider remoteConfigProvider) {
        super(presentersStateCache);
        mEmptyStateApi = emptyStateApi;
        mCurrentUserState = currentUserState;
        mCommunitiesStorage = communitiesStorage;
        mIsInitiatorSettingsScreen = isInitiatorSettingsScreen;
        mPushManager = pushManager;
        mDisposables = new CompositeDisposable();
        mBootstrappingManager = bootstrappingManager;
        mRemoteConfigProvider = remoteConfigProvider;
        // Registered before any action runs, so bootstrapping started by performBootstrapping
        // reports back through onBootstrapError and onBootstrapSuccess, which route into
        // processAction.
        mBootstrappingManager.addListener(this);
    }

    @Override
    protected State<EmptyStateUiState> generateInitialUiState() {
        return new EmptyStateUiState.InitState();
    }

    @Override
    public void processAction(Action<EmptyStateAction> action) {
        super.processAction(action);

        String currentCommunityId;
        switch (action.getType()) {
            case ACTION_GET_COUNTRY_FROM_SIM_CARD:
                // Reads no SIM data. getCurrentCountry at once dispatches a suggestions request
                // with an empty country, and that request starts before the screen-view event is
                // tracked.
                getCurrentCountry();
                EventTracker.track(
                        AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.COMMUNITY_SELECTOR, null, null));
                break;
            case ACTION_GET_COMMUNITIES_SUGGESTIONS:
                EmptyStateAction.GetCommunitiesSuggestionsAction getCommunitiesSuggestionsAction =
                        (EmptyStateAction.GetCommunitiesSuggestionsAction) action;
                getCommunitiesSuggestions(getCommunitiesSuggestionsAction.mCountry);
                break;
            case ACTION_COMMUNITY_CLICK:
                // The loading state is shown before the clicked id is compared, so clicking the
                // already selected community briefly shows loading and then the wallet navigation
                // state.
                displayState(new EmptyStateUiState.ParamlessUiState(EmptyStateUiState.UI_STATE_JOIN_COMMUNITY_LOADING_DISPLAY));

                final Community currentCommunity = mCurrentUserState.getSelectedCommunity();
                // A null selected community gives a null id, which the isEmpty check below treats
                // as no selection.
                currentCommunityId = currentCommunity != null ? currentCommunity.getId() : null;

                EmptyStateAction.CommunityClickAction communityClickAction = (EmptyStateAction.CommunityClickAction) action;
                final String communityId = communityClickAction.getCommunity().getId();
                final String communityName = communityClickAction.getCommunity().getName();
                final int communityIndex = communityClickAction.getIndex();
                final int listSize = communityClickAction.getMaxIndex();
                EventTracker.track(
                        AnalyticsEventFactory.newCommunityClickEvent(AnalyticsEventItemType.LIST_ITEM, AnalyticsEventItemName.COMMUNITY, AnalyticsEventItemType.SCREEN,
                                AnalyticsEventItemName.COMMUNITY_SELECTOR, communityIndex, listSize, communityId, communityName));

                // The comparison ignores case. For example, a selected id "Abc" and a clicked id
                // "abc" navigate to the wallet without a join request. A null or empty current id
                // always goes on to joinCommunity.
                if (!TextUtils.isEmpty(currentCommunityId) && currentCommunityId.equalsIgnoreCase(communityId)) {
                    displayState(new EmptyStateUiState.ParamlessUiState(EmptyStateUiState.UI_STATE_NAVIGATE_TO_WALLET));
                    return;
                }

                joinCommunity(communityId);
                break;
            case ACTION_RETRY_BOOTSTRAPPING:
                // On the settings screen the retry is passed to the bootstrapping manager, whose
                // result returns through the listener callbacks. Otherwise the view is only told
                // to show the onboarding retry state.
                if (mIsInitiatorSettingsScreen) {
                    //rebootsstrap and then return to wallet
                    mBootstrappingManager.retryBootstrapping(true);
                } else {
                    displayState(new EmptyStateUiState.ParamlessUiState(EmptyStateUiState.UI_STATE_ONBOARDING_RETRY_BOOTSTRAPPING));
                }
                break;
            case ACTION_SUCCESS_JOIN_COMMUNITY:
                EmptyStateAction.SuccessJoinCommunity successJoinCommunity = (EmptyStateAction.SuccessJoinCommunity) action;
                if (mIsInitiatorSettingsScreen) {
                    // Only the settings screen bootstraps here; the outcome arrives later as
                    // ACTION_SETTINGS_SCREEN_BOOTSTRAPPING_FAILURE or
                    // ACTION_SETTINGS_SCREEN_BOOTSTRAPPING_SUCCESS through the listener methods.
                    performBootstrapping(successJoinCommunity.mCommunity);
                } else {
                    displayState(new EmptyStateUiState.JoinCommunitySuccessUiState(EmptyStateUiState.UI_STATE_JOIN_SUCCESS_IN_ONBOARDING,
                            successJoinCommunity.mCommunity));
                }
                break;
            case ACTION_FAILURE_JOIN_COMMUNITY:
                // On the settings screen the push manager is started again before the failure
                // state is shown; onboarding skips this.
                if (mIsInitiatorSettingsScreen) {
                    //need to reConnect to PN server
                    mPushManager.start();
                }
                EmptyStateAction.FailureJoinCommunity failureJoinCommunity = (EmptyStateAction.FailureJoinCommunity) action;
                displayState(
                        new EmptyStateUiState.JoinCommunityFailureUiState(EmptyStateUiState.UI_STATE_JOIN_COMMUNITY_FAIL, failureJoinCommunity.mCommunityId));
                break;
            case ACTION_BOOTSTRAPPING_SENT:
                displayState(new EmptyStateUiState.ParamlessUiState(EmptyStateUiState.UI_STATE_BOOTSTRAPPING_SENT));
                break;
            case ACTION_SETTINGS_SCREEN_BOOTSTRAPPING_FAILURE:
                EmptyStateAction.BootstrappingFailedAction bootstrappingFailedAction = (EmptyStateAction.BootstrappingFailedAction) action;
                final String failedCommunityId = bootstrappingFailedAction.mCommunityId;
                // The error text is read at failure time from remote config, which joinCommunity
                // refetched with fetchConfigs(true) after a successful join.
                String remoteConfigBootstrapText = mRemoteConfigProvider.getBootstrapErrorText();
                displayState(new EmptyStateUiState.BootstrappingFailedUiState(EmptyStateUiState.UI_STATE_SETTINGS_SCREEN_BOOTSTRAPPING_FAILURE, failedCommunityId,
                        remoteConfigBootstrapText));
                break;
            case ACTION_SETTINGS_SCREEN_BOOTSTRAPPING_SUCCESS:
                displayState(new EmptyStateUiState.ParamlessUiState(EmptyStateUiState.UI_STATE_NAVIGATE_TO_WALLET));
                break;
            case ACTION_SETTINGS_SCREEN_SHOWED_BOOTSTRAPPING_ERROR:
                displayState(new EmptyStateUiState.ParamlessUiState(EmptyStateUiState.UI_STATE_SETTINGS_SCREEN_SHOWED_BOOTSTRAPPING_ERROR));
                break;
            case ACTION_SETTINGS_SCREEN_DISMISSED_BOOTSTRAPPING_ERROR:
                displayState(new EmptyStateUiState.ParamlessUiState(EmptyStateUiState.UI_STATE_SETTINGS_SCREEN_DISMISSED_BOOTSTRAPPING_ERROR));
                break;
            default:
                break;
        }
    }

    private void getCurrentCountry() {
        // The country passed is always the empty string, so the suggestions request is sent with
        // "".
        processAction(new EmptyStateAction.GetCommunitiesSuggestionsAction(EmptyStateAction.ACTION_GET_COMMUNITIES_SUGGESTIONS, ""));
    }

    /**
     * Loads the community suggestions for the given country, leaving out the currently selected community.
     *
     * @param country at this moment, it is empty
     */
    private void getCommunitiesSuggestions(String country) {
        // doOnSubscribe adds the subscription to mDisposables as soon as it starts, so
        // clearUiState can cancel a pending request. subscribeOn puts both the request and the map
        // step on an IO thread.
        mEmptyStateApi.getCommunitiesSuggestions(country)
                .doOnSubscribe(mDisposables::add)
                .subscribeOn(Schedulers.io())
                .map(communityListColuResponse -> {
                    // getCurrentCommunityId returns "" when nothing is selected, so the isEmpty
                    // test skips removal in that case, and also when the list is null or empty.
                    // Otherwise the response list is changed in place, which requires it to be
                    // modifiable.
                    String currentCommunityId = getCurrentCommunityId();
                    if (communityListColuResponse.getData() != null &&
                            !communityListColuResponse.getData().isEmpty() &&
                            !TextUtils.isEmpty(currentCommunityId)) {
                        removeIfExists(currentCommunityId, communityListColuResponse.getData());
                    }
                    return communityListColuResponse;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((communityListColuResponse, throwable) -> {
                    // The two-argument subscriber gets a non-null throwable for a failed request
                    // and also for any exception thrown inside the map step; both show the
                    // suggestions failure state.
                    if (throwable != null) {
                        displayState(new EmptyStateUiState.ParamlessUiState(EmptyStateUiState.UI_STATE_GET_COMMUNITIES_SUGGESTIONS_FAIL));
                        return;
                    }

                    // If getData() returns null, that null is passed on unchanged to the
                    // suggestions state.
                    displayState(new EmptyStateUiState.GetCommunitiesSuggestionsUiState(communityListColuResponse.getData()));
                });
    }

    /**
     * Removes every entry whose id matches ignoring case, not just the first. Removal goes through
     * the iterator so the list can change while being walked. Each id in the list must be
     * non-null, or the call throws and the suggestions request ends in the failure state.
     */
    private void removeIfExists(final String communityId, List<Community> communityList) {
        Iterator<Community> iterator = communityList.iterator();
        while (iterator.hasNext()) {
            Community next = iterator.next();
            if (next.getId().equalsIgnoreCase(communityId)) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns the id of the selected Community, if there is one.
     *
     * @return communityId of the selected community, or an empty string if there is none.
     */
    private String getCurrentCommunityId() {
        Community selectedCommunity = mCurrentUserState.getSelectedCommunity();
        // Maps both a missing community and an empty id to "", so callers only need an isEmpty
        // check.
        return selectedCommunity == null || TextUtils.isEmpty(selectedCommunity.getId()) ? "" : selectedCommunity.getId();
    }

    private void joinCommunity(String communityId) {
        // Chain order: join on the server, store the joined community's welcome message, force a
        // remote config refetch, then emit the same community. A failure at any step, including
        // the config fetch, takes the failure path.
        Disposable disposable = mEmptyStateApi.joinCommunity(communityId)
                .map(communityColuResponse -> {
                    Community joinedCommunity = communityColuResponse.getData();
                    // Assumes the response carries data; a null community would throw here and end
                    // in ACTION_FAILURE_JOIN_COMMUNITY.
                    mCommunitiesStorage.storeCommunityWelcomeMessage(joinedCommunity.getId(), joinedCommunity.getWelcome());
                    return joinedCommunity;
                })
                .flatMap(joinedCommunity -> mRemoteConfigProvider.fetchConfigs(true).andThen(Single.just(joinedCommunity)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((community, throwable) -> {
                    if (throwable != null) {
                        // The failure is routed back through processAction with the clicked id, so
                        // the push restart and the failure state stay in one place.
                        processAction(new EmptyStateAction.FailureJoinCommunity(EmptyStateAction.ACTION_FAILURE_JOIN_COMMUNITY, communityId));
                        return;
                    }

                    processAction(new EmptyStateAction.SuccessJoinCommunity(EmptyStateAction.ACTION_SUCCESS_JOIN_COMMUNITY, community));
                });
        // Unlike the suggestions load, this subscription is added only after subscribe returns,
        // but clearUiState still cancels it if it is pending.
        mDisposables.add(disposable);
    }

    private void performBootstrapping(Community community) {
        // Delegates to the injected manager with fixed flags; the result comes back through
        // onBootstrapError or onBootstrapSuccess.
        mBootstrappingManager.performBootstrapping(community, false, true);
    }

    @Override
    public void onBootstrapStart(Community community) {

    }

    @Override
    public void onBootstrapError(String communityId, BootstrapError error) {
        // Only the community id is forwarded; the BootstrapError detail is not shown, and the text
        // displayed comes from remote config.
        processAction(new EmptyStateAction.BootstrappingFailedAction(EmptyStateAction.ACTION_SETTINGS_SCREEN_BOOTSTRAPPING_FAILURE, communityId));
    }

    @Override
    public void onBootstrapSuccess() {
        // Success always maps to the wallet navigation state through
        // ACTION_SETTINGS_SCREEN_BOOTSTRAPPING_SUCCESS.
        processAction(new EmptyStateAction.ParamlessAction(EmptyStateAction.ACTION_SETTINGS_SCREEN_BOOTSTRAPPING_SUCCESS));
    }

    @Override
    public void clearUiState() {
        super.clearUiState();
        // clear disposes every pending subscription but keeps the composite usable, so later
        // requests can still be added to mDisposables.
        mDisposables.clear();
    }
}
