package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SecuritySharedPrefsStorage;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManagerImplementation;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_AddCreditCardActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_MoneyInReceiptActivity;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;
import com.melvevio.localeconomies.app.moneyin.v2.create.AddCreditCardActivity;
import com.melvevio.localeconomies.app.moneyin.v2.create.AddCreditCardActivity_MembersInjector;
import com.melvevio.localeconomies.app.moneyin.v2.create.AddCreditCardPresenter;
import com.melvevio.localeconomies.app.moneyin.v2.create.AddCreditCardPresenter_Factory;
import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The providers are held by the outer component and read by the inner subcomponent classes through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  private Provider<ZoozPaymentStorage> provideZoozPaymentStorageProvider;

  private Provider<KycDataManager> kycDataManagerProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<SecuritySharedPrefsStorage> securitySharedPrefsStorageProvider;

  private final class AddCreditCardActivitySubcomponentImpl
      implements ActivitiesModule_AddCreditCardActivity.AddCreditCardActivitySubcomponent {
    private AddCreditCardActivitySubcomponentImpl(final AddCreditCardActivitySubcomponentBuilder builder) {}

    /**
     * Creates a new validator on each call from the current user state, the KYC data manager and
     * the Zooz payment storage.
     */
    private KYCUserDetailsValidator getKYCUserDetailsValidator() {
      return new KYCUserDetailsValidator(
          provideCurrentUserStateProvider.get(),
          kycDataManagerProvider.get(),
          provideZoozPaymentStorageProvider.get());
    }

    private SeamlessPayManagerImplementation getSeamlessPayManagerImplementation() {
      return new SeamlessPayManagerImplementation(
          provideCurrentUserStateProvider.get(), firebaseRemoteConfigProvider.get());
    }

    /**
     * Builds a new presenter each time it is called, so every injected AddCreditCardActivity gets
     * its own presenter, validator and SeamlessPay manager.
     */
    private AddCreditCardPresenter getAddCreditCardPresenter() {
      return AddCreditCardPresenter_Factory.newAddCreditCardPresenter(
          provideCurrentUserStateProvider.get(),
          securitySharedPrefsStorageProvider.get(),
          firebaseRemoteConfigProvider.get(),
          provideBillingManagerProvider.get(),
          DaggerAppComponent.this.getAccountsRxService(),
          getKYCUserDetailsValidator(),
          getSeamlessPayManagerImplementation());
    }

    @Override
    public void inject(final AddCreditCardActivity addCreditCardActivity) {
      injectAddCreditCardActivity(addCreditCardActivity);
    }

    /**
     * Fills the activity's fields from the outer component's providers, then hands back the same
     * instance. The fragment injectors and the current user state are set before the presenter.
     */
    private AddCreditCardActivity injectAddCreditCardActivity(
        final AddCreditCardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMCurrentUserState(
          instance, provideCurrentUserStateProvider.get());
      AddCreditCardActivity_MembersInjector.injectMPresenter(
          instance, getAddCreditCardPresenter());
      return instance;
    }
  }

  private final class AddCreditCardActivitySubcomponentBuilder
      extends ActivitiesModule_AddCreditCardActivity.AddCreditCardActivitySubcomponent.Builder {
    private AddCreditCardActivity seedInstance;

    @Override
    public ActivitiesModule_AddCreditCardActivity.AddCreditCardActivitySubcomponent build() {
      // A subcomponent can only be built after seedInstance has been given an activity; otherwise
      // this fails with an IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(AddCreditCardActivity.class.getCanonicalName() + " must be set");
      }
      return new AddCreditCardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(final AddCreditCardActivity instance) {
      // Rejects a null activity at once, so a later build never sees an unset seed through a null
      // argument.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MoneyInReceiptActivitySubcomponentImpl
      implements ActivitiesModule_MoneyInReceiptActivity.MoneyInReceiptActivitySubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private MoneyInReceiptActivity seedInstance;

    /**
     * The builder is passed on so initialize can set up this subcomponent's fields.
     */
    private MoneyInReceiptActivitySubcomponentImpl(final MoneyInReceiptActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
