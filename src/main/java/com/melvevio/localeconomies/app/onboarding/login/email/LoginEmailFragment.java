/*
 * Drives the email-and-password login screen: it reads the two validated fields and turns edits,
 * the keyboard action and button clicks into EmailAction objects passed to processAction, then
 * renders each EmailUiState in displayState. Field validators arrive with the init state, and the
 * next button follows the enable and disable states. A networking state shows progress and a
 * blocking overlay, and the success or failure state removes them again. Success hands the
 * password, email, token and account id on to the phone verification screen, failure shows an
 * error dialog, and the forgot-password link opens an external browser.
 */
package com.melvevio.localeconomies.app.onboarding.login.email;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.Environment;
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment;
import com.melvevio.localeconomies.app.common.dialog.base.DialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.base.loading.BlockingOverlayDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialogContent;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry;
import com.melvevio.localeconomies.app.common.fragment.v2.MvpFragment;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState;
import com.melvevio.localeconomies.app.common.utils.ExternalBrowserIntentExtensionsKt;
import com.melvevio.localeconomies.app.common.utils.KeyboardUtil;
import com.melvevio.localeconomies.app.common.views.button.ProgressNextButton;
import com.melvevio.localeconomies.app.common.views.validated.field.ValidatedField;
import com.melvevio.localeconomies.app.common.views.validated.field.ValidatedInputField;
import com.melvevio.localeconomies.app.common.views.validated.field.ValidatedPasswordField;
import com.melvevio.localeconomies.app.onboarding.login.verification.LoginPhoneVerificationFragment;

import javax.inject.Inject;

