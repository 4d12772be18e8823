/*
 * Dagger factory that produces the account fragment's FragmentManager on demand: get asks the
 * fragment provider for the current AccountFragment, then hands it to the module's
 * provideFragmentManager. The static create builds the factory, provideInstance lets callers
 * supply providers directly, and the proxy method skips providers altogether.
 */
package com.melvevio.localeconomies.app.main.wallet.account;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFragmentModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final AccountFragmentModule module;

  private final Provider<AccountFragment> fragmentProvider;

  public AccountFragmentModule_ProvideFragmentManagerFactory(
      AccountFragmentModule module, Provider<AccountFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(module, fragmentProvider);
  }

  public static FragmentManager provideInstance(
      AccountFragmentModule module, Provider<AccountFragment> fragmentProvider) {
    return proxyProvideFragmentManager(module, fragmentProvider.get());
  }

  public static AccountFragmentModule_ProvideFragmentManagerFactory create(
      AccountFragmentModule module, Provider<AccountFragment> fragmentProvider) {
    return new AccountFragmentModule_ProvideFragmentManagerFactory(module, fragmentProvider);
  }

  public static FragmentManager proxyProvideFragmentManager(
      AccountFragmentModule instance, AccountFragment fragment) {
    // If the module returns null, this throws a NullPointerException with the message below,
    // because the binding is not marked Nullable.
    return Preconditions.checkNotNull(
        instance.provideFragmentManager(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
