package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import com.melvevio.localeconomies.app.common.data.storage.CampaignsSharedPrefsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxCampaignInteractorImpl;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepositoryImpl;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_ForceCityRewardsJoinDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_JoinCampaignDialog;
import com.melvevio.localeconomies.app.main.wallet.joinCampaign.JoinCampaignDialog;
import com.melvevio.localeconomies.app.main.wallet.joinCampaign.JoinCampaignDialog_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * The provider fields and appProvidesModule are read directly by the inner subcomponents. They
 * must be assigned before any subcomponent is built or injects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private AppProvidesModule appProvidesModule;

  private Provider<CampaignsSharedPrefsStorageImpl> campaignsSharedPrefsStorageImplProvider;

  private Provider<CampaignRepository> provideCampaignRepositoryProvider;

  private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

  /**
   * One instance serves the injection of one JoinCampaignDialog. It is created through
   * JoinCampaignDialogSubcomponentBuilder with that dialog as the seed.
   */
  private final class JoinCampaignDialogSubcomponentImpl implements FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private JoinCampaignDialogSubcomponentImpl(JoinCampaignDialogSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new interactor on every call, so each injection gets its own instance. Its four
     * dependencies come from the enclosing component's providers.
     */
    private InboxCampaignInteractorImpl getInboxCampaignInteractorImpl() {
      return new InboxCampaignInteractorImpl(provideCampaignRepositoryProvider.get(), inboxRepositoryImplProvider.get(), provideCurrentUserStateProvider.get(), campaignsSharedPrefsStorageImplProvider.get());
    }

    private void initialize(final JoinCampaignDialogSubcomponentBuilder builder) {
      // SingleCheck caches the first result, so each dialog's subcomponent builds at most one
      // ImageLoadingUtil. A new subcomponent builds its own. Concurrent first calls may each
      // create one.
      this.provideinitImageLoaderUtilProvider = SingleCheck.provider(AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(appProvidesModule, applicationProvider));
    }

    @Override
    public void inject(JoinCampaignDialog dialog) {
      injectJoinCampaignDialog(dialog);
    }

    private JoinCampaignDialog injectJoinCampaignDialog(JoinCampaignDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Reads the same provider that getInboxCampaignInteractorImpl passes into the interactor.
      JoinCampaignDialog_MembersInjector.injectCampaignRepository(instance, provideCampaignRepositoryProvider.get());
      JoinCampaignDialog_MembersInjector.injectInboxCampaignInteractor(instance, getInboxCampaignInteractorImpl());
      JoinCampaignDialog_MembersInjector.injectImageLoadingUtil(instance, provideinitImageLoaderUtilProvider.get());
      return instance;
    }
  }

  private final class JoinCampaignDialogSubcomponentBuilder extends FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder {
    private JoinCampaignDialog seedInstance;

    @Override
    public FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent build() {
      // seedInstance must be called before build. seedInstance itself rejects null, so this only
      // fires when it was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(JoinCampaignDialog.class.getCanonicalName() + " must be set");
      }
      return new JoinCampaignDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JoinCampaignDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ForceCityRewardsJoinDialogSubcomponentImpl implements FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent {
    private ForceCityRewardsJoinDialogSubcomponentImpl(ForceCityRewardsJoinDialogSubcomponentBuilder builder) {
    }
  }
}
