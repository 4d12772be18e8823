/*
 * Dagger Factory that creates a new BranchService on every get(). create() wraps a provider, and
 * newBranchService takes an existing Branch.
 */
package com.melvevio.localeconomies.app.common.eventtracking.services;

import dagger.internal.Factory;

import io.branch.referral.Branch;

import javax.inject.Provider;

public final class BranchService_Factory implements Factory<BranchService> {
  private final Provider<Branch> branchProvider;

  public BranchService_Factory(Provider<Branch> branchProvider) {
    this.branchProvider = branchProvider;
  }

  @Override
  public BranchService get() {
    return provideInstance(branchProvider);
  }

  public static BranchService provideInstance(Provider<Branch> branchProvider) {
    // The provider is read on each call, so each service gets whatever Branch the provider returns
    // at that moment.
    return new BranchService(branchProvider.get());
  }

  public static BranchService_Factory create(Provider<Branch> branchProvider) {
    return new BranchService_Factory(branchProvider);
  }

  public static BranchService newBranchService(Branch branch) {
    return new BranchService(branch);
  }
}
