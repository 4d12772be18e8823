/*
 * Defines the action objects the wallet presenter receives; WalletFragmentModule binds a
 * BasePresenter typed on WalletAction and WalletUiState. Each action reports a Type, and a
 * receiver can switch on it and then cast to the matching subclass to read its payload.
 * ParamlessAction stores a type chosen by the caller, and its subclasses add index, business,
 * notification, deep-link or exception data. The classes that extend WalletAction directly fix
 * their type in getType instead.
 */
package com.melvevio.localeconomies.app.main.wallet;

import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.appmodel.PromotedBusiness;
import com.melvevio.localeconomies.app.common.network.models.Campaign;
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressModel;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.IntendedAction;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.cityrewardscard.CityRewardsCard;

import java.util.List;

public abstract class WalletAction {
    /**
     * Tells actions apart. For ParamlessAction and its subclasses the value is whatever the
     * constructor received, so it is not tied to the concrete class.
     */
    public abstract Type getType();

    /**
     * Any of these values can travel as new ParamlessAction(type), which carries no other data.
     * The subclasses below add a payload for particular kinds.
     */
    public enum Type {
        ACTION_INIT,
        ACTION_SEND_INVITE,
        ACTION_SEND_NATIVE_INVITE,
        ACTION_GET_WALLET_DATA,
        ACTION_REFRESH_FEED,
        ACTION_RECENT_MERCHANT_SELECTED,
        ACTION_NEW_MERCHANT_SELECTED,
        ACTION_RECENT_MERCHANT_PAY,
        ACTION_NEARBY_MERCHANT_SELECTED,
        ACTION_NEARBY_MERCHANT_PAY,
        ACTION_NOTIFICATION_DIALOG_SHOWN,
        ACTION_GET_NEXT_NOTIFICATION,
        ACTION_SHOWED_NATIVE_SHARE,
        ACTION_HANDLE_DEEPLINK,
        ACTION_CLEAR_PENDING_CAMPAIGN_DEEPLINK,
        ACTION_PROMOTION_SELECTED,
        ACTION_TRENDING_SELECTED,
        ACTION_GENERIC_SELECTED,
        ACTION_RESOLVE_LOCATION_ISSUE,
        ACTION_ACCOUNT_INFO_SELECTED,
        ACTION_CANCEL_FEED_REFRESH,
        ACTION_LOAD_USER_DATA,
        ACTION_PROMOTIONAL_EMAIL_DIALOG_AGREE_BUTTON_CLICK,
        ACTION_PROMOTIONAL_EMAIL_DIALOG_LATER_BUTTON_CLICK,
        ACTION_TOP_UP_CLICK,
        ACTION_USER_DETAILS_VERIFIED,
        ACTION_ON_JOIN_GET_COINS_CARD_CLICKED,
        ACTION_ON_CAMPAIGN_CARD_CLICKED,
        ACTION_ON_JOIN_GET_COINS_PROCESS_SUCCESS,
        ACTION_CC_BALANCE_CLICK,
        ACTION_CAMPAIGN_PROGRESS_UPDATE,
        ACTION_SHOW_JOIN_CAMPAIGN_DIALOG
    }

    public static class ParamlessAction extends WalletAction {
        /**
         * Set only in the constructor, and private, so subclasses cannot change it. A null type is
         * accepted and is returned as is from getType.
         */
        private Type mType;

        public ParamlessAction(Type type) {
            mType = type;
        }

        @Override
        public Type getType() {
            return mType;
        }
    }

    /**
     * Carries a selected promoted business with its index and maxIndex. The type comes from the
     * caller, so a receiver that casts on the type alone relies on callers passing the matching
     * value.
     */
    public static class PromotionSelected extends ParamlessAction {
        private int mIndex;
        private int maxIndex;

        private PromotedBusiness mPromotedBusiness;

        /**
         * Package-private, so only code in this package can build this action. Values are stored
         * without range checks; index is never compared with maxIndex.
         */
        PromotionSelected(Type type, int index, int maxIndex, PromotedBusiness promotedBusiness) {
            super(type);

            mIndex = index;
            this.maxIndex = maxIndex;
            mPromotedBusiness = promotedBusiness;
        }

