package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_KycVerifyIdentityFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_OnBoardingFragment;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityFragment;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityPresenter;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingAction;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingFragment;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingFragmentModule;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingFragmentModule_CallbackManagerFactory;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingFragmentModule_PresenterFactory;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingFragment_MembersInjector;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingPresenter_Factory;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingUiState;
import com.facebook.CallbackManager;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent
{
    private Provider<PushManager> providePushManagerProvider;
    private Provider<ColuApplication> seedInstanceProvider;

    private final class OnBoardingFragmentSubcomponentImpl implements FragmentsModule_OnBoardingFragment.OnBoardingFragmentSubcomponent
    {
        private Provider<CallbackManager> callbackManagerProvider;
        private OnBoardingPresenter_Factory onBoardingPresenterProvider;
        private Provider<BasePresenter<OnBoardingAction, OnBoardingUiState>> presenterProvider;

        private void initialize(final OnBoardingFragmentSubcomponentBuilder onBoardingFragmentSubcomponentBuilder) {
            // DoubleCheck memoizes, so each subcomponent holds one CallbackManager that both the
            // presenter and the fragment receive. It must be assigned before the presenter factory
            // below, which captures this provider.
            this.callbackManagerProvider = DoubleCheck.provider(OnBoardingFragmentModule_CallbackManagerFactory.create(onBoardingFragmentSubcomponentBuilder.onBoardingFragmentModule));
            this.onBoardingPresenterProvider = OnBoardingPresenter_Factory.create(this.callbackManagerProvider);
            // Also memoized, so repeated inject calls on the same subcomponent reuse one presenter
            // instead of building a new one each time.
            this.presenterProvider = DoubleCheck.provider(OnBoardingFragmentModule_PresenterFactory.create(onBoardingFragmentSubcomponentBuilder.onBoardingFragmentModule, this.onBoardingPresenterProvider));
        }

        @Override
        public void inject(final OnBoardingFragment onBoardingFragment) {
            this.injectOnBoardingFragment(onBoardingFragment);
        }

        private OnBoardingFragment injectOnBoardingFragment(final OnBoardingFragment instance) {
            // Members are set from the base types down: child fragment injector and push manager
            // first, then this fragment's own fields.
            DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseFragment_MembersInjector.injectMPushManager(instance, DaggerAppComponent.this.providePushManagerProvider.get());
            OnBoardingFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
            // This is the same CallbackManager instance handed to the presenter, because the
            // provider is memoized.
            OnBoardingFragment_MembersInjector.injectMCallbackManager(instance, this.callbackManagerProvider.get());
            return instance;
        }
    }

    private final class OnBoardingFragmentSubcomponentBuilder extends FragmentsModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Builder
    {
        private OnBoardingFragmentModule onBoardingFragmentModule;
        private OnBoardingFragment seedInstance;

        @Override
        public FragmentsModule_OnBoardingFragment.OnBoardingFragmentSubcomponent build() {
            // The module has no required arguments, so a default one is made when none was
            // supplied.
            if (this.onBoardingFragmentModule == null) {
                this.onBoardingFragmentModule = new OnBoardingFragmentModule();
            }
            // Building without a fragment fails here with IllegalStateException, not later during
            // injection.
            if (this.seedInstance == null) {
                throw new IllegalStateException(OnBoardingFragment.class.getCanonicalName() + " must be set");
            }
            return new OnBoardingFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(final OnBoardingFragment seedInstance) {
            // A null fragment is rejected immediately by checkNotNull, so build never sees a null
            // seed that was set explicitly.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    private final class KYCVerifyIdentityFragmentSubcomponentImpl implements FragmentsModule_KycVerifyIdentityFragment.KYCVerifyIdentityFragmentSubcomponent
    {
        private Provider<KYCVerifyIdentityFragment> seedInstanceProvider;
        private Provider<KYCVerifyIdentityPresenter> providePresenterProvider;

        private KYCVerifyIdentityFragmentSubcomponentImpl(final KYCVerifyIdentityFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }
    }

}
