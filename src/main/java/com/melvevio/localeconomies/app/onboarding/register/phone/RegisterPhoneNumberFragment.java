/*
 * Registration step where the user picks a country and enters a phone number. Taps become
 * RegisterPhoneNumberAction objects passed to processAction. Results come back as
 * RegisterPhoneNumberUiState through displayState, which switches on the state type to update
 * views, show dialogs or navigate. The name, password, avatar and email from the earlier step
 * travel in the argument bundle: they are copied into the next-button action and later into the
 * verification screen's bundle. The validator that decides whether Next is enabled arrives in the
 * init state.
 */
package com.melvevio.localeconomies.app.onboarding.register.phone;

import static com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberAction.Action.ACTION_LOG_IN_CLICK;
import static com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberAction.Action.ACTION_NEXT_BUTTON_CLICK;
import static com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberAction.Action.ACTION_ON_COUNTRY_CLICK;
import static com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberAction.Action.ACTION_SHOW_COUNTRY_CHOOSER_DIALOG;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment;
import com.melvevio.localeconomies.app.common.dialog.base.DialogClickListener;
import com.melvevio.localeconomies.app.common.dialog.base.DialogType;
import com.melvevio.localeconomies.app.common.dialog.base.loading.BlockingOverlayDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialogContent;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry;
import com.melvevio.localeconomies.app.common.fragment.v1.MvpFragment;
import com.melvevio.localeconomies.app.common.network.models.LogisterResponseSM;
import com.melvevio.localeconomies.app.common.presenter.v1.BasePresenter;
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState;
import com.melvevio.localeconomies.app.common.views.button.ProgressNextButton2;
import com.melvevio.localeconomies.app.common.views.edittext.UnderlineEditText;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity;
import com.melvevio.localeconomies.app.onboarding.register.verification.RegisterPhoneVerificationFragment;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class RegisterPhoneNumberFragment
        extends MvpFragment<RegisterPhoneNumberAction, RegisterPhoneNumberUiState>
        implements View.OnClickListener,
        DialogClickListener, AlertDialogFragmentCallbacks, UnderlineEditText.OnInputValidityChangedListener {

    private static final String TAG = RegisterPhoneNumberFragment.class.getSimpleName();

    /**
     * generateBundle fills every key except ARGS_KEY_COMMUNITY_ID, so reading that key gives null
     * unless some other caller adds it to the bundle.
     */
    private static final String ARGS_KEY_REGISTER_FIRST_NAME = "ARGS_KEY_REGISTER_FIRST_NAME";
    private static final String ARGS_KEY_REGISTER_LAST_NAME = "ARGS_KEY_REGISTER_LAST_NAME";
    private static final String ARGS_KEY_REGISTER_PASSWORD = "ARGS_KEY_REGISTER_PASSWORD";
    private static final String ARGS_KEY_REGISTER_EMAIL = "ARGS_KEY_REGISTER_EMAIL";
    private static final String ARGS_KEY_AVATAR_URL = "ARGS_KEY_AVATAR_URL";
    private static final String ARGS_KEY_COMMUNITY_ID = "ARGS_KEY_COMMUNITY_ID";

    private TextView registerPhoneNumberCountryChooseText;
    private ImageView registerPhoneNumberChosenCountryFlagImageView;
    private ProgressNextButton2 mNextBtn;
    private UnderlineEditText mPhoneNumber;

    /**
     * Kept so that the dialog can be dismissed when a country is picked or the view is destroyed;
     * each new chooser replaces the reference.
     */
    private Dialog countryChooserDialog;

    /**
     * Package-private, so that the injector in this package can assign it directly;
     * createNewPresenter hands this same instance to the base class.
     */
    @Inject
    RegisterPhoneNumberPresenter mPresenter;

    public RegisterPhoneNumberFragment() {
    }

    /**
     * avatarUrl may be null, and Bundle stores the null as is; email is not sent with the
     * next-button action and is read again only after registration succeeds.
     */
    public static Bundle generateBundle(@NonNull String firstName, @NonNull String lastName,
                                        @NonNull String email, @NonNull String password,
                                        @Nullable String avatarUrl) {
        Bundle bundle = new Bundle();

        bundle.putString(ARGS_KEY_REGISTER_FIRST_NAME, firstName);
        bundle.putString(ARGS_KEY_REGISTER_LAST_NAME, lastName);
        bundle.putString(ARGS_KEY_REGISTER_EMAIL, email);
        bundle.putString(ARGS_KEY_REGISTER_PASSWORD, password);
        bundle.putString(ARGS_KEY_AVATAR_URL, avatarUrl);

        return bundle;
    }

    /**
     * Arguments are given through setArguments rather than a constructor because Android recreates
     * fragments with the empty constructor and restores only their arguments.
     */
    public static RegisterPhoneNumberFragment newInstance(Bundle bundle) {
        RegisterPhoneNumberFragment fragment = new RegisterPhoneNumberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_phone_number, container, false);
        initViews(view);
        return view;
    }

    @Override
    public BasePresenter<RegisterPhoneNumberAction, RegisterPhoneNumberUiState> createNewPresenter() {
        return mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().setToolbarState(ToolbarState.LIGHT_BACK);
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before super so that it doesn't stay on screen after the view it
        // belongs to is gone.
        hideCountryChooserDialog();
        super.onDestroyView();
    }

    private void initViews(View v) {
        View countryChooseLayout = v.findViewById(R.id.register_phone_number_country_choose_layout);
        registerPhoneNumberCountryChooseText = v.findViewById(R.id.register_phone_number_country_choose_text);
        registerPhoneNumberChosenCountryFlagImageView = v.findViewById(R.id.register_phone_number_chosen_country_flag);

        mPhoneNumber = v.findViewById(R.id.register_phone_number_field);
        mNextBtn = v.findViewById(R.id.register_phone_number_next_button);

        // One listener serves every view here, and onClick tells them apart by view id; the phone
        // field has no case there, so its clicks do nothing in this class.
        countryChooseLayout.setOnClickListener(this);
        mPhoneNumber.setOnClickListener(this);
        // Validity changes from the field reach isInputValid at the end of this class, which is
        // the only place the Next button is enabled or disabled.
        mPhoneNumber.setOnInputValidityChangeListener(this);
        mNextBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_phone_number_country_choose_layout:
                RegisterPhoneNumberAction showCountryChooser =
                        new RegisterPhoneNumberAction(ACTION_SHOW_COUNTRY_CHOOSER_DIALOG);
                processAction(showCountryChooser);
                break;

            case R.id.register_phone_number_next_button:
                RegisterPhoneNumberAction nextButtonClick =
                        new RegisterPhoneNumberAction(ACTION_NEXT_BUTTON_CLICK);

                // getArguments is used without a null check, so the fragment has to be created
                // through newInstance with a bundle from generateBundle.
                String firstName = getArguments().getString(ARGS_KEY_REGISTER_FIRST_NAME);
                String lastName = getArguments().getString(ARGS_KEY_REGISTER_LAST_NAME);
                String password = getArguments().getString(ARGS_KEY_REGISTER_PASSWORD);
                String avatarUrl = getArguments().getString(ARGS_KEY_AVATAR_URL);

                nextButtonClick.setFirstName(firstName);
                nextButtonClick.setLastName(lastName);
                nextButtonClick.setPassword(password);
                nextButtonClick.setAvatarUrl(avatarUrl);
                // Do not change this to mPhoneNumber.getText(). We should only get trimmed text.
                nextButtonClick.setPhoneNumber(mPhoneNumber.getTrimmedText());

                processAction(nextButtonClick);
                break;
        }
    }

    /**
     * The button's progress and the overlay are shown together; the overlay blocks further taps
     * until it is dismissed.
     */
    @Override
    public void showLoadingIndicator() {
        // since this is a blocking action for the user, display the overlay dialog
        mNextBtn.showProgress(true);

        FragmentManager fragmentManager = getFragmentManager();
        BlockingOverlayDialog.showOverlay(fragmentManager);
    }

    @Override
    public void dismissLoadingIndicator() {
        // dismiss the displayed progress
        mNextBtn.showProgress(false);

        // The overlay is dismissed through a static call with no fragment manager, unlike
        // showOverlay.
        BlockingOverlayDialog.dismissOverlay();
    }

    /**
     * Each call builds a new Dialog over the activity. Tapping a row sends the chosen country to
     * the presenter, but the dialog stays open until the presenter answers with
     * UI_STATE_ON_COUNTRY_CLICK_RESPONSE.
     */
    private void showCountryChooserDialog(final List<CountryObject> countryObjects) {
        countryChooserDialog = new Dialog(getActivity());
        countryChooserDialog.setContentView(R.layout.countries_dialog);
        countryChooserDialog.setTitle(R.string.register_phone_number_countries_dialog_title);
        ListView listView = countryChooserDialog.findViewById(R.id.countriesListView);

        CountriesListViewAdapter countriesListViewAdapter = new CountriesListViewAdapter(countryObjects);
        listView.setAdapter(countriesListViewAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RegisterPhoneNumberAction onCountryClickAction = new RegisterPhoneNumberAction(ACTION_ON_COUNTRY_CLICK);
                // The position indexes the same list that was given to the adapter, so the tapped
                // row and the chosen entry match.
                onCountryClickAction.setCountryObject(countryObjects.get(position));
                processAction(onCountryClickAction);
            }
        });

        countryChooserDialog.show();
    }

    private void setCountryText(CountryObject countryObject) {
        // Only the dialing code is shown here; for example, code "33" gives "+33".
        String text = String.format(Locale.getDefault(), "+%s", countryObject.getCode());
        registerPhoneNumberCountryChooseText.setText(text);
        if (!TextUtils.isEmpty(countryObject.getAlphaCode())) {
            // Finds the flag by the same drawable-name rule that the list rows use.
            int resId = getResources().getIdentifier("drawable/" + countryObject.getAlphaCode(), null,
                    getActivity().getPackageName());
            registerPhoneNumberChosenCountryFlagImageView.setImageResource(resId);
        }
    }

    /**
     * Builds the verification screen's bundle from the stored arguments, the phone number that the
     * presenter normalized, and the token from the server response, then navigates to that screen.
     */
    public void onRegisterPhoneNumberSuccess(LogisterResponseSM response, String fixedPhoneNumber) {

        String firstName = getArguments().getString(ARGS_KEY_REGISTER_FIRST_NAME);
        String lastName = getArguments().getString(ARGS_KEY_REGISTER_LAST_NAME);
        String password = getArguments().getString(ARGS_KEY_REGISTER_PASSWORD);
        String avatarUrl = getArguments().getString(ARGS_KEY_AVATAR_URL);
        String email = getArguments().getString(ARGS_KEY_REGISTER_EMAIL);
        String communityId = getArguments().getString(ARGS_KEY_COMMUNITY_ID);

        Bundle args = RegisterPhoneVerificationFragment.generateBundle(
                firstName, lastName, fixedPhoneNumber, password, avatarUrl, response.token, email,
                null, communityId);

        ColuContainerFragment.FragmentType fragmentType = ColuContainerFragment.FragmentType.PHONE_VERIFICATION;

        navigateTo(new PendingFragmentEntry<>(fragmentType, args), false);
    }

    @Override
    public void displayState(RegisterPhoneNumberUiState uiState) {
        // The base class handles the state first, before this switch reacts to the state type.
        super.displayState(uiState);

        switch (uiState.getType()) {
            case UI_STATE_INIT:
                // The field has no validator until this state arrives, so Next stays governed by
                // whatever the field reports without one.
                mPhoneNumber.setFieldValidator(uiState.getPhoneNumberValidator());
                break;

            case UI_STATE_DISPLAY_PROGRESS_DIALOG:
                showLoadingIndicator();
                break;

            case UI_STATE_REGISTER_SUCCESS:
                dismissLoadingIndicator();
                onRegisterPhoneNumberSuccess(uiState.getRegisterPhoneNumberResponseSM(), uiState.getFixedPhoneNumber());
                break;

            case UI_STATE_REGISTER_FAIL:
                // The dialog body is the server's error message, shown under a fixed title with an
                // OK button.
                SingleButtonDialogContent dialogContent = new SingleButtonDialogContent();
                dialogContent.setTitleText(getString(R.string.logister_error_dialog_title));
                dialogContent.setMessageText(uiState.getErrorMessage());
                dialogContent.setPositiveBtnText(getString(R.string.ok));

                mNextBtn.showProgress(false);
                dismissLoadingIndicator();
                // Passing getTag() lets the dialog report its clicks back to this fragment through
                // the AlertDialogFragmentCallbacks methods below.
                SingleButtonDialog.showAlertDialog(
                        getFragmentManager(),
                        AlertDialogType.ERROR_LOGISTER,
                        "error",
                        getTag(),
                        dialogContent);
                break;

            // The same validator instance installed at init is run again on the current text, so
            // the Next button updates without the user typing.
            case UI_STATE_ON_COUNTRY_CLICK_RESPONSE:
                hideCountryChooserDialog();

                // re-validate the current input against the newly chosen country
                mPhoneNumber.notifyValidatorChanged();

                setCountryText(uiState.getCountryObject());
                break;

            case UI_STATE_GET_COUNTRY_SUCCESS:
                setCountryText(uiState.getCountryObject());
                break;

            // These failure states are only logged; the country text and flag keep whatever they
            // showed before.
            case UI_STATE_GET_COUNTRY_FAIL:
                Log.e(TAG, "Error getting current country");
                break;

            case UI_STATE_NO_SIM_AVAILABLE:
                Log.e(TAG, "Error getting country from sim card");
                break;

            case UI_STATE_ERROR_GETTING_COUNTRIES_FROM_JSON:
                Log.e(TAG, "Error getting countries from json");
                break;

            case UI_STATE_SHOW_COUNTRY_CHOOSER_DIALOG:
                showCountryChooserDialog(uiState.getCountryObjectList());
                break;

            case UI_STATE_LOG_IN_CLICKED:
                // Leaves registration for the login flow with an empty bundle.
                getBaseActivity().navigateTo(OnBoardingActivity.ContainerFragmentType.LOGIN_FLOW, new Bundle());
                break;
        }
    }

    @Override
    public void onAlertDialogPositiveClick(AlertDialogType type, Serializable extras) {
        // Only the no-connection error clears the loading indicator; every other dialog type is
        // ignored here.
        switch (type) {
            case ERROR_NO_CONNECTION_REGISTER:
                dismissLoadingIndicator();
                break;
        }
    }

    @Override
    public void onAlertDialogNegativeClick(DialogType type, DialogFragment fragment) {
        // do nothing
    }

    /**
     * Every positive click coming through this DialogType callback requests login, whatever the
     * dialog type.
     */
    @Override
    public void onAlertDialogPositiveClick(DialogType type, DialogFragment fragment) {
        RegisterPhoneNumberAction logInClickAction =
                new RegisterPhoneNumberAction(ACTION_LOG_IN_CLICK);
        processAction(logInClickAction);
    }

    @Override
    public void onAlertNeutralPositiveClick(DialogType type, DialogFragment fragment) {
        // do nothing
    }

    @Override
    public void onAlertDialogDismiss(AlertDialogType type, Serializable extras) {
        // Dismissing the no-connection dialog also clears the loading indicator, so the overlay
        // goes away whether the user taps the button or dismisses the dialog.
        switch (type) {
            case ERROR_NO_CONNECTION_REGISTER:
                dismissLoadingIndicator();
                break;
        }
    }

    private void hideCountryChooserDialog() {
        // The dialog exists only once the chooser has been opened; the reference is kept after
        // dismissal, so this can run again on a dialog that was already dismissed.
        if (null != countryChooserDialog) {
            countryChooserDialog.dismiss();
        }
    }


    @Override
    public void isInputValid(View v, boolean isInputValid) {
        // The boolean argument is not used; the button follows the field's own isInputValid
        // result.
        switch (v.getId()) {
            case R.id.register_phone_number_field:
                mNextBtn.setEnabled(mPhoneNumber.isInputValid());
                break;

            default:
                break;
        }
    }
}
