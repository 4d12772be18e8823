package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManagerImpl;
import com.melvevio.localeconomies.app.common.data.storage.CommunitiesStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionFragment;
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionFragmentModule;
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionFragmentModule_ProvideBootstrappingManagerFactory;
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionFragmentModule_ProvideCommunitySelectionPresenterFactory;
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionFragmentModule_ProvideIsInitialSettingsScreenFactory;
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionPresenter;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.apis.EmptyStateApi_Factory;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.push.firebase.ColuFirebaseMessagingService;
import com.melvevio.localeconomies.app.common.push.firebase.ColuFirebaseMessagingService_MembersInjector;
import com.melvevio.localeconomies.app.common.push.firebase.FirebasePushNotificationProvider;
import com.melvevio.localeconomies.app.common.push.firebase.NotifyJobService;
import com.melvevio.localeconomies.app.common.push.firebase.NotifyJobService_MembersInjector;
import com.melvevio.localeconomies.app.common.push.mixpanel.MixPanelNotificationReceiver;
import com.melvevio.localeconomies.app.common.push.mixpanel.MixPanelNotificationReceiver_MembersInjector;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_CampaignsActivity;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CommunitySelectionFragment;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideCommunitiesRxServiceFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideCommunitiesService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.ReceiversModule_MixPanelNotificationReceiver;
import com.melvevio.localeconomies.app.injection.modules.ServicesModule_ColuFirebaseMessagingService;
import com.melvevio.localeconomies.app.injection.modules.ServicesModule_NotifyJobService;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/*
 * Generated Dagger component. Holds the nested subcomponent implementations and
 * builders that inject the app's fragments, services and receivers, plus their
 * shared provider fields.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Shared providers read by the nested subcomponents when they are built.
     */
    private Provider<Application> applicationProvider;

    private AppProvidesModule appProvidesModule;

    private NetworkServicesModule_ProvideCommunitiesService$app_production_releaseFactory provideCommunitiesService$app_production_releaseProvider;

    private NetworkServicesModule_ProvideCommunitiesRxServiceFactory provideCommunitiesRxServiceProvider;

    private Provider<BootstrappingManagerImpl> bootstrappingManagerImplProvider;

    private Provider<PresentersStateCache> presentersStateCacheProvider;

    private Provider<CurrentUserState> provideCurrentUserStateProvider;

    private Provider<CommunitiesStorageImpl> communitiesStorageImplProvider;

    private Provider<PushManager> providePushManagerProvider;

    private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

    private Provider<KycDataManager> kycDataManagerProvider;

    private Provider<FirebasePushNotificationProvider> firebasePushNotificationProvider;

    private Provider<ColuApplication> seedInstanceProvider;

    /**
     * Subcomponent for one CommunitySelectionFragment. Its scoped providers are created in
     * initialize() and last as long as this instance, which can read the enclosing component's
     * fields.
     */
    private final class CommunitySelectionFragmentSubcomponentImpl
            implements FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent {
        private Provider<CommunitySelectionFragment> seedInstanceProvider;

        private Provider<Boolean> provideIsInitialSettingsScreenProvider;

        private Provider<BootstrappingManagerImpl> provideBootstrappingManagerProvider;

        private EmptyStateApi_Factory emptyStateApiProvider;

        private Provider<CommunitySelectionPresenter>
                provideCommunitySelectionPresenterProvider;

        private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

        private CommunitySelectionFragmentSubcomponentImpl(
                CommunitySelectionFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CommunitySelectionFragmentSubcomponentBuilder builder) {
            // Each provider is wrapped when this method runs, so a provider must be assigned
            // before any later provider that takes it. If this line moved below the presenter
            // factory, that factory would capture null. This is an unscoped factory, so each get()
            // builds a new EmptyStateApi.
            this.emptyStateApiProvider =
                    EmptyStateApi_Factory.create(
                            DaggerAppComponent.this.provideCommunitiesService$app_production_releaseProvider,
                            DaggerAppComponent.this.provideCommunitiesRxServiceProvider);
            // The builder rejects a null seed, so this factory always wraps a non-null fragment
            // that the module methods receive.
            this.seedInstanceProvider =
                    InstanceFactory.create(builder.seedInstance);
            // DoubleCheck caches the first value under a lock. The cache lives in this
            // subcomponent instance, so each seeded fragment gets its own value, and repeated
            // get() calls on it return that same value.
            this.provideIsInitialSettingsScreenProvider =
                    DoubleCheck.provider(CommunitySelectionFragmentModule_ProvideIsInitialSettingsScreenFactory.create(
                            builder.communitySelectionFragmentModule, seedInstanceProvider));
            this.provideBootstrappingManagerProvider =
                    DoubleCheck.provider(CommunitySelectionFragmentModule_ProvideBootstrappingManagerFactory.create(
                            builder.communitySelectionFragmentModule,
                            bootstrappingManagerImplProvider));
            // The outer component's provider fields are read here, not on first get(). They must
            // already be assigned when this subcomponent is built, or the presenter factory holds
            // nulls.
            this.provideCommunitySelectionPresenterProvider =
                    DoubleCheck.provider(CommunitySelectionFragmentModule_ProvideCommunitySelectionPresenterFactory.create(
                            builder.communitySelectionFragmentModule,
                            presentersStateCacheProvider,
                            emptyStateApiProvider,
                            provideCurrentUserStateProvider,
                            communitiesStorageImplProvider,
                            provideIsInitialSettingsScreenProvider,
                            providePushManagerProvider,
                            provideBootstrappingManagerProvider,
                            firebaseRemoteConfigProvider));
            // SingleCheck caches without locking, so concurrent first calls may run the module
            // method more than once. The cache belongs to this subcomponent, so a new subcomponent
            // creates its own ImageLoadingUtil.
            this.provideinitImageLoaderUtilProvider =
                    SingleCheck.provider(AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(appProvidesModule, applicationProvider));
        }

        @Override
        public void inject(CommunitySelectionFragment fragment) {
            injectCommunitySelectionFragment(fragment);
        }

        private CommunitySelectionFragment injectCommunitySelectionFragment(
                CommunitySelectionFragment instance) {
            // Members declared on the supertypes are injected before the fragment's own fields.
            // The child fragment injector and push manager are set before the presenter and image
            // loader.
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseFragment_MembersInjector.injectMPushManager(
                    instance, DaggerAppComponent.this.providePushManagerProvider.get());
            // The presenter comes from the DoubleCheck provider, so injecting again through this
            // same subcomponent reuses the same presenter.
            CommunitySelectionFragment_MembersInjector.injectMPresenter(
                    instance, provideCommunitySelectionPresenterProvider.get());
            CommunitySelectionFragment_MembersInjector.injectMImageLoadingUtil(
                    instance, provideinitImageLoaderUtilProvider.get());
            return instance;
        }
    }

    private final class ColuFirebaseMessagingServiceSubcomponentImpl
            implements ServicesModule_ColuFirebaseMessagingService.ColuFirebaseMessagingServiceSubcomponent {
        private ColuFirebaseMessagingServiceSubcomponentImpl(
                ColuFirebaseMessagingServiceSubcomponentBuilder builder) {}

        @Override
        public void inject(ColuFirebaseMessagingService service) {
            injectColuFirebaseMessagingService(service);
        }

        private ColuFirebaseMessagingService injectColuFirebaseMessagingService(
                ColuFirebaseMessagingService instance) {
            // The notification provider comes from the enclosing component, so it is shared with
            // other users of that provider.
            ColuFirebaseMessagingService_MembersInjector.injectFirebasePushNotificationProvider(
                    instance, DaggerAppComponent.this.firebasePushNotificationProvider.get());
            return instance;
        }
    }

    private final class ColuFirebaseMessagingServiceSubcomponentBuilder
            extends ServicesModule_ColuFirebaseMessagingService.ColuFirebaseMessagingServiceSubcomponent.Builder {
        private ColuFirebaseMessagingService seedInstance;

        @Override
        public ServicesModule_ColuFirebaseMessagingService.ColuFirebaseMessagingServiceSubcomponent build() {
            // build() is only valid after seedInstance(). A missing seed throws
            // IllegalStateException naming the service class.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ColuFirebaseMessagingService.class.getCanonicalName() + " must be set");
            }
            return new ColuFirebaseMessagingServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ColuFirebaseMessagingService service) {
            // Null is rejected immediately by checkNotNull.
            this.seedInstance = Preconditions.checkNotNull(service);
        }
    }

    private final class CommunitySelectionFragmentSubcomponentBuilder
            extends FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder {
        private CommunitySelectionFragmentModule communitySelectionFragmentModule;

        private CommunitySelectionFragment seedInstance;

        @Override
        public FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent build() {
            // The module is optional and falls back to a new instance with no arguments. The seed
            // is required.
            if (communitySelectionFragmentModule == null) {
                this.communitySelectionFragmentModule = new CommunitySelectionFragmentModule();
            }
            // Fails fast with a message such as "<canonical class name> must be set" when
            // seedInstance() was never called.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        CommunitySelectionFragment.class.getCanonicalName() + " must be set");
            }
            return new CommunitySelectionFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommunitySelectionFragment fragment) {
            // A null fragment throws here, at seeding time, instead of surfacing later in build().
            this.seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    private final class NotifyJobServiceSubcomponentImpl
            implements ServicesModule_NotifyJobService.NotifyJobServiceSubcomponent {
        private NotifyJobServiceSubcomponentImpl(NotifyJobServiceSubcomponentBuilder builder) {}

        @Override
        public void inject(NotifyJobService service) {
            injectNotifyJobService(service);
        }

        /**
         * Each field is fetched from its provider at injection time. The values reflect the
         * providers' scoping in the enclosing component, not this subcomponent.
         */
        private NotifyJobService injectNotifyJobService(NotifyJobService instance) {
            NotifyJobService_MembersInjector.injectCurrentUserState(
                    instance, provideCurrentUserStateProvider.get());
            NotifyJobService_MembersInjector.injectKycRepository(
                    instance, getKycRepositoryImpl());
            NotifyJobService_MembersInjector.injectKycDataManager(
                    instance, kycDataManagerProvider.get());
            NotifyJobService_MembersInjector.injectPushManager(
                    instance, providePushManagerProvider.get());
            return instance;
        }
    }

    private final class NotifyJobServiceSubcomponentBuilder
            extends ServicesModule_NotifyJobService.NotifyJobServiceSubcomponent.Builder {
        private NotifyJobService seedInstance;

        @Override
        public ServicesModule_NotifyJobService.NotifyJobServiceSubcomponent build() {
            if (seedInstance == null) {
                // Same rule as the other builders: the seed must be set before build().
                throw new IllegalStateException(
                        NotifyJobService.class.getCanonicalName() + " must be set");
            }
            return new NotifyJobServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NotifyJobService service) {
            this.seedInstance = Preconditions.checkNotNull(service);
        }
    }

    private final class MixPanelNotificationReceiverSubcomponentImpl
            implements ReceiversModule_MixPanelNotificationReceiver.MixPanelNotificationReceiverSubcomponent {
        private MixPanelNotificationReceiverSubcomponentImpl(
                MixPanelNotificationReceiverSubcomponentBuilder builder) {}

        @Override
        public void inject(MixPanelNotificationReceiver receiver) {
            injectMixPanelNotificationReceiver(receiver);
        }

        private MixPanelNotificationReceiver injectMixPanelNotificationReceiver(
                MixPanelNotificationReceiver instance) {
            // The only member this receiver needs is the current user state, taken from the
            // enclosing component's provider.
            MixPanelNotificationReceiver_MembersInjector.injectMCurrentUserState(
                    instance, provideCurrentUserStateProvider.get());
            return instance;
        }
    }

    private final class MixPanelNotificationReceiverSubcomponentBuilder
            extends ReceiversModule_MixPanelNotificationReceiver.MixPanelNotificationReceiverSubcomponent.Builder {
        private MixPanelNotificationReceiver seedInstance;

        @Override
        public ReceiversModule_MixPanelNotificationReceiver.MixPanelNotificationReceiverSubcomponent build() {
            if (seedInstance == null) {
                // A receiver must be seeded before build(), otherwise this throws with the
                // receiver's class name.
                throw new IllegalStateException(
                        MixPanelNotificationReceiver.class.getCanonicalName() + " must be set");
            }
            return new MixPanelNotificationReceiverSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MixPanelNotificationReceiver receiver) {
            this.seedInstance = Preconditions.checkNotNull(receiver);
        }
    }

    private final class CampaignsActivitySubcomponentImpl
            implements ActivitiesModule_CampaignsActivity.CampaignsActivitySubcomponent {
        private CampaignsActivitySubcomponentImpl(CampaignsActivitySubcomponentBuilder builder) {}
    }
}