        public int getIndex() {
            return mIndex;
        }

        public int getMaxIndex() {
            return maxIndex;
        }

        public PromotedBusiness getPromotedBusiness() {
            return mPromotedBusiness;
        }
    }

    /**
     * Same shape as TrendingSelected, plus a title string that is stored as given, including null.
     */
    public static class GenericSelected extends ParamlessAction{
        private int mIndex;
        private Business mBusiness;
        private int maxIndex;
        private String mTitle;

        GenericSelected(Type type, int index, int maxIndex, Business business,String title) {
            super(type);

            mIndex = index;
            mTitle = title;
            this.maxIndex = maxIndex;
            mBusiness = business;

        }

        public int getIndex() {
            return mIndex;
        }

        public int getMaxIndex() {
            return maxIndex;
        }

        public Business getBusiness() {
            return mBusiness;
        }

        public String getTitle(){return mTitle;}
    }

    /**
     * Holds a selected business and its position. It differs from the feed selection classes below
     * only in its class and in the type passed in.
     */
    public static class TrendingSelected extends ParamlessAction {
        private int mIndex;
        private int maxIndex;
        private Business mBusiness;

        /**
         * Package-private like PromotionSelected. The business reference is stored without a null
         * check.
         */
        TrendingSelected(Type type, int index, int maxIndex, Business business) {
            super(type);

            mIndex = index;
            this.maxIndex = maxIndex;
            mBusiness = business;
        }

        public int getIndex() {
            return mIndex;
        }

        public int getMaxIndex() {
            return maxIndex;
        }

        public Business getBusiness() {
            return mBusiness;
        }
    }

    /**
     * Its constructor is public, unlike the selection classes above, so code outside this package
     * can build it.
     */
    public static class FeedNewBusinessSelected extends ParamlessAction{

        private int index;
        private int maxIndex;
        private Business mBusiness;

        public FeedNewBusinessSelected(Type actionType, int index, int maxIndex, Business mBusiness) {
            super(actionType);
            this.index = index;
            this.maxIndex = maxIndex;
            this.mBusiness = mBusiness;
        }

        public int getIndex() {
            return index;
        }

        public int getMaxIndex() {
            return maxIndex;
        }

        public Business getBusiness() {
            return mBusiness;
        }
    }

    /**
     * Same fields and public constructor as FeedNewBusinessSelected. The caller picks the type,
     * for example ACTION_RECENT_MERCHANT_SELECTED or ACTION_NEARBY_MERCHANT_SELECTED.
     */
    public static class FeedMerchantSelected extends ParamlessAction{

        private int index;
        private int maxIndex;
        private Business mBusiness;

        public FeedMerchantSelected(Type actionType,int index,int maxIndex, Business mBusiness) {
            super(actionType);
            this.index = index;
            this.maxIndex = maxIndex;
            this.mBusiness = mBusiness;
        }

        public int getIndex() {
            return index;
        }

        public int getMaxIndex() {
            return maxIndex;
        }

        public Business getBusiness() {
            return mBusiness;
        }
    }

    /**
     * Same shape again, used with a pay type chosen by the caller, such as
     * ACTION_RECENT_MERCHANT_PAY or ACTION_NEARBY_MERCHANT_PAY.
     */
    public static class FeedMerchantPay extends ParamlessAction{

        private int index;
        private int maxIndex;
        private Business mBusiness;

        public FeedMerchantPay(Type actionType,int index, int maxIndex,Business mBusiness) {
            super(actionType);
            this.index = index;
            this.maxIndex = maxIndex;
            this.mBusiness = mBusiness;
        }

        public int getIndex() {
            return index;
        }

        public int getMaxIndex() {
            return maxIndex;
        }

        public Business getBusiness() {
            return mBusiness;
        }
    }


    /**
     * Both fields are final, so the notification's type and id cannot change after the action is
     * built.
     */
    public static class NotificationDialogShown extends ParamlessAction {
        private final String mNotificationId;
        private final ServerNotification.NotificationType mNotificationType;

        /**
         * The constructor takes the notification type before the id, the reverse of the field
         * order, so take care with the argument order.
         */
        public NotificationDialogShown(Type type,
                                       ServerNotification.NotificationType notificationType,
                                       String notificationId) {
            super(type);
            mNotificationId = notificationId;
            mNotificationType = notificationType;
        }

