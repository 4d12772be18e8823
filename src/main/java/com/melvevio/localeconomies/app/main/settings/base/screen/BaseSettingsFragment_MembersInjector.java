/*
 * Fills the injectable fields of a BaseSettingsFragment from three Providers that are handed in
 * once, either through the constructor or through create. Each call to injectMembers calls get()
 * on every Provider again and passes each value to a static setter. The child fragment injector
 * setter comes from DaggerFragment's injector and the push manager setter comes from
 * BaseFragment's injector. injectImageLoader is defined here and is public static so that the
 * injectors of other settings fragments can reuse it.
 */
package com.melvevio.localeconomies.app.main.settings.base.screen;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseSettingsFragment_MembersInjector
    implements MembersInjector<BaseSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<ImageLoadingUtil> imageLoaderProvider;

  public BaseSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoaderProvider) {
    // Only stores the Providers; nothing is fetched until injectMembers runs, so a Provider whose
    // object is not ready yet is not touched here.
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BaseSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoaderProvider) {
    return new BaseSettingsFragment_MembersInjector(
        childFragmentInjectorProvider, mPushManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BaseSettingsFragment instance) {
    // Setters run from the most general type down to this class's own field, the same layering
    // every settings injector below repeats.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so imageLoader must not be private. Injectors in other packages
   * call this method instead of reaching the field themselves.
   */
  public static void injectImageLoader(
      BaseSettingsFragment instance, ImageLoadingUtil imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
