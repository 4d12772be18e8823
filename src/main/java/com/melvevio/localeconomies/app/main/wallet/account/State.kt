/*
 * Which account screen variant the UI state describes.
 */
package com.melvevio.localeconomies.app.main.wallet.account

enum class State {
    INITIAL_STATE,
    SHOW_SINGLE_FIAT_SCREEN,
    SHOW_CRYPTO_SCREEN
}
