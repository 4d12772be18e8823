/*
 * Describes what the wallet screen should show or do next as a tagged value: every state reports a
 * `Type`, and subclasses of `ParamlessUiState` carry the data a given type needs. A consumer
 * switches on `getType` and casts to the matching subclass to read that data. `ShowWalletData`,
 * `CampaignClaimRewardUiState`, `InitialUIState` and `ForceJoinCityRewardsProgram` fix their own
 * `Type`. The other data-carrying subclasses take the `Type` from the caller, so the creator
 * decides which tag goes with the data.
 */
package com.melvevio.localeconomies.app.main.wallet;

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.network.models.Campaign;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;
import com.melvevio.localeconomies.app.joinflow.ForceCityJoinRewardsData;
import com.melvevio.localeconomies.app.main.wallet.feed.FeedData;

/**
 * The only contract is `getType`; any data lives in subclasses and has to be reached by casting.
 */
public abstract class WalletUiState {

    public abstract Type getType();

    /**
     * Types that need no data can be sent as a plain `ParamlessUiState` built with the tag alone.
     */
    public enum Type{
        UI_STATE_INITIALIZE,
        UI_STATE_EMPTY,
        UI_STATE_SHOW_WALLET_DATA,
        UI_STATE_SHOW_FEED,
        UI_STATE_SHOW_FEED_ERROR,
        UI_STATE_SHOW_FEED_LOADING,
        UI_STATE_SHOW_RECENT_MERCHANTS_EMPTY,
        UI_STATE_SHOW_SIMPLE_INVITE_DIALOG,
        UI_STATE_SHOW_REFERRAL_INVITE_DIALOG,
        UI_STATE_SHOW_PAY_FLOW_SCREEN,
        UI_STATE_SHOW_MERCHANT_PROFILE,
        UI_STATE_SHOW_NOTIFICATION,
        UI_STATE_SHOWED_NATIVE_SHARE,
        UI_STATE_SHOW_ENABLE_GPS,
        UI_STATE_SHOW_CAMPAIGN_CLAIM_REWARD_DIALOG,
        UI_STATE_REQUEST_LOCATION_PERMISSION,
        UI_STATE_SHOW_ALLOW_PROMOTIONAL_MAIL_DIALOG,
        UI_STATE_SHOW_FORCE_CITY_REWARDS_JOIN_DIALOG
    }

    /**
     * Despite its name, this is the base of every data-carrying state below. `mType` is not final
     * but has no setter, so in the shown code it keeps the value given at construction.
     */
    public static class ParamlessUiState extends WalletUiState {

        private Type mType;

        public ParamlessUiState(Type type) {
            mType = type;
        }

        @Override
        public Type getType() {
            return mType;
        }
    }

    /**
     * Always tagged `UI_STATE_SHOW_WALLET_DATA`. The two flags are passed through unchanged; no
     * rule here ties `isShowCryptoBalance` to whether `cryptoBalance` is null.
     */
    public static class ShowWalletData extends ParamlessUiState {

        private final Money fiatBalance;
        private final Money cryptoBalance;
        private final String username;
        private final boolean isShowCryptoBalance;
        private final boolean isShowTopupButton;

        public ShowWalletData(Money fiatBalance, Money cryptoBalance, String username, boolean isShowCryptoBalance, boolean isShowTopupButton) {
            super(Type.UI_STATE_SHOW_WALLET_DATA);
            this.fiatBalance = fiatBalance;
            this.cryptoBalance = cryptoBalance;
            this.username = username;
            this.isShowCryptoBalance = isShowCryptoBalance;
            this.isShowTopupButton = isShowTopupButton;
        }

        public Money getFiatBalance() {
            return fiatBalance;
        }

        public Money getCryptoBalance() {
            return cryptoBalance;
        }

        public String getUsername() {
            return username;
        }

        public boolean isShowCryptoBalance() {
            return isShowCryptoBalance;
        }

        public boolean isShowTopupButton() {
            return isShowTopupButton;
        }
    }

    /**
     * The tag comes from the caller, so a receiver should check `getType` rather than rely on
     * `instanceof ShowFeed` alone to know which feed state it has.
     */
    public static class ShowFeed extends ParamlessUiState {

