/*
 * Fills the injectable fields of a KYCFlowActivity from four providers, which are stored by the
 * constructor or by the static create method. injectMembers takes one value from each provider and
 * writes it, in a fixed order, through the helpers that own each field. The support and framework
 * fragment injectors go through DaggerAppCompatActivity_MembersInjector, the current user state
 * goes through BaseActivity_MembersInjector, and the presenter goes through the local
 * injectPresenter.
 */
package com.melvevio.localeconomies.app.kyc.flowRapper;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class KYCFlowActivity_MembersInjector implements MembersInjector<KYCFlowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<KYCFlowPresenter> presenterProvider;

  public KYCFlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<KYCFlowPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KYCFlowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<KYCFlowPresenter> presenterProvider) {
    // Builds a new injector on every call, and nothing here caches one, so two calls with the same
    // providers give two separate but equivalent injectors.
    return new KYCFlowActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCurrentUserStateProvider, presenterProvider);
  }

  @Override
  public void injectMembers(KYCFlowActivity instance) {
    // Each get() runs at injection time, so a provider without a scope gives every injected
    // activity its own object. Fields of the parent types are set before the activity's own
    // presenter field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not be private in KYCFlowActivity. A test can
   * also call this to set a presenter without any providers.
   */
  public static void injectPresenter(KYCFlowActivity instance, KYCFlowPresenter presenter) {
    instance.presenter = presenter;
  }
}
