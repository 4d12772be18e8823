/*
 * Constructs AccountPagerAdapter objects for Dagger from a FragmentManager and a tab count, each
 * resolved from its provider when get or provideInstance runs; newAccountPagerAdapter does the
 * same with plain values.
 */
package com.melvevio.localeconomies.app.main.wallet.account;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPagerAdapter_Factory implements Factory<AccountPagerAdapter> {
  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<Integer> mNumOfTabsProvider;

  public AccountPagerAdapter_Factory(Provider<FragmentManager> mFragmentManagerProvider,
      Provider<Integer> mNumOfTabsProvider) {
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.mNumOfTabsProvider = mNumOfTabsProvider;
  }

  @Override
  public AccountPagerAdapter get() {
    return provideInstance(mFragmentManagerProvider, mNumOfTabsProvider);
  }

  public static AccountPagerAdapter provideInstance(
      Provider<FragmentManager> mFragmentManagerProvider, Provider<Integer> mNumOfTabsProvider) {
    // The Integer from the tab provider is unboxed for the constructor, so a null from that
    // provider throws a NullPointerException here.
    return new AccountPagerAdapter(mFragmentManagerProvider.get(), mNumOfTabsProvider.get());
  }

  public static AccountPagerAdapter_Factory create(
      Provider<FragmentManager> mFragmentManagerProvider, Provider<Integer> mNumOfTabsProvider) {
    return new AccountPagerAdapter_Factory(mFragmentManagerProvider, mNumOfTabsProvider);
  }

  /**
   * This path takes an int directly, so no unboxing happens.
   */
  public static AccountPagerAdapter newAccountPagerAdapter(FragmentManager fm, int mNumOfTabs) {
    return new AccountPagerAdapter(fm, mNumOfTabs);
  }
}
