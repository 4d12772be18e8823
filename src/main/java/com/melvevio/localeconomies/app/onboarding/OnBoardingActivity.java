/*
 * Runs the launch and sign-in screen: it shows a splash view, asks BootstrappingManager to load
 * the user's session, and reacts to the result through the BootstrapListener callbacks. Each
 * bootstrap error type leads to a container flow (onboarding, login, location permission,
 * community choice) or to a dialog, and those flows call back into the public onUser* methods,
 * which all end in init(). init() first passes through the PIN lock activity when remote config
 * and stored settings require it, and otherwise starts bootstrapping. On success it sets up push
 * providers, then either dispatches a deep link or opens MainActivity and finishes. Receivers for
 * token expiry, required upgrade and maintenance are registered in onResume and removed in
 * onPause, where the config fetch and the bootstrapping manager are also disposed.
 */
package com.melvevio.localeconomies.app.onboarding;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.Environment;
import com.melvevio.localeconomies.app.MigrationUtil;
import com.melvevio.localeconomies.app.common.activity.BaseActivity;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrapError;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrapEventFactory;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManager;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading.BootstrapLoadingFragment;
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment;
import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage;
import com.melvevio.localeconomies.app.common.data.storage.SharedPrefManager;
import com.melvevio.localeconomies.app.common.dialog.v2.BootstrappingErrorDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialogContent;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionFragment;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingAnalyticsServiceAccount;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingManager;
import com.melvevio.localeconomies.app.common.eventtracking.events.AnalyticsEvent;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventActions;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.BusinessEventName;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.BusinessEventFactory;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.LogEventFactory;
import com.melvevio.localeconomies.app.common.exception.UndefinedCaseException;
import com.melvevio.localeconomies.app.common.fragment.ContainerFragment;
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry;
import com.melvevio.localeconomies.app.common.language.AppLanguage;
import com.melvevio.localeconomies.app.common.network.models.BootstrapLoadingTexts;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.push.firebase.FirebasePushNotificationProvider;
import com.melvevio.localeconomies.app.common.push.socketio.SocketIOPushNotificationProvider;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigParameterKey;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.toolbar.BaseColuToolbar;
import com.melvevio.localeconomies.app.common.toolbar.MainColuToolbar;
import com.melvevio.localeconomies.app.common.upgraderequired.UpgradeRequiredDialog;
import com.melvevio.localeconomies.app.common.utils.SessionController;
import com.melvevio.localeconomies.app.common.utils.Toaster;
import com.melvevio.localeconomies.app.deeplink.AppDeepLinkModuleLoader;
import com.melvevio.localeconomies.app.deeplink.DeepLinkDelegate;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.onboarding.newuser.NewUserLogicHolder;
import com.melvevio.localeconomies.app.onboarding.register.autojoin.AutoJoinFragment;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockActivity;

import dagger.Lazy;

