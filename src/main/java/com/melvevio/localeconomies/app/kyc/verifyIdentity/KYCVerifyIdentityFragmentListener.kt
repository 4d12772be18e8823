/*
 * Callback from the identity details fragment to its host when the user's details are done.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

interface KYCVerifyIdentityFragmentListener {
    fun onUserDetailsCompleted()
}
