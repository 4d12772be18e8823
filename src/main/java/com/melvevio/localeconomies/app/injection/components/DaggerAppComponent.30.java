package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PromotionalEmailDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RootSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsFragment_MembersInjector;
import com.melvevio.localeconomies.app.main.settings.root.RootSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.root.RootSettingsFragment_MembersInjector;
import com.melvevio.localeconomies.app.main.settings.root.RootSettingsPresenter;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent
{
    private Provider<CurrentUserState> provideCurrentUserStateProvider;
    private Provider<PushManager> providePushManagerProvider;
    private Provider<CampaignRepository> provideCampaignRepositoryProvider;
    private Provider<RxLocationHelper> provideRxLocationHelperProvider;
    private Provider<CryptoRepository> provideCryptoRepositoryProvider;
    private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;
    private Provider<Application> applicationProvider;
    private AppProvidesModule appProvidesModule;

    private final class RootSettingsFragmentSubcomponentImpl implements FragmentsModule_RootSettingsFragment.RootSettingsFragmentSubcomponent
    {
        private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

        private RootSettingsFragmentSubcomponentImpl(RootSettingsFragmentSubcomponentBuilder rootSettingsFragmentSubcomponentBuilder)
        {
            // The image-loader provider is set once, at construction, so every inject call on this
            // subcomponent shares it.
            initialize(rootSettingsFragmentSubcomponentBuilder);
        }

        private RootSettingsPresenter getRootSettingsPresenter() {
            // Builds a new presenter on every call, so each fragment gets its own instance. Its
            // three dependencies come from the app-level providers.
            return new RootSettingsPresenter((CurrentUserState) DaggerAppComponent.this.provideCurrentUserStateProvider.get(), (CampaignRepository) DaggerAppComponent.this.provideCampaignRepositoryProvider.get(), (RxLocationHelper) DaggerAppComponent.this.provideRxLocationHelperProvider.get());
        }

        private void initialize(RootSettingsFragmentSubcomponentBuilder rootSettingsFragmentSubcomponentBuilder)
        {
            // SingleCheck makes the image loader be created on the first get() and reused after
            // that, but only within this subcomponent. Each injected fragment gets its own
            // subcomponent and so its own loader.
            this.provideinitImageLoaderUtilProvider = SingleCheck.provider(AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(DaggerAppComponent.this.appProvidesModule, DaggerAppComponent.this.applicationProvider));
        }

        @Override
        public void inject(RootSettingsFragment rootSettingsFragment) {
            injectRootSettingsFragment(rootSettingsFragment);
        }

        private RootSettingsFragment injectRootSettingsFragment(RootSettingsFragment rootSettingsFragment)
        {
            // Fields are set from the base fragment classes down to RootSettingsFragment. This
            // follows the class hierarchy, so base-class fields are filled before the subclass
            // ones.
            DaggerFragment_MembersInjector.injectChildFragmentInjector(rootSettingsFragment, getDispatchingAndroidInjectorOfFragment());
            BaseFragment_MembersInjector.injectMPushManager(rootSettingsFragment, (PushManager) DaggerAppComponent.this.providePushManagerProvider.get());
            BaseSettingsFragment_MembersInjector.injectImageLoader(rootSettingsFragment, this.provideinitImageLoaderUtilProvider.get());
            RootSettingsFragment_MembersInjector.injectCurrentUserState(rootSettingsFragment, (CurrentUserState) DaggerAppComponent.this.provideCurrentUserStateProvider.get());
            RootSettingsFragment_MembersInjector.injectRemoteConfigProvider(rootSettingsFragment, (FirebaseRemoteConfigProvider) DaggerAppComponent.this.firebaseRemoteConfigProvider.get());
            RootSettingsFragment_MembersInjector.injectCryptoRepository(rootSettingsFragment, (CryptoRepository) DaggerAppComponent.this.provideCryptoRepositoryProvider.get());
            // The presenter is injected last, after the fragment's other fields are already set.
            RootSettingsFragment_MembersInjector.injectRootSettingsPresenter(rootSettingsFragment, getRootSettingsPresenter());
            // Returns the same fragment it was given, now with its fields filled.
            return rootSettingsFragment;
        }
    }

    private final class RootSettingsFragmentSubcomponentBuilder extends FragmentsModule_RootSettingsFragment.RootSettingsFragmentSubcomponent.Builder
    {
        private RootSettingsFragment seedInstance;

        @Override
        public FragmentsModule_RootSettingsFragment.RootSettingsFragmentSubcomponent build()
        {
            // seedInstance must be called before build; without it, build throws
            // IllegalStateException naming the fragment class.
            if (this.seedInstance != null) {
                return new RootSettingsFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(RootSettingsFragment.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(RootSettingsFragment rootSettingsFragment) {
            // A null fragment is rejected here with NullPointerException rather than failing
            // later, during injection.
            this.seedInstance = Preconditions.checkNotNull(rootSettingsFragment);
        }
    }

    private final class PromotionalEmailDialogSubcomponentImpl implements FragmentsModule_PromotionalEmailDialog.PromotionalEmailDialogSubcomponent
    {
        private PromotionalEmailDialogSubcomponentImpl(PromotionalEmailDialogSubcomponentBuilder promotionalEmailDialogSubcomponentBuilder)
        {
        }
    }
}
