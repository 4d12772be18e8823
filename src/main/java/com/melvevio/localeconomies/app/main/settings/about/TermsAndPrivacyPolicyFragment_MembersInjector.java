/*
 * Injects the two fields that TermsAndPrivacyPolicyFragment inherits, the child fragment injector
 * and the push manager; the fragment declares no injected fields of its own. The providers are
 * stored at construction and only queried in injectMembers, once per call, in base-class order.
 */
package com.melvevio.localeconomies.app.main.settings.about;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TermsAndPrivacyPolicyFragment_MembersInjector implements MembersInjector<TermsAndPrivacyPolicyFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  public TermsAndPrivacyPolicyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
  }

  public static MembersInjector<TermsAndPrivacyPolicyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider) {
    return new TermsAndPrivacyPolicyFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider);
  }

  @Override
  public void injectMembers(TermsAndPrivacyPolicyFragment instance) {
    // Both setters belong to the base classes' injectors. An injected field added to this fragment
    // would need its own setter call here, after these two.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
  }
}
