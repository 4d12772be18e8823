/*
 * Implements VariantRule by recomputing the variant from the current account's id on every read,
 * so switching accounts can change the result.
 */
package com.melvevio.localeconomies.app.common.remoteconfigs.variants

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState

import javax.inject.Inject

class AccountIDBasedVariant @Inject constructor(val currentUserState: CurrentUserState): VariantRule {
    override val variant: Variant
        get() {
            val accountID = currentUserState.currentAccount?.id

            // Accounts whose id ends with one of these characters get variant A
            return if (accountID != null && accountID.last() in "abcdef89".toCharArray()) {
                Variant.VARIANT_A
            } else {
                // Also chosen when currentAccount or its id is null.
                Variant.DEFAULT
            }
        }
}
