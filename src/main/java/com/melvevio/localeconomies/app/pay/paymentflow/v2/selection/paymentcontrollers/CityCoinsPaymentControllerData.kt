package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers

// Basic data holder class for the CityCoinsPaymentController. It is used in
// building the controller objects.
class CityCoinsPaymentControllerData(val titleString: CharSequence,
                                     val bodyString: CharSequence,
                                     val expanded: Boolean)
