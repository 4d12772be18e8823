/*
 * A Dagger factory for the CreditCard binding. get, provideInstance and the proxy method form a
 * chain that fetches the fragment from its provider and passes it to the module's
 * provideCreditCard method. create builds a factory from a module and a fragment provider, and no
 * result is cached.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayConfirmationFragmentModule_ProvideCreditCard$app_production_releaseFactory implements Factory<CreditCard> {
  private final PayConfirmationFragmentModule module;

  private final Provider<PayConfirmationFragment> fragmentProvider;

  public PayConfirmationFragmentModule_ProvideCreditCard$app_production_releaseFactory(PayConfirmationFragmentModule module, Provider<PayConfirmationFragment> fragmentProvider) {  
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreditCard get() {  
    return provideInstance(module, fragmentProvider);
  }

  public static CreditCard provideInstance(PayConfirmationFragmentModule module, Provider<PayConfirmationFragment> fragmentProvider) {  
    // The provider is queried on every call, so each get reads from whichever fragment the
    // provider returns at that moment.
    return proxyProvideCreditCard$app_production_release(module, fragmentProvider.get());
  }

  public static PayConfirmationFragmentModule_ProvideCreditCard$app_production_releaseFactory create(PayConfirmationFragmentModule module, Provider<PayConfirmationFragment> fragmentProvider) {  
    return new PayConfirmationFragmentModule_ProvideCreditCard$app_production_releaseFactory(module, fragmentProvider);
  }

  public static CreditCard proxyProvideCreditCard$app_production_release(PayConfirmationFragmentModule instance, PayConfirmationFragment fragment) {  
    return instance.provideCreditCard$app_production_release(fragment);
  }

}
