/*
 * Supplies the MoneyTransferData for the pay confirmation screen by asking
 * PayConfirmationFragmentModule to derive it from the PayConfirmationFragment. get() passes its
 * stored module and fragment provider to provideInstance. provideInstance fetches the fragment and
 * hands it to the static proxy method, which rejects a null result.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation;

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayConfirmationFragmentModule_ProvideMoneyTransferData$app_production_releaseFactory
  implements Factory<MoneyTransferData>
{
  private final PayConfirmationFragmentModule module;
  private final Provider<PayConfirmationFragment> fragmentProvider;
  
  public PayConfirmationFragmentModule_ProvideMoneyTransferData$app_production_releaseFactory(PayConfirmationFragmentModule module, Provider<PayConfirmationFragment> fragmentProvider)
  {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }
  
  @Override
  public MoneyTransferData get()
  {
    return provideInstance(module, fragmentProvider);
  }
  
  /**
   * The fragment provider is queried on each call, so every get() resolves the fragment again
   * before the module reads from it.
   */
  public static MoneyTransferData provideInstance(PayConfirmationFragmentModule module, Provider<PayConfirmationFragment> fragmentProvider)
  {
    return proxyProvideMoneyTransferData$app_production_release(module, fragmentProvider.get());
  }
  
  public static PayConfirmationFragmentModule_ProvideMoneyTransferData$app_production_releaseFactory create(PayConfirmationFragmentModule module, Provider<PayConfirmationFragment> fragmentProvider)
  {
    return new PayConfirmationFragmentModule_ProvideMoneyTransferData$app_production_releaseFactory(module, fragmentProvider);
  }
  
  /**
   * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
   * with the given message, so null never reaches the presenter.
   */
  public static MoneyTransferData proxyProvideMoneyTransferData$app_production_release(PayConfirmationFragmentModule instance, PayConfirmationFragment fragment)
  {
    return Preconditions.checkNotNull(instance.provideMoneyTransferData$app_production_release(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
