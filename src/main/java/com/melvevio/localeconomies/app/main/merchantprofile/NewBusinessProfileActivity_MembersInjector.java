/*
 * Fills the injectable fields of NewBusinessProfileActivity from six providers. injectMembers
 * first sets the two fragment injectors inherited from the dagger-android activity base. It then
 * sets the current-user state inherited from BaseActivity. Last, it sets the activity's own
 * presenter, image loader and language chooser fields. The static inject methods let other
 * injectors set one field at a time.
 */
package com.melvevio.localeconomies.app.main.merchantprofile;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NewBusinessProfileActivity_MembersInjector
    implements MembersInjector<NewBusinessProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Fully qualified because the short name Fragment refers to the androidx class imported above.
   * This one injects framework fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<BusinessProfilePresenter> presenterProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  private final Provider<LanguageChooser> languageChooserProvider;

  public NewBusinessProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<BusinessProfilePresenter> presenterProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<LanguageChooser> languageChooserProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
    this.languageChooserProvider = languageChooserProvider;
  }

  public static MembersInjector<NewBusinessProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<BusinessProfilePresenter> presenterProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<LanguageChooser> languageChooserProvider) {
    return new NewBusinessProfileActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCurrentUserStateProvider,
        presenterProvider,
        imageLoadingUtilProvider,
        languageChooserProvider);
  }

  /**
   * Superclass fields are set before the activity's own fields, following the class hierarchy.
   * Every provider is queried once per call, so injecting the same activity twice can replace its
   * presenter with a different instance unless the provider is scoped.
   */
  @Override
  public void injectMembers(NewBusinessProfileActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // This field is declared on BaseActivity, so it is set through that class's injector helper
    // rather than directly.
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoadingUtil(instance, imageLoadingUtilProvider.get());
    injectLanguageChooser(instance, languageChooserProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay non-private and visible from this package.
   * Renaming or hiding it breaks injection.
   */
  public static void injectPresenter(
      NewBusinessProfileActivity instance, BusinessProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoadingUtil(
      NewBusinessProfileActivity instance, ImageLoadingUtil imageLoadingUtil) {
    instance.imageLoadingUtil = imageLoadingUtil;
  }

  public static void injectLanguageChooser(
      NewBusinessProfileActivity instance, LanguageChooser languageChooser) {
    instance.languageChooser = languageChooser;
  }
}
