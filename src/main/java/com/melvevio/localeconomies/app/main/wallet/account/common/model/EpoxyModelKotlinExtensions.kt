/*
 * Kotlin builder helpers for EpoxyController, one per item model. Each creates a fresh model, runs
 * the caller's block on it to set attributes and an id, and then adds it to the controller.
 * Because addTo runs after the block, Epoxy captures the state the block produced, and the model
 * is not returned for later changes.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.transactionsGroupTitle(modelInitializer: TransactionsGroupTitleModelBuilder.() -> Unit) {
    val model = TransactionsGroupTitleModel_()
    modelInitializer(model)
    model.addTo(this)
}


fun EpoxyController.transactionsHeader(modelInitializer: TransactionsHeaderModelBuilder.() -> Unit) {
    val model = TransactionsHeaderModel_()
    modelInitializer(model)
    model.addTo(this)
}


fun EpoxyController.transaction(modelInitializer: TransactionModelBuilder.() -> Unit) {
    val model = TransactionModel_()
    modelInitializer(model)
    model.addTo(this)
}


fun EpoxyController.emptyTransactions(modelInitializer: EmptyTransactionsModelBuilder.() -> Unit) {
    val model = EmptyTransactionsModel_()
    modelInitializer(model)
    model.addTo(this)
}


fun EpoxyController.transactionHeaderItemSeparator(modelInitializer: TransactionHeaderItemSeparatorModelBuilder.() -> Unit) {
    val model = TransactionHeaderItemSeparatorModel_()
    modelInitializer(model)
    model.addTo(this)
}
