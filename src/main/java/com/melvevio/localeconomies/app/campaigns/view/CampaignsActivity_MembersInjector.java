/*
 * Fills the injectable fields of a CampaignsActivity after the object exists, because Android, not
 * Dagger, constructs activities. The injector stores four providers. injectMembers reads one value
 * from each and hands it to the static setter of the class that declares the field: the Dagger
 * support activity base, BaseActivity, or BaseLoggedInActivity. CampaignsActivity gets no setter
 * of its own here, so every field this injector fills is inherited.
 */
package com.melvevio.localeconomies.app.campaigns.view;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.activity.BaseLoggedInActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.utils.SessionController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CampaignsActivity_MembersInjector
    implements MembersInjector<CampaignsActivity> {
  /**
   * Supplies the injector that the activity hands on to the androidx fragments it hosts.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Has the same role for the platform android.app.Fragment type, which is kept apart from the
   * androidx one.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<SessionController> mSessionControllerProvider;

  public CampaignsActivity_MembersInjector(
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
   * Returns the MembersInjector interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<CampaignsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<SessionController> mSessionControllerProvider) {
    return new CampaignsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCurrentUserStateProvider,
        mSessionControllerProvider);
  }

  @Override
  public void injectMembers(CampaignsActivity instance) {
    // The calls run from the Dagger base class upward through the app's base activities. Each
    // value is read from its provider at injection time, not when the injector is created.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(
        instance, mCurrentUserStateProvider.get());
    BaseLoggedInActivity_MembersInjector.injectMSessionController(
        instance, mSessionControllerProvider.get());
  }
}
