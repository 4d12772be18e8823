package com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.network.models.CreditCardDetails;
import com.melvevio.localeconomies.app.common.network.models.TokenType;
import com.melvevio.localeconomies.app.common.repository.SignedInApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: saved cards are listed; one is made the default; removing it asks first, then drops it and its selection; add opens the form. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardSettingsPresenterTest {

    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("+447700900203");
    }

    @After
    public void stop() {
        app.stop();
    }

    private CreditCard add(String number) {
        return app.billing.addCreditCard(new CreditCardDetails(number, null, TokenType.CREDIT_CARD, "12/39", "123", "Ada Lovelace"),
                app.billing.generateIdempotencyKey(), app.user.getSelectedCommunity().getDefaultFiatCurrencyId()).blockingGet();
    }

    @Test
    public void listMakeDefaultDeleteWithConfirmationAdd() throws Exception {
        CreditCard visa = add("4111111111111111");
        add("5555555555554444");
        CreditCardSettingsPresenter presenter = new CreditCardSettingsPresenter(app.billing, app.paymentStorage);
        SignedInApp.View<CreditCardSettingsUiState> view = new SignedInApp.View<>(presenter);
        SignedInApp.until(() -> view.last().creditCards() != null && view.last().creditCards().size() == 2);

        presenter.processAction(new CreditCardSettingsAction.SelectPaymentMethod(CreditCardSettingsAction.Type.ACTION_SELECT_PAYMENT_METHOD, visa));
        assertEquals(visa.getToken(), app.paymentStorage.getSelectedPaymentMethodToken());
        presenter.processAction(new CreditCardSettingsAction.ShowRemovePaymentMethodDialog(CreditCardSettingsAction.Type.ACTION_SHOW_REMOVE_PAYMENT_METHOD_DIALOG, visa));
        assertEquals(1, view.dialogs.size());
        presenter.processAction(new CreditCardSettingsAction.RemovePaymentMethod(CreditCardSettingsAction.Type.ACTION_REMOVE_PAYMENT_METHOD, visa.getToken()));
        SignedInApp.until(() -> view.last().creditCards() != null && view.last().creditCards().size() == 1);
        assertNotEquals(visa.getToken(), app.paymentStorage.getSelectedPaymentMethodToken());

        presenter.processAction(new CreditCardSettingsAction.TypedPaymentSettingsAction(CreditCardSettingsAction.Type.ACTION_ADD_PAYMENT_METHOD));
        assertEquals(1, view.routes.size());
    }
}
