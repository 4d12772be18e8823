/*
 * Sealed set of events for the payment transaction flow, so a when over them can be exhaustive
 * without an else branch.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction

sealed class PayTransactionAction {
    class RefreshBalanceCompleted(val errorMessage: String?) : PayTransactionAction()
    object SubmitTopupCompleted : PayTransactionAction()
    object UserPressedDoneButton : PayTransactionAction()
    object Initialize : PayTransactionAction()
    object Pay : PayTransactionAction()
}
