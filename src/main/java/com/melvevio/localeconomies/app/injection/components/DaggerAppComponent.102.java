package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AboutFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_JoinCommunityErrorDialog;
import com.melvevio.localeconomies.app.main.settings.about.TermsAndPrivacyPolicyFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<PushManager> providePushManagerProvider;

  private final class TermsAndPrivacyPolicyFragmentSubcomponentImpl
      implements FragmentsModule_AboutFragment.TermsAndPrivacyPolicyFragmentSubcomponent {

    private TermsAndPrivacyPolicyFragmentSubcomponentImpl(
        TermsAndPrivacyPolicyFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(TermsAndPrivacyPolicyFragment fragment) {
      injectTermsAndPrivacyPolicyFragment(fragment);
    }

    /**
     * Fills the child-fragment injector and the push manager into the given fragment and returns
     * that same instance. The push manager is fetched from the provider on every call.
     */
    private TermsAndPrivacyPolicyFragment injectTermsAndPrivacyPolicyFragment(
        TermsAndPrivacyPolicyFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(
          fragment, DaggerAppComponent.this.providePushManagerProvider.get());
      return fragment;
    }
  }

  private final class TermsAndPrivacyPolicyFragmentSubcomponentBuilder
      extends FragmentsModule_AboutFragment.TermsAndPrivacyPolicyFragmentSubcomponent.Builder {
    private TermsAndPrivacyPolicyFragment seedInstance;

    @Override
    public FragmentsModule_AboutFragment.TermsAndPrivacyPolicyFragmentSubcomponent build() {
      // build() refuses to run until seedInstance has been called, so every subcomponent is tied
      // to one fragment. The fragment itself is never read afterwards, and the constructor ignores
      // the builder.
      if (seedInstance == null) {
        throw new IllegalStateException(
            TermsAndPrivacyPolicyFragment.class.getCanonicalName() + " must be set");
      }
      return new TermsAndPrivacyPolicyFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TermsAndPrivacyPolicyFragment fragment) {
      // A null fragment fails here rather than at build(), so seedInstance stays null only when it
      // was never called.
      seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class JoinCommunityErrorDialogSubcomponentImpl
      implements FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent {
    private JoinCommunityErrorDialogSubcomponentImpl(
        JoinCommunityErrorDialogSubcomponentBuilder builder) {}
  }
}
