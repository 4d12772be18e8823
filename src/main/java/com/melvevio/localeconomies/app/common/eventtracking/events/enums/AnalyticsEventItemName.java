/*
 * Names the screens, buttons and other items an analytics event refers to. Each maps to the
 * lower-case string used as the item_name or parent_name value and inside the event name. Several
 * constants share one string, so a string cannot be mapped back to a single constant. Two such
 * items also produce the same event name unless their parents differ.
 */
package com.melvevio.localeconomies.app.common.eventtracking.events.enums;

public enum AnalyticsEventItemName {
    BOARDING("boarding"),
    ONBOARDING("onboarding"),
    /**
     * NEXT, AMOUNT_SELECTION_NEXT, ADD_CREDIT_CARD_NEXT and DEPOSIT_AMOUNT_SELECTION_NEXT all give
     * "next". With parent DEPOSIT_AMOUNT_SELECTION, a click reports
     * "click_next_from_deposit_amount" whichever of them is used.
     */
    NEXT("next"),
    SPLASH("splash"),
    WELCOME_ONBOARDING("welcome_onboarding"),
    REGISTER_EMAIL("register_email"),
    EMAIL_SIGNUP("email_signup"),
    SET_PASSWORD("set_password"),
    INFO_CONFIRM("info_confirm"),
    ENTER_PHONE("enter_phone"),
    PHONE_VERIFY("phone_verify"),
    MAKE_A_DIFF_VIEW("make_a_difference"),
    /**
     * Shares "share" with SHARE_BUTTON, so VIEW with either and no parent gives "view_share".
     */
    SHARE_VIEW("share"),
    SWAP_VIEW("swap"),
    DISCOVER_VIEW("discover"),
    LOCATION_PERMISSION("location_permission"),
    /**
     * Gives just "facebook", with nothing signup-specific in the string.
     */
    FACEBOOK_SIGNUP("facebook"),
    EXPLORE("explore"),
    BUSINESS_LIST_EXPLORE("business_list_explore"),
    MAP_EXPLORE("map_explore"),
    BUSINESS_LIST("business_list"),
    COMMUNITY("community"),
    COMMUNITY_SELECTOR("community_selector"),
    /**
     * MAP, SEARCH_MAP_BUTTON and SEARCH_MAP all give "map".
     */
    MAP("map"),
    WALLET("wallet"),
    HOME("home"),
    /**
     * PAY, PAY_BUTTON and CONFIRMATION_PAY all give "pay". Paired with parent CONFIRMATION, any of
     * them yields "click_pay_from_confirmation".
     */
    PAY("pay"),
    /**
     * MERCHANTS_SEARCH, PAY_SEARCH and SEARCH_VIEW all give "search".
     */
    MERCHANTS_SEARCH("search"),
    PROMOTIONAL_EMAIL_POPUP("email_screen"),
    CLOSE("close"),

    RECENTS_WIDGET("recents_widget"),
    NEW_BUSINESSES_WIDGET("new_widget"),
    PROMOTIONS_WIDGET("promotions_widget"),
    TRENDING_WIDGET("trending_widget"),
    GENERIC_WIDGET("generic_widget"),
    NEARBY_WIDGET("nearby_widget"),
    /**
     * A generic "more" string told apart only by its parent: CLICK with parent NEARBY_WIDGET gives
     * "click_more_from_nearby_widget".
     */
    NEARBY_MORE("more"),

    MY_HISTORY("my_history"),
    BUSINESS_PROFILE("business_profile"),
    BUSINESS("business"),
    SHARE_BUTTON("share"),
    CALL_BUTTON("call"),
    WEBSITE_BUTTON("website"),
    PAY_BUTTON("pay"),
    /**
     * Gives "top_up", unlike TOP_UP's "topup", so the two yield different event names.
     */
    TOP_UP_BUTTON("top_up"),
    /**
     * DONE_BUTTON and DEPOSIT_RECEIPT_DONE both give "done".
     */
    DONE_BUTTON("done"),
    INVITE_FRIENDS_BUTTON("invite"),
    FAQ_BUTTON("faq"),
    LOGIN_BUTTON("login"),

    SETTINGS("settings"),
    CONTACT_SUPPORT("contact_support"),
    PRIVACY_POLICY("privacy_policy"),
    COOKIES_POLICY("cookies_policy"),
    TERMS("terms_and_conditions"),
    SWITCH_LOCATION("switch_location"),
    MY_ACCOUNT_SETTINGS("my_account"),

    SETTINGS_OF_PAYMENT("payment"),
    SETTINGS_HELP("help_center"),
    SETTINGS_ABOUT("about"),

    SEAMLESS_OFF("seamless_off"),
    SEAMLESS_ON("seamless_on"),

    PAYFLOW("payflow"),
    PAY_SEARCH("search"),

    BUSINESSES_TAB("businesses"),
    LOCALS_TAB("locals"),
    LOCAL("local"),

    AMOUNT_SELECTION("amount_selection"),
    CONFIRMATION("confirmation"),
    AMOUNT_SELECTION_NEXT("next"),
    CONFIRMATION_PAY("pay"),
    PAYFLOW_AMOUNT_SELECTION("payflow_amount_selection"),
    PAYFLOW_CONFIRMATION("payflow_confirmation"),
    PAY_AMOUNT_SELECTION("pay_amount_selection"),
    TOP_UP_ERROR("topup_error"),
    ADD_CREDIT_CARD_ERROR("add_card_error"),
    TOP_UP("topup"),


