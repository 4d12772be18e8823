package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_MoneyInAmountActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PinCodeLockActivity;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountActivity;
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountActivity_MembersInjector;
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountPresenter;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockActivityModule;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the app-wide providers that the activity subcomponents below read on every injection.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  private Provider<ZoozPaymentStorage> provideZoozPaymentStorageProvider;

  private Provider<KycDataManager> kycDataManagerProvider;

  private Provider<AccountsStorageImpl> accountsStorageImplProvider;

  private Provider<Application> applicationProvider;

  private final class PinCodeLockActivitySubcomponentImpl implements ActivitiesModule_PinCodeLockActivity.PinCodeLockActivitySubcomponent {
    private PinCodeLockActivityModule pinCodeLockActivityModule;

    private PinCodeLockActivitySubcomponentImpl(PinCodeLockActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }

  // Collects the activity instance that a MoneyInAmountActivitySubcomponent is built for.
  private final class MoneyInAmountActivitySubcomponentBuilder extends ActivitiesModule_MoneyInAmountActivity.MoneyInAmountActivitySubcomponent.Builder {
    private MoneyInAmountActivity seedInstance;

    @Override
    public ActivitiesModule_MoneyInAmountActivity.MoneyInAmountActivitySubcomponent build() {
      // The activity must be supplied before building, so a subcomponent never exists without its
      // activity.
      if (seedInstance == null) {
        throw new IllegalStateException(MoneyInAmountActivity.class.getCanonicalName() + " must be set");
      }
      return new MoneyInAmountActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoneyInAmountActivity instance) {
      // A null activity is rejected here, so the check in build() fails only when seedInstance was
      // never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MoneyInAmountActivitySubcomponentImpl implements ActivitiesModule_MoneyInAmountActivity.MoneyInAmountActivitySubcomponent {
    private MoneyInAmountActivitySubcomponentImpl(MoneyInAmountActivitySubcomponentBuilder builder) {

    }

    /**
     * Returns a new validator on every call, so each caller gets its own instance.
     */
    private KYCUserDetailsValidator getKYCUserDetailsValidator() {
      return new KYCUserDetailsValidator(provideCurrentUserStateProvider.get(), kycDataManagerProvider.get(), provideZoozPaymentStorageProvider.get());
    }

    /**
     * Builds a new presenter with its own validator and a fresh CommunityUtil each time.
     */
    private MoneyInAmountPresenter getMoneyInAmountPresenter() {
      return new MoneyInAmountPresenter(provideCurrentUserStateProvider.get(), provideBillingManagerProvider.get(), provideZoozPaymentStorageProvider.get(), getKYCUserDetailsValidator(), kycDataManagerProvider.get(), accountsStorageImplProvider.get(), new CommunityUtil(), applicationProvider.get());
    }

    /**
     * Fields run in class order: fragment injectors from the Dagger base first, then
     * BaseActivity's user state, then this activity's own fields.
     */
    private MoneyInAmountActivity injectMoneyInAmountActivity(MoneyInAmountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMCurrentUserState(instance, provideCurrentUserStateProvider.get());
      MoneyInAmountActivity_MembersInjector.injectCurrentUserState(instance, provideCurrentUserStateProvider.get());
      MoneyInAmountActivity_MembersInjector.injectPresenter(instance, getMoneyInAmountPresenter());
      // Calls getKYCUserDetailsValidator() again, so this field and the presenter's validator are
      // separate instances.
      MoneyInAmountActivity_MembersInjector.injectKycUserDetailsValidator(instance, getKYCUserDetailsValidator());
      return instance;
    }

    @Override
    public void inject(MoneyInAmountActivity activity) {
      injectMoneyInAmountActivity(activity);
    }
  }
  
}
