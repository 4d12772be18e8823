package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_BusinessSearchFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_ReferralSuccessDialog;
import com.melvevio.localeconomies.app.search.BusinessSearchFragment;
import com.melvevio.localeconomies.app.search.BusinessSearchFragment_MembersInjector;
import com.melvevio.localeconomies.app.search.BusinessSearchPresenter;
import com.melvevio.localeconomies.app.search.BusinessSearchPresenter_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/*
 * Generated dependency graph for the app.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppProvidesModule appProvidesModule;

  private Provider<RxLocationHelper> provideRxLocationHelperProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<BusinessesDataBase> provideBusinessesDataBaseProvider;

  private Provider<Application> applicationProvider;

  private Provider<PushManager> providePushManagerProvider;

  private final class BusinessSearchFragmentSubcomponentBuilder
      extends FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder {
    private BusinessSearchFragment seedInstance;

    @Override
    public void seedInstance(BusinessSearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent build() {
      // Fails here rather than injecting into nothing when seedInstance was never called.
      // seedInstance itself already rejects null, so the only way to reach this is skipping it.
      if (seedInstance == null) {
        throw new IllegalStateException(BusinessSearchFragment.class.getCanonicalName() + " must be set");
      }
      return new BusinessSearchFragmentSubcomponentImpl(this);
    }
  }

  private final class BusinessSearchFragmentSubcomponentImpl implements FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent {
    private BusinessSearchFragmentSubcomponentImpl(BusinessSearchFragmentSubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Assigned in initialize(), which the constructor runs before inject() can be called; it stays
     * null until then.
     */
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private BusinessSearchPresenter getBusinessSearchPresenter() {
      // The presenter is unscoped: every call builds a new one, pulling its three dependencies
      // from the parent component's providers at that moment.
      return BusinessSearchPresenter_Factory.newBusinessSearchPresenter(DaggerAppComponent.this.provideBusinessesDataBaseProvider.get(), DaggerAppComponent.this.provideRxLocationHelperProvider.get(), DaggerAppComponent.this.provideCurrentUserStateProvider.get());
    }

    private void initialize(final BusinessSearchFragmentSubcomponentBuilder builder) {
      // SingleCheck makes this subcomponent build at most one ImageLoadingUtil. Each build()
      // creates a new subcomponent, so a fresh one per fragment injection, while still reading
      // appProvidesModule and applicationProvider from the parent.
      this.provideinitImageLoaderUtilProvider = SingleCheck.provider(AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(DaggerAppComponent.this.appProvidesModule, DaggerAppComponent.this.applicationProvider));

    }

    @Override
    public void inject(BusinessSearchFragment fragment) {
      injectBusinessSearchFragment(fragment);
    }

    /**
     * Fields are injected starting with the DaggerFragment and BaseFragment injectors and ending
     * with the fragment's own fields.
     */
    private BusinessSearchFragment injectBusinessSearchFragment(BusinessSearchFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(instance, DaggerAppComponent.this.providePushManagerProvider.get());
      BusinessSearchFragment_MembersInjector.injectMImageLoadingUtil(instance, provideinitImageLoaderUtilProvider.get());
      BusinessSearchFragment_MembersInjector.injectMPresenter(instance, getBusinessSearchPresenter());
      return instance;
    }
  }

  private final class ReferralSuccessDialogSubcomponentImpl implements FragmentsModule_ReferralSuccessDialog.ReferralSuccessDialogSubcomponent {
    private ReferralSuccessDialogSubcomponentImpl(ReferralSuccessDialogSubcomponentBuilder builder) {

      initialize(builder);

    }

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

  }
}
