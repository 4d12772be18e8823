package com.melvevio.localeconomies.app.moneyin.v2.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.network.models.CreditCardDetails;
import com.melvevio.localeconomies.app.common.network.models.TokenType;
import com.melvevio.localeconomies.app.common.repository.SignedInApp;
import com.melvevio.localeconomies.app.common.zooz.util.CreditCardValidator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: a typed number shows its card type; a card is tokenised by the provider, becomes a payment method and the selected one. */
@RunWith(RobolectricTestRunner.class)
public class AddCreditCardTest {

    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("+447700900201");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void cardTypeThenProviderTokenThenServerPaymentMethod() {
        assertEquals(CreditCardValidator.CardType.VISA, CreditCardValidator.getCardType("4111 1111"));
        assertEquals(CreditCardValidator.CardType.MASTERCARD, CreditCardValidator.getCardType("5500"));
        assertEquals(CreditCardValidator.CardType.AMEX, CreditCardValidator.getCardType("3782"));
        assertEquals(CreditCardValidator.CardType.UNKNOWN, CreditCardValidator.getCardType("9"));
        assertEquals(R.drawable.credit_card_icon_visa, CreditCard.getCardImage(CreditCardValidator.CardType.VISA.getVendor(), false));

        String fiat = app.user.getSelectedCommunity().getDefaultFiatCurrencyId();
        CreditCard card = app.billing.addCreditCard(new CreditCardDetails("4111111111111111", null, TokenType.CREDIT_CARD, "12/39", "123", "Ada Lovelace"),
                app.billing.generateIdempotencyKey(), fiat).blockingGet();
        assertEquals("1111", card.getLastFourDigits());
        assertEquals(card.getToken(), app.paymentStorage.getSelectedPaymentMethodToken());
        assertEquals(card.getToken(), ((CreditCard) app.billing.getPaymentMethods().blockingGet().get(0)).getToken());

        try {
            app.billing.addCreditCard(new CreditCardDetails("4111111111111112", null, TokenType.CREDIT_CARD, "12/39", "123", "Ada Lovelace"),
                    app.billing.generateIdempotencyKey(), fiat).blockingGet();
            fail("a number that fails the check digit is refused by the provider");
        } catch (RuntimeException refused) {
            assertEquals(1, app.billing.getPaymentMethods().blockingGet().size());
        }
    }
}
