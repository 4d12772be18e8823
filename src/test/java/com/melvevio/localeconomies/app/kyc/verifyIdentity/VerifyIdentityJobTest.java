package com.melvevio.localeconomies.app.kyc.verifyIdentity;

import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.follow;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.shown;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.text;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.EditText;

import com.google.android.libraries.places.compat.ui.PlaceAutocomplete;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.common.appmodel.KYCUserDataServerModel;
import com.melvevio.localeconomies.app.common.network.services.UserRxService;
import com.melvevio.localeconomies.app.moneyin.MoneyInSteps;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the start: a top-up over the identity limit, "verify identity" on the KYC-required
 * screen, then the verification flow: the details form filled through its views (date picker,
 * address picker and geocoder; an under-age date refused) and saved (after a failed save), the
 * document capture and the started check, the status screen under review, then approved once the
 * server reviewed it; and the status of an earlier denied submission (loaded again after a server
 * error) with its try again, contact us and the form's back button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VerifyIdentityJobTest.PlaceGeocoder.class)
public class VerifyIdentityJobTest {

    @Test
    public void detailsSavedDocumentCapturedCheckStarted() throws Exception {
        SignedInStart app = new SignedInStart("+447700900311");
        Activity required = openRequired(app);
        required.findViewById(R.id.primaryButton).performClick();
        Activity flow = follow(required);
        // No details yet: the form, with the profile's names.
        assertEquals("Ada", text(flow, R.id.kycFirstNameEditText));
        assertFalse(flow.findViewById(R.id.kycProvideDocumentButton).isEnabled());

        pickDateOfBirth(flow, 2015);
        shown(flow, R.id.kycDateOfBirthErrorTextView);
        pickDateOfBirth(flow, 1990);
        assertEquals("05/03/1990", text(flow, R.id.kycDateOfBirthTextView));
        assertFalse(flow.findViewById(R.id.kycDateOfBirthErrorTextView).isShown());

        flow.findViewById(R.id.kycStreetTextView).performClick();
        Intent places = shadowOf(flow).getNextStartedActivityForResult().intent;
        assertEquals(PlaceAutocomplete.ACTION, places.getAction());
        shadowOf(flow).receiveResult(places, Activity.RESULT_OK, new Intent().putExtra(PlaceAutocomplete.EXTRA_NAME, "1 High Street")
                .putExtra(PlaceAutocomplete.EXTRA_LATITUDE, 52.2).putExtra(PlaceAutocomplete.EXTRA_LONGITUDE, 0.12));
        // The geocoder runs off the main thread: its address arrives a moment later.
        EditText postalCode = flow.findViewById(R.id.kycPostalCodeEditText);
        until(flow, () -> postalCode.length() > 0);
        assertEquals("1 High Street", text(flow, R.id.kycStreetTextView));
        assertEquals("CB1 1AA", text(flow, R.id.kycPostalCodeEditText));
        assertEquals("GBR", text(flow, R.id.kycCountryEditText));
        ((EditText) flow.findViewById(R.id.kycLastNameEditText)).setText("Byron");
        assertTrue(flow.findViewById(R.id.kycProvideDocumentButton).isEnabled());

        // Not saved while the server is down: the error, and the button to try again.
        app.network.server.setMaintenance(true);
        flow.findViewById(R.id.kycProvideDocumentButton).performClick();
        assertEquals("We could not save your details", text(flow, R.id.kycErrorTextView));
        assertTrue(flow.findViewById(R.id.kycProvideDocumentButton).isEnabled());
        app.network.server.setMaintenance(false);
        flow.findViewById(R.id.kycProvideDocumentButton).performClick();
        // Saved, the applicant made, the capture stand-in done and the check started: under review.
        assertEquals("We are reviewing your documents", text(flow, R.id.titleTextView));
        assertEquals("This process may take up to 2 business days.", text(flow, R.id.messageTextView));
        KYCUserDataServerModel saved = app.network.rx.create(UserRxService.class).getUserKYCDetails().blockingGet();
        assertEquals("Byron", saved.getApplicantData().getLastName());
        assertEquals("CB1 1AA", saved.getApplicantData().getAddress().getPostcode());
        assertEquals("pending", saved.getStatusData().getBasic().getProcessStateString());
        assertFalse(flow.findViewById(R.id.tryAgainButton).isShown());
        flow.findViewById(R.id.gotItButton).performClick();
        until(flow, flow::isFinishing);
        // The server's review approves the adult's details: verify identity again shows it.
        app.network.server.reviewKycChecks();
        required.findViewById(R.id.primaryButton).performClick();
        flow = follow(required);
        assertEquals("Your request was approved", text(flow, R.id.titleTextView));
        assertEquals("pending", app.network.rx.create(UserRxService.class).getUserKYCDetails().blockingGet()
                .getStatusData().getAdvanced().getProcessStateString());
        app.stop();
    }

    @Test
    public void deniedTryAgainContactUs() throws Exception {
        SignedInStart app = new SignedInStart("+447700900312");
        // An earlier submission with an under-age date of birth: the server's review denied it.
        MoneyInSteps.reviewedIdentity(app, 2015);
        Activity required = openRequired(app);
        // The state does not load (the server is down): the error, then try again once it is up.
        app.network.server.setMaintenance(true);
        required.findViewById(R.id.primaryButton).performClick();
        Activity flow = follow(required);
        shown(flow, R.id.kycFlowNavigationTryAgain);
        app.network.server.setMaintenance(false);
        flow.findViewById(R.id.kycFlowNavigationTryAgain).performClick();
        assertEquals("We were unable to verify your identity", text(flow, R.id.titleTextView));
        assertEquals("Please resubmit your documents.", text(flow, R.id.messageTextView));

        flow.findViewById(R.id.contactUsButton).performClick();
        Intent email = shadowOf(flow).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, ((Intent) email.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        flow.findViewById(R.id.tryAgainButton).performClick();
        assertEquals("05/03/2015", text(flow, R.id.kycDateOfBirthTextView));
        assertEquals("1 High Street", text(flow, R.id.kycStreetTextView));
        shown(flow, R.id.toolbar_light_back_btn).performClick();
        assertTrue(flow.isFinishing());
        app.stop();
    }

    /** The date of birth picked in the form's date dialog: 5 March of the year. */
    private static void pickDateOfBirth(Activity flow, int year) {
        flow.findViewById(R.id.kycDateOfBirthTextView).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Wallet, a top-up over the identity limit: the KYC-required screen, which offers to verify the identity. */
    private static Activity openRequired(SignedInStart app) throws Exception {
        MoneyInSteps.addCard(app, "4111111111111111");
        Activity amount = MoneyInSteps.openTopUp(app);
        shown(amount, R.id.money_in_amount_amount_next_btn);
        amount.findViewById(R.id.money_in_amount_plus_btn).performClick();
        amount.findViewById(R.id.money_in_amount_next_ripple).performClick();
        Activity required = follow(amount);
        assertEquals("VERIFY IDENTITY", text(required, R.id.primaryButton));
        return required;
    }

    /** The device's geocoder: the address picker's place is at 1 High Street, Cambridge. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.UK);
            address.setThoroughfare("High Street");
            address.setSubThoroughfare("1");
            address.setPostalCode("CB1 1AA");
            address.setCountryCode("GB");
            return Collections.singletonList(address);
        }
    }
}
