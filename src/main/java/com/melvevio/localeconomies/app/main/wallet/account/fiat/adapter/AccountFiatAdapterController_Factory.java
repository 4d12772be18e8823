/*
 * Supplies AccountFiatAdapterController instances to Dagger from three providers: a Context, an
 * ImageLoadingUtil and a weak reference to the controller's InteractionInterface. get() hands its
 * stored providers to the static provideInstance, which calls each provider once and passes the
 * values to the constructor in that order. create builds a factory from providers, while
 * newAccountFiatAdapterController skips providers entirely.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter;

import android.content.Context;

import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.AccountFiatAdapterController.InteractionInterface;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class AccountFiatAdapterController_Factory implements Factory<AccountFiatAdapterController> {
  private final Provider<Context> mContextProvider;

  private final Provider<ImageLoadingUtil> mImageLoadingUtilProvider;

  /**
   * The interaction callback arrives already wrapped in a WeakReference and is passed on as is; it
   * is never unwrapped here.
   */
  private final Provider<WeakReference<InteractionInterface>> interactionInterfaceProvider;

  public AccountFiatAdapterController_Factory(
      Provider<Context> mContextProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider,
      Provider<WeakReference<InteractionInterface>> interactionInterfaceProvider) {
    this.mContextProvider = mContextProvider;
    this.mImageLoadingUtilProvider = mImageLoadingUtilProvider;
    this.interactionInterfaceProvider = interactionInterfaceProvider;
  }

  @Override
  public AccountFiatAdapterController get() {
    // No instance is cached: every get() asks each provider again and constructs a new controller.
    return provideInstance(mContextProvider, mImageLoadingUtilProvider, interactionInterfaceProvider);
  }

  public static AccountFiatAdapterController provideInstance(
      Provider<Context> mContextProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider,
      Provider<WeakReference<InteractionInterface>> interactionInterfaceProvider) {
    return new AccountFiatAdapterController(mContextProvider.get(), mImageLoadingUtilProvider.get(), interactionInterfaceProvider.get());
  }

  public static AccountFiatAdapterController_Factory create(
      Provider<Context> mContextProvider,
      Provider<ImageLoadingUtil> mImageLoadingUtilProvider,
      Provider<WeakReference<InteractionInterface>> interactionInterfaceProvider) {
    return new AccountFiatAdapterController_Factory(mContextProvider, mImageLoadingUtilProvider, interactionInterfaceProvider);
  }

  public static AccountFiatAdapterController newAccountFiatAdapterController(Context context,
      ImageLoadingUtil imageLoadingUtil,
      WeakReference<InteractionInterface> interactionInterface) {
    // Direct construction for callers that already hold the three values; no provider is involved.
    return new AccountFiatAdapterController(context, imageLoadingUtil, interactionInterface);
  }
}
