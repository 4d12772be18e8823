/*
 * Shows the password step of registration. Each validity change from the edit text goes to the
 * presenter, and the UpdateValidations reply recolours the length and character checks and enables
 * next only when both pass. Pressing next, or the keyboard action while next is enabled, submits
 * the trimmed password. The presenter answers with NavigateForward, and the fragment moves to the
 * phone number step, passing on the name, email and avatar from its arguments plus the hashed
 * password. The arguments are expected to come from generateBundle, since the forward step reads
 * them by the same keys.
 */
package com.melvevio.localeconomies.app.onboarding.register.password;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry;
import com.melvevio.localeconomies.app.common.fragment.v2.MvpFragment;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.common.utils.KeyboardUtil;
import com.melvevio.localeconomies.app.common.views.button.ProgressNextButton2;
import com.melvevio.localeconomies.app.common.views.edittext.UnderlineEditText;
import com.melvevio.localeconomies.app.onboarding.register.password.PasswordAction.InputValidityChangedAction;
import com.melvevio.localeconomies.app.onboarding.register.password.PasswordAction.SubmitDataAction;
import com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberFragment;

import javax.inject.Inject;

import static com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment.FragmentType.REGISTER_PHONE_NUMBER_STEP_SCREEN;
import static com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName.NEXT;
import static com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName.SET_PASSWORD;
import static com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType.BUTTON;
import static com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType.SCREEN;
import static com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory.newClickEvent;
import static com.melvevio.localeconomies.app.common.toolbar.ToolbarState.LIGHT_BACK;
import static com.melvevio.localeconomies.app.onboarding.register.password.PasswordAction.ACTION_SUBMIT_DATA;

