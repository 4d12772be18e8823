/*
 * Marker type grouping the three city-rewards payment option states.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection

interface CityRewardsPaymentUiState
