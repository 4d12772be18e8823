/*
 * Decides whether the user must enter KYC personal details before money-in or adding a credit
 * card. It combines stored KYC data with the current user's credit card rules.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage

import javax.inject.Inject

class KYCUserDetailsValidator @Inject constructor(
        private val currentUserState: CurrentUserState,
        private val kycDataManager: KycDataManager,
        private val zoozPaymentStorage: ZoozPaymentStorage) {

    private val hasCreditCard: Boolean
        get() = zoozPaymentStorage.selectedPaymentMethod != null

    /**
     * True only when no KYC details are stored and the user's credit card setup requires them;
     * either condition false gives false.
     */
    val requiresUserDetails: Boolean
        get() = !kycDataManager.hasKYCUserDetails() && currentUserState.creditCardRequiresUserDetails()

    /**
     * Money-in and adding a card currently share the same rule.
     */
    fun showKYCZeroBeforeMoneyIn(): Boolean {
        return requiresUserDetails
    }

    fun showKYCZeroBeforeAddCreditCard(): Boolean {
        return requiresUserDetails
    }
}
