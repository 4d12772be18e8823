package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_DeeplinkActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_JoinCCFlowActivity;
import com.melvevio.localeconomies.app.joinflow.JoinCCFlowActivity;
import com.melvevio.localeconomies.app.joinflow.JoinCCFlowActivity_MembersInjector;
import com.melvevio.localeconomies.app.joinflow.JoinCCFlowInteractorImpl;
import com.melvevio.localeconomies.app.joinflow.JoinCCFlowPageAdapter;
import com.melvevio.localeconomies.app.joinflow.JoinCCFlowPresenter;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<AccountsStorageImpl> accountsStorageImplProvider;

  private Provider<CryptoRepository> provideCryptoRepositoryProvider;

  private final class JoinCCFlowActivitySubcomponentImpl
      implements ActivitiesModule_JoinCCFlowActivity.JoinCCFlowActivitySubcomponent {
    private JoinCCFlowActivity seedInstance;

    private JoinCCFlowActivitySubcomponentImpl(JoinCCFlowActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private JoinCCFlowInteractorImpl getJoinCCFlowInteractorImpl() {
      // Each argument is fetched from its provider at construction time, so the interactor holds
      // whatever those providers return at that moment.
      return new JoinCCFlowInteractorImpl(
          applicationProvider.get(),
          provideCurrentUserStateProvider.get(),
          accountsStorageImplProvider.get(),
          getAccountsRxService(),
          firebaseRemoteConfigProvider.get(),
          provideCryptoRepositoryProvider.get());
    }

    private JoinCCFlowPresenter getJoinCCFlowPresenter() {
      return new JoinCCFlowPresenter(getJoinCCFlowInteractorImpl(), new SchedulerProvider());
    }

    private JoinCCFlowPageAdapter getJoinCCFlowPageAdapter() {
      // The adapter is bound to the same activity this subcomponent was built for, so a
      // subcomponent must not be reused for another activity.
      return new JoinCCFlowPageAdapter(seedInstance);
    }

    private void initialize(JoinCCFlowActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(JoinCCFlowActivity activity) {
      injectJoinCCFlowActivity(activity);
    }

    /**
     * Fragment injectors go in first, then the base-class user state, then the activity's own
     * presenter and adapter.
     */
    private JoinCCFlowActivity injectJoinCCFlowActivity(JoinCCFlowActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMCurrentUserState(
          instance, provideCurrentUserStateProvider.get());
      // Every inject call builds a new presenter, and with it a new interactor and
      // SchedulerProvider; nothing is shared between injections.
      JoinCCFlowActivity_MembersInjector.injectPresenter(instance, getJoinCCFlowPresenter());
      JoinCCFlowActivity_MembersInjector.injectAdapter(instance, getJoinCCFlowPageAdapter());
      return instance;
    }
  }

  private final class DeepLinkActivitySubcomponentImpl
      implements ActivitiesModule_DeeplinkActivity.DeepLinkActivitySubcomponent {
    /**
     * This subcomponent keeps no state and ignores its builder.
     */
    private DeepLinkActivitySubcomponentImpl(DeepLinkActivitySubcomponentBuilder builder) {}
  }

  private final class JoinCCFlowActivitySubcomponentBuilder
      extends ActivitiesModule_JoinCCFlowActivity.JoinCCFlowActivitySubcomponent.Builder {
    private JoinCCFlowActivity seedInstance;

    @Override
    public ActivitiesModule_JoinCCFlowActivity.JoinCCFlowActivitySubcomponent build() {
      // Building without a seeded activity fails here, so seedInstance() must be called before
      // build(); it cannot be seeded with null either, since seedInstance() rejects it.
      if (seedInstance == null) {
        throw new IllegalStateException(JoinCCFlowActivity.class.getCanonicalName() + " must be set");
      }
      return new JoinCCFlowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JoinCCFlowActivity instance) {
      // A null instance throws NullPointerException immediately instead of failing later in
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
