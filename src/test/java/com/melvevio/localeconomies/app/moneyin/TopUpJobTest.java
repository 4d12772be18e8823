/*
 * Walks a wallet top-up with one saved card for a user whose identity this test never submits. The
 * amount screen starts at 2,000 and moves in steps of 500: 2,500 leads to the identity-required
 * screen, while 500 passes, disables minus and turns the next button into Approve. The first
 * receipt's charge is refused, retried, refused again and cancelled. Once the server is told that
 * charges are paid, a second top-up of 500 reaches the receipt, and the wallet then shows 500.00.
 */
package com.melvevio.localeconomies.app.moneyin;

import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.dialog;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.follow;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.shown;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredActivity;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet's top-up with a saved card: plus and minus within the community's limits, an
 * amount over the identity limit blocked, review and approve; the receipt's charge is declined by
 * the billing stand-in and declined again on retry; once charges are paid a new top-up succeeds
 * and the wallet shows the new balance.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpJobTest {

    @Test
    public void topUp() throws Exception {
        SignedInStart app = new SignedInStart("+447700900301");
        MoneyInSteps.addCard(app, "4111111111111111");
        MainActivity main = app.launchMain();
        shown(main, R.id.btnTopUp).performClick();
        Activity amount = follow(main);
        assertEquals("**** 1111", text(amount, R.id.money_in_creditcard_widget_card_number));
        // The starting amount is 2,000, and one plus click adds 500, giving 2,500.
        assertEquals("2,000", text(amount, R.id.money_in_amount_payed_amount));
        amount.findViewById(R.id.money_in_amount_plus_btn).performClick();
        assertEquals("2,500", text(amount, R.id.money_in_amount_payed_amount));
        // At 2,500, next opens KYCRequiredActivity instead of the review; the amount screen stays
        // underneath for the steps that follow.
        amount.findViewById(R.id.money_in_amount_next_ripple).performClick();
        assertEquals(KYCRequiredActivity.class, follow(amount).getClass());

        // Five minus clicks from 2,500: four bring it to 2,500 − 4×500 = 500, and the fifth
        // changes nothing because minus is then disabled, so the loop checks the lower bound.
        for (int i = 0; i < 5; i++) amount.findViewById(R.id.money_in_amount_minus_btn).performClick();
        assertEquals("500", text(amount, R.id.money_in_amount_payed_amount));
        assertFalse(amount.findViewById(R.id.money_in_amount_minus_btn).isEnabled());
        // The first click at 500 moves to the review, where the button reads Approve; the second
        // click approves and starts the receipt.
        amount.findViewById(R.id.money_in_amount_next_ripple).performClick();
        assertEquals("Approve", text(amount, R.id.money_in_amount_amount_next_btn));
        amount.findViewById(R.id.money_in_amount_next_ripple).performClick();
        FragmentActivity receipt = (FragmentActivity) follow(amount);
        assertEquals(MoneyInReceiptActivity.class, receipt.getClass());
        // The server declines the charge, which shows as the dialog tagged error. Positive
        // retries, and the same tag comes back declined again; negative then closes the receipt.
        DialogFragment declined = dialog(receipt, "error");
        declined.getDialog().findViewById(R.id.double_btn_dialog_positive).performClick();
        declined = dialog(receipt, "error");
        declined.getDialog().findViewById(R.id.double_btn_dialog_negative).performClick();
        assertTrue(receipt.isFinishing());

        // From here the server accepts charges, so the same flow goes through to the end.
        app.network.server.setChargesPaid(true);
        shown(main, R.id.btnTopUp).performClick();
        amount = follow(main);
        // Waits for the new amount screen's next button so its content is in place before the
        // minus clicks.
        shown(amount, R.id.money_in_amount_amount_next_btn);
        // Three steps down give 2,000 − 3×500 = 500 if the screen opens at 2,000 as it did the
        // first time, matching the 500.00 the wallet must show.
        for (int i = 0; i < 3; i++) amount.findViewById(R.id.money_in_amount_minus_btn).performClick();
        amount.findViewById(R.id.money_in_amount_next_ripple).performClick();
        amount.findViewById(R.id.money_in_amount_next_ripple).performClick();
        receipt = (FragmentActivity) follow(amount);
        shown(receipt, R.id.money_in_receipt_done_btn).performClick();
        // Gives the main screen time on the looper to show the new balance before its texts are
        // read.
        StartExample.await(main, 0, Duration.ofSeconds(2));
        assertTrue(StartExample.texts(main.getWindow().getDecorView()).contains("500.00"));
        app.stop();
    }
}
