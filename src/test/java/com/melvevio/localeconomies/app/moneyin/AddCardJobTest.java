/*
 * Moves from the wallet's top-up through the amount screen to the add-card screen, using
 * MoneyInSteps.follow to take each newly started activity. The form is filled field by field while
 * the test checks when the add button becomes enabled and which card icon is shown. After the
 * seamless-pay switch is saved and the card is submitted, the server must hold exactly one payment
 * method, and the amount screen must show the card masked.
 */
package com.melvevio.localeconomies.app.moneyin;

import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.follow;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.shown;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.common.network.services.BillingService;
import com.melvevio.localeconomies.app.moneyin.v2.create.AddCreditCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the top-up screen without a card, add one: the add-PIN offer the flag asks for, the
 * form's checks and the card type, the seamless-pay switch saved on the account, then the
 * provider's token and the server's payment method, and the top-up screen shows the new card.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCardJobTest {

    @Test
    public void addCard() throws Exception {
        SignedInStart app = new SignedInStart("+447700900302");
        Activity main = app.launchMain();
        shown(main, R.id.btnTopUp).performClick();
        Activity amount = follow(main);
        // With no saved card, the card widget offers "Add card".
        assertEquals("Add card", text(amount, R.id.money_in_creditcard_widget_change));
        amount.findViewById(R.id.money_in_creditcard_widget_change).performClick();
        FragmentActivity add = (FragmentActivity) follow(amount);
        assertEquals(AddCreditCardActivity.class, add.getClass());
        // The PIN offer is found by its fragment tag and skipped before the form is used.
        MoneyInSteps.dialog(add, "ADD_PIN_CODE_DIALOG").getDialog().findViewById(R.id.add_pin_code_action_skip).performClick();

        ((EditText) add.findViewById(R.id.add_credit_card_number)).setText("4111111111111111");
        ((EditText) add.findViewById(R.id.add_credit_card_name)).setText("Ada Lovelace");
        ((EditText) add.findViewById(R.id.add_credit_card_month)).setText("11");
        // The user selects the typed month and types another over it.
        ((EditText) add.findViewById(R.id.add_credit_card_month)).getText().replace(0, 2, "12");
        // The result is "12", not the two months joined together.
        assertEquals("12", text(add, R.id.add_credit_card_month));
        ((EditText) add.findViewById(R.id.add_credit_card_year)).setText("39");
        // The add button stays disabled while the CVV is empty, and becomes enabled only once the
        // CVV is typed.
        assertFalse(add.findViewById(R.id.add_credit_card_add).isEnabled());
        ((EditText) add.findViewById(R.id.add_credit_card_cvv)).setText("123");
        assertTrue(add.findViewById(R.id.add_credit_card_add).isEnabled());
        assertEquals(R.drawable.credit_card_icon_visa,
                shadowOf(((ImageView) add.findViewById(R.id.add_credit_card_cc_image)).getDrawable()).getCreatedFromResId());

        shown(add, R.id.pay_as_you_go_choice_switch).performClick();
        shown(add, R.id.seamless_pay_explanation);
        // until() waits until the user store reports that seamless pay is enabled.
        MoneyInSteps.until(add, app.network.user::isSeamlessPayEnabled);

        add.findViewById(R.id.add_credit_card_add).performClick();
        // Submitting finishes the add-card activity once the card is saved.
        MoneyInSteps.until(add, add::isFinishing);
        assertEquals(1, app.network.rx.create(BillingService.class).getPaymentMethods().blockingGet().getData().size());
        MoneyInSteps.back(amount);
        // The amount screen shows only the last four digits of the new card.
        assertEquals("**** 1111", text(amount, R.id.money_in_creditcard_widget_card_number));
        app.stop();
    }
}
