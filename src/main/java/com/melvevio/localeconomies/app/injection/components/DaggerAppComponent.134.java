package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import android.content.Context;
import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.apis.MoneyInApi;
import com.melvevio.localeconomies.app.common.network.apis.MoneyInApi_Factory;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_MoneyInAmountActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_MoneyInReceiptActivity;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptActivity;
import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptActivityModule_ProvideCreditCardFactory;
import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptActivityModule_ProvidesAmountPayedFactory;
import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptActivityModule_ProvidesBonusAmountReceivedFactory;
import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptActivityModule_ProvidesContextFactory;
import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptActivity_MembersInjector;
import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptPresenter;
import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptPresenter_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private AppProvidesModule appProvidesModule;

  private Provider<Application> applicationProvider;
  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<AccountsStorageImpl> accountsStorageImplProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  private final class MoneyInAmountActivitySubcomponentImpl
      implements ActivitiesModule_MoneyInAmountActivity.MoneyInAmountActivitySubcomponent {
    /**
     * The builder is ignored, and this subcomponent holds no state of its own.
     */
    private MoneyInAmountActivitySubcomponentImpl(MoneyInAmountActivitySubcomponentBuilder builder) {

    }


  }

  private final class MoneyInReceiptActivitySubcomponentBuilder
      extends ActivitiesModule_MoneyInReceiptActivity.MoneyInReceiptActivitySubcomponent.Builder {
    private MoneyInReceiptActivity seedInstance;

    @Override
    public ActivitiesModule_MoneyInReceiptActivity.MoneyInReceiptActivitySubcomponent build() {
      // The subcomponent cannot be built without the activity because its presenter inputs come
      // from that instance.
      if (seedInstance == null) {
        throw new IllegalStateException(MoneyInReceiptActivity.class.getCanonicalName()
            + " must be set");
      }
      return new MoneyInReceiptActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoneyInReceiptActivity activity) {
      // A null activity is rejected here with a NullPointerException, so build() only sees a
      // missing call, never an explicit null.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class MoneyInReceiptActivitySubcomponentImpl
      implements ActivitiesModule_MoneyInReceiptActivity.MoneyInReceiptActivitySubcomponent {
    private MoneyInReceiptActivity seedInstance;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private MoneyInReceiptActivitySubcomponentImpl(MoneyInReceiptActivitySubcomponentBuilder builder) {

      initialize(builder);
    }


    private MoneyInApi getMoneyInApi() {
      // This is not cached, so each presenter gets its own MoneyInApi.
      return MoneyInApi_Factory.newMoneyInApi(DaggerAppComponent.this.getAccountsService(), getTransactionsApi());
    }

    private Money getAmountPayedMoney() {
      return MoneyInReceiptActivityModule_ProvidesAmountPayedFactory.proxyProvidesAmountPayed(seedInstance);
    }

    private Money getBonusAmountReceivedMoney() {
      return MoneyInReceiptActivityModule_ProvidesBonusAmountReceivedFactory.proxyProvidesBonusAmountReceived(seedInstance);
    }

    private CreditCard getCreditCard() {
      return MoneyInReceiptActivityModule_ProvideCreditCardFactory.proxyProvideCreditCard(seedInstance);
    }

    private Context getContext() {
      return MoneyInReceiptActivityModule_ProvidesContextFactory.proxyProvidesContext(seedInstance);
    }

    private MoneyInReceiptPresenter getMoneyInReceiptPresenter() {
      // A new presenter, MoneyInApi and CommunityUtil are created on every call, while user state,
      // accounts storage and billing come from the shared app-level providers. The arguments must
      // stay in the factory's parameter order.
      return MoneyInReceiptPresenter_Factory.newMoneyInReceiptPresenter(provideCurrentUserStateProvider.get(), getMoneyInApi(), (AccountsStorage) accountsStorageImplProvider.get(), getAmountPayedMoney(), getBonusAmountReceivedMoney(), getCreditCard(), new CommunityUtil(), provideBillingManagerProvider.get(), getContext());
    }

    private void initialize(final MoneyInReceiptActivitySubcomponentBuilder builder) {
      // This must run before any get* method, since the Money, CreditCard and Context values are
      // all read from seedInstance.
      this.seedInstance = builder.seedInstance;
      // SingleCheck caches the first ImageLoadingUtil without locking, so each receipt
      // subcomponent keeps one instance and a new subcomponent builds its own.
      this.provideinitImageLoaderUtilProvider = SingleCheck.provider(AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(DaggerAppComponent.this.appProvidesModule, DaggerAppComponent.this.applicationProvider));
    }

    @Override
    public void inject(MoneyInReceiptActivity activity) {
      injectMoneyInReceiptActivity(activity);
    }

    /**
     * Fields declared on the superclasses are injected before this activity's own presenter and
     * image loader.
     */
    private MoneyInReceiptActivity injectMoneyInReceiptActivity(MoneyInReceiptActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMCurrentUserState(activity, provideCurrentUserStateProvider.get());
      // The presenter is built at injection time, so the activity's extras must already hold the
      // receipt values when inject runs.
      MoneyInReceiptActivity_MembersInjector.injectMPresenter(activity, getMoneyInReceiptPresenter());
      MoneyInReceiptActivity_MembersInjector.injectMImageLoadingUtil(activity, provideinitImageLoaderUtilProvider.get());
      return activity;
    }
  }
}
