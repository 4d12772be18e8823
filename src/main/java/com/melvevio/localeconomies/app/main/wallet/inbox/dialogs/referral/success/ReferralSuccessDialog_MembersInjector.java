/*
 * Fills the injected fields of ReferralSuccessDialog. On each call, injectMembers takes one object
 * from each of two providers. The child fragment injector goes to the base dialog class's
 * injector, and the image loader is assigned directly to the dialog's package-private field. That
 * field must be set before onCreateView, since initContent uses it to load the thumbnail.
 */
package com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.success;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ReferralSuccessDialog_MembersInjector implements MembersInjector<ReferralSuccessDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ImageLoadingUtil> mImageLoadingUtilProvider;

  public ReferralSuccessDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mImageLoadingUtilProvider = mImageLoadingUtilProvider;
  }

  public static MembersInjector<ReferralSuccessDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider) {
    return new ReferralSuccessDialog_MembersInjector(childFragmentInjectorProvider, mImageLoadingUtilProvider);
  }

  @Override
  public void injectMembers(ReferralSuccessDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMImageLoadingUtil(instance, mImageLoadingUtilProvider.get());
  }

  /**
   * Sets only this field from a value already in hand; injectMembers calls it with the provider's
   * result.
   */
  public static void injectMImageLoadingUtil(ReferralSuccessDialog instance,
      ImageLoadingUtil mImageLoadingUtil) {
    instance.mImageLoadingUtil = mImageLoadingUtil;
  }
}
