/*
 * Dagger factory for ReceiptController, whose only dependency is an ImageLoadingUtil. Each get()
 * resolves that provider and builds a new controller.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction;

import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptController_Factory implements Factory<ReceiptController> {
  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  public ReceiptController_Factory(Provider<ImageLoadingUtil> imageLoadingUtilProvider) {
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
  }

  @Override
  public ReceiptController get() {
    return provideInstance(imageLoadingUtilProvider);
  }

  public static ReceiptController provideInstance(
      Provider<ImageLoadingUtil> imageLoadingUtilProvider) {
    // Nothing is cached. If the bound ImageLoadingUtil is unscoped, each controller gets its own
    // instance, and the fragment's separately injected imageLoadingUtil may be a different object.
    return new ReceiptController(imageLoadingUtilProvider.get());
  }

  public static ReceiptController_Factory create(
      Provider<ImageLoadingUtil> imageLoadingUtilProvider) {
    return new ReceiptController_Factory(imageLoadingUtilProvider);
  }

  public static ReceiptController newReceiptController(ImageLoadingUtil imageLoadingUtil) {
    return new ReceiptController(imageLoadingUtil);
  }
}
