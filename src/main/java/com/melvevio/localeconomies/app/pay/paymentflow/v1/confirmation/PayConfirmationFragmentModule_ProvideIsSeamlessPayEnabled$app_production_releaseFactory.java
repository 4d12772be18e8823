/*
 * A Dagger factory for the seamless-pay Boolean binding. get calls provideInstance, which fetches
 * the fragment from its provider on every call and passes it to the module's
 * provideIsSeamlessPayEnabled method. create builds a factory from a module and a fragment
 * provider, and no value is cached.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayConfirmationFragmentModule_ProvideIsSeamlessPayEnabled$app_production_releaseFactory implements Factory<Boolean> {
  private final PayConfirmationFragmentModule module;

  private final Provider<PayConfirmationFragment> fragmentProvider;

  public PayConfirmationFragmentModule_ProvideIsSeamlessPayEnabled$app_production_releaseFactory(PayConfirmationFragmentModule module, Provider<PayConfirmationFragment> fragmentProvider) {  
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {  
    return provideInstance(module, fragmentProvider);
  }

  public static Boolean provideInstance(PayConfirmationFragmentModule module, Provider<PayConfirmationFragment> fragmentProvider) {  
    return proxyProvideIsSeamlessPayEnabled$app_production_release(module, fragmentProvider.get());
  }

  public static PayConfirmationFragmentModule_ProvideIsSeamlessPayEnabled$app_production_releaseFactory create(PayConfirmationFragmentModule module, Provider<PayConfirmationFragment> fragmentProvider) {  
    return new PayConfirmationFragmentModule_ProvideIsSeamlessPayEnabled$app_production_releaseFactory(module, fragmentProvider);
  }

  /**
   * The module method returns a primitive boolean, which provideInstance autoboxes to Boolean for
   * the Factory contract.
   */
  public static boolean proxyProvideIsSeamlessPayEnabled$app_production_release(PayConfirmationFragmentModule instance, PayConfirmationFragment fragment) {  
    return instance.provideIsSeamlessPayEnabled$app_production_release(fragment);
  }

}
