package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.activity.BaseLoggedInActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.utils.SessionController;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_MainActivity;
import com.melvevio.localeconomies.app.injection.modules.AnalyticsModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule;
import com.melvevio.localeconomies.app.injection.modules.DatabaseModule;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule;
import com.melvevio.localeconomies.app.injection.modules.SingletonUtilsModule;
import com.melvevio.localeconomies.app.injection.modules.StatelessCommonUtilsModule;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.main.MainActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private AppProvidesModule appProvidesModule;

  private CommunityServerNetworkingModule communityServerNetworkingModule;

  private NetworkServicesModule networkServicesModule;

  private NetworkingModule networkingModule;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<SessionController> sessionControllerProvider;

  private StatelessCommonUtilsModule statelessCommonUtilsModule;

  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_MainActivity.MainActivitySubcomponent {
    /**
     * The builder is only checked for a seed; the seeded MainActivity is not kept here, and
     * injection works on the instance passed to inject.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    /**
     * Injects in superclass-to-subclass order: the support and framework fragment injectors first,
     * then the BaseActivity and BaseLoggedInActivity fields, and MainActivity's own field last.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMCurrentUserState(
          instance, DaggerAppComponent.this.provideCurrentUserStateProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMSessionController(
          instance, DaggerAppComponent.this.sessionControllerProvider.get());
      // A new CommunityUtil is built on every call, so each MainActivity instance gets its own and
      // none is shared between activities.
      MainActivity_MembersInjector.injectMCommunityUtil(instance, new CommunityUtil());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  private final class MainActivitySubcomponentBuilder
      extends ActivitiesModule_MainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivitiesModule_MainActivity.MainActivitySubcomponent build() {
      // build() fails fast if seedInstance was never called. Passing null to seedInstance throws
      // there instead, so the seed cannot be cleared once set.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private static final class Builder extends AppComponent.Builder {
    private AnalyticsModule analyticsModule;

    private NetworkingModule networkingModule;

    private AppProvidesModule appProvidesModule;

    private CommunityServerNetworkingModule communityServerNetworkingModule;

    private NetworkServicesModule networkServicesModule;

    private DatabaseModule databaseModule;

    private StatelessCommonUtilsModule statelessCommonUtilsModule;

    private ZoozNetworkingModule zoozNetworkingModule;

    private SingletonUtilsModule singletonUtilsModule;

    private ColuApplication seedInstance;

    @Override
    public AppComponent build() {
      // Any module the caller did not supply is filled in with its no-argument constructor, so
      // callers only set the modules they want to replace.
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      if (appProvidesModule == null) {
        this.appProvidesModule = new AppProvidesModule();
      }
      if (communityServerNetworkingModule == null) {
        this.communityServerNetworkingModule = new CommunityServerNetworkingModule();
      }
      if (networkServicesModule == null) {
        this.networkServicesModule = new NetworkServicesModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (statelessCommonUtilsModule == null) {
        this.statelessCommonUtilsModule = new StatelessCommonUtilsModule();
      }
      if (zoozNetworkingModule == null) {
        this.zoozNetworkingModule = new ZoozNetworkingModule();
      }
      if (singletonUtilsModule == null) {
        this.singletonUtilsModule = new SingletonUtilsModule();
      }
      // Only the application seed has no default. It is checked after the defaults are filled, so
      // a missing seed still throws, and the builder keeps the modules it just created.
      if (seedInstance == null) {
        throw new IllegalStateException(ColuApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public void seedInstance(ColuApplication application) {
      // Rejects null at once, so a missing application shows up where it was passed rather than
      // later in build().
      this.seedInstance = Preconditions.checkNotNull(application);
    }
  }
}
