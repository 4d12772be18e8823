/*
 * Builds GetMoreCoinsEpoxyController objects for Dagger from the image loading helper and the
 * controller's own InteractionInterface. Each get() draws one value from both providers and
 * creates a new controller. create() wraps providers in a factory, and
 * newGetMoreCoinsEpoxyController() takes plain values.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter;

import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMoreCoinsEpoxyController_Factory implements Factory<GetMoreCoinsEpoxyController> {
  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  /**
   * The interaction interface type is nested in the controller, so whatever binds it must supply
   * an implementation of GetMoreCoinsEpoxyController.InteractionInterface.
   */
  private final Provider<GetMoreCoinsEpoxyController.InteractionInterface> interactionInterfaceProvider;

  public GetMoreCoinsEpoxyController_Factory(Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<GetMoreCoinsEpoxyController.InteractionInterface> interactionInterfaceProvider) {
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
    this.interactionInterfaceProvider = interactionInterfaceProvider;
  }

  @Override
  public GetMoreCoinsEpoxyController get() {
    return provideInstance(imageLoadingUtilProvider, interactionInterfaceProvider);
  }

  public static GetMoreCoinsEpoxyController provideInstance(
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<GetMoreCoinsEpoxyController.InteractionInterface> interactionInterfaceProvider) {
    // The image loading helper is read first and the interaction interface second, matching the
    // constructor's order, and a new controller results on every call.
    return new GetMoreCoinsEpoxyController(imageLoadingUtilProvider.get(), interactionInterfaceProvider.get());
  }

  public static GetMoreCoinsEpoxyController_Factory create(
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<GetMoreCoinsEpoxyController.InteractionInterface> interactionInterfaceProvider) {
    return new GetMoreCoinsEpoxyController_Factory(imageLoadingUtilProvider, interactionInterfaceProvider);
  }

  public static GetMoreCoinsEpoxyController newGetMoreCoinsEpoxyController(
      ImageLoadingUtil imageLoadingUtil, GetMoreCoinsEpoxyController.InteractionInterface interactionInterface) {
    return new GetMoreCoinsEpoxyController(imageLoadingUtil, interactionInterface);
  }
}
