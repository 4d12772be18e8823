/*
 * Dagger members injector that fills the fields of a CreditCardSettingsActivity from four
 * providers. The constructor or create stores the providers. Each injectMembers call then fetches
 * a value from every provider and writes them in order: the two fragment injectors declared by
 * DaggerAppCompatActivity, the CurrentUserState declared by the base activity, and finally the
 * presenter through injectMPresenter. Whether get returns a fresh or a shared object depends on
 * how each provider is bound.
 */
package com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CreditCardSettingsActivity_MembersInjector implements MembersInjector<CreditCardSettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<CreditCardSettingsPresenter> mPresenterProvider;

  public CreditCardSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<CreditCardSettingsPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditCardSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<CreditCardSettingsPresenter> mPresenterProvider) {
    return new CreditCardSettingsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCurrentUserStateProvider, mPresenterProvider);
  }

  /**
   * Inherited fields are filled through the superclasses' own injectors before this class's
   * presenter field is set.
   */
  @Override
  public void injectMembers(CreditCardSettingsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static and public, so it can be called without an injector instance. It writes the field
   * directly, which works only because mPresenter is package-private and this class shares its
   * package.
   */
  public static void injectMPresenter(CreditCardSettingsActivity instance,
      CreditCardSettingsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