import io.branch.referral.Branch;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@SuppressWarnings({"CodeBlock2Expr", "WeakerAccess"})
public class OnBoardingActivity extends BaseActivity<OnBoardingActivity.ContainerFragmentType>
    implements MainColuToolbar.ToolbarListener, BootstrappingManager.BootstrapListener {
    // How long the splash stays on screen before the onboarding flow opens when there is no
    // session token and the launch did not come from a login deep link.
    private static final long SPLASH_DELAY_MILLIS = 2500L;
    // Request code that ties the PIN lock activity's result back to onActivityResult.
    private static final int PIN_CODE_LOCK_REQUEST = 100;

    // Top-level flows this activity can host; createFragment maps each one to the first screen of
    // a ColuContainerFragment.
    public enum ContainerFragmentType {
        ON_BOARDING_FLOW,
        LOGIN_FLOW,
        REGISTER_FLOW,
        COMMUNITY_SELECTION_FLOW,
        LOCATION_PERMISSION_FLOW,
        AUTO_JOIN_FLOW,
        BOOTSTRAP_LOADING_FLOW
    }

    @Inject
    BootstrappingManager mBootstrappingManager;
    @Inject
    EventTrackingManager mEventTrackingManager;
    @Inject
    Lazy<EventTrackingAnalyticsServiceAccount> mEventTrackingAccount;
    @Inject
    FirebasePushNotificationProvider mFirebasePushNotificationProvider;
    @Inject
    SocketIOPushNotificationProvider mSocketIOPushNotificationProvider;
    @Inject
    PushManager mPushManager;
    @Inject
    SecurityStorage mSecurityStorage;
    @Inject
    RemoteConfigProvider mRemoteConfigProvider;
    @Inject
    SessionController mSessionController;
    @Inject
    NewUserLogicHolder mNewUserLogicHolder;

    private View mSplashView;

    private Disposable remoteConfigSubscription;

    // Tracks how the user reached bootstrapping, so that onBootstrapSuccess can report a register
    // or a login and hasLocationPermission can skip the permission check.
    private enum OnBoardingState {
        REGISTERING,
        NEW_LOG_IN,
        LOGGED_IN,
    }

    private OnBoardingState mOnboardingState;

    // Unregisters itself before showing the dialog, so repeated broadcasts during one resumed
    // period open only one upgrade dialog.
    private final BroadcastReceiver mUpgradeRequiredBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(OnBoardingActivity.this).unregisterReceiver(mUpgradeRequiredBroadcastReceiver);
            UpgradeRequiredDialog.showUpgradeRequiredDialog(getSupportFragmentManager());
        }
    };

    // Same single-shot pattern as the upgrade receiver; the dialog's positive click finishes the
    // activity through onAlertDialogPositiveClick.
    private final BroadcastReceiver mMaintenanceBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(OnBoardingActivity.this).unregisterReceiver(mMaintenanceBroadcastReceiver);
            showMaintenanceDialog();
        }
    };

    // The dialog type ERROR_MAINTENANCE routes the positive click to finish() in
    // onAlertDialogPositiveClick.
    private void showMaintenanceDialog() {
        SingleButtonDialogContent dialogContent = new SingleButtonDialogContent();
        dialogContent.setTitleText(getString(R.string.error_maintenance_title));
        dialogContent.setMessageText(getString(R.string.error_maintenance_message));
        dialogContent.setPositiveBtnText(getString(R.string.error_maintenance_positive));
        SingleButtonDialog.showAlertDialog(getSupportFragmentManager(), AlertDialogType.ERROR_MAINTENANCE, "maintenance", null, dialogContent);
    }

    // Defaults to LOGGED_IN, so an app start with an existing session is reported as a login; only
    // onUserRegistered and onUserLogin move it to another value.
    public OnBoardingActivity() {
        mOnboardingState = OnBoardingState.LOGGED_IN;
    }

    // On an expired token it logs out, stops listening, clears the current container's back stack
    // and opens the login flow with an empty bundle.
    BroadcastReceiver mTokenExpiredBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mSessionController.performLogout();
            LocalBroadcastManager.getInstance(OnBoardingActivity.this).unregisterReceiver(mTokenExpiredBroadcastReceiver);

            ContainerFragment containerFragment = getCurrentContainerFragment();
            if (containerFragment != null) {
                containerFragment.popFullStack();
            }
            navigateTo(ContainerFragmentType.LOGIN_FLOW, new Bundle());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the splash screen view once per activity creation.
        EventTracker.track(new AnalyticsEvent(AnalyticsEventActions.VIEW, AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.SPLASH));

        // Registered before anything else, so bootstrap callbacks triggered later in onResume
        // reach this activity.
        mBootstrappingManager.addListener(this);
        // Runs before the layout is set, so a config deep link updates the stored environment as
        // early as possible.
        switchEnvironmentIfNecessary();
        setContentView(R.layout.activity_login);
        overridePendingTransition(0, R.anim.anim_hold);
        bindToolbar((BaseColuToolbar) findViewById(R.id.activity_login_toolbar));
        getToolbar().setToolbarListener(this);
        setStatusBarColor(R.color.very_light_pink);
        // Must be set before any navigateTo call, because navigateTo hides this view.
        mSplashView = findViewById(R.id.activity_login_splash_container);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The deep-link library's session starts with the launcher (the referral params read later
        // and the share links need it), against the link service that the setting names.
        Branch.setAPIUrl(Environment.getLinkServiceBaseUrl());
        Branch.sessionBuilder(this).withData(getIntent().getData()).init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that switchEnvironmentIfNecessary, and later deep-link checks,
        // read the new intent and not the one the activity was launched with.
        setIntent(intent);
        switchEnvironmentIfNecessary();
    }

    private MainColuToolbar getToolbar() {
        return ((MainColuToolbar) getBaseToolbar());
    }

    // Called after sign-up: marks the user as new, and the REGISTERING state makes
    // onBootstrapSuccess send a register event and a SIGNUP business event.
    public void onUserRegistered() {
        mOnboardingState = OnBoardingState.REGISTERING;
        mNewUserLogicHolder.setNewUser(true);
        init();
    }

    // Called after a login; NEW_LOG_IN makes hasLocationPermission report true without asking the
    // system.
    public void onUserLogin() {
        mOnboardingState = OnBoardingState.NEW_LOG_IN;
        mNewUserLogicHolder.setNewUser(false);
        init();
    }

    public void onUserApprovedLocation() {
        init();
    }

    // Goes to the manager directly with four arguments instead of through performBootstrapping;
    // when a PIN is set, the later onActivityResult path uses performBootstrapping, which runs the
    // permission check.
    public void onUserSkippedLocationApproval() {
        // Perform Bootstrapping with no location approval
        if (isPinCodeProtected()) {
            startPinCodeScreen();
        } else {
            mBootstrappingManager.performBootstrapping(
                mCurrentUserState.getSelectedCommunity(),
                false,
                false,
                true
            );
        }
    }

    public void onUserChoseCommunityManually(Community community) {
        // The chosen community travels in the bundle, so the auto-join screen joins that
        // community.
        Bundle autoJoinBundle = AutoJoinFragment.generateBundle(community);
        navigateTo(ContainerFragmentType.AUTO_JOIN_FLOW, autoJoinBundle);
    }

    // Shared entry point after registration, login, location approval and every remote config
    // fetch; a PIN-protected user resumes bootstrapping only through onActivityResult.
    private void init() {
        if (isPinCodeProtected()) {
            startPinCodeScreen();
        } else {
            Community selectedCommunity = mCurrentUserState.getSelectedCommunity();
            performBootstrapping(selectedCommunity);
        }
    }

    // Both conditions must hold: the feature flag from remote config and a PIN stored on the
    // device.
    private boolean isPinCodeProtected() {
        return mRemoteConfigProvider.bool(RemoteConfigParameterKey.SECURITY_PIN_CODE)
            && mSecurityStorage.isPinCodeSet();
    }

    private void startPinCodeScreen() {
        // The result arrives in onActivityResult under PIN_CODE_LOCK_REQUEST.
        startActivityForResult(PinCodeLockActivity.Companion.newInstance(this, false), PIN_CODE_LOCK_REQUEST);
    }

    @Override
    public void onBootstrapError(String errorDescription, BootstrapError error) {
        // The switch has no default, so an error type not listed here produces no navigation and
        // no dialog.
        switch (error.getType()) {
            case NO_SESSION_TOKEN:
                // A login deep link goes straight to the login flow; any other launch waits
                // SPLASH_DELAY_MILLIS so the splash stays visible, then opens onboarding.
                boolean isDeepLink = isDeepLinkIntent(getIntent()) && isLoginDeepLink(getIntent());
                if (isDeepLink) {
                    navigateTo(ContainerFragmentType.LOGIN_FLOW, new Bundle());
                } else {
                    // The Handler is bound to the looper of the calling thread, and the posted
                    // navigation runs 2500 ms later on that thread.
                    new Handler().postDelayed(
                        () -> navigateTo(ContainerFragmentType.ON_BOARDING_FLOW, new Bundle()),
                        SPLASH_DELAY_MILLIS
                    );
                }
                break;
            case NO_LOCATION_PERMISSION:
                navigateTo(ContainerFragmentType.LOCATION_PERMISSION_FLOW, new Bundle());
                break;
            case NO_SELECTED_COMMUNITY:
                // Both community cases build the same bundle with false; they differ only in the
                // target flow, auto-join when there is no selected community and community
                // selection when location was not approved.
                Bundle selectCommunityBundle = CommunitySelectionFragment.generateBundle(false);
                navigateTo(ContainerFragmentType.AUTO_JOIN_FLOW, selectCommunityBundle);
                break;
            case NO_SELECTED_COMMUNITY_WITHOUT_LOCATION_APPROVAL:
                Bundle recommendedCommunityBundle = CommunitySelectionFragment.generateBundle(false);
                navigateTo(ContainerFragmentType.COMMUNITY_SELECTION_FLOW, recommendedCommunityBundle);
                break;
            case NO_PRIVATE_ACCOUNT:
                showContactSupportErrorDialog();
                break;
            case RECOVERABLE_NETWORK_ERROR:
                showBootstrappingError(errorDescription);
                break;
            case NON_RECOVERABLE_NETWORK_ERROR:
                // Only the non-recoverable case is sent to the event tracker; both network cases
                // show the same retry dialog.
                EventTracker.track(BootstrapEventFactory.createBootstrappingErrorEvent(error));
                showBootstrappingError(errorDescription);
                break;
            case NO_BALANCE_ERROR:
                showContactSupportErrorDialog();
                break;
        }
    }

    private boolean isDeepLinkIntent(Intent intent) {
        // Reads the boolean extra that marks the intent as a deep link; missing extra means false.
        return intent.getBooleanExtra("is_deep_link_flag", false);
    }

    // Not cancelable, so the only way out is the positive button, whose ERROR_ACCOUNTS type
    // finishes the activity.
    private void showContactSupportErrorDialog() {
        SingleButtonDialogContent dialogContent = new SingleButtonDialogContent();
        dialogContent.setIsCancelable(false);
        dialogContent.setTitleText(getString(R.string.app_name));
        dialogContent.setMessageText(getString(R.string.please_contact_support, getString(R.string.support_email_address)));
        dialogContent.setPositiveBtnText("Ok");
        SingleButtonDialog.showAlertDialog(getSupportFragmentManager(), AlertDialogType.ERROR_ACCOUNTS, AlertDialogType.ERROR_ACCOUNTS.name(), null, dialogContent);
    }

    @Override
    public void onBootstrapSuccess() {
        // isActive guards against acting after the activity has gone, since the callback can
        // arrive after the user left.
        if (isActive()) {
            MigrationUtil.finishMigration(mCurrentUserState);

            // The event is sent with the state as it was before the reset below, so a registration
            // is reported as a register and not a login.
            notifyEventTracker(mOnboardingState);
            if (mOnboardingState == OnBoardingState.REGISTERING) {
                EventTracker.track(BusinessEventFactory.createBusinessEvent(BusinessEventName.SIGNUP));
            }
            // Reset after reporting, so a later bootstrap success in the same instance counts as a
            // plain login.
            mOnboardingState = OnBoardingState.LOGGED_IN;

            // Pushes start before leaving this screen, using the community that bootstrapping just
            // confirmed.
            initializePushes();
            // A deep-link launch is dispatched to its target unless it is the login link; every
            // other launch opens MainActivity, and this activity finishes in both cases.
            if (getIntent() != null && isDeepLinkIntent(getIntent()) && isNotLoginDeepLink(getIntent())) {
                DeepLinkDelegate deepLinkDelegate = new DeepLinkDelegate(new AppDeepLinkModuleLoader());
                deepLinkDelegate.dispatchFrom(OnBoardingActivity.this, getIntent());
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
    }

    @Override
    public void onBootstrapStart(Community community) {
        // runOnUiThread runs the code at once when already on the UI thread and posts it
        // otherwise, so the fragment transaction in navigateTo always happens on the UI thread.
        runOnUiThread(() -> performBootstrapLoading(community));
    }

    private boolean isNotLoginDeepLink(@NonNull Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            return !data.toString().equals("colu://login");
        }
        return true;
    }

    // Picks push providers from the selected community's notification vendors: none configured
    // means Socket.IO only; otherwise each enabled vendor is added, so both flags false gives an
    // empty provider list.
    private void initializePushes() {
        List pushProviders = new ArrayList<>();
        Community currentCommunity = mCurrentUserState.getSelectedCommunity();

        if (currentCommunity == null) {
            // Without a selected community the push manager is not started and launch push data is
            // not forwarded.
            return;
        }

        if (currentCommunity.getFeatures().getNotificationVendors() == null) {
            pushProviders.add(mSocketIOPushNotificationProvider);
        } else {
            if (currentCommunity.getFeatures().getNotificationVendors().isSocketioEnabled()) {
                pushProviders.add(mSocketIOPushNotificationProvider);
            }
            if (currentCommunity.getFeatures().getNotificationVendors().isFirebaseEnabled()) {
                pushProviders.add(mFirebasePushNotificationProvider);
            }
        }

        mPushManager.setProviders(pushProviders);
        mPushManager.start();

        // Push payloads that launched the app arrive as intent extras; when both "name" and "id"
        // are present they are handed to the Firebase provider as if the message had just been
        // received.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Object name = extras.get("name");
            Object id = extras.get("id");

            if (name != null && id != null) {
                // forward push data delivered with the launching intent
                mFirebasePushNotificationProvider.onMessageReceived(extras);
            }
        }
    }

    // Bootstraps the given community with the permission result from hasLocationPermission; the
    // first argument is fixed to false.
    public void performBootstrapping(Community community) {
        boolean hasLocationPermission = hasLocationPermission();
        mBootstrappingManager.performBootstrapping(community, false, hasLocationPermission);
    }

    // Expects a non-null community, since its features are read at once. Defaults come from string
    // resources in the community's language, and each non-null text from the community then
    // replaces its default on its own. For example, a community with country code "IL" whose texts
    // hold only a title shows that title with the Hebrew default description.
    private void performBootstrapLoading(Community selectedCommunity) {
        BootstrapLoadingTexts bootstrapLoadingTexts = selectedCommunity.getFeatures().getBootstrapLoadingTexts();
        AppLanguage appLanguage = getAppLanguage(selectedCommunity);

        String titleText;
        String descriptionText;
        switch (appLanguage) {
            case Hebrew:
                titleText        = getString(R.string.on_boarding_bootstrap_loading_title_he);
                descriptionText  = getString(R.string.on_boarding_bootstrap_loading_desc_text_he);
                break;
            case English:
            default:
                titleText        = getString(R.string.on_boarding_bootstrap_loading_title_en);
                descriptionText  = getString(R.string.on_boarding_bootstrap_loading_desc_text_en);
                break;
        }

        Bundle bootstrapLoadingBundle;
        if (bootstrapLoadingTexts != null) {
            titleText = bootstrapLoadingTexts.getTitleText() != null ? bootstrapLoadingTexts.getTitleText() : titleText;
            descriptionText = bootstrapLoadingTexts.getDescriptionText() != null ? bootstrapLoadingTexts.getDescriptionText() : descriptionText;
            bootstrapLoadingBundle = BootstrapLoadingFragment.generateBundle(titleText, descriptionText);
        } else {
            bootstrapLoadingBundle = BootstrapLoadingFragment.generateBundle(titleText, descriptionText);
        }
        navigateTo(ContainerFragmentType.BOOTSTRAP_LOADING_FLOW, bootstrapLoadingBundle);
    }

    // Country code "il" in any case gives Hebrew; a null code or any other code gives English.
    // Lowercasing uses Locale.ROOT, so the comparison does not depend on the device locale.
    private AppLanguage getAppLanguage(Community community) {
        if (community.getCountryCode() != null) {
            if (community.getCountryCode().toLowerCase(Locale.ROOT).equals("il")) {
                return AppLanguage.Hebrew;
            } else {
                return AppLanguage.English;
            }
        } else {
            return AppLanguage.English;
        }
    }

    // Called from the flows to retry with the same permission logic used for the first attempt.
    public void retryBootstrapping() {
        boolean hasLocationPermission = hasLocationPermission();
        mBootstrappingManager.retryBootstrapping(hasLocationPermission);
    }

    private boolean hasLocationPermission() {
        // A fresh login is treated as having location permission without asking the system; every
        // other state depends on the actual fine-location grant.
        return mOnboardingState == OnBoardingState.NEW_LOG_IN ||
            hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void showBootstrappingError(String errorDescription) {
        if (isActive()) {
            // The dialog message comes from remote config, with the bootstrap error description
            // passed next to it.
            String errorTranslation = mRemoteConfigProvider.getBootstrapErrorText();

            BootstrappingErrorDialog.showAlertDialog(
                getSupportFragmentManager(),
                null,
                errorTranslation,
                errorDescription
            );
        }
    }

    @Override
    public void onAlertDialogPositiveClick(AlertDialogType type, Serializable alertParams) {
        switch (type) {
            case ERROR_BOOTSTRAPPING:
                // Retry from the error dialog checks only the real fine-location grant, so the
                // NEW_LOG_IN shortcut in hasLocationPermission does not apply here.
                boolean hasLocationPermission = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                mBootstrappingManager.retryBootstrapping(hasLocationPermission);
                break;
            // The account-error and exit-notice dialogs close the activity on their positive
            // button.
            case ERROR_ACCOUNTS:
            case NOTICE_EXIT_APP:
                finish();
                break;
            case ERROR_MAINTENANCE:
                finish();
            default:
                break;
        }
    }

    @Override
    public void onAlertDialogNegativeClick(AlertDialogType type, Serializable alertParams) {
        switch (type) {
            // Only the bootstrapping error dialog acts on its negative button, by closing the
            // activity; other types ignore it.
            case ERROR_BOOTSTRAPPING:
                finish();
                break;
            default:
                break;
        }
    }

    private void notifyEventTracker(OnBoardingState onboardingState) {
        // The Lazy account is created on the first get and reused after that.
        EventTrackingAnalyticsServiceAccount account = mEventTrackingAccount.get();
        switch (onboardingState) {
            case REGISTERING:
                mEventTrackingManager.performRegister(account);
                break;
            case NEW_LOG_IN:
            // NEW_LOG_IN, LOGGED_IN and any later state all report a login.
            case LOGGED_IN:
            default:
                mEventTrackingManager.performLogin(account);
                break;
        }
    }

    private boolean isLoginDeepLink(@NonNull Intent intent) {
        Uri data = intent.getData();
        // Matches any deep link whose host is "login", ignoring case; used to send a sessionless
        // launch straight to the login flow.
        return (data != null && "login".equalsIgnoreCase(data.getHost()));
    }

    private boolean isConfigDeepLink(@NonNull Intent intent) {
        Uri data = intent.getData();
        // Matches a deep link whose host is "config", ignoring case; together with the deep-link
        // flag it triggers switchEnvironmentIfNecessary.
        return (data != null && "config".equalsIgnoreCase(data.getHost()));
    }


    @Override
    protected void onResume(boolean shouldFetchRemoteConfig) {
        super.onResume(shouldFetchRemoteConfig);
        // init() runs both when the fetch completes and when it fails, so bootstrapping always
        // proceeds; after a successful fetch the PIN feature flag is read from the new configs.
        if (shouldFetchRemoteConfig) {
            remoteConfigSubscription = mRemoteConfigProvider
                .fetchConfigs(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    this::init,
                    throwable -> {
                        // The failure is logged through the remote-config error event before
                        // falling back to the configs already held.
                        LogEventFactory.firebaseRemoteConfigsError("Fetch remote config failed with: " + throwable.getMessage());
                        init();
                    }
                );
        }
        // Receivers are registered on every resume and removed in onPause, so broadcasts are
        // handled only while the activity is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(mTokenExpiredBroadcastReceiver,
                new IntentFilter("token_expired"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mUpgradeRequiredBroadcastReceiver,
                                                                 new IntentFilter("upgrade_required"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMaintenanceBroadcastReceiver,
            new IntentFilter("broadcast_maintenance"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mTokenExpiredBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mUpgradeRequiredBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMaintenanceBroadcastReceiver);


        // Disposing the pending fetch keeps init() from running after the activity is paused.
        if (remoteConfigSubscription != null && !remoteConfigSubscription.isDisposed()) {
            remoteConfigSubscription.dispose();
        }

        // Bootstrapping work stops on pause; the next resume with a fetch calls init() again and
        // restarts it.
        if (mBootstrappingManager != null) {
            mBootstrappingManager.dispose();
        }
    }

    @Override
    public void onToolbarBackPressed() {
        onBackPressed();
    }

    @Override
    public void navigateTo(ContainerFragmentType containerFragmentType, Bundle bundle) {
        super.navigateTo(containerFragmentType, bundle);
        // Any navigation hides the splash, which changes onBackPressed from closing the app to
        // stepping back through the flows.
        mSplashView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // While the splash is showing no flow exists yet, so back uses the default behaviour.
        if (isSplashScreenVisible()) {
            super.onBackPressed();
            return;
        }

        // The current container gets the first chance to handle back, for example to pop its own
        // screen stack.
        if (consumedByContainerFragment()) return;

        // From any flow other than onboarding, back returns to the onboarding flow and reloads it
        // with an empty bundle; back from onboarding itself uses the default behaviour.
        if (mCurrentContainerFragmentEntry.getFragmentType() != ContainerFragmentType.ON_BOARDING_FLOW) {
            navigateTo(ContainerFragmentType.ON_BOARDING_FLOW, new Bundle());
            reloadCurrentContainerFragment(new Bundle());
            return;
        }

        super.onBackPressed();
    }

    private boolean isSplashScreenVisible() {
        // Used as the sign that no flow has been shown yet, because navigateTo is the only place
        // that hides this view.
        return mSplashView.getVisibility() == View.VISIBLE;
    }

    /**
     * Switches the application's environment when launched through a config deep link.
     */
    private void switchEnvironmentIfNecessary() {
        Intent intent = getIntent();
        if (intent == null) return;

        // Requires both the deep-link flag and a "config" host; anything else leaves the
        // environment unchanged.
        if (intent.getBooleanExtra("is_deep_link_flag", false) && isConfigDeepLink(intent)) {
            Bundle extras = intent.getExtras();
            if (extras == null) return;

            String nextEnvironment = extras.getString("environment");
            String nextProduction = extras.getString("production");
            String nextDebugMode = extras.getString("debugMode");

            // Stored preferences are cleared before the new environment is written, so values
            // saved under the old environment are not kept.
            new SharedPrefManager(this).clear();

            Environment.set(nextEnvironment, this);
            Environment.setProduction(nextProduction, this);
            // Only the text "true", in any case, turns debug mode on; a missing or different value
            // turns it off.
            Environment.setDebugMode("true".equalsIgnoreCase(nextDebugMode), this);

            // The new environment takes effect only after a restart, which the toast asks the user
            // to do.
            Toaster.toast(String.format("Env changed to %s. Restart the app", nextEnvironment), 1000);
        }
    }

    @Override
    public ContainerFragment createFragment(PendingFragmentEntry<ContainerFragmentType> newEntry) {
        switch (newEntry.getFragmentType()) {
            case ON_BOARDING_FLOW:
                // Only the onboarding flow is marked as not retaining its fragment instance; the
                // other flows use the default of PendingFragmentEntry.
                PendingFragmentEntry<ColuContainerFragment.FragmentType> pendingFragmentEntry =
                    new PendingFragmentEntry<>(ColuContainerFragment.FragmentType.ON_BOARDING_SCREEN, newEntry.getBundle());
                pendingFragmentEntry.setRetainFragmentInstance(false);
                return ColuContainerFragment.newInstance(pendingFragmentEntry);

            case LOGIN_FLOW:
                return ColuContainerFragment.newInstance(new PendingFragmentEntry(ColuContainerFragment.FragmentType.LOGIN_EMAIL_STEP_SCREEN, newEntry.getBundle()));
            case REGISTER_FLOW:
                return ColuContainerFragment.newInstance(new PendingFragmentEntry(ColuContainerFragment.FragmentType.REGISTER_USER_DETIALS_STEP_SCREEN, newEntry.getBundle()));

            case COMMUNITY_SELECTION_FLOW:
                return ColuContainerFragment.newInstance(new PendingFragmentEntry(ColuContainerFragment.FragmentType.COMMUNITY_SELECTION_SCREEN, newEntry.getBundle()));
            case LOCATION_PERMISSION_FLOW:
                return ColuContainerFragment.newInstance(new PendingFragmentEntry(ColuContainerFragment.FragmentType.LOCATION_PERMISSION, newEntry.getBundle()));
            case AUTO_JOIN_FLOW:
                return ColuContainerFragment.newInstance(new PendingFragmentEntry(ColuContainerFragment.FragmentType.AUTO_JOIN_COMMUNITY, newEntry.getBundle()));

            case BOOTSTRAP_LOADING_FLOW:
                return ColuContainerFragment.newInstance(new PendingFragmentEntry(ColuContainerFragment.FragmentType.BOOTSTRAP_LOADING_SCREEN, newEntry.getBundle()));
        }
        // Each of the seven ContainerFragmentType values has a case above, so this throw is
        // reached only for a value added to the enum without a matching case.
        throw new UndefinedCaseException(newEntry.getFragmentTag(), newEntry.getFragmentType().getDeclaringClass());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PIN_CODE_LOCK_REQUEST) {
            // Any result other than RESULT_OK, including the user backing out of the PIN screen,
            // closes the activity; success resumes bootstrapping with the selected community.
            if (resultCode != Activity.RESULT_OK) {
                finish();
            } else {
                Community selectedCommunity = mCurrentUserState.getSelectedCommunity();
                performBootstrapping(selectedCommunity);
            }
        }
    }

    // Builds a launch intent that starts a new task, clears any existing one and keeps this
    // activity out of the history once the user leaves it.
    public static Intent getIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OnBoardingActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }

    // Copies an existing intent, keeping its data and extras such as the deep-link flag, and
    // redirects it to this activity with the same task flags as the Bundle variant.
    public static Intent getIntent(Context context, Intent intent) {
        Intent newIntent = new Intent(intent);
        newIntent.setComponent(new ComponentName(context, OnBoardingActivity.class));
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return newIntent;
    }

    @Override
    public int getContainerId() {
        // Container view into which the flow fragments created by createFragment are placed.
        return R.id.activity_login_fragment_container;
    }
}
