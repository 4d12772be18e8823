package com.melvevio.localeconomies.app.moneyin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.common.appmodel.KYCApplicantAddressServerModel;
import com.melvevio.localeconomies.app.common.appmodel.KYCApplicantDataServerModel;
import com.melvevio.localeconomies.app.common.network.models.CreatePaymentMethodRequest;
import com.melvevio.localeconomies.app.common.network.services.BillingService;
import com.melvevio.localeconomies.app.common.network.services.KYCRxService;
import com.melvevio.localeconomies.app.common.network.services.UserRxService;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Test helper: the steps the money-in, KYC and campaign tests share (open a screen, follow an intent, add a card). */
public final class MoneyInSteps {
    private MoneyInSteps() {
    }

    /** Runs the looper until the view is shown; fails when it is not. */
    public static View shown(Activity activity, int id) throws InterruptedException {
        View view = StartExample.await(activity, id, Duration.ofSeconds(10));
        assertNotNull(activity.getResources().getResourceEntryName(id) + " not shown on " + activity, view);
        return view;
    }

    public static String text(Activity activity, int id) throws InterruptedException {
        return ((TextView) shown(activity, id)).getText().toString();
    }

    /** Runs the looper until the condition holds (answers of the server arrive there); fails when it does not. */
    public static void until(Activity activity, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            StartExample.await(activity, View.NO_ID, Duration.ofMillis(50));
        }
        assertTrue("timed out on " + activity, done.getAsBoolean());
    }

    /** The shown views with the id under the root, in layout order. */
    public static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (!root.isShown()) return found;
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(all(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    /** Waits for the activity to start another one, and creates that one as the system would. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = SignedInStart.awaitStarted(from, Duration.ofSeconds(10));
        assertNotNull("nothing started from " + from, next);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();

    /** The user comes back to a screen that follow() opened: it is paused and resumed. */
    public static void back(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
    }

    /** The wallet's top-up button, then the top-up screen it opens. */
    public static Activity openTopUp(SignedInStart app) throws Exception {
        Activity main = app.launchMain();
        shown(main, R.id.btnTopUp).performClick();
        return follow(main);
    }

    /** The shown dialog fragment with the tag, after the looper ran. */
    public static DialogFragment dialog(FragmentActivity activity, String tag) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            StartExample.await(activity, View.NO_ID, Duration.ofMillis(50));
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
        }
        throw new AssertionError("no dialog " + tag + " on " + activity);
    }

    /** A card saved for the user as the app saves one: the provider's token, then the server's payment method. */
    public static void addCard(SignedInStart app, String number) throws Exception {
        JSONObject card = new JSONObject().put("card_number", number).put("expiration_date", "12/39")
                .put("credit_card_cvv", "123").put("holder_name", "Ada Lovelace");
        String reply = new OkHttpClient().newCall(new Request.Builder().url(app.network.server.paymentProviderBaseUrl() + "tokens")
                .post(RequestBody.create(MediaType.parse("application/json"), card.toString())).build()).execute().body().string();
        JSONObject token = new JSONObject(reply);
        app.network.rx.create(BillingService.class).createPaymentMethod(new CreatePaymentMethodRequest(token.getString("token"),
                token.getString("encrypted_cvv"), "cur-rvp"), number).blockingGet();
    }

    /** An identity submitted as the app's full flow does (details born 5 March of the year, applicant, check), and reviewed by the server. */
    public static void reviewedIdentity(SignedInStart app, int birthYear) {
        app.network.rx.create(UserRxService.class).setUserKYCDetails(new KYCApplicantDataServerModel("Ada", "Lovelace",
                new KYCApplicantAddressServerModel("", "", "", "", "1 High Street", "Cambridge", "CB1 1AA", "GBR"),
                new GregorianCalendar(birthYear, 2, 5).getTime())).blockingGet();
        app.network.rx.create(KYCRxService.class).createApplicant().blockingGet();
        app.network.rx.create(KYCRxService.class).startCheck().blockingGet();
        app.network.server.reviewKycChecks();
    }
}
