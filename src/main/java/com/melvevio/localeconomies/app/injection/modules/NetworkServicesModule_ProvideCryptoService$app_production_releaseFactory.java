/*
 * Supplies a CryptoService to the Dagger graph. get resolves a CryptoServiceImpl from the stored
 * provider and passes it to the module's provideCryptoService$app_production_release, whose result
 * is returned as the CryptoService. The static create and provideInstance methods let the same
 * path run either through an instance or directly with a module and a provider. No instance is
 * cached here, so every get asks the provider again and calls the module again.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.crypto.CryptoService;
import com.melvevio.localeconomies.app.common.network.services.crypto.CryptoServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkServicesModule_ProvideCryptoService$app_production_releaseFactory
    implements Factory<CryptoService> {
  private final NetworkServicesModule module;

  private final Provider<CryptoServiceImpl> cryptoServiceImplProvider;

  public NetworkServicesModule_ProvideCryptoService$app_production_releaseFactory(
      NetworkServicesModule module,
      Provider<CryptoServiceImpl> cryptoServiceImplProvider) {
    this.module = module;
    this.cryptoServiceImplProvider = cryptoServiceImplProvider;
  }

  @Override
  public CryptoService get() {
    return provideInstance(module, cryptoServiceImplProvider);
  }

  public static CryptoService provideInstance(
      NetworkServicesModule module,
      Provider<CryptoServiceImpl> cryptoServiceImplProvider) {
    return proxyProvideCryptoService$app_production_release(
        module, cryptoServiceImplProvider.get());
  }

  public static NetworkServicesModule_ProvideCryptoService$app_production_releaseFactory create(
      NetworkServicesModule module,
      Provider<CryptoServiceImpl> cryptoServiceImplProvider) {
    return new NetworkServicesModule_ProvideCryptoService$app_production_releaseFactory(
        module, cryptoServiceImplProvider);
  }

  public static CryptoService proxyProvideCryptoService$app_production_release(
      NetworkServicesModule instance, CryptoServiceImpl cryptoService) {
    // Throws a NullPointerException with this message if the module method returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideCryptoService$app_production_release(cryptoService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
