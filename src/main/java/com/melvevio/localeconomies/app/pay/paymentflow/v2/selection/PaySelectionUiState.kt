package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection

/**
 * UI State object for PaySelection screen
 */
class PaySelectionUiState(val receiverUiState: ReceiverUiState,
                          val fiatPaymentUiState: FiatPaymentUiState,
                          val cityRewardsPaymentUiState: CityRewardsPaymentUiState? = null)
