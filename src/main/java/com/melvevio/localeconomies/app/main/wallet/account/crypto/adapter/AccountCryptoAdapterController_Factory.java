/*
 * Builds AccountCryptoAdapterController objects for Dagger from an Android Context, the image
 * loading helper and the crypto balance interaction interface. Every get() pulls one value from
 * each stored provider and passes the values, in that order, to a new controller. Each call
 * therefore returns a separate instance unless the providers themselves reuse values. create()
 * builds the factory from providers, and newAccountCryptoAdapterController() builds a controller
 * straight from values the caller already holds.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter;

import android.content.Context;

import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel.CryptoBalanceViewModelInteractionInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountCryptoAdapterController_Factory implements Factory<AccountCryptoAdapterController> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  /**
   * Supplies the listener the controller is built with; the same provider object serves every
   * controller this factory makes.
   */
  private final Provider<CryptoBalanceViewModelInteractionInterface> interactionInterfaceProvider;

  public AccountCryptoAdapterController_Factory(Provider<Context> contextProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<CryptoBalanceViewModelInteractionInterface> interactionInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
    this.interactionInterfaceProvider = interactionInterfaceProvider;
  }

  @Override
  public AccountCryptoAdapterController get() {
    return provideInstance(contextProvider, imageLoadingUtilProvider, interactionInterfaceProvider);
  }

  public static AccountCryptoAdapterController provideInstance(
      Provider<Context> contextProvider, Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<CryptoBalanceViewModelInteractionInterface> interactionInterfaceProvider) {
    // No null checks happen here; whatever each provider returns goes straight into the
    // constructor, context first, then image helper, then interaction interface.
    return new AccountCryptoAdapterController(contextProvider.get(), imageLoadingUtilProvider.get(), interactionInterfaceProvider.get());
  }

  public static AccountCryptoAdapterController_Factory create(
      Provider<Context> contextProvider, Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<CryptoBalanceViewModelInteractionInterface> interactionInterfaceProvider) {
    return new AccountCryptoAdapterController_Factory(contextProvider, imageLoadingUtilProvider, interactionInterfaceProvider);
  }

  public static AccountCryptoAdapterController newAccountCryptoAdapterController(
      Context context, ImageLoadingUtil imageLoadingUtil,
      CryptoBalanceViewModelInteractionInterface interactionInterface) {
    return new AccountCryptoAdapterController(context, imageLoadingUtil, interactionInterface);
  }
}
