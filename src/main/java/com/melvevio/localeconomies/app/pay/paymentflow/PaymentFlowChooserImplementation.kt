/*
 * Provides the payment flow version to injected callers. The getter returns the same version on
 * every read, independent of the injected user state and tweaks provider.
 */
package com.melvevio.localeconomies.app.pay.paymentflow

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.remoteconfigs.MixpanelTweaksProvider

import javax.inject.Inject

class PaymentFlowChooserImplementation @Inject constructor(
        private val currentUserState: CurrentUserState,
        private val mixPanelABTestManager: MixpanelTweaksProvider,
        ) : PaymentFlowChooser {

    override val paymentFlowVersion: PaymentFlowVersion
        get() = PaymentFlowVersion.ExperimentalCCSelectionFlow
}
