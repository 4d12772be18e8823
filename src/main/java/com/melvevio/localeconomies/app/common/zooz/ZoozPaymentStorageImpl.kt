/*
 * Persists the selected payment method through SharedPrefManager under one key. Setting writes the
 * object and clearing writes null under that same key. Both getters read storage again on every
 * access, so no copy is held in memory.
 */
package com.melvevio.localeconomies.app.common.zooz

import com.melvevio.localeconomies.app.common.appmodel.LocallyStoredPaymentMethod
import com.melvevio.localeconomies.app.common.data.storage.SharedPrefManager

import javax.inject.Inject

class ZoozPaymentStorageImpl @Inject constructor(
    private val sharedPrefManager: SharedPrefManager
) : ZoozPaymentStorage {

    override fun clear() {
        sharedPrefManager.persistData(ZOOZ_STORAGE_SELECTED_PAYMENT, null)
    }

    companion object {
        const val ZOOZ_STORAGE_SELECTED_PAYMENT = "zooz_storage_selected_payment"
    }

    override val selectedPaymentMethod: LocallyStoredPaymentMethod? get() = sharedPrefManager.getData(
        ZOOZ_STORAGE_SELECTED_PAYMENT, LocallyStoredPaymentMethod::class.java)
    override fun setSelectedPaymentMethod(paymentMethod: LocallyStoredPaymentMethod) {
        sharedPrefManager.persistData(ZOOZ_STORAGE_SELECTED_PAYMENT, paymentMethod)
    }

    override val selectedPaymentMethodToken: String? get() {
        // Reads storage again through selectedPaymentMethod and yields null whenever that lookup
        // yields null.
        return selectedPaymentMethod?.token
    }

}