public class LoginEmailFragment extends MvpFragment<EmailAction, EmailUiState>
        implements ValidatedField.OnInputValidityChangeListener,
        ValidatedField.OnEditorActionListener, View.OnClickListener, DialogFragmentCallbacks {

    /**
     * Returned by createNewPresenter. The injector writes this field directly, so it must stay
     * non-private and be set before a presenter is requested.
     */
    @Inject EmailPresenter mPresenter;

    /**
     * These three views are bound in initView from the inflated layout and are read by every state
     * and input handler below.
     */
    ValidatedInputField mEmail;
    ValidatedPasswordField mPassword;
    ProgressNextButton mNextBtn;

    /**
     * Attaches the given arguments. generateBundle returns an empty bundle, so the screen takes no
     * arguments of its own.
     */
    public static LoginEmailFragment newInstance(Bundle bundle) {
        LoginEmailFragment fragment = new LoginEmailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Bundle generateBundle() {
        return new Bundle();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binding here sets the fields as soon as the layout exists. onViewCreated binds them
        // again on the same root view.
        View rootView = inflater.inflate(R.layout.fragment_login_email, container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume rather than once, so the toolbar state is applied again whenever this
        // screen comes back to the front.
        setToolbarState(ToolbarState.LIGHT_BACK);
    }

    @Override
    public void displayState(State<EmailUiState> state) {
        super.displayState(state);
        // While the fragment is not active, no view is touched and the state goes to
        // persistUiState instead.
        if (isActive()) {
            switch (state.getType()) {
                case UI_STATE_INIT:
                    EmailUiState.InitUiState initUiState = (EmailUiState.InitUiState) state;
                    // Validators come from the presenter's init state, so the rules for valid
                    // input are kept outside this view.
                    mEmail.setFieldValidator(initUiState.getEmailValidator());
                    mPassword.setFieldValidator(initUiState.getPasswordValidator());
                    break;
                case UI_STATE_ENABLE_NEXT_BUTTON: {
                    mNextBtn.setEnabled(true);
                    break;
                }
                case UI_STATE_DISABLE_NEXT_BUTTON: {
                    mNextBtn.setEnabled(false);
                    break;
                }
                case UI_STATE_LOGIN_SUCCESS: {
                    EmailUiState.LoginSuccessUiState loginSuccessUiState = (EmailUiState.LoginSuccessUiState) state;
                    String accountId = loginSuccessUiState.getAccountId();
                    String email = loginSuccessUiState.getEmail();

                    // The bundle is built before the delay, so the posted lambda only captures
                    // final values.
                    final Bundle bundle = LoginPhoneVerificationFragment.generateBundle(
                            loginSuccessUiState.getPassword(), email, loginSuccessUiState.getToken(), accountId);

                    // new Handler() posts to the calling thread's looper. For 400 ms the progress
                    // and overlay stay on screen, and then they are cleared and the phone
                    // verification screen opens. The lambda reads mNextBtn when it runs, not when
                    // it is posted.
                    new Handler().postDelayed(() -> {
                        mNextBtn.showProgress(false);
                        BlockingOverlayDialog.dismissOverlay();

                        navigateTo(
                                new PendingFragmentEntry<>(ColuContainerFragment.FragmentType.LOGIN_PHONE_VERIFICATION,
                                        bundle), false);
                    }, 400);

                    break;
                }
                case UI_STATE_LOGIN_FAILURE: {
                    EmailUiState.LoginFailureUiState loginFailureUiState = (EmailUiState.LoginFailureUiState) state;

                    // Title and button text come from resources, and only the message comes from
                    // the failure state.
                    SingleButtonDialogContent content = new SingleButtonDialogContent();
                    content.setTitleText(getString(R.string.logister_fail_title));
                    content.setMessageText(loginFailureUiState.getErrorMessage());
                    content.setPositiveBtnText(getString(R.string.ok));

                    // Progress and overlay are cleared before the dialog appears, so the screen is
                    // no longer blocked while the error is shown.
                    mNextBtn.showProgress(false);

                    BlockingOverlayDialog.dismissOverlay();

                    // Passes this fragment's tag as the initiator along with the content built
                    // above.
                    SingleButtonDialog.showAlertDialog(getFragmentManager(), AlertDialogType.ERROR_LOGISTER,
                            "error", getTag(), content);
                    break;
                }
                case UI_STATE_PERFORMING_NETWORKING: {
                    // Progress and overlay stay up until a success or failure state clears them.
                    // No other branch hides them.
                    mNextBtn.showProgress(true);
                    BlockingOverlayDialog.showOverlay(getFragmentManager());
                    break;
                }
            }
        } else {
            persistUiState();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initView runs before super.onViewCreated so the fields exist before the base class
        // continues. The keyboard then opens on the email input.
        initView(view);
        KeyboardUtil.showKeyboardForEditText(mEmail.getInputField(), getActivity());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the keyboard that onViewCreated opened for the email input.
        KeyboardUtil.closeKeyboard(mEmail.getInputField());
    }

    private void initView(View rootView) {
        mEmail = rootView.findViewById(R.id.fragment_login_email_email);
        mPassword = rootView.findViewById(R.id.fragment_login_email_password);
        mNextBtn = rootView.findViewById(R.id.fragment_login_email_next);

        // Both fields report validity changes, but only the password field gets the editor-action
        // listener, so the keyboard action submits only from the password field.
        mEmail.setOnInputValidityChangeListener(this);
        mPassword.setOnInputValidityChangeListener(this);
        mPassword.setOnEditorActionListener(this);

        rootView.findViewById(R.id.fragment_login_email_forgot_password).setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
    }

    @Override
    public BasePresenter<EmailAction, EmailUiState> createNewPresenter() {
        // Hands back the injected instance rather than building one, so injection must happen
        // before this is called.
        return mPresenter;
    }

    @Override
    public void onInputValidityChanged(ValidatedField field, boolean valid) {
        // The field and valid arguments are ignored. Both trimmed texts are sent on every change
        // so the presenter sees the whole form, and the next button changes only through the
        // enable and disable states in displayState.
        String email = mEmail.getTrimmedText();
        String password = mPassword.getTrimmedText();

        processAction(new EmailAction.InputValidityChangedAction(email, password));
    }

    @Override
    public boolean onEditorAction(ValidatedField field, int actionId, KeyEvent event) {
        // Any editor action from the password field submits, whatever its actionId.
        submitChanges();

        return false;
    }

    private void submitChanges() {
        // Both texts are trimmed, so spaces around the password are dropped: " secret " is sent as
        // "secret".
        String email = mEmail.getTrimmedText();
        String password = mPassword.getTrimmedText();

        processAction(new EmailAction.SubmitDataAction(
                email, password, EmailAction.ACTION_USER_SUBMIT_DATA_LOGIN));
    }

    @Override
    public void onClick(View view) {
        // Only the next button and the forgot-password link are registered in initView, and any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.fragment_login_email_next: {
                submitChanges();
                break;
            }

            case R.id.fragment_login_email_forgot_password: {
                // Opens the forgot-password URL from Environment in an external browser and leaves
                // the login form as it is.
                ExternalBrowserIntentExtensionsKt.startBrowser(this, Environment.getForgotPasswordUrl());
                break;
            }
        }
    }
}
