/*
 * Supplies a KYCRequiredType by asking a KYCRequiredFragmentModule to derive it from a
 * KYCRequiredFragment. get passes the stored module and fragment provider to provideInstance. That
 * method fetches the fragment and calls proxyProvideRequiredType, which invokes
 * module.provideRequiredType and rejects a null result.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KYCRequiredFragmentModule_ProvideRequiredTypeFactory implements Factory<KYCRequiredType> {
  /**
   * The module instance is held directly, not through a provider, so every get() uses the same
   * module.
   */
  private final KYCRequiredFragmentModule module;

  private final Provider<KYCRequiredFragment> fragmentProvider;

  public KYCRequiredFragmentModule_ProvideRequiredTypeFactory(KYCRequiredFragmentModule module,
      Provider<KYCRequiredFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public KYCRequiredType get() {
    return provideInstance(module, fragmentProvider);
  }

  public static KYCRequiredType provideInstance(KYCRequiredFragmentModule module,
      Provider<KYCRequiredFragment> fragmentProvider) {
    // A fragment is fetched on every call, so the resulting type follows whichever fragment the
    // provider returns at that time.
    return proxyProvideRequiredType(module, fragmentProvider.get());
  }

  public static KYCRequiredFragmentModule_ProvideRequiredTypeFactory create(
      KYCRequiredFragmentModule module, Provider<KYCRequiredFragment> fragmentProvider) {
    return new KYCRequiredFragmentModule_ProvideRequiredTypeFactory(module, fragmentProvider);
  }

  public static KYCRequiredType proxyProvideRequiredType(KYCRequiredFragmentModule instance,
      KYCRequiredFragment fragment) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // provideRequiredType returns null, so get never returns null.
    return Preconditions.checkNotNull(instance.provideRequiredType(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
