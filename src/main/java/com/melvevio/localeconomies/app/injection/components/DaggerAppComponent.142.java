package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManager;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManagerImpl;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SecuritySharedPrefsStorage;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingManager;
import com.melvevio.localeconomies.app.common.permission.PermissionsHelper_Factory;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.push.firebase.FirebasePushNotificationProvider;
import com.melvevio.localeconomies.app.common.push.socketio.SocketIOPushNotificationProvider;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.utils.SessionController;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_MainActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_OnBoardingActivity;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivityModule;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivityModule_ProvideBootstrappingManagerFactory;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivityModule_ProvideEventTrackingAnalyticsServiceAccountFactory;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity_MembersInjector;
import com.melvevio.localeconomies.app.onboarding.newuser.NewUserLogicHolder;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<PushManager> providePushManagerProvider;
  private Provider<CurrentUserState> provideCurrentUserStateProvider;
  private Provider<AccountsStorageImpl> accountsStorageImplProvider;
  /**
   * This field is kept as the concrete factory type and handed straight to the event tracking
   * account factory.
   */
  private PermissionsHelper_Factory permissionsHelperProvider;
  private Provider<SecuritySharedPrefsStorage> securitySharedPrefsStorageProvider;
  private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;
  private Provider<EventTrackingManager> eventTrackingManagerProvider;
  private Provider<FirebasePushNotificationProvider> firebasePushNotificationProvider;
  private Provider<NewUserLogicHolder> newUserLogicHolderProvider;
  private Provider<SessionController> sessionControllerProvider;
  private Provider<BootstrappingManagerImpl> bootstrappingManagerImplProvider;
  private Provider<SocketIOPushNotificationProvider> socketIOPushNotificationProvider;

  /**
   * Collects the OnBoardingActivity instance, which is required, and an optional module before
   * creating the subcomponent.
   */
  private final class OnBoardingActivitySubcomponentBuilder
      extends ActivitiesModule_OnBoardingActivity.OnBoardingActivitySubcomponent.Builder {
    private OnBoardingActivityModule onBoardingActivityModule;

    private OnBoardingActivity seedInstance;

    @Override
    public ActivitiesModule_OnBoardingActivity.OnBoardingActivitySubcomponent build() {
      // A module left unset falls back to a default instance, so only the activity has to be
      // supplied before build().
      if (onBoardingActivityModule == null) {
        this.onBoardingActivityModule = new OnBoardingActivityModule();
      }
      // Building without an activity fails fast, and the message names the missing
      // OnBoardingActivity type.
      if (seedInstance == null) {
        throw new IllegalStateException(OnBoardingActivity.class.getCanonicalName() + " must be set");
      }
      return new OnBoardingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnBoardingActivity instance) {
      // Passing null throws at once here, rather than later at build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the per-activity graph for OnBoardingActivity and reads the shared providers of the
   * enclosing DaggerAppComponent.
   */
  private final class OnBoardingActivitySubcomponentImpl
      implements ActivitiesModule_OnBoardingActivity.OnBoardingActivitySubcomponent {
    private OnBoardingActivityModule onBoardingActivityModule;

    private OnBoardingActivityModule_ProvideEventTrackingAnalyticsServiceAccountFactory provideEventTrackingAnalyticsServiceAccountProvider;

    private OnBoardingActivitySubcomponentImpl(OnBoardingActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private BootstrappingManager getBootstrappingManager() {
      // This runs on every injection and asks the component's provider each time. The module's
      // proxy method turns the implementation into the BootstrappingManager the activity declares.
      return OnBoardingActivityModule_ProvideBootstrappingManagerFactory.proxyProvideBootstrappingManager(onBoardingActivityModule, DaggerAppComponent.this.bootstrappingManagerImplProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnBoardingActivitySubcomponentBuilder builder) {
      this.onBoardingActivityModule = builder.onBoardingActivityModule;
      // The factory is created once per subcomponent from the builder's module, which build() has
      // already made non-null. It shares the component's providers, so each value comes from
      // whatever those providers return on each request.
      this.provideEventTrackingAnalyticsServiceAccountProvider = OnBoardingActivityModule_ProvideEventTrackingAnalyticsServiceAccountFactory.create(builder.onBoardingActivityModule, DaggerAppComponent.this.permissionsHelperProvider, DaggerAppComponent.this.provideCurrentUserStateProvider, DaggerAppComponent.this.accountsStorageImplProvider, DaggerAppComponent.this.securitySharedPrefsStorageProvider, DaggerAppComponent.this.firebaseRemoteConfigProvider);
    }

    @Override
    public void inject(OnBoardingActivity instance) {
      injectOnBoardingActivity(instance);
    }

    /**
     * Fields are set in hierarchy order: the fragment injectors of DaggerAppCompatActivity first,
     * then BaseActivity's user state, then OnBoardingActivity's own members.
     */
    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMCurrentUserState(instance, DaggerAppComponent.this.provideCurrentUserStateProvider.get());
      OnBoardingActivity_MembersInjector.injectMBootstrappingManager(instance, getBootstrappingManager());
      OnBoardingActivity_MembersInjector.injectMSessionController(instance, DaggerAppComponent.this.sessionControllerProvider.get());
      OnBoardingActivity_MembersInjector.injectMRemoteConfigProvider(instance, DaggerAppComponent.this.firebaseRemoteConfigProvider.get());
      OnBoardingActivity_MembersInjector.injectMSecurityStorage(instance, DaggerAppComponent.this.securitySharedPrefsStorageProvider.get());
      OnBoardingActivity_MembersInjector.injectMSocketIOPushNotificationProvider(instance, DaggerAppComponent.this.socketIOPushNotificationProvider.get());
      OnBoardingActivity_MembersInjector.injectMFirebasePushNotificationProvider(instance, DaggerAppComponent.this.firebasePushNotificationProvider.get());
      OnBoardingActivity_MembersInjector.injectMPushManager(instance, DaggerAppComponent.this.providePushManagerProvider.get());
      // DoubleCheck.lazy defers creating the event tracking account until the activity first calls
      // get(), then returns that same instance on later calls from this Lazy. A fresh Lazy is made
      // on each injection.
      OnBoardingActivity_MembersInjector.injectMEventTrackingAccount(instance, DoubleCheck.lazy(provideEventTrackingAnalyticsServiceAccountProvider));
      OnBoardingActivity_MembersInjector.injectMEventTrackingManager(instance, DaggerAppComponent.this.eventTrackingManagerProvider.get());
      OnBoardingActivity_MembersInjector.injectMNewUserLogicHolder(instance, DaggerAppComponent.this.newUserLogicHolderProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

    }

  }
}
