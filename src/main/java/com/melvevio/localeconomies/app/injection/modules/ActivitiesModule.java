/*
 * Lists the activities that can receive field injection. For every abstract method marked
 * ContributesAndroidInjector, a subcomponent is created for the returned activity type, and its
 * injector factory is registered under that class. Method names have no effect and only the return
 * type selects the activity, so paymentSettingsActivity covers CreditCardSettingsActivity. Three
 * entries add a module of activity-specific bindings to their subcomponent.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.campaigns.view.CampaignsActivity;
import com.melvevio.localeconomies.app.deeplink.DeepLinkActivity;
import com.melvevio.localeconomies.app.injection.scopes.ActivityScope;
import com.melvevio.localeconomies.app.joinflow.JoinCCFlowActivity;
import com.melvevio.localeconomies.app.joinflow.JoinCCFlowActivityModule;
import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowActivity;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredActivity;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityActivity;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.main.merchantprofile.BusinessProfileActivityModule;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountActivity;
import com.melvevio.localeconomies.app.moneyin.v2.create.AddCreditCardActivity;
import com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsActivity;
import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptActivity;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity;
import com.melvevio.localeconomies.app.pay.PayFlowActivity;
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapActivity;
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapActivityModule;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockActivity;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupActivity;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivitiesModule {

    /**
     * ActivityScope scopes MainActivity's subcomponent, so bindings with that scope are created
     * once per injected MainActivity; none of the other entries carries a scope.
     */
    @ActivityScope
    @ContributesAndroidInjector()
    abstract MainActivity mainActivity();

    /**
     * BusinessProfileActivityModule's bindings are visible only inside
     * NewBusinessProfileActivity's subcomponent, together with everything the app component
     * offers.
     */
    @ContributesAndroidInjector(modules = BusinessProfileActivityModule.class)
    abstract NewBusinessProfileActivity businessProfileActivity();

    @ContributesAndroidInjector
    abstract OnBoardingActivity onBoardingActivity();

    @ContributesAndroidInjector
    abstract PinCodeLockActivity pinCodeLockActivity();

    @ContributesAndroidInjector
    abstract PinCodeSetupActivity pinCodeSetupActivity();

    @ContributesAndroidInjector
    abstract KYCVerifyIdentityActivity kycVerifyIdentityActivity();

    @ContributesAndroidInjector
    abstract KYCRequiredActivity kycRequiredActivity();

    @ContributesAndroidInjector
    abstract PayFlowActivity payFlowActivity();

    @ContributesAndroidInjector
    abstract CampaignsActivity campaignsActivity();

    /**
     * Registers the activity whose fields DeepLinkActivity_MembersInjector sets; without this
     * entry, injecting it finds no factory.
     */
    @ContributesAndroidInjector
    abstract DeepLinkActivity deeplinkActivity();

    /**
     * Same pattern as the business profile entry: BusinessSearchMapActivityModule joins only this
     * activity's subcomponent.
     */
    @ContributesAndroidInjector(modules = BusinessSearchMapActivityModule.class)
    abstract BusinessSearchMapActivity businessSearchMapActivity();

    @ContributesAndroidInjector
    abstract MoneyInReceiptActivity moneyInReceiptActivity();

    @ContributesAndroidInjector
    abstract MoneyInAmountActivity moneyInAmountActivity();

    @ContributesAndroidInjector
    abstract AddCreditCardActivity addCreditCardActivity();

    @ContributesAndroidInjector
    abstract CreditCardSettingsActivity paymentSettingsActivity();

    @ContributesAndroidInjector
    abstract GetMoreCoinsActivity getMoreCoinsActivity();

    /**
     * JoinCCFlowActivityModule likewise applies only within JoinCCFlowActivity's subcomponent.
     */
    @ContributesAndroidInjector(modules = JoinCCFlowActivityModule.class)
    abstract JoinCCFlowActivity joinCCFlowActivity();

    /**
     * An activity missing from this list has no factory in the activity injector map, so each
     * newly injected activity needs an entry here.
     */
    @ContributesAndroidInjector
    abstract KYCFlowActivity kycFlowActivity();
}
