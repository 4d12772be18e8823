package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection

// Model class for the info of the payment receiver: its name, address and image.
class ReceiverUiState(val name: CharSequence, val address: CharSequence, val imageUrl: String)
