package com.melvevio.localeconomies.app.injection.components;
import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.activity.BaseLoggedInActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.utils.SessionController;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_GetMoreCoinsActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_KycFlowActivity;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<SessionController> sessionControllerProvider;

  private final class KYCFlowActivitySubcomponentImpl
      implements ActivitiesModule_KycFlowActivity.KYCFlowActivitySubcomponent {
    private KYCFlowActivitySubcomponentImpl(KYCFlowActivitySubcomponentBuilder builder) {}

  }

  private final class GetMoreCoinsActivitySubcomponentBuilder
      extends ActivitiesModule_GetMoreCoinsActivity.GetMoreCoinsActivitySubcomponent.Builder {
    private GetMoreCoinsActivity seedInstance;

    @Override
    public ActivitiesModule_GetMoreCoinsActivity.GetMoreCoinsActivitySubcomponent build() {
      // Building without a seed activity fails here with the activity's class name, so
      // seedInstance must be called before build.
      if (seedInstance == null) {
        throw new IllegalStateException(GetMoreCoinsActivity.class.getCanonicalName() + " must be set");
      }
      return new GetMoreCoinsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GetMoreCoinsActivity instance) {
      // A null activity is rejected at once rather than passing this check later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class GetMoreCoinsActivitySubcomponentImpl
      implements ActivitiesModule_GetMoreCoinsActivity.GetMoreCoinsActivitySubcomponent {
    /**
     * The builder and its seed activity are not kept; each inject call gets the activity it works
     * on.
     */
    private GetMoreCoinsActivitySubcomponentImpl(GetMoreCoinsActivitySubcomponentBuilder builder) {

    }

    /**
     * Fields go in from the furthest base class down: the fragment injectors first, then
     * BaseActivity's user state, then BaseLoggedInActivity's session controller.
     */
    private GetMoreCoinsActivity injectGetMoreCoinsActivity(GetMoreCoinsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // These providers are fields of the enclosing component, so every subcomponent draws on the
      // same ones.
      BaseActivity_MembersInjector.injectMCurrentUserState(instance, provideCurrentUserStateProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMSessionController(instance, sessionControllerProvider.get());
      return instance;
    }

    @Override
    public void inject(GetMoreCoinsActivity activity) {
      injectGetMoreCoinsActivity(activity);
    }
  }
}
