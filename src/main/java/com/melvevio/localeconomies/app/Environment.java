package com.melvevio.localeconomies.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The environment the app runs against: the community server and payment provider base URLs, the
 * policy and help pages, the SDK keys and the push topic. The config deep link switches it
 * (set / setProduction / setDebugMode, stored in the "environment" preferences; the app needs a
 * restart to use it). The server addresses are a setting: the address the config deep link stores
 * wins, then the system properties PROPERTY_COMMUNITY_BASE_URL / PROPERTY_PAYMENT_PROVIDER_BASE_URL
 * (setServerBaseUrls sets them, e.g. to the server stand-in of stubs/server on a loopback port),
 * then the defaults below, which are that stand-in's own default address. Base URLs end with '/'.
 * The deep-link library's link service is a setting too (PROPERTY_LINK_SERVICE_BASE_URL, default the
 * stand-in's link service); the library takes HTTPS addresses only. So is the social-login SDK's domain
 * (PROPERTY_SOCIAL_LOGIN_DOMAIN, default the stand-in's sign-in service on that port): the SDK sends
 * its requests to https://graph.<domain>/.
 * The SDK keys are placeholders: the SDKs they belong to are not reached from here.
 */
public final class Environment {

    public static final String PROPERTY_COMMUNITY_BASE_URL = "localeconomies.communityBaseUrl";
    public static final String PROPERTY_PAYMENT_PROVIDER_BASE_URL = "localeconomies.paymentProviderBaseUrl";
    static final String DEFAULT_COMMUNITY_BASE_URL = "http://localhost:8089/";
    private static final String PAYMENT_PROVIDER_PATH = "provider/";
    public static final String PROPERTY_LINK_SERVICE_BASE_URL = "localeconomies.linkServiceBaseUrl";
    static final String DEFAULT_LINK_SERVICE_BASE_URL = "https://localhost:8091/";
    public static final String PROPERTY_SOCIAL_LOGIN_DOMAIN = "localeconomies.socialLoginDomain";
    static final String DEFAULT_SOCIAL_LOGIN_DOMAIN = "stand-in@localhost:8091";

    public static final String QA = "qa";
    public static final String PRODUCTION = "production";

    private static final String PREFERENCES_NAME = "environment";
    private static final String KEY_ENVIRONMENT = "environment";
    private static final String KEY_PRODUCTION = "production";
    private static final String KEY_DEBUG_MODE = "debug_mode";

    private static SharedPreferences sPreferences;

    private Environment() {
    }

    /** Reads the stored environment; ColuApplication calls it first thing. */
    public static void init(Context context) {
        sPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** Points both server addresses at the given base URLs for this process (null keeps the default). */
    public static void setServerBaseUrls(String communityBaseUrl, String paymentProviderBaseUrl) {
        setProperty(PROPERTY_COMMUNITY_BASE_URL, communityBaseUrl);
        setProperty(PROPERTY_PAYMENT_PROVIDER_BASE_URL, paymentProviderBaseUrl);
    }

    /** Stores the environment name ("qa" or "production"). */
    public static void set(String environment, Context context) {
        edit(context).putString(KEY_ENVIRONMENT, environment).apply();
    }

    /** Stores the community server the app talks to; null or empty goes back to the setting. */
    public static void setProduction(String communityBaseUrl, Context context) {
        edit(context).putString(KEY_PRODUCTION, TextUtils.isEmpty(communityBaseUrl) ? null : withSlash(communityBaseUrl)).apply();
    }

    public static void setDebugMode(boolean debugMode, Context context) {
        edit(context).putBoolean(KEY_DEBUG_MODE, debugMode).apply();
    }

    public static boolean isQa() {
        return QA.equalsIgnoreCase(stored(KEY_ENVIRONMENT));
    }

    public static boolean isDebugMode() {
        return sPreferences != null && sPreferences.getBoolean(KEY_DEBUG_MODE, false);
    }

    public static String getCommunityBaseUrl() {
        String stored = stored(KEY_PRODUCTION);
        if (stored != null) {
            return stored;
        }
        return withSlash(System.getProperty(PROPERTY_COMMUNITY_BASE_URL, DEFAULT_COMMUNITY_BASE_URL));
    }

    public static String paymentOSBaseUrl() {
        String url = System.getProperty(PROPERTY_PAYMENT_PROVIDER_BASE_URL);
        return url != null ? withSlash(url) : getCommunityBaseUrl() + PAYMENT_PROVIDER_PATH;
    }

    /** Base URL of the deep-link library's link service (the launcher hands it to the library). */
    public static String getLinkServiceBaseUrl() {
        return withSlash(System.getProperty(PROPERTY_LINK_SERVICE_BASE_URL, DEFAULT_LINK_SERVICE_BASE_URL));
    }

    /** The social-login SDK's domain (ColuApplication hands it to the SDK). */
    public static String getSocialLoginDomain() {
        return System.getProperty(PROPERTY_SOCIAL_LOGIN_DOMAIN, DEFAULT_SOCIAL_LOGIN_DOMAIN);
    }

    public static String paymentOSEnvironment() {
        return isQa() ? "test" : "live";
    }

    public static String paymentOSAppID() {
        return "com.melvevio.localeconomies";
    }

    public static String paymentOSPublicKey() {
        return isQa() ? "test-public-key" : "live-public-key";
    }

    public static String getMixPanelApiKey() {
        return isQa() ? "qa-mixpanel-token" : "mixpanel-token";
    }

    public static String getAppsFlyerDevKey() {
        return "appsflyer-dev-key";
    }

    public static String getIxsafenMobileSDKToken() {
        return isQa() ? "qa-ixsafen-token" : "ixsafen-token";
    }

    /** Prefix of the push topic of an account; the account id follows it. */
    public static String getFirebaseAccountTopic() {
        return isQa() ? "qa_account_" : "account_";
    }

    public static String getTermsOfServiceUrl() {
        return getCommunityBaseUrl() + "legal/terms-of-service";
    }

    public static String getPrivacyPolicyUrl() {
        return getCommunityBaseUrl() + "legal/privacy-policy";
    }

    public static String getCookiesPolicyUrl() {
        return getCommunityBaseUrl() + "legal/cookies-policy";
    }

    public static String getDefaultFaqUrl() {
        return getCommunityBaseUrl() + "faq";
    }

    public static String getForgotPasswordUrl() {
        return getCommunityBaseUrl() + "user/forgot-password";
    }

    private static String stored(String key) {
        return sPreferences != null ? sPreferences.getString(key, null) : null;
    }

    private static SharedPreferences.Editor edit(Context context) {
        if (sPreferences == null) {
            init(context);
        }
        return sPreferences.edit();
    }

    private static void setProperty(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
