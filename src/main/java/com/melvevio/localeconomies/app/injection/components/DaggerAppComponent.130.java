package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_AddCreditCardActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PaymentSettingsActivity;
import com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsActivity;
import com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsActivity_MembersInjector;
import com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsPresenter;
import com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsPresenter_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<BillingManager> provideBillingManagerProvider;

  private Provider<ZoozPaymentStorage> provideZoozPaymentStorageProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private final class AddCreditCardActivitySubcomponentImpl
      implements ActivitiesModule_AddCreditCardActivity.AddCreditCardActivitySubcomponent {
    private AddCreditCardActivitySubcomponentImpl(AddCreditCardActivitySubcomponentBuilder builder) {}
  }

  private final class CreditCardSettingsActivitySubcomponentImpl
      implements ActivitiesModule_PaymentSettingsActivity.CreditCardSettingsActivitySubcomponent {
    private CreditCardSettingsActivitySubcomponentImpl(CreditCardSettingsActivitySubcomponentBuilder builder) {}

    private CreditCardSettingsPresenter getCreditCardSettingsPresenter() {
      // A new presenter is built on every call, so each injected activity gets its own presenter;
      // the billing manager and payment storage come from whatever the providers return.
      return CreditCardSettingsPresenter_Factory.newCreditCardSettingsPresenter(
          provideBillingManagerProvider.get(), provideZoozPaymentStorageProvider.get());
    }

    @Override
    public void inject(CreditCardSettingsActivity instance) {
      injectCreditCardSettingsActivity(instance);
    }

    /**
     * Fields are set from the base types down, so the current user state and presenter are
     * injected only after the fragment injectors.
     */
    private CreditCardSettingsActivity injectCreditCardSettingsActivity(
        CreditCardSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMCurrentUserState(
          instance, provideCurrentUserStateProvider.get());
      CreditCardSettingsActivity_MembersInjector.injectMPresenter(
          instance, getCreditCardSettingsPresenter());
      // Returns the same instance it was given, with all its fields set.
      return instance;
    }
  }

  private final class CreditCardSettingsActivitySubcomponentBuilder
      extends ActivitiesModule_PaymentSettingsActivity.CreditCardSettingsActivitySubcomponent.Builder {
    private CreditCardSettingsActivity seedInstance;

    @Override
    public ActivitiesModule_PaymentSettingsActivity.CreditCardSettingsActivitySubcomponent build() {
      // Building without a seeded activity fails with an IllegalStateException naming the activity
      // class.
      if (seedInstance == null) {
        throw new IllegalStateException(CreditCardSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new CreditCardSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreditCardSettingsActivity instance) {
      // A null activity is rejected here, so build() only ever sees an unset seed, never a null
      // one set explicitly.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
