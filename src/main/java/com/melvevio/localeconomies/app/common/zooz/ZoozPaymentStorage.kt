/*
 * Contract for keeping one selected payment method, reading it or just its token back, and
 * clearing it.
 */
package com.melvevio.localeconomies.app.common.zooz

import com.melvevio.localeconomies.app.common.appmodel.LocallyStoredPaymentMethod

interface ZoozPaymentStorage {

    fun clear()

    val selectedPaymentMethod: LocallyStoredPaymentMethod?

    val selectedPaymentMethodToken: String?

    fun setSelectedPaymentMethod(paymentMethod: LocallyStoredPaymentMethod)
}
