/*
 * Holds one boolean that records whether wallet messages were read; as a singleton it is shared
 * wherever it is injected.
 */
package com.melvevio.localeconomies.app.main.wallet

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WalletMessagesFlag @Inject constructor() {
    var didReadMessagesFlag: Boolean = false
}
