/*
 * Dagger members injector that fills the injected fields of AddCreditCardActivity from four
 * providers. Each injectMembers call invokes get on every provider. It passes the two fragment
 * injectors to DaggerAppCompatActivity's injector, the current user state to BaseActivity's
 * injector and the presenter to injectMPresenter. The static create method only wraps the
 * constructor.
 */
package com.melvevio.localeconomies.app.moneyin.v2.create;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddCreditCardActivity_MembersInjector implements MembersInjector<AddCreditCardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<AddCreditCardPresenter> mPresenterProvider;

  /**
   * Only stores the providers; no value is resolved until injectMembers runs.
   */
  public AddCreditCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<AddCreditCardPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddCreditCardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<AddCreditCardPresenter> mPresenterProvider) {
    return new AddCreditCardActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCurrentUserStateProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(AddCreditCardActivity instance) {
    // Fields of the superclasses are filled first, the Dagger activity's and then BaseActivity's,
    // and this activity's own presenter last.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because mPresenter has package access and this class is
   * in the same package; it can also be called alone to set only the presenter.
   */
  public static void injectMPresenter(AddCreditCardActivity instance,
      AddCreditCardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
