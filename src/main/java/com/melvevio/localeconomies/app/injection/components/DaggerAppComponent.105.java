package com.melvevio.localeconomies.app.injection.components;

import androidx.fragment.app.Fragment;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_LocationPermissionFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PinCodeFragment;
import com.melvevio.localeconomies.app.security.pincode.PinCodeFragment;
import com.melvevio.localeconomies.app.security.pincode.PinCodeFragment_MembersInjector;
import com.melvevio.localeconomies.app.security.pincode.PinCodePresenter;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<PushManager> providePushManagerProvider;

  private final class PinCodeFragmentSubcomponentBuilder extends FragmentsModule_PinCodeFragment.PinCodeFragmentSubcomponent.Builder {
    private PinCodeFragment seedInstance;

    @Override
    public FragmentsModule_PinCodeFragment.PinCodeFragmentSubcomponent build() {
      // A fragment must be seeded before building; seedInstance already rejects null, so only a
      // missing call reaches this check.
      if (seedInstance == null) {
        throw new IllegalStateException(PinCodeFragment.class.getCanonicalName() + " must be set");
      }
      return new PinCodeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PinCodeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PinCodeFragmentSubcomponentImpl implements FragmentsModule_PinCodeFragment.PinCodeFragmentSubcomponent {
    private PinCodeFragmentSubcomponentImpl(PinCodeFragmentSubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(PinCodeFragment fragment) {
      injectPinCodeFragment(fragment);
    }

    /**
     * Members are set from the outermost superclass down: the child-fragment injector, then the
     * push manager, then the presenter.
     */
    private PinCodeFragment injectPinCodeFragment(PinCodeFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The push manager comes from the enclosing component's provider, so this subcomponent must
      // be created after that field is set.
      BaseFragment_MembersInjector.injectMPushManager(instance, providePushManagerProvider.get());
      // Each injected fragment gets its own new presenter, so no presenter state is shared between
      // fragments.
      PinCodeFragment_MembersInjector.injectMPresenter(instance, new PinCodePresenter());
      return instance;
    }
  }

  private final class LocationPermissionFragmentSubcomponentImpl implements FragmentsModule_LocationPermissionFragment.LocationPermissionFragmentSubcomponent {
    private LocationPermissionFragmentSubcomponentImpl(LocationPermissionFragmentSubcomponentBuilder builder) {

    }
  }
}
