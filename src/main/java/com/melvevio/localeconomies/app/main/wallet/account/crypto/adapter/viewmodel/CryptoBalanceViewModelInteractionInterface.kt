/*
 * Receives the row's "learn more" click.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel

interface CryptoBalanceViewModelInteractionInterface {
  fun onLearnMoreClick()
}
