/*
 * Fills the injectable fields of OnBoardingActivity from thirteen providers. injectMembers first
 * sets the two fragment injectors that belong to the Dagger AppCompat base class, then the current
 * user state that belongs to BaseActivity, and then the activity's own fields through the static
 * helpers below. Each helper assigns a field directly. Every dependency is resolved eagerly with
 * get() except the analytics account, which is handed over as a memoizing lazy handle, so its
 * snapshot is built only when the activity first asks for it.
 */
package com.melvevio.localeconomies.app.onboarding;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManager;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingAnalyticsServiceAccount;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingManager;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.push.firebase.FirebasePushNotificationProvider;
import com.melvevio.localeconomies.app.common.push.socketio.SocketIOPushNotificationProvider;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.utils.SessionController;
import com.melvevio.localeconomies.app.onboarding.newuser.NewUserLogicHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
    /**
     * This provider and the next one feed the base class's injectors for support-library and
     * framework fragments respectively.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * Serves a field declared on BaseActivity, so it is set through that class's injector rather
     * than a helper here.
     */
    private final Provider<CurrentUserState> mCurrentUserStateProvider;

    private final Provider<BootstrappingManager> mBootstrappingManagerProvider;

    private final Provider<SessionController> mSessionControllerProvider;

    private final Provider<RemoteConfigProvider> mRemoteConfigProvider;

    private final Provider<SecurityStorage> mSecurityStorageProvider;

    private final Provider<SocketIOPushNotificationProvider> mSocketIOPushNotificationProvider;

    private final Provider<FirebasePushNotificationProvider> mFirebasePushNotificationProvider;

    private final Provider<PushManager> mPushManagerProvider;

    /**
     * Held as a plain Provider but delivered to the activity wrapped as Lazy; see the injection
     * step below.
     */
    private final Provider<EventTrackingAnalyticsServiceAccount> mEventTrackingAccountProvider;

    private final Provider<EventTrackingManager> mEventTrackingManagerProvider;

    private final Provider<NewUserLogicHolder> mNewUserLogicHolderProvider;

    /**
     * Parameters are positional and mirror the order used by create; a caller that reorders two
     * providers of different types fails to compile, but the field mapping depends on this exact
     * order.
     */
    public OnBoardingActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<CurrentUserState> mCurrentUserStateProvider,
            Provider<BootstrappingManager> mBootstrappingManagerProvider,
            Provider<SessionController> mSessionControllerProvider,
            Provider<RemoteConfigProvider> mRemoteConfigProvider,
            Provider<SecurityStorage> mSecurityStorageProvider,
            Provider<SocketIOPushNotificationProvider> mSocketIOPushNotificationProvider,
            Provider<FirebasePushNotificationProvider> mFirebasePushNotificationProvider,
            Provider<PushManager> mPushManagerProvider,
            Provider<EventTrackingAnalyticsServiceAccount> mEventTrackingAccountProvider,
            Provider<EventTrackingManager> mEventTrackingManagerProvider,
            Provider<NewUserLogicHolder> mNewUserLogicHolderProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mCurrentUserStateProvider = mCurrentUserStateProvider;
        this.mBootstrappingManagerProvider = mBootstrappingManagerProvider;
        this.mSessionControllerProvider = mSessionControllerProvider;
        this.mRemoteConfigProvider = mRemoteConfigProvider;
        this.mSecurityStorageProvider = mSecurityStorageProvider;
        this.mSocketIOPushNotificationProvider = mSocketIOPushNotificationProvider;
        this.mFirebasePushNotificationProvider = mFirebasePushNotificationProvider;
        this.mPushManagerProvider = mPushManagerProvider;
        this.mEventTrackingAccountProvider = mEventTrackingAccountProvider;
        this.mEventTrackingManagerProvider = mEventTrackingManagerProvider;
        this.mNewUserLogicHolderProvider = mNewUserLogicHolderProvider;
    }

    /**
     * Static entry point that returns the interface type; it takes the same arguments in the same
     * order as the constructor.
     */
    public static MembersInjector<OnBoardingActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<CurrentUserState> mCurrentUserStateProvider,
            Provider<BootstrappingManager> mBootstrappingManagerProvider,
            Provider<SessionController> mSessionControllerProvider,
            Provider<RemoteConfigProvider> mRemoteConfigProvider,
            Provider<SecurityStorage> mSecurityStorageProvider,
            Provider<SocketIOPushNotificationProvider> mSocketIOPushNotificationProvider,
            Provider<FirebasePushNotificationProvider> mFirebasePushNotificationProvider,
            Provider<PushManager> mPushManagerProvider,
            Provider<EventTrackingAnalyticsServiceAccount> mEventTrackingAccountProvider,
            Provider<EventTrackingManager> mEventTrackingManagerProvider,
            Provider<NewUserLogicHolder> mNewUserLogicHolderProvider) {
        return new OnBoardingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCurrentUserStateProvider, mBootstrappingManagerProvider, mSessionControllerProvider, mRemoteConfigProvider, mSecurityStorageProvider, mSocketIOPushNotificationProvider, mFirebasePushNotificationProvider, mPushManagerProvider, mEventTrackingAccountProvider, mEventTrackingManagerProvider, mNewUserLogicHolderProvider);
    }

    @Override
    public void injectMembers(OnBoardingActivity instance) {
        // The superclass fields are set first, then the subclass fields, following the class
        // hierarchy from the top down.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        // The field belongs to BaseActivity, so it is assigned through that class's own static
        // helper.
        BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
        // Each remaining step resolves its provider immediately, so any failure in building one of
        // these dependencies surfaces during injection.
        injectMBootstrappingManager(instance, mBootstrappingManagerProvider.get());
        injectMSessionController(instance, mSessionControllerProvider.get());
        injectMRemoteConfigProvider(instance, mRemoteConfigProvider.get());
        injectMSecurityStorage(instance, mSecurityStorageProvider.get());
        injectMSocketIOPushNotificationProvider(instance, mSocketIOPushNotificationProvider.get());
        injectMFirebasePushNotificationProvider(instance, mFirebasePushNotificationProvider.get());
        injectMPushManager(instance, mPushManagerProvider.get());
        // DoubleCheck.lazy wraps the provider so that the first get() on the handle builds the
        // snapshot and later calls return the same object. The snapshot therefore reflects
        // permissions and balances at first use, not at injection time.
        injectMEventTrackingAccount(instance, DoubleCheck.lazy(mEventTrackingAccountProvider));
        injectMEventTrackingManager(instance, mEventTrackingManagerProvider.get());
        // The new-user logic holder is set last; all earlier fields are already assigned when it
        // lands.
        injectMNewUserLogicHolder(instance, mNewUserLogicHolderProvider.get());
    }

    public static void injectMBootstrappingManager(OnBoardingActivity instance,
            BootstrappingManager mBootstrappingManager) {
        // These helpers write the field directly, so the matching fields in OnBoardingActivity
        // cannot be private. They are public static, the same form as the BaseActivity helper
        // called above, so another injector can call them without an instance of this class.
        instance.mBootstrappingManager = mBootstrappingManager;
    }

    public static void injectMSessionController(OnBoardingActivity instance,
            SessionController mSessionController) {
        instance.mSessionController = mSessionController;
    }

    public static void injectMRemoteConfigProvider(OnBoardingActivity instance,
            RemoteConfigProvider mRemoteConfigProvider) {
        instance.mRemoteConfigProvider = mRemoteConfigProvider;
    }

    public static void injectMSecurityStorage(OnBoardingActivity instance,
            SecurityStorage mSecurityStorage) {
        instance.mSecurityStorage = mSecurityStorage;
    }

    public static void injectMSocketIOPushNotificationProvider(OnBoardingActivity instance,
            SocketIOPushNotificationProvider mSocketIOPushNotificationProvider) {
        instance.mSocketIOPushNotificationProvider = mSocketIOPushNotificationProvider;
    }

    public static void injectMFirebasePushNotificationProvider(OnBoardingActivity instance,
            FirebasePushNotificationProvider mFirebasePushNotificationProvider) {
        instance.mFirebasePushNotificationProvider = mFirebasePushNotificationProvider;
    }

    public static void injectMPushManager(OnBoardingActivity instance, PushManager mPushManager) {
        // Plain assignment; the push manager instance is whatever the provider returned during
        // injectMembers.
        instance.mPushManager = mPushManager;
    }

    public static void injectMEventTrackingAccount(OnBoardingActivity instance,
            Lazy<EventTrackingAnalyticsServiceAccount> mEventTrackingAccount) {
        // Stores the lazy handle, not the account itself; the activity must call get() on it to
        // obtain the snapshot.
        instance.mEventTrackingAccount = mEventTrackingAccount;
    }

    public static void injectMEventTrackingManager(OnBoardingActivity instance,
            EventTrackingManager mEventTrackingManager) {
        // Direct field write, like the helpers above; this helper does not touch any other field.
        instance.mEventTrackingManager = mEventTrackingManager;
    }

    public static void injectMNewUserLogicHolder(OnBoardingActivity instance,
            NewUserLogicHolder mNewUserLogicHolder) {
        // Last helper; like the others, it performs no null check, so a null from the provider is
        // stored as is.
        instance.mNewUserLogicHolder = mNewUserLogicHolder;
    }
}