        private FeedData mFeedData;

        public ShowFeed(Type type, FeedData feedData) {
            super(type);
            mFeedData = feedData;
        }

        public FeedData getFeedData() {
            return mFeedData;
        }
    }

    /**
     * Stores the subject and body templates unfilled; nothing here substitutes the community id or
     * any other value into them.
     */
    public static class ShowReferralInviteDialog extends ParamlessUiState {

        private String mSubjectTemplate;
        private String mBodyTemplate;
        private String mCommunityId;

        public ShowReferralInviteDialog(Type type, String subjectTemplate, String bodyTemplate, String communityId) {
            super(type);
            mSubjectTemplate = subjectTemplate;
            mBodyTemplate = bodyTemplate;
            mCommunityId = communityId;
        }

        public String getCommunityId() {
            return mCommunityId;
        }

        public String getSubjectTemplate() {
            return mSubjectTemplate;
        }

        public String getBodyTemplate() {
            return mBodyTemplate;
        }
    }

    /**
     * Carries one ready text, unlike the referral dialog, which carries separate templates and a
     * community id.
     */
    public static class ShowSimpleInviteDialog extends ParamlessUiState {

        private String mText;

        public ShowSimpleInviteDialog(Type type, String text) {
            super(type);
            mText = text;
        }

        public String getText() {
            return mText;
        }
    }

    /**
     * Tag chosen by the caller; the transfer data is handed on as is for the pay flow.
     */
    public static class NavigateToPayFlowScreen extends ParamlessUiState {

        private MoneyTransferData mMoneyTransferData;

        public NavigateToPayFlowScreen(Type type, MoneyTransferData moneyTransferData) {
            super(type);
            mMoneyTransferData = moneyTransferData;
        }

        public MoneyTransferData getMoneyTransferData() {
            return mMoneyTransferData;
        }
    }

    public static class ShowNotificationUiState extends ParamlessUiState {

        /**
         * Package-private and not final, so code in this package can replace the notification
         * after construction, unlike the private fields of the sibling classes.
         */
        ServerNotification mServerNotification;


        public ShowNotificationUiState(Type type, ServerNotification serverNotification) {
            super(type);
            mServerNotification = serverNotification;
        }

        public ServerNotification getServerNotification() {
            return mServerNotification;
        }
    }

    /**
     * Package-private, so only code in the wallet package can create it; its tag is always
     * `UI_STATE_SHOW_CAMPAIGN_CLAIM_REWARD_DIALOG`.
     */
    static class CampaignClaimRewardUiState extends ParamlessUiState {

        private final Campaign campaign;

        CampaignClaimRewardUiState(Campaign campaign) {
            super(Type.UI_STATE_SHOW_CAMPAIGN_CLAIM_REWARD_DIALOG);
            this.campaign = campaign;
        }

        public Campaign getCampaign() {
            return campaign;
        }
    }

    /**
     * Always tagged `UI_STATE_INITIALIZE`, so any initial state that carries data holds the top-up
     * flag the screen starts with.
     */
    static class InitialUIState extends ParamlessUiState {

        private final boolean shouldShowTopUp;

        InitialUIState(boolean shouldShowTopUp) {
            super(Type.UI_STATE_INITIALIZE);
            this.shouldShowTopUp = shouldShowTopUp;
        }

        boolean getShouldShowTopUp() {
            return shouldShowTopUp;
        }
    }

    /**
     * Package-private and always tagged `UI_STATE_SHOW_FORCE_CITY_REWARDS_JOIN_DIALOG`; the join
     * data is passed through without checks, so it may be null.
     */
    static class ForceJoinCityRewardsProgram extends ParamlessUiState {

        private final ForceCityJoinRewardsData data;

        ForceJoinCityRewardsProgram(ForceCityJoinRewardsData data) {
            super(Type.UI_STATE_SHOW_FORCE_CITY_REWARDS_JOIN_DIALOG);
            this.data = data;
        }

        ForceCityJoinRewardsData getData() {
            return data;
        }
    }

}
