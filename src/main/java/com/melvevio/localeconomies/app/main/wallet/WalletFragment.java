/*
 * Runs the wallet tab: it shows the user name, fiat and optional crypto balances, a feed of
 * merchant and campaign widgets, and the dialogs and screens the presenter asks for. User clicks,
 * lifecycle callbacks, deep-link extras on the host activity's intent, push events, dialog buttons
 * and activity results are each turned into a WalletAction and passed to processAction. The
 * presenter answers with WalletUiState values rendered in displayState, and with Route and
 * DialogRoute values handled by navigate and displayDialog. View fields are bound once in initView
 * during onCreateView, and displayState uses them without null checks. Deep-link state is cleared
 * through clearHandledDeepLinks on each pause and after most navigations.
 */
package com.melvevio.localeconomies.app.main.wallet;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.campaigns.view.CampaignsActivity;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.appmodel.PromotedBusiness;
import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.fragment.v4.MvpKeyboardLessFragment;
import com.melvevio.localeconomies.app.common.location.CustomPermissionListener;
import com.melvevio.localeconomies.app.common.network.models.Campaign;
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressModel;
import com.melvevio.localeconomies.app.common.network.models.push.PushEvent;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;
import com.melvevio.localeconomies.app.common.notification.NotificationDialogFactory;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.referral.BranchIoUtil;
import com.melvevio.localeconomies.app.common.referral.InviteUtil;
import com.melvevio.localeconomies.app.common.remoteconfigs.MixpanelTweaksProvider;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.campaign.PoppedFromType;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepository;
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState;
import com.melvevio.localeconomies.app.common.views.textview.ColuMoneyTextView;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.melvevio.localeconomies.app.joinflow.ForceCityJoinRewardsData;
import com.melvevio.localeconomies.app.joinflow.ForceCityRewardsJoinDialog;
import com.melvevio.localeconomies.app.joinflow.JoinCCFlowActivity;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.IntendedAction;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityActivity;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.main.MainNavigationController;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;
import com.melvevio.localeconomies.app.main.wallet.feed.FeedAdapterController;
import com.melvevio.localeconomies.app.main.wallet.feed.FeedAdapterData;
import com.melvevio.localeconomies.app.main.wallet.feed.FeedData;
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.CityRewardsWelcomeDialog;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.CityRewardsWelcomeDialogContent;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.cityrewardscard.CityRewardsCard;
import com.melvevio.localeconomies.app.main.wallet.joinCampaign.JoinCampaignDialog;
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountActivity;
import com.melvevio.localeconomies.app.pay.PayFlowActivity;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionGrantedResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class WalletFragment extends MvpKeyboardLessFragment<WalletAction, WalletUiState> implements View.OnClickListener, WalletWidgetsCallbacks {
    /**
     * Intent extra flag read by handleNavigationToCampaign; it is removed from the intent once
     * acted on, so the campaign navigation runs once per flag.
     */
    public static final String IS_CAMPAIGN_NAVIGATION_DEEP_LINK = "is_campaign_navigation_deep_link_flag";
    /**
     * Request code passed to startActivityForResult for the identity screen and matched in
     * onActivityResult; it must stay distinct from JOIN_CITY_REWARDS_REQUEST_CODE so the two
     * results are not confused.
     */
    private static final int KYC_REQUEST_CODE = 1004;
    private static final int JOIN_CITY_REWARDS_REQUEST_CODE = 1005;
    /**
     * Injected presenter that createNewPresenter hands to the base class; onCreate also calls it
     * directly, so it must be injected by the time super.onCreate returns.
     */
    @Inject
    BasePresenter<WalletAction, WalletUiState> mWalletPresenter;
    /**
     * Owns the feed RecyclerView adapter: initView attaches its adapter, and showFeed gives it
     * this fragment as callbacks plus the flattened feed data.
     */
    @Inject
    FeedAdapterController mFeedAdapter;
    /**
     * Remote tweak source used only in initView to pick which invite icon drawable is shown.
     */
    @Inject
    MixpanelTweaksProvider mMixpanelTweaksProvider;
    /**
     * Passed, together with mInboxRepository, into the claim reward dialog only; the fragment
     * itself makes no calls on either repository.
     */
    @Inject
    CampaignRepository mCampaignRepository;
    @Inject
    InboxRepository mInboxRepository;
    /**
     * Shown with the crypto row; when the row is hidden it is set INVISIBLE rather than GONE, so
     * it keeps its space in the layout.
     */
    private View mSeparator;
    private Toolbar mUpperToolbar;
    private TextView mUsernameLabel;
    private TextView mFiatCurrencyLabel;
    private ColuMoneyTextView mFiatMoneyLabel;
    private TextView mCryptoCurrencyLabel;
    private ColuMoneyTextView mCryptoMoneyLabel;
    private ImageButton mInviteButton;
    /**
     * Its click listener is attached or removed by the initialize state; with no listener the
     * button stays on screen but does nothing when tapped.
     */
    private Button mTopupButton;
    /**
     * Visibility comes only from ShowWalletData.isShowTopupButton; no click listener is set on it
     * in this class.
     */
    private View mDemiTopupButton;
    private ViewGroup mCryptoLayoutWrapper;
    private View mErrorLayout;
    private RecyclerView mFeedRecyclerView;

    /**
     * Stores the given bundle as the fragment arguments; generateBundle returns an empty one, and
     * this class does not read its arguments.
     */
    public static WalletFragment newInstance(Bundle bundle) {
        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Bundle generateBundle() {
        return new Bundle();
    }

    /**
     * Returns the injected presenter instead of building one, so the presenter lifetime follows
     * the injection scope.
     */
    @Override
    public BasePresenter<WalletAction, WalletUiState> createNewPresenter() {
        return mWalletPresenter;
    }

    /**
     * Dispatches on the state type and casts to the matching WalletUiState subclass, so a type
     * paired with the wrong class throws ClassCastException; only the claim-reward and force-join
     * cases check with instanceof and quietly skip a mismatch.
     */
    @Override
    public void displayState(WalletUiState uiState) {
        super.displayState(uiState);
        switch (uiState.getType()) {
            case UI_STATE_INITIALIZE:
                // Only the click listener changes here; the button's visibility is left as the
                // layout set it.
                if (((WalletUiState.InitialUIState) uiState).getShouldShowTopUp()) {
                    mTopupButton.setOnClickListener(this);
                } else {
                    mTopupButton.setOnClickListener(null);
                }
                break;
            case UI_STATE_SHOW_SIMPLE_INVITE_DIALOG:
                WalletUiState.ShowSimpleInviteDialog showSimpleInviteDialog =
                        (WalletUiState.ShowSimpleInviteDialog) uiState;
                // Opens the share sheet with the presenter's text, then reports
                // ACTION_SHOWED_NATIVE_SHARE so the presenter learns the invite was shown.
                InviteUtil.sendInvite(getActivity(), showSimpleInviteDialog.getText());
                processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_SHOWED_NATIVE_SHARE));
                break;
            case UI_STATE_SHOW_REFERRAL_INVITE_DIALOG:
                WalletUiState.ShowReferralInviteDialog showInviteDialog =
                        (WalletUiState.ShowReferralInviteDialog) uiState;
                // The referral variant logs the invite click with no source item, then builds a
                // Branch invite from the subject and body templates and the community id before
                // reporting the same shown action as the simple path.
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.INVITE_FRIENDS_BUTTON,
                        null,
                        null
                ));
                BranchIoUtil.sendInvite(getActivity(),
                        showInviteDialog.getSubjectTemplate(),
                        showInviteDialog.getBodyTemplate(),
                        showInviteDialog.getCommunityId());
                processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_SHOWED_NATIVE_SHARE));
                break;
            case UI_STATE_SHOW_WALLET_DATA:
                WalletUiState.ShowWalletData showWalletData =
                        (WalletUiState.ShowWalletData) uiState;
                // The placeholder string resource supplies the format and the user name fills its
                // argument, formatted with the device's default locale.
                String userName = String.format(
                        Locale.getDefault(),
                        getString(R.string.wallet_name_placeholder),
                        showWalletData.getUsername()
                );
                mUsernameLabel.setText(userName);

                //show cryptoCurrency
                if (showWalletData.isShowCryptoBalance() && showWalletData.getCryptoBalance() != null) {
                    mCryptoLayoutWrapper.setVisibility(View.VISIBLE);
                    mSeparator.setVisibility(View.VISIBLE);

                    Money cryptoMoney = showWalletData.getCryptoBalance();
                    mCryptoCurrencyLabel.setText(cryptoMoney.getCurrency().getName());
                    // The money view takes the whole part, the separator joined to the decimal
                    // part, and the currency; for whole portion 12, separator "." and decimal
                    // portion 50 the second argument becomes ".50".
                    mCryptoMoneyLabel.setText(cryptoMoney.wholePortion(),
                            cryptoMoney.decimalSeparator() + cryptoMoney.decimalPortion(),
                            cryptoMoney.getCurrency());
                } else {
                    mCryptoLayoutWrapper.setVisibility(View.GONE);
                    mSeparator.setVisibility(View.INVISIBLE);
                }

                //demi or not
                Money fiatMoney = showWalletData.getFiatBalance();
                mFiatCurrencyLabel.setText(fiatMoney.getCurrency().getName());
                mFiatMoneyLabel.setText(fiatMoney.wholePortion(),
                        fiatMoney.decimalSeparator() + fiatMoney.decimalPortion(),
                        fiatMoney.getCurrency());
                mDemiTopupButton.setVisibility(showWalletData.isShowTopupButton() ? View.VISIBLE : View.GONE);

                // Each wallet data state triggers a feed refresh through the presenter, so a
                // wallet reload from onResume, a push or the try-again button also reloads the
                // feed.
                if (mFeedAdapter != null) {
                    processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_REFRESH_FEED));
                }
                break;
            case UI_STATE_SHOW_FEED_LOADING:
                // Loading only swaps the error view for the list; no separate progress view is
                // touched in this class.
                mErrorLayout.setVisibility(View.GONE);
                mFeedRecyclerView.setVisibility(View.VISIBLE);
                break;
            case UI_STATE_SHOW_FEED:
                mErrorLayout.setVisibility(View.GONE);
                mFeedRecyclerView.setVisibility(View.VISIBLE);

                WalletUiState.ShowFeed showFeed = (WalletUiState.ShowFeed) uiState;
                // Hands the feed payload to showFeed, which flattens it into adapter data.
                showFeed(showFeed.getFeedData());
                break;
            case UI_STATE_SHOW_FEED_ERROR:
                // Error hides the list and shows the error layout, whose try-again button calls
                // refreshData through onClick.
                mFeedRecyclerView.setVisibility(View.GONE);
                mErrorLayout.setVisibility(View.VISIBLE);
                break;
            case UI_STATE_SHOW_PAY_FLOW_SCREEN:
                WalletUiState.NavigateToPayFlowScreen navigateToPayFlowScreen = (WalletUiState.NavigateToPayFlowScreen) uiState;
                startActivity(PayFlowActivity.newIntent(getActivity(), navigateToPayFlowScreen.getMoneyTransferData()));
                break;
            // With no recent merchants both the list and the error layout are hidden, leaving the
            // feed area empty.
            case UI_STATE_SHOW_RECENT_MERCHANTS_EMPTY:
                mFeedRecyclerView.setVisibility(View.GONE);
                mErrorLayout.setVisibility(View.GONE);
                break;
            case UI_STATE_SHOW_NOTIFICATION:
                final WalletUiState.ShowNotificationUiState showNotificationUiState = (WalletUiState.ShowNotificationUiState) uiState;
                // A null notification shows nothing and leaves deep-link state untouched; a shown
                // one clears handled deep links, so the link that led to it is not acted on again.
                if (showNotificationUiState.getServerNotification() != null) {
                    showServerNotification(showNotificationUiState.getServerNotification());
                    clearHandledDeepLinks();
                }
                break;
            case UI_STATE_REQUEST_LOCATION_PERMISSION:
                // Asks for fine location through Dexter; the granted callback does nothing, so the
                // presenter must learn the outcome another way.
                requestLocationPermission();
                break;
            case UI_STATE_SHOW_ENABLE_GPS:
                // Opens the system location source settings screen; no result is awaited, and
                // onResume refreshes data when the user returns.
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
            case UI_STATE_SHOW_ALLOW_PROMOTIONAL_MAIL_DIALOG:
                showPromotionalEmailDialog();
                break;
            case UI_STATE_SHOW_CAMPAIGN_CLAIM_REWARD_DIALOG:
                if (uiState instanceof WalletUiState.CampaignClaimRewardUiState) {
                    showClaimRewardDialog(((WalletUiState.CampaignClaimRewardUiState) uiState).getCampaign());
                }
                break;
            case UI_STATE_SHOW_FORCE_CITY_REWARDS_JOIN_DIALOG:
                if (uiState instanceof WalletUiState.ForceJoinCityRewardsProgram) {
                    // The last case has no break, and control simply leaves the switch.
                    showForceJoinDialog(((WalletUiState.ForceJoinCityRewardsProgram) uiState).getData());
                }
        }
    }

    /**
     * Results are routed by request code, and only RESULT_OK is acted on, so cancelled or failed
     * flows report nothing to the presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case KYC_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the IntendedAction saved by the identity flow under
                    // "intendedActionKey" and passes it, possibly null, to the presenter.
                    IntendedAction action = (IntendedAction) data.getSerializableExtra("intendedActionKey");
                    processAction(new WalletAction.UserDetailsCompletedAction(action));
                }
                break;
            case JOIN_CITY_REWARDS_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // A successful join flow is reported; the presenter decides what follows, such
                    // as a welcome dialog through displayDialog.
                    processAction(new WalletAction.OnJoinGetCoinsProcessSuccess());
                }
        }
    }

    /**
     * Shows a cancelable promotional email dialog tagged with its class name; its buttons come
     * back through onAlertDialogPositiveClick and onAlertDialogNegativeClick as
     * PROMOTIONAL_EMAIL_APPROVAL.
     */
    private void showPromotionalEmailDialog() {
        final DialogContent dialogContent = new DialogContent();
        dialogContent.setIsCancelable(true);
        PromotionalEmailDialog.showAlertDialog(
                getFragmentManager(),
                PromotionalEmailDialog.class.getSimpleName(),
                getTag(),
                dialogContent
        );
    }

    /**
     * Shows a cancelable claim reward dialog for the given campaign and passes it the injected
     * campaign and inbox repositories.
     */
    private void showClaimRewardDialog(Campaign campaign) {
        final DialogContent dialogContent = new DialogContent();
        dialogContent.setIsCancelable(true);
        CampaignClaimRewardDialog.showAlertDialog(
                getFragmentManager(),
                PromotionalEmailDialog.class.getSimpleName(),
                getTag(),
                dialogContent,
                campaign,
                mCampaignRepository,
                mInboxRepository
        );
    }

    /**
     * Shows a cancelable force-join dialog with the presenter's data; onAlertDialogDismiss
     * refreshes wallet data when FORCE_CITY_REWARDS_JOIN_INTRODUCTION_DIALOG is dismissed.
     */
    private void showForceJoinDialog(ForceCityJoinRewardsData data) {
        final DialogContent dialogContent = new DialogContent();
        dialogContent.setIsCancelable(true);
        ForceCityRewardsJoinDialog.showAlertDialog(
                getFragmentManager(),
                ForceCityRewardsJoinDialog.class.getSimpleName(),
                getTag(),
                dialogContent,
                data
        );
    }

    /**
     * Clears in two places: the presenter drops any pending campaign deep link, and the host's
     * deep-link intent is cleared only when the activity exists and its intent has
     * "is_deep_link_flag" set to true.
     */
    private void clearHandledDeepLinks() {
        processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_CLEAR_PENDING_CAMPAIGN_DEEPLINK));
        if (getActivity() != null && getActivity().getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            getBaseActivity().clearDeepLinkIntent();
        }
    }

    /**
     * Each nested getter for recent, generic, new merchants and campaigns data is dereferenced, so
     * those parts of FeedData must be non-null; the nearby and promotions data are passed through
     * as they are.
     */
    private void showFeed(final FeedData feedData) {
        final FeedAdapterData adapterData = new FeedAdapterData(
                feedData.getNearbyMerchantsData(),
                feedData.getRecentMerchantsData().getRecentBusinesses(),
                feedData.getGenericData().getGenericWidget(),
                feedData.getNewMerchantsData().getBusinesses(),
                feedData.getPromotionsWidgetData(),
                feedData.getCampaignsData().getCampaigns(),
                feedData.getCommunityName()
        );

        // Callbacks are set before the data, so widgets built from setData already report clicks
        // back to this fragment.
        mFeedAdapter.setCallbacks(this);
        mFeedAdapter.setData(adapterData);
    }

    /**
     * Cancels any feed refresh still running and clears deep-link state, so work started while
     * visible does not finish into a paused screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_CANCEL_FEED_REFRESH));
        clearHandledDeepLinks();
    }

    /**
     * Each resume resets the toolbar and status bar, requests wallet data, logs a screen view, and
     * only then processes deep links: first the general deep-link extras, then the campaign
     * navigation flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        setToolbarState(ToolbarState.NONE);
        setStatusBarColor();
        refreshData();
        EventTracker.track(AnalyticsEventFactory.newViewEvent(
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.WALLET,
                null,
                null
        ));

        handleDeepLink();
        handleNavigationToCampaign();
    }

    /**
     * Copies the toolbar's background color into the status bar; the background must be a
     * ColorDrawable or the cast throws, and setStatusBarColor exists only from API 21, hence the
     * version check.
     */
    private void setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
            getActivity().getWindow().setStatusBarColor(((ColorDrawable) mUpperToolbar.getBackground()).getColor());
        }
    }

    /**
     * Returns quietly when there is no intent, no extras, or the deep-link flag is false. The key
     * picks which extra becomes the id: key 3 without an "id" extra sends an empty id, key 2
     * without "amount" sends "0", and keys other than 0, 2, 3 and 5 are still sent with an empty
     * id.
     */
    private void handleDeepLink() {
        Intent intent = getActivity().getIntent();
        if (intent == null) return;

        Bundle bundle = intent.getExtras();
        if (bundle == null) return;

        final boolean isDeepLink = bundle.getBoolean("is_deep_link_flag", false);
        if (!isDeepLink) return;

        String id = "";
        int deepLinkKey = intent.getIntExtra("deeplink_key", 0);
        switch (deepLinkKey) {
            case 0:
                // Key 0 is the default for a missing "deeplink_key" extra, so a flagged intent
                // without a key does nothing.
                return;
            case 2:
                if (intent.getStringExtra("amount") != null) {
                    id = intent.getStringExtra("amount");
                } else {
                    id = "0";
                }
                break;
            case 3: // campaign id
                if (intent.getStringExtra("id") != null) {
                    id = intent.getStringExtra("id");
                }
                break;
            case 5: // merchant id
                // Read from the extras bundle rather than the intent, which gives the same value
                // since both use the intent's extras.
                if (bundle.getString("merchant_id") != null) {
                    id = bundle.getString("merchant_id");
                }
                break;
        }
        processAction(new WalletAction.HandleDeepLink(WalletAction.Type.ACTION_HANDLE_DEEPLINK, deepLinkKey, id));
    }

    /**
     * Runs when the host intent has IS_CAMPAIGN_NAVIGATION_DEEP_LINK set and a non-null "id", and
     * sends it as deep-link key 3, the same key handleDeepLink uses for a campaign id.
     */
    private void handleNavigationToCampaign() {
        final Intent intent = getActivity().getIntent();
        if (intent == null) return;

        final Bundle bundle = intent.getExtras();
        if (bundle == null) return;

        final boolean isDeepLink = bundle.getBoolean(IS_CAMPAIGN_NAVIGATION_DEEP_LINK, false);
        if (!isDeepLink) return;

        final String id = bundle.getString("id");
        if (id == null) return;

        final WalletAction.HandleDeepLink action =
                new WalletAction.HandleDeepLink(WalletAction.Type.ACTION_HANDLE_DEEPLINK, 3, id);
        // The flag is removed before dispatching, so a later resume does not repeat the
        // navigation; the "id" extra stays on the intent.
        intent.removeExtra(IS_CAMPAIGN_NAVIGATION_DEEP_LINK);
        processAction(action);
    }

    /**
     * Inflates the wallet layout and binds every view field before returning, which displayState
     * relies on.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user data load is sent straight to the injected presenter right after
        // super.onCreate, before the view exists.
        mWalletPresenter.processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_LOAD_USER_DATA));
    }

    /**
     * All item animation durations are set to zero, so feed updates appear at once instead of
     * animating. The adapter is attached and given null data before any feed state arrives.
     */
    private void initView(View view) {
        //setup feed
        mFeedRecyclerView = (RecyclerView) view.findViewById(R.id.wallet_feed_recycler_view);
        mFeedRecyclerView.getItemAnimator().setChangeDuration(0);
        mFeedRecyclerView.getItemAnimator().setAddDuration(0);
        mFeedRecyclerView.getItemAnimator().setMoveDuration(0);
        mFeedRecyclerView.getItemAnimator().setRemoveDuration(0);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mFeedRecyclerView.setLayoutManager(layoutManager);
        mFeedRecyclerView.setAdapter(mFeedAdapter.getAdapter());
        mFeedAdapter.setData(null);

        mErrorLayout = view.findViewById(R.id.wallet_fragment_error_layout);
        mUsernameLabel = (TextView) view.findViewById(R.id.tvUserName);
        mUpperToolbar = (Toolbar) view.findViewById(R.id.upperToolbar);
        mInviteButton = (ImageButton) view.findViewById(R.id.wallet_invite_button);
        mFiatCurrencyLabel = (TextView) view.findViewById(R.id.fiatCurrencyLabel);
        mFiatMoneyLabel = (ColuMoneyTextView) view.findViewById(R.id.fiatCurrencyAmount);
        mCryptoCurrencyLabel = (TextView) view.findViewById(R.id.cryptoCurrencyLabel);
        mCryptoMoneyLabel = (ColuMoneyTextView) view.findViewById(R.id.cryptoCurrencyAmount);
        mTopupButton = (Button) view.findViewById(R.id.btnTopUp);
        mDemiTopupButton = view.findViewById(R.id.demiBtnTopUp);
        mCryptoLayoutWrapper = (ViewGroup) view.findViewById(R.id.cryptoWrapper);
        mSeparator = view.findViewById(R.id.separator);

        // The remote tweak picks between two invite icon drawables; either way the button keeps
        // the same click handling.
        if (mMixpanelTweaksProvider.showPresentInviteIcon()) {
            mInviteButton.setImageResource(R.drawable.ic_invite_b);
        } else {
            mInviteButton.setImageResource(R.drawable.ic_invite);
        }
        // Invite, crypto row and try-again clicks all go through onClick; the top-up button's
        // listener is set later by displayState.
        mInviteButton.setOnClickListener(this);
        mCryptoLayoutWrapper.setOnClickListener(this);

        TextView btnTryAgain = (TextView) view.findViewById(R.id.wallet_fragment_try_again_btn);
        btnTryAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Called before the id switch, so it also runs for clicks that match no case.
        ColuApplication.disableTouchEventForDefaultDuration();
        switch (v.getId()) {
            case R.id.wallet_invite_button:
                processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_SEND_INVITE));
                break;
            case R.id.btnTopUp:
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.TOP_UP_BUTTON,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.WALLET
                ));
                processAction(new WalletAction.ParamlessAction(
                        WalletAction.Type.ACTION_TOP_UP_CLICK)
                );
                break;
            case R.id.cryptoWrapper:
                processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_CC_BALANCE_CLICK));
                break;
            case R.id.wallet_fragment_try_again_btn:
                // Try again reloads wallet data, and the ShowWalletData that follows also
                // refreshes the feed.
                refreshData();
                break;
        }
    }

    /**
     * The single entry point for wallet data reloads, used by onResume, the try-again button and
     * new-transaction pushes.
     */
    private void refreshData() {
        processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_GET_WALLET_DATA));
    }

    /**
     * Live pushes: a new transaction reloads the wallet; a campaign progress update is forwarded
     * only when the payload is a CampaignProgressModel. NEW_NOTIFICATION is observed but handled
     * here only by super.
     */
    @Override
    protected void onPushEventUiThread(PushEvent.EventType type, Object payload) {
        super.onPushEventUiThread(type, payload);
        switch (type) {
            case NEW_TRANSACTION:
                refreshData();
                break;
            case CAMPAIGN_PROGRESS_UPDATE:
                if (payload instanceof CampaignProgressModel) {
                    final CampaignProgressModel progressModel = (CampaignProgressModel) payload;
                    processAction(new WalletAction.OnCampaignProgressUpdate(progressModel));
                }
                break;
        }
    }

    /**
     * Stored pushes react only to campaign progress updates, so a stored new-transaction event
     * does not reload the wallet here.
     */
    @Override
    public void onStoredPushEventUiThread(PushEvent.EventType type, Object payload) {
        super.onStoredPushEventUiThread(type, payload);
        switch (type) {
            case CAMPAIGN_PROGRESS_UPDATE:
                if (payload instanceof CampaignProgressModel) {
                    final CampaignProgressModel progressModel = (CampaignProgressModel) payload;
                    processAction(new WalletAction.OnCampaignProgressUpdate(progressModel));
                }
                break;
        }
    }

    /**
     * Declares the three socket event types this screen subscribes to; the handlers above act on
     * only part of them.
     */
    @Override
    protected PushEvent.EventType[] createObservedSocketEventsList() {
        return new PushEvent.EventType[]{PushEvent.EventType.CAMPAIGN_PROGRESS_UPDATE, PushEvent.EventType.NEW_NOTIFICATION, PushEvent.EventType.NEW_TRANSACTION};
    }

    /**
     * Shows the notification dialog under the tag "notification", then reports its type and id so
     * the presenter can mark it shown.
     */
    private void showServerNotification(ServerNotification serverNotification) {
        NotificationDialogFactory.showNotificationDialog(getActivity(), getFragmentManager(), "notification", getTag(), serverNotification);
        processAction(new WalletAction.NotificationDialogShown(WalletAction.Type.ACTION_NOTIFICATION_DIALOG_SHOWN,
                serverNotification.getType(), serverNotification.getId()));
    }

    /**
     * Only type 0, the recent merchants widget, reacts to a header click: it logs the history
     * click and asks the presenter for the account info screen.
     */
    @Override
    public void onWidgetHeaderClicked(int type) {
        switch (type) {
            case 0: // recent merchants widget
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.MY_HISTORY,
                        AnalyticsEventItemType.WIDGET,
                        AnalyticsEventItemName.RECENTS_WIDGET
                ));
                processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_ACCOUNT_INFO_SELECTED));
                break;
        }
    }

    /**
     * Maps the widget type to a selection action; type 0 is recent and type 1 nearby, any other
     * type is ignored. Position and widget size go with the business for the presenter.
     */
    @Override
    public void onWidgetMerchantSelected(int type, Business business, int position, int widgetSize) {
        switch (type) {
            case 0: // recent merchants widget
                processAction(new WalletAction.FeedMerchantSelected(WalletAction.Type.ACTION_RECENT_MERCHANT_SELECTED,
                        position, widgetSize, business));
                break;
            case 1: // nearby merchants widget
                processAction(new WalletAction.FeedMerchantSelected(WalletAction.Type.ACTION_NEARBY_MERCHANT_SELECTED,
                        position, widgetSize, business));
                break;
        }
    }

    /**
     * The widget type argument is unused; every new business selection becomes one action with its
     * position and widget size.
     */
    @Override
    public void onWidgetNewBusinessSelected(int type, Business business, int position, int currentWidgetSize) {
        processAction(new WalletAction.FeedNewBusinessSelected(WalletAction.Type.ACTION_NEW_MERCHANT_SELECTED,
                position, currentWidgetSize, business));
    }

    /**
     * The type argument is unused; the promoted business, position and widget size are forwarded.
     */
    @Override
    public void onPromotionSelected(int type, PromotedBusiness business, int position, int currentWidgetSize) {
        processAction(new WalletAction.PromotionSelected(WalletAction.Type.ACTION_PROMOTION_SELECTED,
                position, currentWidgetSize, business));
    }

    /**
     * The type argument is unused; the business, widget name, position and widget size are
     * forwarded.
     */
    @Override
    public void onGenericBusinessSelected(int type, Business business, String name, int position, int widgetSize) {
        processAction(new WalletAction.GenericSelected(WalletAction.Type.ACTION_GENERIC_SELECTED,
                position, widgetSize, business, name));
    }

    @Override
    public void onResolveLocationIssue(Exception e) {
        // Hands the location exception to the presenter, which decides how to resolve it.
        processAction(new WalletAction.ResolveLocationIssue(WalletAction.Type.ACTION_RESOLVE_LOCATION_ISSUE, e));
    }

    @Override
    public void onJoinGetCoinsCardClicked(CityRewardsCard.CardState cardState) {
        // Forwards the card's current state, so the presenter can choose the action for that
        // state.
        processAction(new WalletAction.OnJoinGetCoinsCardClickedAction(cardState));
    }

    @Override
    public void onCampaignClicked(Campaign campaign) {
        // Forwards the tapped campaign to the presenter, which may answer with a CAMPAIGNS route
        // or a dialog.
        processAction(new WalletAction.OnCampaignCardClickedAction(campaign));
    }

    /**
     * Same type mapping as onWidgetMerchantSelected, but with the pay actions; types other than 0
     * and 1 are ignored.
     */
    @Override
    public void onWidgetPayClicked(int type, Business business, int position, int widgetSize) {
        switch (type) {
            case 0: // recent merchants widget
                processAction(new WalletAction.FeedMerchantPay(WalletAction.Type.ACTION_RECENT_MERCHANT_PAY,
                        position, widgetSize, business));
                break;
            case 1: // nearby merchants widget
                processAction(new WalletAction.FeedMerchantPay(WalletAction.Type.ACTION_NEARBY_MERCHANT_PAY,
                        position, widgetSize, business));
                break;
        }
    }

    /**
     * Only the promotional email dialog's "later" button is reported; negative clicks on other
     * dialog types are ignored.
     */
    @Override
    public void onAlertDialogNegativeClick(AlertDialogType dialogType, Serializable serializable) {
        switch (dialogType) {
            case PROMOTIONAL_EMAIL_APPROVAL:
                processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_PROMOTIONAL_EMAIL_DIALOG_LATER_BUTTON_CLICK));
                break;
        }
    }

    /**
     * The three invite notice types all send a native invite and differ only in the screen logged;
     * NOTICE_INVITE_FRIENDS and NOTICE_REFERRAL_SUCCESS log identical events.
     */
    @Override
    public void onAlertDialogPositiveClick(AlertDialogType dialogType, Serializable serializable) {
        switch (dialogType) {
            case PROMOTIONAL_EMAIL_APPROVAL:
                processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_PROMOTIONAL_EMAIL_DIALOG_AGREE_BUTTON_CLICK));
                break;
            case NOTICE_INVITE_FRIENDS:
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.INVITE_FRIENDS_BUTTON,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.MAIN_REFERRAL
                ));
                processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_SEND_NATIVE_INVITE));
                break;
            case NOTICE_INVITE_FRIENDS_CAMPAIGN_POC:
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.INVITE_FRIENDS_BUTTON,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.MAIN_REFERRAL_CC_TEST_1
                ));
                processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_SEND_NATIVE_INVITE));
                break;
            case NOTICE_REFERRAL_SUCCESS:
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.INVITE_FRIENDS_BUTTON,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.MAIN_REFERRAL
                ));
                processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_SEND_NATIVE_INVITE));
                break;
        }
    }

    /**
     * Dismissing an invite or referral notice asks for the next queued notification, so notices
     * are shown one after another; dismissing a join dialog reloads wallet data. Other types,
     * including the promotional email dialog, are ignored.
     */
    @Override
    public void onAlertDialogDismiss(AlertDialogType dialogType, Serializable serializable) {
        switch (dialogType) {
            case NOTICE_INVITE_FRIENDS:
            case NOTICE_INVITE_FRIENDS_CAMPAIGN_POC:
                processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_GET_NEXT_NOTIFICATION));
                break;
            case NOTICE_REFERRAL_SUCCESS:
                processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_GET_NEXT_NOTIFICATION));
                break;
            case JOIN_CAMPAIGN:
            case FORCE_CITY_REWARDS_JOIN_INTRODUCTION_DIALOG:
                processAction(new WalletAction.ParamlessAction(WalletAction.Type.ACTION_GET_WALLET_DATA));
                break;
        }
    }

    /**
     * Checks fine location through Dexter. The granted callback is empty, and a denial opens this
     * app's system settings only when both flags passed to denied are true.
     */
    private void requestLocationPermission() {
        final CustomPermissionListener permissionListener = new CustomPermissionListener(
                new CustomPermissionListener.Callback() {
                    @Override
                    public void granted(PermissionGrantedResponse permissionGrantedResponse) {
                    }

                    @Override
                    public void denied(boolean isSingleDeny, boolean isSuperDeny) {
                        if (isSingleDeny && isSuperDeny) {
                            Intent intent = new Intent();
                            intent.setAction(
                                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // ACTION_APPLICATION_DETAILS_SETTINGS needs a "package:" URI naming
                            // the app, built here from the activity's package name.
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                });
        Dexter.withActivity(getActivity()).withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(permissionListener).check();
    }

    /**
     * Launches the screen for each route type. Most activity launches are followed by
     * clearHandledDeepLinks, so a deep link that caused the navigation is not replayed; tab
     * switches and URLs do not clear it. KYC and join use request codes resolved in
     * onActivityResult.
     */
    @Override
    public void navigate(Route route) {
        switch (route.getType()) {
            case MERCHANT_PROFILE:
                final Route.MerchantProfileRoute merchantProfileRoute =
                        (Route.MerchantProfileRoute) route;
                startActivity(NewBusinessProfileActivity.Companion.newIntent(
                        getActivity(),
                        merchantProfileRoute.getCommunityId(),
                        merchantProfileRoute.getMerchantAccountId()
                ));
                clearHandledDeepLinks();
                break;
            case JOIN_CITY_REWARDS:
                startActivityForResult(JoinCCFlowActivity.newIntent(requireActivity()), JOIN_CITY_REWARDS_REQUEST_CODE);
                clearHandledDeepLinks();
                break;
            case KYC_VERIFY_IDENTITY:
                final Route.KYCVerifyIdentityRoute kycVerifyIdentityRoute =
                        (Route.KYCVerifyIdentityRoute) route;
                Intent intentKYC = KYCVerifyIdentityActivity.createIntent(
                        kycVerifyIdentityRoute.getIntendedAction(),
                        kycVerifyIdentityRoute.getFlowType()
                );
                // createIntent takes no context, so its extras are copied into an explicit intent
                // for the identity activity, which is then started for a result.
                Intent myIntent = new Intent(getActivity(), KYCVerifyIdentityActivity.class);
                myIntent.putExtras(intentKYC);
                startActivityForResult(myIntent, KYC_REQUEST_CODE);
                clearHandledDeepLinks();
                break;
            case TOP_UP_SCREEN:
                startActivity(new Intent(getActivity(), MoneyInAmountActivity.class));
                clearHandledDeepLinks();
                break;
            case ACCOUNT_SCREEN_NAV_BAR_CLICK_SIMULATION:
                // Tab routes work only when the host activity implements MainNavigationController;
                // otherwise the route is dropped.
                if (getActivity() != null && getActivity() instanceof MainNavigationController) {
                    ((MainNavigationController) getActivity()).navigateToAccountCryptoScreen();
                }
                break;
            case ACCOUNT_SCREEN:
                if (getActivity() != null && getActivity() instanceof MainNavigationController) {
                    ((MainNavigationController) getActivity()).navigateToTab(MainActivity.ContainerFragmentType.ACCOUNT_TAB);
                }
                break;
            case GET_MORE_CC:
                startActivity(GetMoreCoinsActivity.newIntent(requireActivity()));
                clearHandledDeepLinks();
                break;
            case CAMPAIGNS:
                final Route.CampaignsRoute campaignsRoute = (Route.CampaignsRoute) route;
                final String campaignId = campaignsRoute.getCampaignId();
                // The route's campaigns are copied into an ArrayList for the campaigns screen
                // intent; a null user location selects the newIntent overload without a location.
                final ArrayList<Campaign> campaigns = new ArrayList<>(campaignsRoute.getCampaigns());
                final Location location = campaignsRoute.getUserLocation();
                if (location == null) {
                    startActivity(CampaignsActivity.newIntent(requireActivity(), campaigns, campaignId));
                } else {
                    startActivity(CampaignsActivity.newIntent(requireActivity(), campaigns, campaignId, location));
                }
                clearHandledDeepLinks();
                break;
            case URL:
                final String url;
                // A resourced link is resolved through getString from its resource id; a URL route
                // of any other class returns without opening anything.
                if (route instanceof Route.UrlResourcedLinkRoute) {
                    url = getString(((Route.UrlResourcedLinkRoute) route).getUrlResourceId());
                } else if (route instanceof Route.UrlRoute) {
                    url = ((Route.UrlRoute) route).getUrl();
                } else {
                    return;
                }
                // Opens the URL with ACTION_VIEW, leaving the system to choose the app that
                // handles it.
                startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                        )
                );
                break;
        }
    }

    /**
     * Shows the dialog for each DialogRoute type; other types are ignored. Dismissing the join
     * campaign popup comes back to onAlertDialogDismiss as JOIN_CAMPAIGN and reloads wallet data.
     */
    @Override
    public void displayDialog(DialogRoute dialogRoute) {
        switch (dialogRoute.getType()) {
            case JOIN_CAMPAIGN_POPUP:
                final DialogRoute.JoinCampaignPopup joinCampaignPopup =
                        (DialogRoute.JoinCampaignPopup) dialogRoute;
                final DialogContent dialogContent = new DialogContent();
                dialogContent.setIsCancelable(true);
                // Shows the cancelable join dialog for the route's campaign, marked as popped from
                // WELCOME.
                JoinCampaignDialog.showAlertDialog(
                        getFragmentManager(),
                        JoinCampaignDialog.class.getSimpleName(),
                        getTag(),
                        dialogContent,
                        joinCampaignPopup.getCampaign(),
                        PoppedFromType.WELCOME,
                        ""
                );
                break;
            case JOIN_CITY_REWARDS_SUCCESS:
                final DialogRoute.JoinCityRewardsSuccess joinCCSuccess =
                        (DialogRoute.JoinCityRewardsSuccess) dialogRoute;
                // Shows the welcome dialog under the tag "rewardswelcome", with the currency
                // symbol and join bonus message from the route.
                CityRewardsWelcomeDialog.showAlertDialog(
                        getFragmentManager(),
                        "rewardswelcome",
                        getTag(),
                        new CityRewardsWelcomeDialogContent(
                                joinCCSuccess.getCurrencySymbol(),
                                joinCCSuccess.getRewardsJoinBonusMessage()
                        )
                );
                break;
        }
    }
}
