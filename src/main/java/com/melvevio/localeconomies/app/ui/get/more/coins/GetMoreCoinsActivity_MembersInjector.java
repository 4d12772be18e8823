/*
 * Fills the injected fields of a GetMoreCoinsActivity, all of them inherited: the fragment
 * injectors from DaggerAppCompatActivity, the current user state from BaseActivity and the session
 * controller from BaseLoggedInActivity. injectMembers resolves each value from its provider and
 * hands it to the matching superclass injector, working from the furthest ancestor down. No field
 * declared on GetMoreCoinsActivity itself is set here.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.activity.BaseLoggedInActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.utils.SessionController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GetMoreCoinsActivity_MembersInjector implements MembersInjector<GetMoreCoinsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  /**
   * Source of the session controller that BaseLoggedInActivity receives; the other three fields
   * match the pin-code setup activity's inherited set.
   */
  private final Provider<SessionController> mSessionControllerProvider;

  public GetMoreCoinsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<SessionController> mSessionControllerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.mSessionControllerProvider = mSessionControllerProvider;
  }

  /**
   * Only stores the four providers; none is resolved until injectMembers runs.
   */
  public static MembersInjector<GetMoreCoinsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<SessionController> mSessionControllerProvider) {
    return new GetMoreCoinsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCurrentUserStateProvider, mSessionControllerProvider);
  }

  @Override
  public void injectMembers(GetMoreCoinsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    // Set last, after the base fields, keeping the same ancestor-first order as the calls above.
    BaseLoggedInActivity_MembersInjector.injectMSessionController(instance, mSessionControllerProvider.get());
  }
}