        public ServerNotification.NotificationType getNotificationType() { return mNotificationType; }
        public String getNotificationId() { return mNotificationId; }

    }

    public static class HandleDeepLink extends ParamlessAction {
        private int mDeepLinkType;
        private String mValue;

        /**
         * deepLinkType is a raw int and is stored without any check. Its getter is
         * package-private, so only this package can read it, while getValue is public.
         */
        HandleDeepLink(Type type, int deepLinkType, String value) {
            super(type);
            mDeepLinkType = deepLinkType;
            mValue = value;
        }

        int getDeepLinkType() {
            return mDeepLinkType;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Carries an exception describing the location issue for the receiver to inspect. Null is
     * stored as given.
     */
    public static class ResolveLocationIssue extends ParamlessAction {
        private Exception mException;

        public ResolveLocationIssue(Type type, Exception exception) {
            super(type);
            mException = exception;
        }

        public Exception getException() {
            return mException;
        }
    }

    public static class UserDetailsCompletedAction extends ParamlessAction{

        private IntendedAction mAction;

        /**
         * Always reports ACTION_USER_DETAILS_VERIFIED. Unlike the other ParamlessAction
         * subclasses, the caller cannot pick the type.
         */
        UserDetailsCompletedAction(IntendedAction action) {
            super(Type.ACTION_USER_DETAILS_VERIFIED);

            mAction = action;
        }

        public IntendedAction getAction() {
            return mAction;
        }
    }

    /**
     * Extends WalletAction directly, so its type is fixed in getType. It carries the card state
     * passed to the constructor.
     */
    public static class OnJoinGetCoinsCardClickedAction extends WalletAction {

        private CityRewardsCard.CardState state;

        public OnJoinGetCoinsCardClickedAction(CityRewardsCard.CardState state) {
            this.state = state;
        }

        public CityRewardsCard.CardState getState() {
            return state;
        }

        @Override
        public Type getType() {
            return Type.ACTION_ON_JOIN_GET_COINS_CARD_CLICKED;
        }
    }

    /**
     * Carries no data; its class and constant type alone mark the action.
     */
    public static class OnJoinGetCoinsProcessSuccess extends WalletAction {

        @Override
        public Type getType() {
            return Type.ACTION_ON_JOIN_GET_COINS_PROCESS_SUCCESS;
        }
    }


    public static class OnCampaignProgressUpdate extends WalletAction {

        private CampaignProgressModel campaignProgressModel;

        /**
         * Package-private constructor. The progress model is stored as given, including null.
         */
        OnCampaignProgressUpdate(CampaignProgressModel campaignProgressModel) {
            this.campaignProgressModel = campaignProgressModel;
        }

        public CampaignProgressModel getCampaignProgressModel() {
            return campaignProgressModel;
        }

        @Override
        public Type getType() {
            return Type.ACTION_CAMPAIGN_PROGRESS_UPDATE;
        }
    }

    /**
     * Built with one campaign and reports a fixed type from getType.
     */
    public static class OnCampaignCardClickedAction extends WalletAction {

        private Campaign campaign;

        private List<Campaign> campaigns;

        public OnCampaignCardClickedAction(Campaign campaign) {
            this.campaign = campaign;
        }

        @Override
        public Type getType() {
            return Type.ACTION_ON_CAMPAIGN_CARD_CLICKED;
        }

        public Campaign getCampaign() {
            return campaign;
        }

        public List<Campaign> getCampaigns() {
            return campaigns;
        }
    }

    /**
     * Carries the campaign that the join dialog is for. Its type is always
     * ACTION_SHOW_JOIN_CAMPAIGN_DIALOG.
     */
    public static class OnJoinCampaignPopupShowAction extends WalletAction {

        private Campaign campaign;

        public OnJoinCampaignPopupShowAction(Campaign campaign) {
            this.campaign = campaign;
        }

        public Campaign getCampaign() {
            return campaign;
        }

        @Override
        public Type getType() {
            return Type.ACTION_SHOW_JOIN_CAMPAIGN_DIALOG;
        }
    }
}
