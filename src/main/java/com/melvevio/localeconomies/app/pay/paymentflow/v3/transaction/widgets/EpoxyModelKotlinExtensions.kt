/*
 * Lets an EpoxyController build a widget with a builder block: each function creates a new model,
 * applies the block to it through its builder interface, and adds it to the receiving controller.
 * Because the functions are inline, the block's code is placed at the call site.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.verticalCampaignWidget(modelInitializer: VerticalCampaignWidgetBuilder.() -> Unit) {
    VerticalCampaignWidget_().also(modelInitializer).addTo(this)
}

inline fun EpoxyController.merchantWidget(modelInitializer: MerchantWidgetBuilder.() -> Unit) {
    MerchantWidget_().also(modelInitializer).addTo(this)
}

inline fun EpoxyController.receiptWidget(modelInitializer: ReceiptWidgetBuilder.() -> Unit) {
    ReceiptWidget_().also(modelInitializer).addTo(this)
}

inline fun EpoxyController.cashbackCampaignWidget(modelInitializer: CashbackCampaignWidgetBuilder.() -> Unit) {
    CashbackCampaignWidget_().also(modelInitializer).addTo(this)
}
