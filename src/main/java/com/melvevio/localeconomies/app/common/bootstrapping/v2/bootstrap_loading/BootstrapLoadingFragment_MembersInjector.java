/*
 * Fills the injected fields of BootstrapLoadingFragment in a fixed order. It sets the child
 * fragment injector, which belongs to DaggerFragment, and the push manager, which belongs to
 * BaseFragment, through their own injectors, then sets the presenter and language chooser itself.
 * Each provider is read once per injectMembers call. The static injectPresenter and
 * injectLanguageChooser assign the fragment's non-private fields directly, so they only compile
 * from within the same package.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BootstrapLoadingFragment_MembersInjector
    implements MembersInjector<BootstrapLoadingFragment> {
  /**
   * Supplies the dispatcher that lets child fragments of this fragment receive their own
   * injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<BootstrapLoadingPresenter> presenterProvider;

  private final Provider<LanguageChooser> languageChooserProvider;

  public BootstrapLoadingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<BootstrapLoadingPresenter> presenterProvider,
      Provider<LanguageChooser> languageChooserProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.presenterProvider = presenterProvider;
    this.languageChooserProvider = languageChooserProvider;
  }

  public static MembersInjector<BootstrapLoadingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<BootstrapLoadingPresenter> presenterProvider,
      Provider<LanguageChooser> languageChooserProvider) {
    return new BootstrapLoadingFragment_MembersInjector(
        childFragmentInjectorProvider, mPushManagerProvider, presenterProvider, languageChooserProvider);
  }

  @Override
  public void injectMembers(BootstrapLoadingFragment instance) {
    // Superclass fields are filled before the fragment's own, so the presenter and language
    // chooser are assigned last.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLanguageChooser(instance, languageChooserProvider.get());
  }

  public static void injectPresenter(BootstrapLoadingFragment instance,
      BootstrapLoadingPresenter presenter) {
    // This is a plain field write with no lifecycle hook, so the fragment sees the presenter only
    // after injectMembers has run.
    instance.presenter = presenter;
  }

  public static void injectLanguageChooser(BootstrapLoadingFragment instance, LanguageChooser languageChooser) {
    instance.languageChooser = languageChooser;
  }
}