public class RegisterPasswordFragment extends MvpFragment<PasswordAction, PasswordUiState>
                                         implements View.OnClickListener, UnderlineEditText.OnInputValidityChangedListener,
        TextView.OnEditorActionListener{

    /**
     * These keys are shared by generateBundle and onRegisterIsEmailRegisteredSuccess; changing one
     * side alone makes the forwarded values null.
     */
    private static final String ARGS_KEY_REGISTER_FIRST_NAME = "ARGS_KEY_REGISTER_FIRST_NAME";
    private static final String ARGS_KEY_REGISTER_LAST_NAME = "ARGS_KEY_REGISTER_LAST_NAME";
    private static final String ARGS_KEY_REGISTER_EMAIL = "ARGS_KEY_REGISTER_EMAIL";
    private static final String ARGS_KEY_AVATAR_URL = "ARGS_KEY_AVATAR_URL";


    private UnderlineEditText mPassword;

    private ProgressNextButton2 mNextBtn;

    private ImageView mCharsCheck;

    private ImageView mLengthCheck;

    private TextView mLengthMessage;

    private TextView mCharsMessage;

    /**
     * Set by the members injector and handed to the base class through createNewPresenter.
     */
    @Inject
    PasswordPresenter mPresenter;


    /**
     * The bundle is expected to come from generateBundle; onRegisterIsEmailRegisteredSuccess reads
     * the arguments without a null check.
     */
    public static RegisterPasswordFragment newInstance(Bundle bundle) {
        RegisterPasswordFragment fragment = new RegisterPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Bundle generateBundle(String firstName, String lastName, String email, String avatar) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_KEY_REGISTER_FIRST_NAME, firstName);
        bundle.putString(ARGS_KEY_REGISTER_LAST_NAME, lastName);
        bundle.putString(ARGS_KEY_REGISTER_EMAIL, email);
        bundle.putString(ARGS_KEY_AVATAR_URL, avatar);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before the superclass call, so the fields that displayState dereferences
        // are set if a state is displayed during that call.
        initViews(view);
        super.onViewCreated(view, savedInstanceState);
        KeyboardUtil.showKeyboardForEditText(mPassword, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown and still uses mPassword, which initViews bound.
        KeyboardUtil.closeKeyboard(mPassword);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so LIGHT_BACK is restored when the user comes back to this step
        // from a later screen.
        getBaseActivity().setToolbarState(LIGHT_BACK);
    }

    private void initViews(View view) {
        mPassword = view.findViewById(R.id.fragment_register_password_password);
        mNextBtn = view.findViewById(R.id.fragment_register_password_next);
        mLengthCheck = view.findViewById(R.id.fragment_register_password_length_check);
        mLengthMessage = view.findViewById(R.id.fragment_register_password_length_text);
        mCharsCheck = view.findViewById(R.id.fragment_register_password_chars_check);
        mCharsMessage = view.findViewById(R.id.fragment_register_password_chars_text);

        // Only the next button is wired here; the edit text listeners are attached when the
        // initial state is displayed.
        mNextBtn.setOnClickListener(this);

    }

    @Override
    public void displayState(State<PasswordUiState> state) {
        super.displayState(state);
        switch (state.getType()) {
            case UI_STATE_INIT:
                // Listeners are attached here, so no validity action reaches the presenter before
                // its initial state has been shown.
                mPassword.setOnInputValidityChangeListener(this);
                mPassword.setOnEditorActionListener(this);
                // Text already present, such as a restored field, is validated at once so the
                // checks and the next button match it. An empty field leaves them as the layout
                // defines them.
                if(mPassword.getTrimmedText().length()>0){
                    validatePassword();
                }
                break;
            case UI_STATE_ENABLE_NEXT_BUTTON:
                mNextBtn.setEnabled(true);
                break;
            case UI_STATE_DISABLE_NEXT_BUTTON:
                mNextBtn.setEnabled(false);
                break;
            case UI_STATE_NAVIGATE_FORWARD:
                // The presenter only emits this type as a NavigateForward object, so the cast
                // holds for states it produces.
                PasswordUiState.NavigateForward stateObj = (PasswordUiState.NavigateForward) state;
                onRegisterIsEmailRegisteredSuccess(stateObj.getHashedPassword());
                break;
            case UI_STATE_UPDATE_VALIDATIONS:
                PasswordUiState.UpdateValidations uiStateObj = (PasswordUiState.UpdateValidations) state;
                updateCheckImage(mCharsCheck, uiStateObj.isCharsValid());
                updateCheckImage(mLengthCheck, uiStateObj.isLengthValid());
                updateMessageColor(mCharsMessage, uiStateObj.isCharsValid());
                updateMessageColor(mLengthMessage, uiStateObj.isLengthValid());
                // Next needs both flags: "abcdefgh" passes the length check but has no digit or
                // symbol, so the button stays disabled.
                mNextBtn.setEnabled(uiStateObj.isCharsValid() && uiStateObj.isLengthValid());
                break;
        }
    }

    /**
     * Sends the trimmed text; the presenter trims again before checking, so both sides agree on
     * what is measured.
     */
    private void validatePassword() {
        String password = mPassword.getTrimmedText();
        processAction(new InputValidityChangedAction(password));
    }

    private void updateCheckImage(ImageView img, boolean success){
        // A passing check shows green_check and a failing one shows error_check; the message
        // colour follows the same flag below.
        img.setImageDrawable(ContextCompat.getDrawable(getActivity(), success ? R.drawable.green_check : R.drawable.error_check));
    }

    private void updateMessageColor(TextView text, boolean success){
        text.setTextColor(ContextCompat.getColor(getActivity(),success ? R.color.green_c_3 : R.color.yellow_c_18));
    }

    /**
     * Builds the phone-step bundle from this fragment's own arguments. A key missing from them is
     * forwarded as null instead of failing here.
     */
    public void onRegisterIsEmailRegisteredSuccess(String hashedPassword) {
        Bundle newBundle = RegisterPhoneNumberFragment.generateBundle(
                getArguments().getString(ARGS_KEY_REGISTER_FIRST_NAME),
                getArguments().getString(ARGS_KEY_REGISTER_LAST_NAME),
                getArguments().getString(ARGS_KEY_REGISTER_EMAIL),
                hashedPassword,
                getArguments().getString(ARGS_KEY_AVATAR_URL));

        navigateTo(new PendingFragmentEntry<>(REGISTER_PHONE_NUMBER_STEP_SCREEN, newBundle), false);
    }

    @Override
    public void onClick(View v) {
        // Only the next button's id is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.fragment_register_password_next:
                EventTracker.track(newClickEvent(BUTTON, NEXT, SCREEN, SET_PASSWORD));
                // The click event is tracked before submitting, so it is recorded even if hashing
                // later fails.
                submitData();
                break;
        }
    }

    private void submitData() {
        String password = mPassword.getTrimmedText();
        processAction(new SubmitDataAction(password, ACTION_SUBMIT_DATA));
    }

    @Override
    public BasePresenter<PasswordAction, PasswordUiState> createNewPresenter() {
        // Returns the injected instance rather than building one, so injection must have happened
        // before the base class calls this.
        return mPresenter;
    }

    @Override
    public void isInputValid(View v, boolean success) {
        validatePassword();
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Submits only if the last UpdateValidations left next enabled. Returning false leaves the
        // event unconsumed, so the text view's default handling for the action still runs.
        if (mNextBtn.isEnabled()) {
            submitData();
        }
        return false;
    }
}
