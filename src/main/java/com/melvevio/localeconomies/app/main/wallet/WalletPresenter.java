/*
 * Runs the home wallet screen. It turns WalletAction inputs from the view into WalletUiState
 * values, pending routes and dialog routes, and it receives feed results as a
 * FeedManager.Listener. A wallet refresh reads balances from AccountsStorage and user data from
 * CurrentUserState. It then decides, in a fixed order, whether to show the marketing mail dialog,
 * the force-join city rewards popup, server notifications or inbox campaign messages; each later
 * step holds back while an earlier popup is still due. Force-join popup progress is stored in
 * SharedPrefManager under a per-community key. A campaign deep link that arrives before the feed
 * is shown is kept until onFeedDataReceived replays it.
 */
package com.melvevio.localeconomies.app.main.wallet;

import android.text.TextUtils;
import android.util.Log;

import com.melvevio.localeconomies.app.common.appmodel.Account;
import com.melvevio.localeconomies.app.common.appmodel.AllowMarketMail;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.appmodel.PromotedBusiness;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferReceiver;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CityRewardsOptInType;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SharedPrefManager;
import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.AnalyticsEvent;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventActions;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.BusinessEventName;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.BusinessEventFactory;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.location.LocationHelperException;
import com.melvevio.localeconomies.app.common.network.models.AccountServerModelMapper;
import com.melvevio.localeconomies.app.common.network.models.AccountUpdateData;
import com.melvevio.localeconomies.app.common.network.models.Campaign;
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressModel;
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.CommunityReferralData;
import com.melvevio.localeconomies.app.common.network.models.FirebaseReferralDialogPOCData;
import com.melvevio.localeconomies.app.common.network.models.ForceJoinPopupTexts;
import com.melvevio.localeconomies.app.common.network.models.InboxCampaignPayloadContent;
import com.melvevio.localeconomies.app.common.network.models.InboxMessage;
import com.melvevio.localeconomies.app.common.network.models.ServerAccountModel;
import com.melvevio.localeconomies.app.common.network.models.Type;
import com.melvevio.localeconomies.app.common.network.models.User;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ReferralCampaignPOCServerNotification;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.referral.InviteHelper;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.campaign.PoppedFromType;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxCampaignInteractor;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepository;
import com.melvevio.localeconomies.app.common.repository.notification.NotificationRepository;
import com.melvevio.localeconomies.app.common.utils.RxUtil;
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.melvevio.localeconomies.app.joinflow.ForceCityJoinRewardsData;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;
import com.melvevio.localeconomies.app.main.wallet.feed.FeedData;
import com.melvevio.localeconomies.app.main.wallet.feed.FeedManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class WalletPresenter extends BasePresenter<WalletAction, WalletUiState> implements FeedManager.Listener {
    /**
     * Log tag used when the notification subscription in checkServerNotifications reports an
     * error.
     */
    private static final String TAG = WalletPresenter.class.getSimpleName();

    /**
     * Prefix of the SharedPrefManager key that holds the force-join popup display state; the
     * constructor appends the selected community id to it.
     */
    private static final String DISPLAY_USER_FORCE_JOIN_CITY_REWARD_INTRODUCTION_POPUP_KEY = "displayUserForceJoinCityRewardsIntroductionPopupKey";
    /**
     * Per-community key, so each community keeps its own popup progress. For example, a community
     * with id "42" gives "displayUserForceJoinCityRewardsIntroductionPopupKey42"; with no selected
     * community the bare prefix is used. It is read in
     * didUserSeeForceJoinCityRewardsIntroductionPopup and is both read and written in
     * displayForceJoinCityRewardsPopup.
     */
    private final String userForceJoinCityRewardsIntroductionPopupKey;
    /**
     * The current user details
     */
    private final CurrentUserState mCurrentUserState;
    /**
     * Storage for accounts, used to get the latest balances
     */
    private final AccountsStorage mAccountsStorage;

    /**
     * Supplies server notifications to checkServerNotifications and marks shown notifications as
     * read for the current account.
     */
    private final NotificationRepository mNotificationRepository;

    /**
     * Loads the feed and reports back through this presenter's onFeedLoading, onFeedDataReceived
     * and onFeedError; ACTION_CANCEL_FEED_REFRESH cancels it.
     */
    private final FeedManager mFeedManager;

    private KYCUserDetailsValidator mKycUserDetailsValidator;

    private final RemoteConfigProvider mRemoteConfigProvider;

    /**
     * Provides the io and ui schedulers for inbox and campaign calls; the account calls use
     * Schedulers.io and AndroidSchedulers directly instead.
     */
    private final SchedulerProvider mSchedulerProvider;

    /**
     * Captured once in the constructor and used by most methods; shouldDisplayCryptoBalance and
     * createFirebaseReferralDialogPOCData instead read the community from mCurrentUserState each
     * time.
     */
    private final Community mSelectedCommunity;

    /**
     * Holds the account-update, account-fetch and notification subscriptions.
     * ACTION_CANCEL_FEED_REFRESH clears it, which disposes those subscriptions but not the ones
     * passed to addToDisposeBag.
     */
    private CompositeDisposable mCompositeDisposable;

    private CampaignRepository mCampaignRepository;

    private AccountsRxService mAccountsRxService;

    /**
     * Last feed delivered to onFeedDataReceived, null until then. checkServerMessages skips inbox
     * work while it is null, and campaign routes take the user location from it.
     */
    private FeedData mLatestFeedData;

    private CryptoRepository mCryptoRepository;

    /**
     * Persists the force-join popup display state between runs under
     * userForceJoinCityRewardsIntroductionPopupKey.
     */
    private SharedPrefManager mSharedPreferenceManager;

    private InboxRepository mInboxRepository;

    private InboxCampaignInteractor mInboxCampaignInteractor;

    /**
     * Once set, handleLastPendingMessage no longer opens a join-campaign popup from a JOIN_POPUP
     * inbox message.
     */
    private WalletMessagesFlag mWalletMessagesFlag;

    /**
     * A type 3 deep link that arrived while the feed was not on screen. onFeedDataReceived replays
     * it, then ACTION_CLEAR_PENDING_CAMPAIGN_DEEPLINK sets it back to null; a newer link
     * overwrites an older one.
     */
    private WalletAction.HandleDeepLink pendingCampaignDeepLink;

    @Inject
    WalletPresenter(CurrentUserState currentUserState,
                    AccountsStorage accountsStorage,
                    NotificationRepository notificationRepository,
                    FeedManager feedManager,
                    CampaignRepository campaignRepository,
                    AccountsRxService accountsRxService,
                    KYCUserDetailsValidator kycUserDetailsValidator,
                    RemoteConfigProvider remoteConfigProvider,
                    CryptoRepository cryptoRepository,
                    SharedPrefManager sharedPrefManager,
                    SchedulerProvider schedulerProvider,
                    InboxRepository inboxRepository,
                    InboxCampaignInteractor inboxCampaignInteractor,
                    WalletMessagesFlag walletMessagesFlag) {
        mCurrentUserState = currentUserState;
        mAccountsStorage = accountsStorage;
        mNotificationRepository = notificationRepository;
        mFeedManager = feedManager;
        mKycUserDetailsValidator = kycUserDetailsValidator;
        mRemoteConfigProvider = remoteConfigProvider;
        mSchedulerProvider = schedulerProvider;

        // The community is read before the popup key below, because the key is built from its id.
        mSelectedCommunity = mCurrentUserState.getSelectedCommunity();
        mCompositeDisposable = new CompositeDisposable();
        mCampaignRepository = campaignRepository;
        mAccountsRxService = accountsRxService;
        mCryptoRepository = cryptoRepository;
        mSharedPreferenceManager = sharedPrefManager;
        mInboxRepository = inboxRepository;
        mInboxCampaignInteractor = inboxCampaignInteractor;
        mWalletMessagesFlag = walletMessagesFlag;

        if (mSelectedCommunity != null) {
            userForceJoinCityRewardsIntroductionPopupKey = DISPLAY_USER_FORCE_JOIN_CITY_REWARD_INTRODUCTION_POPUP_KEY + mSelectedCommunity.getId();
        } else {
            userForceJoinCityRewardsIntroductionPopupKey = DISPLAY_USER_FORCE_JOIN_CITY_REWARD_INTRODUCTION_POPUP_KEY;
        }

        // Must come after all assignments above, because generateInitialUiState reads
        // mRemoteConfigProvider; it publishes an InitialUIState that carries the remote top-up
        // flag.
        generateInitialUiState();
    }

    @Override
    protected void generateInitialUiState() {
        setUIState(new WalletUiState.InitialUIState(mRemoteConfigProvider.getShouldShowTopUp()));
    }

    @Override
    public void processAction(WalletAction action) {
        // The base presenter receives every action before the type-specific handling in the switch
        // below; action types with no case here get only that base handling.
        super.processAction(action);

        switch (action.getType()) {
            case ACTION_SHOWED_NATIVE_SHARE:
                setUIState(new WalletUiState.ParamlessUiState(WalletUiState.Type.UI_STATE_SHOWED_NATIVE_SHARE));
                break;
            case ACTION_ACCOUNT_INFO_SELECTED:
                setPendingRoute(new Route.TypedRoute(Route.Type.ACCOUNT_SCREEN));
                break;
            case ACTION_SEND_NATIVE_INVITE:
                sendInviteToCommunity();
                break;
            case ACTION_GET_WALLET_DATA:
                refreshWalletData();
                break;
            case ACTION_REFRESH_FEED:
                // Passes this presenter as the listener, so the outcome arrives later through the
                // FeedManager.Listener callbacks rather than as a return value.
                mFeedManager.getFeedData(this);
                break;
            case ACTION_NEW_MERCHANT_SELECTED:
                processNewMerchantSelected((WalletAction.FeedNewBusinessSelected) action);
                break;
            case ACTION_PROMOTION_SELECTED:
                processPromotionSelected((WalletAction.PromotionSelected) action);
                break;
            case ACTION_GENERIC_SELECTED:
                processDenericSelected((WalletAction.GenericSelected) action);
                break;
            case ACTION_TRENDING_SELECTED:
                processTrendingSelected((WalletAction.TrendingSelected) action);
                break;
            case ACTION_RECENT_MERCHANT_SELECTED:
                processRecentSelected((WalletAction.FeedMerchantSelected) action);
                break;
            case ACTION_NEARBY_MERCHANT_SELECTED:
                processNearbySelected((WalletAction.FeedMerchantSelected) action);
                break;
            case ACTION_RECENT_MERCHANT_PAY:
                processRecentMerchantPayClick((WalletAction.FeedMerchantPay) action);
                break;
            case ACTION_NEARBY_MERCHANT_PAY:
                processNearbyMerchantPayClick((WalletAction.FeedMerchantPay) action);
                break;
            case ACTION_NOTIFICATION_DIALOG_SHOWN:
                processNotificationDialogShown((WalletAction.NotificationDialogShown) action);
                break;
            case ACTION_GET_NEXT_NOTIFICATION:
                // Reuses the full wallet refresh, which among other steps checks the server
                // notifications again.
                refreshWalletData();
                break;
            case ACTION_CANCEL_FEED_REFRESH:
                // Stops the feed load and disposes what mCompositeDisposable holds; subscriptions
                // added through addToDisposeBag keep running.
                mFeedManager.cancel();
                mCompositeDisposable.clear();
                break;
            case ACTION_HANDLE_DEEPLINK:
                processHandleDeepLink((WalletAction.HandleDeepLink) action);
                break;
            case ACTION_RESOLVE_LOCATION_ISSUE:
                resolveLocationIssue((WalletAction.ResolveLocationIssue) action);
                break;
            case ACTION_LOAD_USER_DATA:
                refreshUserAccount();
                break;
            case ACTION_PROMOTIONAL_EMAIL_DIALOG_AGREE_BUTTON_CLICK:
                onPromotionalEmailAgreementPopup(true);
                break;
            case ACTION_PROMOTIONAL_EMAIL_DIALOG_LATER_BUTTON_CLICK:
                onPromotionalEmailAgreementPopup(false);
                break;
            case ACTION_TOP_UP_CLICK:
                // A null amount becomes "0" in processTopUpAction.
                processTopUpAction(null);
                break;
            case ACTION_USER_DETAILS_VERIFIED:
                WalletAction.UserDetailsCompletedAction userDetailsCompletedAction = (WalletAction.UserDetailsCompletedAction) action;

                // Only MoneyIn leads to a route; any other completed action sets nothing here.
                switch (userDetailsCompletedAction.getAction()) {
                    case MoneyIn:
                        setPendingRoute(new Route.TopUpRoute());
                        break;
                }
                break;
            case ACTION_ON_JOIN_GET_COINS_CARD_CLICKED:
                WalletAction.OnJoinGetCoinsCardClickedAction joinGetCoinsClickedAction = (WalletAction.OnJoinGetCoinsCardClickedAction) action;
                // 0: get more coins card, 1: join city rewards card
                switch (joinGetCoinsClickedAction.getState().getValue()) {
                    case 1:
                        EventTracker.track(AnalyticsEventFactory.newClickEvent(
                                AnalyticsEventItemType.SCREEN,
                                AnalyticsEventItemName.JOIN_CARD,
                                AnalyticsEventItemType.SCREEN,
                                AnalyticsEventItemName.HOME
                        ));
                        setPendingRoute(new Route.JoinCityRewardsRoute());
                        break;
                    case 0:
                        EventTracker.track(AnalyticsEventFactory.newClickEvent(
                                AnalyticsEventItemType.SCREEN,
                                AnalyticsEventItemName.GET_CARD,
                                AnalyticsEventItemType.SCREEN,
                                AnalyticsEventItemName.HOME
                        ));
                        setPendingRoute(new Route.GetMoreCoinsRoute());

                        break;
                }
                break;
            case ACTION_ON_CAMPAIGN_CARD_CLICKED:
                // The instanceof guard makes an action of another class that carries this type do
                // nothing.
                if (action instanceof WalletAction.OnCampaignCardClickedAction) {
                    Campaign campaign = ((WalletAction.OnCampaignCardClickedAction) action).getCampaign();
                    if(campaign != null) {
                        EventTracker.track(AnalyticsEventFactory.newClickCampaignEvent(
                                AnalyticsEventItemType.CARD,
                                AnalyticsEventItemName.CAMPAIGN_CARD,
                                AnalyticsEventItemType.SCREEN,
                                AnalyticsEventItemName.HOME,
                                campaign.getName(),
                                campaign.getId()

                        ));
                        // Loads the campaign list so the campaigns route can open on the clicked
                        // campaign together with all campaigns. If the load fails, the error is
                        // swallowed and no route is set.
                        mCampaignRepository
                                .getCampaigns()
                                .subscribe(campaigns -> setPendingRoute(new Route.CampaignsRoute(campaign.getId(),
                                        campaigns, mLatestFeedData.getCampaignsData().getUserLocation())), error -> {
                                });
                    }

                }
                break;
            case ACTION_ON_JOIN_GET_COINS_PROCESS_SUCCESS:
                // The success dialog shows the symbol of the community's default crypto currency
                // and the join bonus message from the community features.
                setPendingDialogRoute(new DialogRoute.JoinCityRewardsSuccess(
                        mSelectedCommunity.defaultCryptoCurrency().getSymbol(),
                        mSelectedCommunity.getFeatures().getRewardsJoinBonusMessage()
                ));
                break;
            case ACTION_CC_BALANCE_CLICK:
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.CC_BALANCE,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.HOME
                ));
                // The click is tracked in every case, but a route is set only when the community
                // allows city rewards: opted-in users go to the account screen and all others to
                // the join flow.
                if (mSelectedCommunity.getFeatures() != null &&
                        mSelectedCommunity.getFeatures().isAllowCityRewards()) {
                    if (mCurrentUserState.didOptInForCityRewards()) {
                        setPendingRoute(new Route.AccountRoute(Route.Type.ACCOUNT_SCREEN));
                    } else {
                        setPendingRoute(new Route.JoinCityRewardsRoute());
                    }
                }
                break;
            case ACTION_CAMPAIGN_PROGRESS_UPDATE:
                if (action instanceof WalletAction.OnCampaignProgressUpdate) {
                    CampaignProgressModel progressModel = ((WalletAction.OnCampaignProgressUpdate) action).getCampaignProgressModel();
                    onCampaignProgressUpdateReceived(progressModel);
                }

                break;
            case ACTION_SEND_INVITE:
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.SHARE_BUTTON,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.HOME
                ));

                // If there's a refer a friend campaign, lead to its campaign page.
                // If not, go on with the referral invite process
                Campaign referCampaign = mCampaignRepository.getFirstCampaignByType(Type.REFERRAL);

                // If loading the campaigns fails, this falls back to the same invite flow used
                // when no referral campaign exists. Before any feed has arrived the route is built
                // with a null location.
                if (referCampaign != null) {
                    mCampaignRepository
                            .getCampaigns()
                            .subscribe(campaigns -> setPendingRoute(new Route.CampaignsRoute(referCampaign.getId(),
                                    campaigns, mLatestFeedData != null ? mLatestFeedData.getCampaignsData().getUserLocation() : null)),
                                    error -> processSendInviteAction());
                } else {
                    processSendInviteAction();
                }

                break;
            case ACTION_CLEAR_PENDING_CAMPAIGN_DEEPLINK:
                // No break follows, so control continues into the next case. The ParamlessAction
                // that onFeedDataReceived sends fails that case's instanceof test, so only this
                // field changes.
                pendingCampaignDeepLink = null;
            case ACTION_SHOW_JOIN_CAMPAIGN_DIALOG:
                // Opens the join-campaign dialog for the given campaign; handleLastPendingMessage
                // sends this action for JOIN_POPUP inbox messages.
                if (action instanceof WalletAction.OnJoinCampaignPopupShowAction) {
                    WalletAction.OnJoinCampaignPopupShowAction onJoinCampaignPopupShowAction = (WalletAction.OnJoinCampaignPopupShowAction) action;
                    setPendingDialogRoute(new DialogRoute.JoinCampaignPopup(onJoinCampaignPopupShowAction.getCampaign(),
                            null
                    ));
                }
                break;
        }
    }

    /**
     * Fetches the campaign (second argument true) and shows the claim-reward state only when it is
     * COMPLETED and the update's current progress equals the campaign's max progress. For example,
     * with max 5 a current progress of 5 shows it and 4 does nothing. Fetch errors are ignored.
     */
    private void onCampaignProgressUpdateReceived(CampaignProgressModel progressModel) {
        addToDisposeBag(mCampaignRepository.getCampaign(progressModel.getCampaignId(), true)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(campaign -> {
                    int currentProgress = progressModel.getProgressData().getCurrentProgress();
                    // getMaxProgress can be null, so it is checked before the == comparison
                    // unboxes it against the int progress.
                    if (campaign.getProgressData() != null && campaign.getProgressState() == CampaignProgressState.COMPLETED &&
                            campaign.getProgressData().getMaxProgress() != null &&
                            currentProgress == campaign.getProgressData().getMaxProgress()) {
                        setUIState(new WalletUiState.CampaignClaimRewardUiState(campaign));
                    }
                }, error -> {
                }));
    }

    /**
     * A null or empty amount becomes "0", so processTopUpAction(null) routes with "0" while "25"
     * is passed through. Deep link type 2 is the only caller that passes a real amount, and only a
     * non-empty one.
     */
    private void processTopUpAction(String amount) {
        setPendingRoute(new Route.TopUpRoute(TextUtils.isEmpty(amount) ? "0" : amount));
    }

    /**
     * Tracks whether YES or LATER was tapped, then sends the matching AllowMarketMail value to the
     * server; either value differs from UNKNOWN, which the dialog check requires.
     */
    private void onPromotionalEmailAgreementPopup(boolean userWantsToReceivePromotionalMail) {
        EventTracker.track(AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                (userWantsToReceivePromotionalMail ? AnalyticsEventItemName.YES_BUTTON : AnalyticsEventItemName.LATER_BUTTON),
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PROMOTIONAL_EMAIL_POPUP
        ));

        AllowMarketMail allowMarketMailChoice = userWantsToReceivePromotionalMail ? AllowMarketMail.YES : AllowMarketMail.LATER;
        AccountUpdateData accountUpdateData = AccountUpdateData.builder()
                .allowMarketMail(allowMarketMailChoice)
                .build();

        // On success the returned account replaces the current one and the checks blocked by the
        // dialog run. On failure the dialog is shown again if it is still required.
        mAccountsRxService.updateAccountDetails(accountUpdateData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mCompositeDisposable::add)
                .subscribe(this::onUserAccountMarketingMailChoice, exception -> displayMarketingEmailApprovalDialog());
    }

    /**
     * Fetches the current account again by its id and stores the result. Without a current account
     * nothing is requested, and fetch errors are dropped.
     */
    private void refreshUserAccount() {
        if (mCurrentUserState.getCurrentAccount() != null) {
            mAccountsRxService.getAccount(mCurrentUserState.getCurrentAccount().getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(mCompositeDisposable::add)
                    .subscribe(this::onUserAccountResponse, exception -> {
                    });
        }
    }

    /**
     * Maps the server model in the response body to an app Account and makes it the current
     * account.
     */
    private void onUserAccountResponse(ColuResponse<ServerAccountModel> response) {
        Account account = AccountServerModelMapper.accountFromAccountServerModel(response.getData());

        mCurrentUserState.setCurrentAccount(account);
    }

    /**
     * The account is stored first so the following checks see the new allowMarketMail value.
     * Notifications, inbox messages and the force-join popup were all held back while the
     * marketing dialog was due.
     */
    private void onUserAccountMarketingMailChoice(ServerAccountModel accountModel) {
        Account account = AccountServerModelMapper.accountFromAccountServerModel(accountModel);

        mCurrentUserState.setCurrentAccount(account);

        checkServerNotifications();
        checkServerMessages();

        displayForceJoinCityRewardsPopup();
    }

    /**
     * Sets the dialog state only when shouldDisplayMarketingEmailApprovalDialog holds; otherwise
     * the UI state is left as is.
     */
    private void displayMarketingEmailApprovalDialog() {
        if (shouldDisplayMarketingEmailApprovalDialog()) {
            setUIState(new WalletUiState.ParamlessUiState(WalletUiState.Type.UI_STATE_SHOW_ALLOW_PROMOTIONAL_MAIL_DIALOG));
        }
    }

    /**
     * True only when the community features require marketing mail approval and the current
     * account's choice is still UNKNOWN. The Boolean is null-checked before it is unboxed, and a
     * missing community, features or account gives false.
     */
    private boolean shouldDisplayMarketingEmailApprovalDialog() {
        return mSelectedCommunity != null
                && mSelectedCommunity.getFeatures() != null
                && mSelectedCommunity.getFeatures().getRequireMarketMailAprove() != null
                && mSelectedCommunity.getFeatures().getRequireMarketMailAprove()
                && mCurrentUserState.getCurrentAccount() != null
                && mCurrentUserState.getCurrentAccount().getAllowMarketMail() == AllowMarketMail.UNKNOWN;
    }

    /**
     * Tracks the allow-location click, then maps the error to a UI state. A
     * LocationHelperException with an error type other than the two cases below gets only the
     * empty state set at the end.
     */
    private void resolveLocationIssue(WalletAction.ResolveLocationIssue action) {
        EventTracker.track(new AnalyticsEvent(
                AnalyticsEventActions.CLICK,
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.ALLOW_LOCATION,
                AnalyticsEventItemType.WIDGET,
                AnalyticsEventItemName.NO_LOCATION_WIDGET,
                null
        ));

        Exception exception = action.getException();
        if (exception instanceof LocationHelperException) {
            LocationHelperException locationException = (LocationHelperException) exception;
            switch (locationException.getErrorType()) {
                case GPS_DISABLED:
                    setUIState(new WalletUiState.ParamlessUiState(WalletUiState.Type.UI_STATE_SHOW_ENABLE_GPS));
                    break;
                case MISSING_PERMISSION:
                    setUIState(new WalletUiState.ParamlessUiState(WalletUiState.Type.UI_STATE_REQUEST_LOCATION_PERMISSION));
                    break;
            }
        } else {
            // Any other location error falls back to asking to enable GPS
            setUIState(new WalletUiState.ParamlessUiState(WalletUiState.Type.UI_STATE_SHOW_ENABLE_GPS));
        }
        // Reset to empty so the same state isn't handled again
        setUIState(new WalletUiState.ParamlessUiState(WalletUiState.Type.UI_STATE_EMPTY));
    }

    /**
     * Chooses the handling from the numeric deep link type; a type with no case is ignored.
     */
    private void processHandleDeepLink(WalletAction.HandleDeepLink action) {
        switch (action.getDeepLinkType()) {
            case 1:
                // Send invite
                processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_SEND_INVITE));
                break;
            case 2:
                if (!TextUtils.isEmpty(action.getValue())) {
                    // Top up with the given amount
                    processTopUpAction(action.getValue());
                }
                break;
            case 5:
                // business profile
                String businessId = action.getValue();
                // Uses the community id captured at construction together with the business id
                // taken from the link value.
                setPendingRoute(new Route.MerchantProfileRoute(mSelectedCommunity.getId(), businessId));
                break;
            // A campaign link needs the feed's campaign list, so it is handled at once only while
            // the feed is showing. Otherwise it is stored and replayed by onFeedDataReceived.
            case 3:
                if (getUiState().getType() == WalletUiState.Type.UI_STATE_SHOW_FEED) {
                    String campaignId = action.getValue();
                    performShowCampaignDeepLinking(campaignId);
                } else {
                    pendingCampaignDeepLink = action;
                }

                break;
            case 4:

                // Routes to the join flow only when the community allows city rewards and the user
                // has not opted in; otherwise the link does nothing.
                boolean isAllowCoinsMint = mSelectedCommunity.getFeatures() != null && mSelectedCommunity.getFeatures().isAllowCityRewards();
                boolean didOptInForCityRewards = mCurrentUserState.didOptInForCityRewards();

                if (isAllowCoinsMint && !didOptInForCityRewards) {
                    setPendingRoute(new Route.JoinCityRewardsRoute());
                }
                break;
        }
    }

    /**
     * Casts the current UI state to ShowFeed, so callers must make sure that state is active.
     * processHandleDeepLink checks the type first, and onFeedDataReceived sets a ShowFeed state
     * earlier in the same call. Nothing opens if the feed is invalid or has no campaigns data. The
     * campaign list comes from the displayed state and the location from mLatestFeedData.
     */
    private void performShowCampaignDeepLinking(String campaignId) {
        WalletUiState.ShowFeed showFeedUiState = (WalletUiState.ShowFeed) getUiState();
        if (showFeedUiState.getFeedData().isValid() && showFeedUiState.getFeedData().getCampaignsData() != null) {
            setPendingRoute(new Route.CampaignsRoute(campaignId,
                    showFeedUiState.getFeedData().getCampaignsData().getCampaigns(),
                    mLatestFeedData.getCampaignsData().getUserLocation()));
        }
    }

    private void processNotificationDialogShown(WalletAction.NotificationDialogShown action) {
        String notificationId = action.getNotificationId();

        // Every shown notification is marked read for the current account, whatever its type.
        mNotificationRepository.markNotificationRead(notificationId, mCurrentUserState.getCurrentAccount().getId());

        switch (action.getNotificationType()) {
            // A successful referral records both a view event and a business event; a referral
            // invite records only a view, and other types record nothing.
            case REFERRAL_SUCCESS:
                EventTracker.track(AnalyticsEventFactory.newViewEvent(
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.SUCCESSFUL_REFERRAL,
                        null,
                        null
                ));

                EventTracker.track(BusinessEventFactory.createBusinessEvent(
                        BusinessEventName.SUCCESSFUL_REFERRAL
                ));
                break;
            case REFERRAL_INVITE:
                EventTracker.track(AnalyticsEventFactory.newViewEvent(
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.MAIN_REFERRAL,
                        null,
                        null
                ));
                break;
        }
    }

    /**
     * Pay taps in the nearby and recent widgets differ only in the widget name they track; both
     * track business.getId() and then open the pay flow.
     */
    private void processNearbyMerchantPayClick(WalletAction.FeedMerchantPay action) {
        Business business = action.getBusiness();
        EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.PAY,
                AnalyticsEventItemType.WIDGET,
                AnalyticsEventItemName.NEARBY_WIDGET,
                business.getId(),
                business.getDisplayName(),
                action.getIndex(),
                action.getMaxIndex()
        ));

        onPayMerchantSelected(business);
    }

    private void processRecentMerchantPayClick(WalletAction.FeedMerchantPay action) {
        Business business = action.getBusiness();
        EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.PAY,
                AnalyticsEventItemType.WIDGET,
                AnalyticsEventItemName.RECENTS_WIDGET,
                business.getId(),
                business.getDisplayName(),
                action.getIndex(),
                action.getMaxIndex()
        ));

        onPayMerchantSelected(business);
    }

    /**
     * Nearby, recent and new-business taps track business.getId(), while trending, generic and
     * promotion taps track getAccountId(); every one of them navigates with getAccountId().
     */
    private void processNearbySelected(WalletAction.FeedMerchantSelected action) {
        Business business = action.getBusiness();
        EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                AnalyticsEventItemType.LIST_ITEM,
                AnalyticsEventItemName.BUSINESS,
                AnalyticsEventItemType.WIDGET,
                AnalyticsEventItemName.NEARBY_WIDGET,
                business.getId(),
                business.getDisplayName(),
                action.getIndex(),
                action.getMaxIndex()
        ));

        onFeedMerchantSelected(business.getAccountId());
    }

    private void processRecentSelected(WalletAction.FeedMerchantSelected action) {
        Business business = action.getBusiness();
        EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                AnalyticsEventItemType.LIST_ITEM,
                AnalyticsEventItemName.BUSINESS,
                AnalyticsEventItemType.WIDGET,
                AnalyticsEventItemName.RECENTS_WIDGET,
                business.getId(),
                business.getDisplayName(),
                action.getIndex(),
                action.getMaxIndex()
        ));

        onFeedMerchantSelected(business.getAccountId());
    }

    private void processTrendingSelected(WalletAction.TrendingSelected action) {
        Business business = action.getBusiness();
        // A null business is ignored, with no event and no route.
        if (business != null) {
            EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                    AnalyticsEventItemType.LIST_ITEM,
                    AnalyticsEventItemName.BUSINESS,
                    AnalyticsEventItemType.WIDGET,
                    AnalyticsEventItemName.TRENDING_WIDGET,
                    business.getAccountId(),
                    business.getDisplayName(),
                    action.getIndex(),
                    action.getMaxIndex()
            ));

            onFeedMerchantSelected(business.getAccountId());
        }
    }

    /**
     * Works like the trending handler but also passes the widget title to the event.
     */
    private void processDenericSelected(WalletAction.GenericSelected action) {
        Business business = action.getBusiness();
        if (business != null) {
            EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                    AnalyticsEventItemType.LIST_ITEM,
                    AnalyticsEventItemName.BUSINESS,
                    AnalyticsEventItemType.WIDGET,
                    AnalyticsEventItemName.GENERIC_WIDGET,
                    business.getAccountId(),
                    business.getDisplayName(),
                    action.getIndex(),
                    action.getMaxIndex(),
                    action.getTitle()
            ));

            onFeedMerchantSelected(business.getAccountId());
        }
    }

    private void processPromotionSelected(WalletAction.PromotionSelected action) {
        PromotedBusiness promoteBusiness = action.getPromotedBusiness();
        // The event and the route both use the business wrapped inside the promotion.
        if (promoteBusiness != null) {
            EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                    AnalyticsEventItemType.LIST_ITEM,
                    AnalyticsEventItemName.BUSINESS,
                    AnalyticsEventItemType.WIDGET,
                    AnalyticsEventItemName.PROMOTIONS_WIDGET,
                    promoteBusiness.getBusiness().getAccountId(),
                    promoteBusiness.getBusiness().getDisplayName(),
                    action.getIndex(),
                    action.getMaxIndex()
            ));

            onFeedMerchantSelected(promoteBusiness.getBusiness().getAccountId());
        }
    }

    private void processNewMerchantSelected(WalletAction.FeedNewBusinessSelected action) {
        Business business = action.getBusiness();
        EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                AnalyticsEventItemType.LIST_ITEM,
                AnalyticsEventItemName.BUSINESS,
                AnalyticsEventItemType.WIDGET,
                AnalyticsEventItemName.NEW_BUSINESSES_WIDGET,
                business.getId(),
                business.getDisplayName(),
                action.getIndex(),
                action.getMaxIndex()
        ));

        onFeedMerchantSelected(business.getAccountId());
    }

    /**
     * If the community has referral enabled, it shows a referral notification: the remote-config
     * variant for this community when one exists, otherwise a plain invite built from the
     * community's placeholders. If referral is off, it falls back to the native invite, which runs
     * sendInviteToCommunity.
     */
    private void processSendInviteAction() {
        CommunityReferralData referralData = mSelectedCommunity.getReferralData();
        if (referralData != null && referralData.isEnabled()) {
            FirebaseReferralDialogPOCData firebaseReferralDialogPOCData = createFirebaseReferralDialogPOCData();

            if (firebaseReferralDialogPOCData != null) {
                ReferralCampaignPOCServerNotification serverNotification =
                        ReferralCampaignPOCServerNotification.create(firebaseReferralDialogPOCData,
                        referralData.getPlaceholders());

                setUIState(new WalletUiState.ShowNotificationUiState(
                        WalletUiState.Type.UI_STATE_SHOW_NOTIFICATION,
                        serverNotification));
            } else {
                ServerNotification serverNotification = ServerNotification.createReferralInvite(referralData.getPlaceholders());
                setUIState(new WalletUiState.ShowNotificationUiState(
                        WalletUiState.Type.UI_STATE_SHOW_NOTIFICATION,
                        serverNotification));
            }
        } else {
            processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_SEND_NATIVE_INVITE));
        }
    }

    @Nullable
    private FirebaseReferralDialogPOCData createFirebaseReferralDialogPOCData() {
        List<FirebaseReferralDialogPOCData> referralPOCData = mRemoteConfigProvider.getReferralDialogPOCData();

        for (FirebaseReferralDialogPOCData referralDialogPOCData : referralPOCData) {
            if (referralDialogPOCData.getCommunityId()
                    .equals(mCurrentUserState.getSelectedCommunity().getId())) {
                return referralDialogPOCData;
            }
        }

        return null;
    }

    /**
     * The transfer uses the currency of the community's fiat balance, with the chosen business as
     * receiver.
     */
    private void onPayMerchantSelected(Business business) {
        MoneyTransferData data = new MoneyTransferData(getFiatBalance().getCurrency());
        data.setReceiver(new MoneyTransferReceiver(business));

        setUIState(new WalletUiState.NavigateToPayFlowScreen(WalletUiState.Type.UI_STATE_SHOW_PAY_FLOW_SCREEN, data));
        // We want it back empty after menu is selected, otherwise, the UI state remains on payments and after changing the type ->
        // When arriving back, it sees the UI state is payments and goes directly to payment flow
        setUIState(new WalletUiState.ParamlessUiState(WalletUiState.Type.UI_STATE_EMPTY));
    }

    private void onFeedMerchantSelected(String accountId) {
        setPendingRoute(new Route.MerchantProfileRoute(mSelectedCommunity.getId(), accountId));
    }

    private void refreshWalletData() {
        // The notification check comes first; it runs only if neither popup is due, as
        // canDisplayServerNotifications requires.
        checkServerNotifications();

        String firstName = getVisibleUsername();
        Money fiatBalance = getFiatBalance();
        // Computed before the top-up flag because shouldDisplayTopupButton depends on it.
        boolean shouldDisplayCCBalance = shouldDisplayCryptoBalance();
        boolean shouldDisplayTopUp = shouldDisplayTopupButton(fiatBalance, shouldDisplayCCBalance);

        WalletUiState.ShowWalletData uiState = new WalletUiState.ShowWalletData(
                fiatBalance,
                getCryptoBalance(),
                firstName,
                shouldDisplayCCBalance,
                shouldDisplayTopUp
        );

        setUIState(uiState);

        // After getting and setting the wallet data
        // Go back to the default values on the navigation data
        mCurrentUserState.setShouldRefreshWallet(false);

        // The order matters. The marketing dialog is checked first, the force-join popup itself
        // declines while the dialog is due, and the inbox check runs last, after the popup may
        // have advanced its stored state.
        displayMarketingEmailApprovalDialog();

        displayForceJoinCityRewardsPopup();

        checkServerMessages();
    }

    /**
     * Without city rewards the result is always true. With them, for example, a remote minimum of
     * 10 and a fiat balance of 7.5 give true, while 10 gives false because the comparison is
     * strictly less than; a null balance gives false.
     */
    private boolean shouldDisplayTopupButton(@Nullable Money fiatBalance, boolean shouldDisplayCryptoBalance) {
        if (!shouldDisplayCryptoBalance) {
            // Without city rewards the top up button is always shown
            return true;
        }

        // show top up if the balance is lower than the defined minimum balance
        return fiatBalance != null && fiatBalance.isLessThan(Money.moneyFromHumanReadableNumber(BigDecimal.valueOf(mRemoteConfigProvider.getTopUpButtonMinimumBalance()), fiatBalance.getCurrency()));
    }

    /**
     * Returns the first name when it is set, otherwise the first whitespace-separated token of the
     * full name, so "Ana Maria Lopez" gives "Ana". Missing user details or two empty names give
     * "". A full name that starts with whitespace splits into a leading empty token, so it also
     * gives "".
     */
    private String getVisibleUsername() {
        String firstName;
        User userDetails = mCurrentUserState.getUserDetails();
        if (userDetails == null) {
            return "";
        }

        if (!TextUtils.isEmpty(userDetails.getFirstName())) {
            firstName = userDetails.getFirstName();
        } else {
            String fullName = userDetails.getFullName();
            if (!TextUtils.isEmpty(fullName)) {
                String[] tokens = fullName.split("\\s+");
                firstName = tokens.length > 0 ? tokens[0] : "";
            } else {
                firstName = "";
            }
        }
        return firstName;
    }

    @Nullable
    private Money getCryptoBalance() {
        // A null crypto currency id is replaced by "" before the lookup; the result may be null,
        // as annotated.
        return mAccountsStorage.getBalance(mSelectedCommunity.getDefaultCryptoCurrencyId() != null ? mSelectedCommunity.getDefaultCryptoCurrencyId() : "");
    }

    /**
     * Looks up the balance by the default fiat currency id; it feeds the wallet display, the
     * top-up decision and the pay-flow currency.
     */
    private Money getFiatBalance() {
        return mAccountsStorage.getBalance(mSelectedCommunity.getDefaultFiatCurrencyId());
    }

    private boolean shouldDisplayCryptoBalance() {
        // Reads the community from mCurrentUserState on each call rather than from the captured
        // mSelectedCommunity.
        return mCurrentUserState.getSelectedCommunity() != null
                && mCurrentUserState.getSelectedCommunity().getFeatures() != null
                && mCurrentUserState.getSelectedCommunity().getFeatures().isAllowCityRewards();
    }

    private void checkServerMessages() {
        // Inbox work is skipped while either popup is due or before any feed has loaded.
        // onFeedDataReceived calls this again, so a check skipped for lack of a feed runs once the
        // feed arrives.
        if (shouldDisplayMarketingEmailApprovalDialog() || shouldDisplayForceJoinCityRewardsPopup()) {
            // We don't want to show the campaigns when there is an opened popup
            return;
        }

        if (mLatestFeedData == null) {
            return;
        }

        // The list is only checked for emptiness; when it is not empty, handleLastPendingMessage
        // reads the message to act on from mInboxCampaignInteractor. Errors are only logged.
        mInboxRepository.getMessages(true)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new SingleObserver<List<InboxMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addToDisposeBag(d);
                    }

                    @Override
                    public void onSuccess(List<InboxMessage> inboxMessages) {
                        if (!inboxMessages.isEmpty()) {
                            handleLastPendingMessage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("walletPresenter", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Only JOIN_POPUP and CLAIM_POPUP messages go on; any other type, no pending message or a null
     * last message returns early. Both kept types then fetch the campaign and may show the
     * claim-reward state.
     */
    private void handleLastPendingMessage() {
        if (!mInboxCampaignInteractor.hasPendingMessages()) {
            return;
        }

        InboxMessage inboxMessage = mInboxCampaignInteractor.getLastMessage();
        if (inboxMessage == null) {
            return;
        }

        PoppedFromType poppedFromType = null;

        switch (inboxMessage.getType()) {
            case JOIN_POPUP:
                poppedFromType = PoppedFromType.WELCOME;
                // If there is no join-popup message to show for WELCOME, the method returns before
                // the claim check below.
                InboxMessage lastMessage = mInboxCampaignInteractor.getLastJoinPopupMessageToShow(poppedFromType);
                if (lastMessage == null) {
                    return;
                }

                // The flag is set even when no campaign was found, so the join popup is tried only
                // once.
                if (!mWalletMessagesFlag.getDidReadMessagesFlag()) {
                    Campaign campaign = mInboxCampaignInteractor.getCampaignForJoinPopup(lastMessage, null, null);

                    if (campaign != null) {
                        processAction(new WalletAction.OnJoinCampaignPopupShowAction(campaign));
                    }
                    mWalletMessagesFlag.setDidReadMessagesFlag(true);
                }
                break;
            case CLAIM_POPUP:
                break;
            default:
                return;
        }

        // The content of both message types that reach this line is read as a campaign payload to
        // get the campaign id.
        String campaignId = ((InboxCampaignPayloadContent) inboxMessage.getContent()).getCampaignId();
        addToDisposeBag(mCampaignRepository.getCampaign(campaignId, true)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(campaign -> {
                    // Unlike onCampaignProgressUpdateReceived, current progress is not compared
                    // here; a COMPLETED state with a non-null max progress is enough.
                    if (campaign.getProgressData() != null && campaign.getProgressState() == CampaignProgressState.COMPLETED &&
                            campaign.getProgressData().getMaxProgress() != null ) {
                        setUIState(new WalletUiState.CampaignClaimRewardUiState(campaign));
                    }
                }, error -> {
                }));
    }

    private void checkServerNotifications() {
        // Takes only the first notification the flowable emits on each call. The subscription is
        // kept in mCompositeDisposable, so ACTION_CANCEL_FEED_REFRESH disposes it.
        if (canDisplayServerNotifications()) {
            Disposable disposable = mNotificationRepository.getNotificationFlowable()
                    .take(1)
                    .subscribe(this::handleNotificationLogic, exception -> Log.e(TAG, String.valueOf(exception.getMessage())));
            mCompositeDisposable.add(disposable);
        }
    }

    private void handleNotificationLogic(ServerNotification notification) {
        // Referral invites go through the referral adaptation; every other notification type is
        // shown as it was received.
        switch (notification.getType()) {
            case REFERRAL_INVITE:
                processSendInviteActionFromNotification(notification);
                break;
            default:
                setUIState(new WalletUiState.ShowNotificationUiState(
                        WalletUiState.Type.UI_STATE_SHOW_NOTIFICATION,
                        notification));
                break;
        }
    }

    private void processSendInviteActionFromNotification(ServerNotification notification) {
        // With placeholders, it shows the remote-config referral variant when one exists,
        // otherwise the original notification; without placeholders it falls back to the native
        // invite.
        if (notification.getPlaceholders() != null) {
            FirebaseReferralDialogPOCData firebaseReferralDialogPOCData = createFirebaseReferralDialogPOCData();
            if (firebaseReferralDialogPOCData != null) {
                ReferralCampaignPOCServerNotification serverNotification =
                        ReferralCampaignPOCServerNotification.create(firebaseReferralDialogPOCData, notification.getPlaceholders());
                setUIState(new WalletUiState.ShowNotificationUiState(
                        WalletUiState.Type.UI_STATE_SHOW_NOTIFICATION,
                        serverNotification));
            } else {
                setUIState(new WalletUiState.ShowNotificationUiState(
                        WalletUiState.Type.UI_STATE_SHOW_NOTIFICATION,
                        notification));
            }
        } else {
            processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_SEND_NATIVE_INVITE));
        }
    }

    private boolean canDisplayServerNotifications() {
        // Notifications need a current account and wait behind both the marketing dialog and the
        // force-join popup.
        return mCurrentUserState.getCurrentAccount() != null && !shouldDisplayMarketingEmailApprovalDialog() && !shouldDisplayForceJoinCityRewardsPopup();
    }

    private void displayForceJoinCityRewardsPopup() {

        // Shows the force-join popup at most once per phase and per community key, and advances
        // the stored state each time it runs. For example, with no stored state and forcing not
        // yet active, it shows the before texts and stores AFTER; didUserSee then returns true
        // until the community activates forcing. After that it shows the after texts and stores
        // POPUP_DISPLAYED, which ends it.
        if(!shouldDisplayMarketingEmailApprovalDialog() && shouldDisplayForceJoinCityRewardsPopup() && mSelectedCommunity.getFeatures() != null) {
            Community selectedCommunity = mSelectedCommunity;
            AnalyticsEventItemName analyticsEventItemName;
            ForceJoinPopupTexts forceJoinPopupTexts = null;
            ForceJoinCityRewardsIntroductionPopupDisplayState displayState = mSharedPreferenceManager.getData(this.userForceJoinCityRewardsIntroductionPopupKey, ForceJoinCityRewardsIntroductionPopupDisplayState.class);

            // With no stored state, a community that already forces joining skips the before phase
            // and goes straight to the after-phase popup.
            if(displayState == null) {
                if(mSelectedCommunity.isForceJoinCityRewardsActivated()) {
                    displayState = ForceJoinCityRewardsIntroductionPopupDisplayState.DISPLAY_AFTER_FORCE_JOIN_PHASE_POPUP;
                } else {
                    displayState = ForceJoinCityRewardsIntroductionPopupDisplayState.DISPLAY_BEFORE_FORCE_JOIN_PHASE_POPUP;
                }
            }

            switch (displayState) {
                case DISPLAY_BEFORE_FORCE_JOIN_PHASE_POPUP:
                    forceJoinPopupTexts = selectedCommunity.getFeatures().getBeforeForceJoinTexts();
                    analyticsEventItemName = AnalyticsEventItemName.PRE_FORCE_OPT_IN;

                    // The next phase is stored as soon as the texts are chosen, so the popup is
                    // not chosen again on the next refresh.
                    mSharedPreferenceManager.persistData(this.userForceJoinCityRewardsIntroductionPopupKey, ForceJoinCityRewardsIntroductionPopupDisplayState.DISPLAY_AFTER_FORCE_JOIN_PHASE_POPUP);
                    break;
                case DISPLAY_AFTER_FORCE_JOIN_PHASE_POPUP:
                    // Users who registered after forcing began get the new-user texts, and
                    // everyone else gets the existing-user texts; the analytics name differs in
                    // the same way.
                    if(mCurrentUserState.didRegisterAfterCityRewardsForceJoin()) {
                        forceJoinPopupTexts = selectedCommunity.getFeatures().getAfterForceJoinNewUsersTexts();
                        analyticsEventItemName = AnalyticsEventItemName.POST_FORCE_OPT_IN_NEW_USER;
                    } else {
                        forceJoinPopupTexts = selectedCommunity.getFeatures().getAfterForceJoinExistingUsersTexts();
                        analyticsEventItemName = AnalyticsEventItemName.POST_FORCE_OPT_IN_EXISTING_USER;
                    }

                    mSharedPreferenceManager.persistData(this.userForceJoinCityRewardsIntroductionPopupKey, ForceJoinCityRewardsIntroductionPopupDisplayState.POPUP_DISPLAYED);
                    break;
                default:
                    // POPUP_DISPLAYED leaves the texts null, so nothing is shown.
                    analyticsEventItemName = null;
                    break;
            }

            // Null texts from the community features mean no popup is shown, even though the
            // stored state was already advanced above.
            if(forceJoinPopupTexts != null) {
                ForceCityJoinRewardsData forceCityJoinRewardsData = new ForceCityJoinRewardsData(
                        forceJoinPopupTexts.getTitle(),
                        forceJoinPopupTexts.getBody(),
                        forceJoinPopupTexts.getBtn(),
                        forceJoinPopupTexts.getLinkText(),
                        forceJoinPopupTexts.getLink(),
                        analyticsEventItemName
                );

                setUIState(new WalletUiState.ForceJoinCityRewardsProgram(forceCityJoinRewardsData));
            }
        }
    }

    private boolean shouldDisplayForceJoinCityRewardsPopup() {
        // Requires a current account, a community that allows city rewards, a popup not yet
        // counted as seen, and an opt-in type other than Organic.
        return mCurrentUserState.getCurrentAccount() != null
                && mSelectedCommunity.getFeatures() != null
                && mSelectedCommunity.getFeatures().isAllowCityRewards()
                && !didUserSeeForceJoinCityRewardsIntroductionPopup()
                && mCurrentUserState.getCityRewardsOptInType() != CityRewardsOptInType.Organic;
    }

    private boolean didUserSeeForceJoinCityRewardsIntroductionPopup() {
        // POPUP_DISPLAYED always counts as seen. DISPLAY_AFTER_FORCE_JOIN_PHASE_POPUP counts as
        // seen only while the community does not force joining, so the after-phase popup waits
        // until forcing is activated. No stored state or the BEFORE value counts as not seen.
        ForceJoinCityRewardsIntroductionPopupDisplayState preCityRewardsPopupDisplayState = mSharedPreferenceManager.getData(this.userForceJoinCityRewardsIntroductionPopupKey, ForceJoinCityRewardsIntroductionPopupDisplayState.class);

        if(preCityRewardsPopupDisplayState != null) {
            if (preCityRewardsPopupDisplayState == ForceJoinCityRewardsIntroductionPopupDisplayState.POPUP_DISPLAYED) {
                return true;
            } else if(preCityRewardsPopupDisplayState == ForceJoinCityRewardsIntroductionPopupDisplayState.DISPLAY_AFTER_FORCE_JOIN_PHASE_POPUP) {
                return !mSelectedCommunity.isForceJoinCityRewardsActivated();
            }
        }

        return false;
    }

    private void sendInviteToCommunity() {
        // An empty account name is passed when there is no current account; InviteHelper chooses
        // the invite kind and reports it through one of the two callbacks, each mapped to its own
        // dialog state.
        String accountName = mCurrentUserState.getCurrentAccount() != null ? mCurrentUserState.getCurrentAccount().getName() : "";
        new InviteHelper(mCryptoRepository, mCurrentUserState, mSelectedCommunity, accountName)
                .invite(new InviteHelper.Callback() {

                    @Override
                    public void onShowSimpleInvite(String message) {
                        setUIState(new WalletUiState.ShowSimpleInviteDialog(
                                WalletUiState.Type.UI_STATE_SHOW_SIMPLE_INVITE_DIALOG,
                                message));
                    }

                    @Override
                    public void onShowReferralInvite(String message, String defaultSlackMsg, String slackMessage) {
                        setUIState(new WalletUiState.ShowReferralInviteDialog(
                                WalletUiState.Type.UI_STATE_SHOW_REFERRAL_INVITE_DIALOG,
                                message,
                                defaultSlackMsg,
                                slackMessage));
                    }
                });
    }

    @Override
    public void onFeedLoading() {
        // Shows the feed loading state while FeedManager works.
        setUIState(new WalletUiState.ParamlessUiState(WalletUiState.Type.UI_STATE_SHOW_FEED_LOADING));
    }

    @Override
    public void onFeedDataReceived(FeedData feedData) {
        // Stored before anything else, because checkServerMessages and the deep link replay below
        // both read mLatestFeedData.
        mLatestFeedData = feedData;
        setUIState(new WalletUiState.ShowFeed(WalletUiState.Type.UI_STATE_SHOW_FEED, feedData));

        checkServerMessages();

        // Replays a stored campaign deep link now that the feed is shown, then clears it through
        // processAction.
        if (pendingCampaignDeepLink != null) {
            performShowCampaignDeepLinking(pendingCampaignDeepLink.getValue());

            processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_CLEAR_PENDING_CAMPAIGN_DEEPLINK));
        }
    }

    @Override
    public void onFeedError(Exception e) {
        // Any feed failure shows the generic feed error state; the exception itself is not used.
        setUIState(new WalletUiState.ParamlessUiState(WalletUiState.Type.UI_STATE_SHOW_FEED_ERROR));
    }

    /**
     * Stored popup phases, in order: before forcing starts, after forcing starts, and done.
     * displayForceJoinCityRewardsPopup moves a state one step forward each time it shows a popup.
     */
    private enum ForceJoinCityRewardsIntroductionPopupDisplayState {
        DISPLAY_BEFORE_FORCE_JOIN_PHASE_POPUP,
        DISPLAY_AFTER_FORCE_JOIN_PHASE_POPUP,
        POPUP_DISPLAYED,
    }
}
