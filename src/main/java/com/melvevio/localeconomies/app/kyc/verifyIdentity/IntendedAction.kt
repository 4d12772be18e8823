/*
 * Names the action a user began before identity details were asked for.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

enum class IntendedAction {
    MoneyIn,
    Pay,
    AddCreditCard
}
