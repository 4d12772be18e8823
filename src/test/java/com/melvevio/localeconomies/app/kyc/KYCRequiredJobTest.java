/*
 * A signed-in user with a reviewed identity tops up past the limit, and the test checks the two
 * actions on the KYC-required screen that follows. The steps must run in this order: identity,
 * card, the top-up screen, then the amount, and follow picks up the activity the amount screen
 * started. The test ends when both started intents have been checked.
 */
package com.melvevio.localeconomies.app.kyc;

import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.follow;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.shown;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.moneyin.MoneyInSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A user whose basic identity is approved tops up beyond its limit: the KYC-required screen
 * offers contact support (an e-mail to support) and learn more (the community's page).
 */
@RunWith(RobolectricTestRunner.class)
public class KYCRequiredJobTest {

    @Test
    public void blockedTopUp() throws Exception {
        SignedInStart app = new SignedInStart("+447700900304");
        // With birth year 1990 the reviewed case applies, so the primary button reads CONTACT
        // SUPPORT; the same path without this step shows VERIFY IDENTITY instead.
        MoneyInSteps.reviewedIdentity(app, 1990);
        MoneyInSteps.addCard(app, "4111111111111111");
        Activity amount = MoneyInSteps.openTopUp(app);
        shown(amount, R.id.money_in_amount_amount_next_btn);
        // Twenty presses of plus take the amount over the limit, so next leads to the KYC-required
        // screen.
        for (int i = 0; i < 20; i++) amount.findViewById(R.id.money_in_amount_plus_btn).performClick();
        amount.findViewById(R.id.money_in_amount_next_ripple).performClick();
        Activity required = follow(amount);
        assertEquals("CONTACT SUPPORT", text(required, R.id.primaryButton));
        required.findViewById(R.id.primaryButton).performClick();
        // Contact support wraps its ACTION_SENDTO intent in a chooser, so the inner intent is read
        // from EXTRA_INTENT.
        Intent email = org.robolectric.Shadows.shadowOf(required).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, email.getAction());
        assertEquals(Intent.ACTION_SENDTO, ((Intent) email.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        required.findViewById(R.id.learnMoreButton).performClick();
        Intent page = org.robolectric.Shadows.shadowOf(required).getNextStartedActivity();
        assertEquals("https://example.org/riverton/kyc", page.getDataString());
        app.stop();
    }
}
