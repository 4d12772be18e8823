/*
 * Drives the payment settings screen by loading the user's payment methods through the billing
 * manager, showing only the credit cards among them, and keeping the locally stored selected card
 * in step with what the server returns. Each user action arrives through processAction, which
 * reloads the list, routes to the add-card screen, stores a new selection, asks for delete
 * confirmation, or deletes a card and then reloads. Results of the asynchronous calls come back on
 * the main thread and are written as new immutable UI states built from the current one, so fields
 * a step does not touch carry over. Loading starts as soon as the presenter is constructed.
 */
package com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment;

import android.text.TextUtils;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.appmodel.LocallyStoredPaymentMethod;
import com.melvevio.localeconomies.app.common.appmodel.PaymentMethod;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.deeplink.Route;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class CreditCardSettingsPresenter
        extends BasePresenter<CreditCardSettingsAction, CreditCardSettingsUiState> {

    private BillingManager mBillingManager;
    private ZoozPaymentStorage mZoozPaymentStorage;
    /**
     * Collects every load and delete subscription this presenter starts.
     */
    private CompositeDisposable disposable;

    @Inject
    CreditCardSettingsPresenter(@Nonnull BillingManager billingManager,
            @Nonnull ZoozPaymentStorage zoozPaymentStorage) {
        mBillingManager = billingManager;
        mZoozPaymentStorage = zoozPaymentStorage;
        disposable = new CompositeDisposable();
        // Runs from the constructor, so the screen view is tracked and the first load begins
        // before any action is processed.
        generateInitialUiState();
    }

    @Override
    protected void generateInitialUiState() {

        EventTracker.track(
                AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAYMENT_SETTINGS, AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.MONEY_IN));

        getCreditCards();
    }

    /**
     * Fetches payment methods, repairs the stored selection if it no longer matches a card, and
     * publishes the filtered card list; also used as the reload after a successful delete.
     */
    private void getCreditCards() {
        // Shows the list spinner and clears the list; selectedCreditCardToken is not set on this
        // builder, so the state holds null for it until the load finishes.
        setUIState(ImmutableCreditCardSettingsUiState.builder()
                .showScreenLoading(false)
                .showListLoading(true)
                .creditCards(null)
                .build());

        // subscribeOn runs the request on the io scheduler, while observeOn delivers both
        // callbacks on the main thread where the UI state is set.
        disposable.add(
                mBillingManager.getPaymentMethods()
                        .observeOn(AndroidSchedulers
                                .mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                paymentMethods -> {
                                    // Starting from the current state keeps any field that is not
                                    // overwritten below.
                                    ImmutableCreditCardSettingsUiState.Builder builder = ImmutableCreditCardSettingsUiState
                                            .builder()
                                            .from(getUiState());

                                    //if we have payment methods then make sure the selection is correct
                                    if (!paymentMethods.isEmpty()
                                            && !selectedPaymentMethodExists(paymentMethods)) {
                                        // Example: storage holds token "b" and the server returns
                                        // cards "a" and "c", so the stored token matches nothing
                                        // and card "a" becomes the selection; if the first method
                                        // is not a credit card, the stored selection is left
                                        // unchanged.
                                        PaymentMethod paymentMethod = paymentMethods
                                                .get(0);

                                        if (paymentMethod.getType()
                                                == PaymentMethod.Type.CREDIT_CARD) {
                                            //update selection
                                            CreditCard card =
                                                    (CreditCard) paymentMethod;
                                            LocallyStoredPaymentMethod
                                                    locallyStoredPaymentMethod = new LocallyStoredPaymentMethod(
                                                    card.getToken(),
                                                    card.getLastFourDigits());
                                            mZoozPaymentStorage
                                                    .setSelectedPaymentMethod(
                                                            locallyStoredPaymentMethod);
                                        }
                                    }

                                    // Payment methods of other types are dropped from what the
                                    // screen shows.
                                    List<CreditCard> creditCards = new ArrayList<>();
                                    for (PaymentMethod paymentMethod : paymentMethods) {
                                        //TODO figure out a better way of checking this
                                        if (paymentMethod.getType()
                                                == PaymentMethod.Type.CREDIT_CARD) {
                                            creditCards
                                                    .add((CreditCard) paymentMethod);
                                        }
                                    }

                                    // The token is read back from storage after the possible
                                    // update above, so a replaced selection shows in the same
                                    // state change.
                                    builder.showScreenLoading(false)
                                            .showListLoading(false)
                                            .selectedCreditCardToken(
                                                    mZoozPaymentStorage
                                                            .getSelectedPaymentMethodToken())
                                            .creditCards(creditCards);

                                    setUIState(builder.build());
                                },
                                exception ->
                                {
                                    // On failure only the two spinners are cleared; the list keeps
                                    // whatever the state held, which after the reset at the start
                                    // of the load is null.
                                    setUIState(
                                            ImmutableCreditCardSettingsUiState
                                                    .builder()
                                                    .from(getUiState())
                                                    .showScreenLoading(false)
                                                    .showListLoading(false)
                                                    .build());

                                    // The error is reported through a pending dialog route rather
                                    // than through a UI state field.
                                    setPendingDialogRoute(
                                            new DialogRoute
                                                    .PaymentSettingsError(
                                                    DialogRoute.Type.PAYMENT_SETTINGS_ERROR));
                                }
                        ));
    }

    /**
     * Deletes one payment method by token; the screen spinner turned on by processAction stays up
     * until one of the two callbacks runs.
     */
    private void removeCreditCard(@Nonnull String paymentToken) {
        disposable.add(
                mBillingManager.removePaymentMethod(paymentToken)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                () -> {
                                    // A full reload refreshes the list, turns off the screen
                                    // spinner, and re-selects the first card if the deleted card
                                    // was the selected one.
                                    getCreditCards();
                                },
                                exception -> {
                                    //delete failed. reset loading state
                                    setUIState(
                                            ImmutableCreditCardSettingsUiState
                                                    .builder()
                                                    .from(getUiState())
                                                    .showScreenLoading(false)
                                                    .build());

                                    // Only the screen spinner needs resetting here because the
                                    // list was not reloading; the list itself is left as it was.
                                    setPendingDialogRoute(
                                            new DialogRoute
                                                    .PaymentSettingsDeleteErrorDialogRoute(
                                                    DialogRoute.Type.PAYMENT_SETTINGS_DELETE_ERROR));
                                }
                        ));
    }

    @Override
    public void processAction(CreditCardSettingsAction action) {
        // The base class handles the action before this switch runs.
        super.processAction(action);

        // Built once from the current state and used only by the select and remove cases; other
        // cases ignore it.
        ImmutableCreditCardSettingsUiState.Builder builder = ImmutableCreditCardSettingsUiState
                .builder()
                .from(getUiState());

        switch (action.getType()) {
            case ACTION_GET_PAYMENT_METHODS:
                getCreditCards();
                break;
            case ACTION_ADD_PAYMENT_METHOD:
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.ADD_CREDIT_CARD, AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.PAYMENT_SETTINGS));
                // Navigation is requested through a pending route; this presenter does not observe
                // the card being added, so the list changes only on a later
                // ACTION_GET_PAYMENT_METHODS or other reload.
                setPendingRoute(new Route.TypedRoute(Route.Type.MONEY_IN_ADD_CARD));
                break;
            case ACTION_SELECT_PAYMENT_METHOD:
                CreditCardSettingsAction.SelectPaymentMethod selectPaymentMethod =
                        (CreditCardSettingsAction.SelectPaymentMethod) action;

                // The selection is saved to local storage first and then read back, so the UI
                // shows the token storage actually holds.
                LocallyStoredPaymentMethod locallyStoredPaymentMethod = new LocallyStoredPaymentMethod(
                        selectPaymentMethod.getCreditCard().getToken(),
                        selectPaymentMethod.getCreditCard().getLastFourDigits());

                mZoozPaymentStorage
                        .setSelectedPaymentMethod(locallyStoredPaymentMethod);

                //update the selected index in the state as well
                setUIState(builder
                        .selectedCreditCardToken(
                                mZoozPaymentStorage.getSelectedPaymentMethodToken())
                        .build());

                break;
            case ACTION_SHOW_REMOVE_PAYMENT_METHOD_DIALOG:
                CreditCardSettingsAction.ShowRemovePaymentMethodDialog
                        showRemovePaymentMethodDialog =
                        (CreditCardSettingsAction.ShowRemovePaymentMethodDialog) action;

                // The card travels with the confirmation dialog; nothing is deleted until an
                // ACTION_REMOVE_PAYMENT_METHOD arrives.
                setPendingDialogRoute(
                        new DialogRoute.CreditCardDeleteConfirmationDialogRoute(
                                DialogRoute.Type.PAYMENT_SETTINGS_DELETE_CONFIRMATION,
                                showRemovePaymentMethodDialog.getCreditCard()));
                break;
            case ACTION_REMOVE_PAYMENT_METHOD:
                CreditCardSettingsAction.RemovePaymentMethod removePaymentMethod =
                        (CreditCardSettingsAction.RemovePaymentMethod) action;

                // A null or empty token is ignored and no state changes.
                if (!TextUtils.isEmpty(removePaymentMethod.getPaymentMethodToken())) {
                    // The screen spinner covers the whole screen until the delete succeeds or
                    // fails.
                    setUIState(builder.showScreenLoading(true).build());

                    removeCreditCard(removePaymentMethod.getPaymentMethodToken());
                }
                break;
            default:
                break;
        }
    }

    // Whether the stored selected token belongs to one of the given credit cards.
    private boolean selectedPaymentMethodExists(List<PaymentMethod> paymentMethods) {
        String selectedPaymentToken = mZoozPaymentStorage
                .getSelectedPaymentMethodToken();
        // With no stored selection the result is false, which makes the loader pick the first
        // returned method.
        if (selectedPaymentToken == null) {
            return false;
        }

        for (PaymentMethod paymentMethod : paymentMethods) {
            switch (paymentMethod.getType()) {
                case CREDIT_CARD:
                    // Only credit cards are compared; a card whose token does not match falls
                    // through to the default break and the loop goes on.
                    if (((CreditCard) paymentMethod).getToken()
                            .equals(selectedPaymentToken)) {
                        return true;
                    }
                default:
                    break;
            }
        }

        return false;
    }
}
