/*
 * Drives the saved-card screen end to end: two cards are stored through the server API, the top-up
 * screen is opened and its card widget's change control leads to the card list. The test then
 * picks the second card and checks that the top-up screen shows it once paused and resumed. It
 * deletes the first card through the confirmation dialog and checks both the list and the server's
 * payment methods, then follows the footer to the add-card screen. The MoneyInSteps helpers do the
 * looper waiting and keep the controllers that back() needs, so back() only works on activities
 * obtained from follow() or openTopUp().
 */
package com.melvevio.localeconomies.app.moneyin;

import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.all;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.follow;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.shown;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.text;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.common.network.services.BillingService;
import com.melvevio.localeconomies.app.moneyin.v2.create.AddCreditCardActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The saved cards, opened from the top-up's card: listed, another made the default (the
 * top-up screen then pays with it), one deleted after the confirmation, and the add-card row.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsJobTest {

    /**
     * Reads the card-number texts of the card rows under the window's decor view, in layout order;
     * all() skips rows that are not shown, so the size counts only what the user sees.
     */
    private static List<String> numbers(Activity settings) {
        return all(settings.getWindow().getDecorView(), R.id.item_widget_creditcard_number).stream()
                .map(v -> ((TextView) v).getText().toString()).collect(Collectors.toList());
    }

    @Test
    public void manageCards() throws Exception {
        SignedInStart app = new SignedInStart("+447700900303");
        // Both cards are saved before the top-up opens; the assert below expects the widget to
        // show the first one added, ending 1111.
        MoneyInSteps.addCard(app, "4111111111111111");
        MoneyInSteps.addCard(app, "5555555555554444");
        Activity amount = MoneyInSteps.openTopUp(app);
        // The top-up widget masks with asterisks, while the saved-cards list masks with bullet
        // dots, so each assert keeps its own format.
        assertEquals("**** 1111", text(amount, R.id.money_in_creditcard_widget_card_number));
        amount.findViewById(R.id.money_in_creditcard_widget_change).performClick();
        FragmentActivity settings = (FragmentActivity) follow(amount);
        shown(settings, R.id.item_widget_creditcard_number);
        // The first row can show before both cards have arrived from the server, so the count is
        // awaited before the exact list is compared.
        until(settings, () -> numbers(settings).size() == 2);
        assertEquals("[•••• 1111, •••• 4444]", numbers(settings).toString());

        ((View) all(settings.getWindow().getDecorView(), R.id.item_widget_creditcard_number).get(1).getParent().getParent()).performClick();
        // The click on the second row's container chooses the card ending 4444; the top-up screen
        // is then paused and resumed as if the user came back, and its card text is awaited until
        // it reads 4444.
        MoneyInSteps.back(amount);
        until(amount, () -> "**** 4444".equals(((TextView) amount.findViewById(R.id.money_in_creditcard_widget_card_number)).getText().toString()));

        // Deletion needs the positive button of the dialog tagged delete, not just the remove icon
        // of the first row.
        all(settings.getWindow().getDecorView(), R.id.item_widget_creditcard_remove).get(0).performClick();
        MoneyInSteps.dialog(settings, "delete").getDialog().findViewById(R.id.double_btn_dialog_positive).performClick();
        until(settings, () -> numbers(settings).size() == 1);
        // The server must agree with the list: exactly one payment method is left.
        assertEquals(1, app.network.rx.create(BillingService.class).getPaymentMethods().blockingGet().getData().size());

        // The footer text is the add-card row, and following it must open AddCreditCardActivity.
        shown(settings, R.id.widget_payment_method_footer_text).performClick();
        assertEquals(AddCreditCardActivity.class, follow(settings).getClass());
        app.stop();
    }
}
