/*
 * Dagger module for GetMoreCoinsFragment that exposes the fragment's Context and the fragment
 * itself as the epoxy controller's InteractionInterface.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins;

import android.content.Context;

import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.GetMoreCoinsEpoxyController;

import dagger.Provides;

@dagger.Module
public class GetMoreCoinsFragmentModule {
  @Provides
  Context provideContext(GetMoreCoinsFragment fragment) {
    // Fragment.getContext() returns null while the fragment is not attached.
    return fragment.getContext();
  }

  @Provides
  GetMoreCoinsEpoxyController.InteractionInterface provideInteractionInterface(GetMoreCoinsFragment fragment) {
    return fragment;
  }
}
