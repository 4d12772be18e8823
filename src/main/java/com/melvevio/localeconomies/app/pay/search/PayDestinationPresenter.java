/*
 * Turns pay destination actions into UI states. processAction first hands each action to the base
 * presenter. On a destination selection it records the chosen receiver in the injected
 * MoneyTransferData and clears the amount. It then emits a show-pay-screen state whose type
 * depends on the payment flow version. On a KYC-required-view selection it emits a state with
 * search turned off, and the initial state is a bare INIT state.
 */
package com.melvevio.localeconomies.app.pay.search;

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v2.Action;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentFlowChooser;

import javax.inject.Inject;

public class PayDestinationPresenter
        extends BasePresenter<PayDestinationAction, PayDestinationUiState> {

    /**
     * The same instance is passed on inside ShowPayScreen, so whatever reads that state sees the
     * receiver set here.
     */
    private final MoneyTransferData mMerchantMoneyDataTransfer;
    private final PaymentFlowChooser paymentFlowChooser;

    @Inject
    PayDestinationPresenter(PresentersStateCache presentersStateCache,
                            MoneyTransferData mMerchantMoneyDataTransfer,
                            PaymentFlowChooser paymentFlowChooser){
        super(presentersStateCache);
        this.mMerchantMoneyDataTransfer = mMerchantMoneyDataTransfer;
        this.paymentFlowChooser = paymentFlowChooser;
    }

    @Override
    protected State<PayDestinationUiState> generateInitialUiState() {
        return new  PayDestinationUiState.ParamlessAction(PayDestinationUiState.UI_STATE_INIT);
    }

    @Override
    public void processAction(Action<PayDestinationAction> action) {
        super.processAction(action);
        switch (action.getType()){
            case ACTION_DESTINATION_SELECTED:

                PayDestinationUiState nextStep;
                // ExperimentalCCSelectionFlow gives V3 and CCEnabledSelectionFlow gives V2; any
                // other version falls back to V1.
                switch(paymentFlowChooser.getPaymentFlowVersion()){
                    case ExperimentalCCSelectionFlow:
                        nextStep = PayDestinationUiState.UI_STATE_SHOW_PAY_SCREEN_V3;
                        break;
                    case CCEnabledSelectionFlow:
                        nextStep = PayDestinationUiState.UI_STATE_SHOW_PAY_SCREEN_V2;
                        break;
                    default:
                        nextStep = PayDestinationUiState.UI_STATE_SHOW_PAY_SCREEN_V1;
                }

                // Precondition: an action of this type must be a ReceiverSelected instance, or
                // this cast throws ClassCastException.
                PayDestinationAction.ReceiverSelected selectedDestinationAction = (PayDestinationAction.ReceiverSelected) action;
                mMerchantMoneyDataTransfer.setReceiver(selectedDestinationAction.getReceiver());
                // The amount is cleared after the receiver is set, so the pay screen starts with
                // no amount carried over from an earlier use of the shared data.
                mMerchantMoneyDataTransfer.clearAmount();
                displayState(new PayDestinationUiState.ShowPayScreen(nextStep, mMerchantMoneyDataTransfer));
                break;
            case ACTION_KYC_REQUIRED_VIEW_SELECTED:
                // Emits SEARCH_ENABLED carrying false, which means search is turned off. Action
                // types not listed in this switch get only the base handling.
                displayState(new PayDestinationUiState.SearchEnabled(PayDestinationUiState.UI_STATE_SEARCH_ENABLED,false));
                break;
        }
    }
}
