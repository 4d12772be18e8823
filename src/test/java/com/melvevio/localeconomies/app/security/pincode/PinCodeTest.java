package com.melvevio.localeconomies.app.security.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.data.storage.SecuritySharedPrefsStorage;
import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage;
import com.melvevio.localeconomies.app.common.data.storage.SharedPrefManager;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockAction;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockPresenter;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupAction;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 7: a PIN is created (entered twice, a mismatch refused), unlocks the next start (a wrong one refused); the add-PIN offer. */
@RunWith(RobolectricTestRunner.class)
public class PinCodeTest {

    @Test
    public void pinIsCreatedTwiceAndUnlocksTheNextStart() {
        Context context = RuntimeEnvironment.getApplication();
        SecurityStorage storage = new SecuritySharedPrefsStorage(new SharedPrefManager(context));
        PinCodeSetupPresenter setup = new PinCodeSetupPresenter(storage);

        setup.processAction(new PinCodeSetupAction.PinCodeCreated("1234"));
        assertEquals(Route.Type.SETUP_PIN_CODE_VALIDATION, setup.popPendingRoute().getType());
        setup.processAction(new PinCodeSetupAction.PinCodeValidationAttempt("4321"));
        assertTrue(setup.getUiState().getPinCodeValidationError());
        assertNull(setup.popPendingRoute());
        assertFalse(storage.isPinCodeSet());
        setup.processAction(new PinCodeSetupAction.PinCodeValidationAttempt("1234"));
        assertEquals(Route.Type.SETUP_PIN_CODE_CONTINUE, setup.popPendingRoute().getType());

        SecurityStorage nextStart = new SecuritySharedPrefsStorage(new SharedPrefManager(context));
        assertTrue(nextStart.isPinCodeSet());
        PinCodeLockPresenter lock = new PinCodeLockPresenter(nextStart);
        lock.processAction(new PinCodeLockAction.VerifyPinCode("0000"));
        assertTrue(lock.getUiState().getPinCodeError());
        assertNull(lock.popPendingRoute());
        lock.processAction(new PinCodeLockAction.VerifyPinCode("1234"));
        assertFalse(lock.getUiState().getPinCodeError());
        assertEquals(Route.Type.LOCK_PIN_CODE_CONTINUE, lock.popPendingRoute().getType());
    }

    @Test
    public void addPinOfferReportsAddAndSkip() {
        OfferHost host = Robolectric.buildActivity(OfferHost.class).setup().get();
        AddPINCodeDialog.showAlertDialog(host.getSupportFragmentManager(), "offer", null);
        ShadowLooper.idleMainLooper();
        AddPINCodeDialog dialog = (AddPINCodeDialog) host.getSupportFragmentManager().findFragmentByTag("offer");
        dialog.getView().findViewById(R.id.add_pin_code_action_ripple).performClick();

        AddPINCodeDialog.showAlertDialog(host.getSupportFragmentManager(), "offer", null);
        ShadowLooper.idleMainLooper();
        dialog = (AddPINCodeDialog) host.getSupportFragmentManager().findFragmentByTag("offer");
        dialog.getView().findViewById(R.id.add_pin_code_action_skip).performClick();

        List<String> expected = new ArrayList<>();
        expected.add("positive " + AlertDialogType.ADD_PIN_CODE);
        expected.add("dismiss " + AlertDialogType.ADD_PIN_CODE);
        assertEquals(expected, host.calls);
    }

    /** The screen that offers the PIN; its dialogs get their (empty) injection from it. */
    public static class OfferHost extends FragmentActivity implements HasSupportFragmentInjector, AlertDialogFragmentCallbacks {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override public AndroidInjector<Fragment> supportFragmentInjector() { return fragment -> { }; }
        @Override public void onAlertDialogPositiveClick(AlertDialogType type, Serializable extra) { calls.add("positive " + type); }
        @Override public void onAlertDialogNegativeClick(AlertDialogType type, Serializable extra) { calls.add("negative " + type); }
        @Override public void onAlertNeutralPositiveClick(AlertDialogType type, Serializable extra) { calls.add("neutral " + type); }
        @Override public void onAlertDialogDismiss(AlertDialogType type, Serializable extra) { calls.add("dismiss " + type); }
    }
}