    PAY_ANIMATION("pay_animation"),
    RECEIPT("receipt"),

    SEARCH_VIEW("search"),
    SEARCH_BAR("search_bar"),
    SEARCH_CATEGORIES("categories"),
    SEARCH_MAP_BUTTON("map"),
    SEARCH_SORT("sort"),
    SEARCH_MAP("map"),

    SEND_MONEY("send_money"),
    SIGNUP("signup"),
    MONEY_IN("money_in"),
    PAYMENT_SETTINGS("payment_settings"),
    CHANGE_CREDIT_CARD("change_credit_card"),
    DEPOSIT_AMOUNT_SELECTION("deposit_amount"),
    CC_ERROR("cc_error"),
    ADD_CREDIT_CARD("add_cc"),
    ADD_CREDIT_CARD_NEXT("next"),

    DEPOSIT_CONFIRMATION("deposit_confirmation"),

    DEPOSIT_AMOUNT_SELECTION_NEXT("next"),
    DEPOSIT_AMOUNT_SELECTION_LETS_GO("lets_go"),
    DEPOSIT_RECEIPT("deposit_receipt"),
    DEPOSIT_RECEIPT_DONE("done"),

    MAIN_REFERRAL("main_referral"),
    /**
     * Differs from MAIN_REFERRAL only by its suffix, so VIEW reports "view_main_referral_cctest1"
     * rather than "view_main_referral".
     */
    MAIN_REFERRAL_CC_TEST_1("main_referral_cctest1"),
    SUCCESSFUL_REFERRAL("successful_referral"),

    NO_LOCATION_WIDGET("no_location_widget"),
    ALLOW_LOCATION("allow"),
    SKIP_LOCATION_PERMISSION("skip_location"),

    GOTO_SETTINGS("goto_settings"),
    CAMPAIGN("campaign"),

    CAMPAIGN_POPUP("campaign_popup"),
    PROGRESS("progress"),
    LEARN("learn"),
    OPTIN("optin"),
    ACTION_BUTTON("action_button"),
    CAMPAIGN_POPUP_WELCOME("campaign_popup_welcome"),
    CAMPAIGN_POPUP_PAYFLOW("campaign_popup_payflow"),
    GO_TO_BUSINESS_PROFILE("campaign_go_to_business_profile"),

    KYC_BLOCKED("kyc_blocked"),
    KYC_STATUS("kyc_status"),
    KYC_STATUS_GOT_IT("got_it"),
    KYC_TRY_AGAIN("try_again"),
    LEARN_MORE("learn_more"),
    KYC_VERIFY_IDENTITY("kyc_verify_identity"),
    VERIFY_IDENTITY("verify_identity"),
    PROVIDE_DOCUMENT("provide_document"),
    ACCOUNT("account"),

    ADD_SECURITY_POPUP("add_security_popup"),
    SKIP("skip"),
    ADD("add"),
    VERIFY("verify"),
    SAVE("save"),
    PIN_SETUP_CREATE("pin_setup_create"),
    PIN_SETUP_VERIFY("pin_setup_verify"),
    PIN_INPUT("pin_input"),
    OK("ok"),

    SECURITY_PIN("security_pin"),
    DISMISS("dismiss"),

    YES_BUTTON("yes"),
    LATER_BUTTON("later"),

    MOVE_COMMUNITY_CRYPTO("move_cc"),
    MOVE_COMMUNITY_CRYPTO_V1("move_cc_v1"),
    MOVE_COMMUNITY_CRYPTO_V2("move_cc_v2"),

    CHOOSE_YOUR_CURRENCY("choose_your_currency"),

    RECEIVE_COMMUNITY_CRYPTO("receive_cc"),
    RECEIVED_COMMUNITY_CRYPTO("received_cc"),
    COMMUNITY_CRYPTO_CURRENCY("cc_currency"),

    PAY_SELECTION_HAS_CITY_REWARDS("currency_selection_with_cc"),
    PAY_SELECTION_DOESNT_HAVE_CITY_REWARDS("currency_selection_without_cc"),
    CITY_REWARDS_PAYMENT_OPTION("cc_from_currency_selection"),
    /**
     * Long strings build long names: CLICK gives "click_pay_from_currency_selection_with_cc"
     * before any parent suffix is added.
     */
    PAY_WITH_CITY_REWARDS("pay_from_currency_selection_with_cc"),
    PAY_WITHOUT_CITY_REWARDS("pay_from_currency_selection_without_cc"),
    CC_BALANCE("cc_balance"),

    GET_CARD("get_card"),
    CAMPAIGN_CARD("campaign_card"),
    GET_SCREEN("get_screen"),
    GET_MORE("get_more"),

    JOIN("join"),

    JOIN_CARD("join_card"),
    JOIN_FLOW("join_flow"),
    JOIN_STEP("join_step"),
    COLLAPSE("collapse"),
    EXPAND("expand"),
    PRE_FORCE_OPT_IN("pre_force_opt_in"),
    POST_FORCE_OPT_IN_NEW_USER("post_force_opt_in_new_user"),
    POST_FORCE_OPT_IN_EXISTING_USER("post_force_opt_in_existing_user");


    private final String name;

    AnalyticsEventItemName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
