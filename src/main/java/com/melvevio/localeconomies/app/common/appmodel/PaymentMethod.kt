/*
 * Base type for payment methods; each subclass reports its kind, and CREDIT_CARD is the only kind
 * defined.
 */
package com.melvevio.localeconomies.app.common.appmodel

abstract class PaymentMethod {
    enum class Type {
        CREDIT_CARD
    }

    abstract val type: Type
}
