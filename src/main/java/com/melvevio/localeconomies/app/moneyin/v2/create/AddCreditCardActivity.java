/*
 * Collects a payment card's number, holder name, expiry month, expiry year and CVV from five text
 * fields and sends them to an injected presenter through processAction. This happens on every text
 * edit, and again when the user submits with the add button or the keyboard Done action on the CVV
 * field. The presenter answers through displayState, which drives the add button, the loading
 * indicator, the card image and the pay-as-you-go switch. It also answers through navigate and
 * displayDialog, which open identity verification, an error dialog or a PIN-code prompt. A
 * stand-alone flag read from the launching intent chooses the enter and exit animations and the
 * close-or-back icon. The generated injector in the second file fills the presenter field that
 * createNewPresenter returns.
 */
package com.melvevio.localeconomies.app.moneyin.v2.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.activity.mvp.v4.MvpActivity;
import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialogContent;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.views.edittext.MinMaxInputFilter;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityActivity;
import com.melvevio.localeconomies.app.security.pincode.AddPINCodeDialog;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The activity is its own text watcher for all five fields, its own click listener for the add and
 * back views, and its own editor-action listener for the CVV field, so each callback below checks
 * which view called it or ignores the source.
 */
public class AddCreditCardActivity extends MvpActivity<AddCreditCardAction, AddCreditCardUiState> implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener {

    public static final int CREDIT_CARD_ADD_REQUEST_CODE = 845;

    private EditText mNumberField;
    private EditText mNameField;
    private EditText mMonthField;
    private EditText mYearField;
    private EditText mCvvField;

    private View mAddButton;
    private ImageView mCreditCardImage;

    private TextView payAsYouGo;
    private TextView payAsYouGoDescription;
    private Switch payAsYouGoSwitch;
    private View payAsYouGoLayout;

    /**
     * Set by AddCreditCardActivity_MembersInjector.injectMPresenter; createNewPresenter hands this
     * same instance to the MVP base.
     */
    @Inject
    AddCreditCardPresenter mPresenter;

    public static final String IS_STAND_ALONE_ACTIVITY = "is_stand_alone_activity";

    /**
     * Stays false when the intent carries no such extra, which selects the slide-from-right
     * animation and the back icon.
     */
    private boolean isStandAloneActivity;
    private ImageView navigationButtonImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_credit_card);

        // The null checks cover an activity started without extras, and containsKey keeps the
        // default of false when the key is absent.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(IS_STAND_ALONE_ACTIVITY)) {
            isStandAloneActivity = getIntent().getExtras().getBoolean(IS_STAND_ALONE_ACTIVITY);
        }

        // Must run after the flag is read: true enters with slide_up over anim_hold, false enters
        // with enter_from_right.
        overridePendingTransition(isStandAloneActivity ? R.anim.slide_up : R.anim.enter_from_right, R.anim.anim_hold);

        initView();
        // setNavigationType uses navigationButtonImage, which initView assigns, so these two calls
        // must stay in this order.
        setNavigationType();
    }

    @Override
    protected void onResume(boolean hasBeenResumedBefore) {
        super.onResume(hasBeenResumedBefore);
        // Runs on every resume, including the first, so the presenter gets a chance to push a
        // current state each time the screen returns.
        processAction(new AddCreditCardAction.ScreenResume(AddCreditCardAction.Type.SCREEN_RESUME));
    }

    private void initView() {
        // The same back view is both the click target and the image whose icon setNavigationType
        // swaps.
        findViewById(R.id.add_credit_card_back).setOnClickListener(this);
        navigationButtonImage = findViewById(R.id.add_credit_card_back);
        mCreditCardImage = findViewById(R.id.add_credit_card_cc_image);
        mAddButton = findViewById(R.id.add_credit_card_add);
        mNumberField = findViewById(R.id.add_credit_card_number);
        mNameField = findViewById(R.id.add_credit_card_name);
        mMonthField = findViewById(R.id.add_credit_card_month);
        mYearField = findViewById(R.id.add_credit_card_year);
        mCvvField = findViewById(R.id.add_credit_card_cvv);
        payAsYouGo = findViewById(R.id.pay_as_you_go_title);
        payAsYouGoSwitch = findViewById(R.id.pay_as_you_go_choice_switch);
        payAsYouGoDescription = findViewById(R.id.seamless_pay_explanation);
        payAsYouGoLayout = findViewById(R.id.pay_as_you_go_layout);
        payAsYouGo.setText(getPayAsYouGoTitle());

        // Each field is limited to a number of characters by LengthFilter and gets a
        // MinMaxInputFilter with the bounds shown: month 0 to 12 in two characters, year 0 to 99
        // in two, CVV 0 to 9999 in four.
        mMonthField.setFilters(new InputFilter[]{new MinMaxInputFilter(0, 12), new InputFilter.LengthFilter(2)});
        mYearField.setFilters(new InputFilter[]{new MinMaxInputFilter(0, 99), new InputFilter.LengthFilter(2)});
        mCvvField.setFilters(new InputFilter[]{new MinMaxInputFilter(0, 9999), new InputFilter.LengthFilter(4)});

        mCvvField.setOnEditorActionListener(this);

        // All five fields share one watcher, so any edit reaches afterTextChanged, which re-reads
        // every field rather than only the one that changed.
        mNumberField.addTextChangedListener(this);
        mNameField.addTextChangedListener(this);
        mMonthField.addTextChangedListener(this);
        mYearField.addTextChangedListener(this);
        mCvvField.addTextChangedListener(this);

        mAddButton.setOnClickListener(this);

        // Also fires when displayState calls setChecked with a value that differs from the current
        // one, so a presenter-driven change is reported back as a seamless-value action too.
        payAsYouGoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                payAsYouGoDescription.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                processAction(new AddCreditCardAction.SeamlessValueChanged(AddCreditCardAction.Type.ACTION_SEAMLESS_VALUE_CHANGED, isChecked));
            }
        });
    }

    private void setNavigationType() {
        int resId = isStandAloneActivity ? R.drawable.close_dark : R.drawable.icn_back_light;
        navigationButtonImage.setImageResource(resId);
    }

    /**
     * Joins the title, a space and the subtitle into one CharSequence in which each part keeps its
     * own absolute pixel size from a dimension resource; TextUtils.concat keeps the spans, which
     * plain String concatenation would drop.
     */
    private CharSequence getPayAsYouGoTitle() {
        String payAsYouGoText = getString(R.string.pay_as_you_go);
        int payAsYouGoTextSize = getResources().getDimensionPixelSize(R.dimen.pay_as_you_go_text_size);
        String noDepositText = getString(R.string.no_deposit_required);
        int noDepositTextSize = getResources().getDimensionPixelSize(R.dimen.no_deposit_required_text_size);

        SpannableString firstPartSpannable = new SpannableString(payAsYouGoText);
        firstPartSpannable.setSpan(new AbsoluteSizeSpan(payAsYouGoTextSize), 0, payAsYouGoText.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString secondPartSpannable = new SpannableString(noDepositText);
        secondPartSpannable.setSpan(new AbsoluteSizeSpan(noDepositTextSize), 0, noDepositText.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return TextUtils.concat(firstPartSpannable, " ", secondPartSpannable);
    }

    @Override
    public void displayState(AddCreditCardUiState uiState) {
        super.displayState(uiState);
        // Whether submission is allowed is decided entirely by the presenter's state; the view
        // does no field validation of its own.
        mAddButton.setEnabled(uiState.isNextEnabled());

        if (uiState.showLoadingIndicator()) {
            showLoadingIndicator();
        } else {
            dismissLoadingIndicator();
        }
        mCreditCardImage.setImageResource(uiState.ccImage());

        // Once hidden, the layout is never made visible again here, and the switch is only set
        // while seamless pay is shown.
        if (uiState.shouldShowSeamlessPay()) {
            payAsYouGoSwitch.setChecked(uiState.isSeamlessPayIsOn());
        } else {
            payAsYouGoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigate(Route route) {
        // Route types other than these two are ignored.
        switch (route.getType()) {
            case BACK_ROUTE: {
                onBackPressed();
                break;
            }
            case KYC_VERIFY_IDENTITY: {
                // The instanceof test guards the cast, so a KYC-typed route of another class does
                // nothing.
                if(route instanceof Route.KYCVerifyIdentityRoute) {
                    Route.KYCVerifyIdentityRoute verifyIdentityRoute = (Route.KYCVerifyIdentityRoute)route;
                    // The intent from createIntent is used only for its extras, which are copied
                    // onto an explicit intent for KYCVerifyIdentityActivity.
                    Intent extras = KYCVerifyIdentityActivity.createIntent(verifyIdentityRoute.getIntendedAction(), verifyIdentityRoute.getFlowType());
                    Intent intent = new Intent(this, KYCVerifyIdentityActivity.class);
                    intent.putExtras(extras);
                    // This request code has to match the case in onActivityResult.
                    startActivityForResult(intent, 1004);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void displayDialog(DialogRoute dialogRoute) {
        switch (dialogRoute.getType()) {
            case ADD_CREDIT_CARD_ERROR: {
                String error = ((DialogRoute.AddCreditCardErrorDialogRoute) dialogRoute).getError();
                setResult(RESULT_CANCELED);

                // A null or empty error text falls back to a generic message.
                if (TextUtils.isEmpty(error)) {
                    error = getString(R.string.zooz_general_error_message);
                }

                SingleButtonDialogContent singleButtonDialogContent = new SingleButtonDialogContent();
                singleButtonDialogContent.setTitleText(getString(R.string.error_money_in_title));
                singleButtonDialogContent.setMessageText(error);
                singleButtonDialogContent.setPositiveBtnText(getString(R.string.zooz_error_message_positive));

                SingleButtonDialog.showAlertDialog(getSupportFragmentManager(), AlertDialogType.ERROR_ADD_CREDIT_CARD, "error", null, singleButtonDialogContent);
                break;
            }
            case ADD_PIN_CODE_PROMPT:
                showAddPINCodeDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public AddCreditCardPresenter createNewPresenter() {
        // Returns the injected instance instead of building one, so it relies on member injection
        // having run first.
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_credit_card_add:
                submitForm();
                break;
            case R.id.add_credit_card_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done on the CVV field submits; returning true consumes the action, while any other
        // action returns false so the default handling still runs.
        if (v.getId() == R.id.add_credit_card_cvv && actionId == EditorInfo.IME_ACTION_DONE) {
            submitForm();
            return true;
        }
        return false;
    }

    private void submitForm() {
        Map<AddCreditCardPresenter.CCFiledTag, String> params = getFieldValues();

        // RESULT_OK is set before the presenter sees the submission. A reported error resets it to
        // RESULT_CANCELED, so a later finish() does not report OK for a rejected card.
        setResult(RESULT_OK);

        processAction(new AddCreditCardAction.SubmitCardAction(AddCreditCardAction.Type.ACTION_SUBMIT_CARD,
                params));

        // The click is tracked after the action is dispatched, whatever the presenter decides.
        EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.ADD_CREDIT_CARD_NEXT,
                AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.ADD_CREDIT_CARD));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Sends the full field map on every edit as a SubmitCardAction, but with type
        // ACTION_FIELD_CHANGED; the type, not the class, tells an edit apart from a real submit.
        Map<AddCreditCardPresenter.CCFiledTag, String> params = getFieldValues();

        processAction(new AddCreditCardAction.SubmitCardAction(AddCreditCardAction.Type.ACTION_FIELD_CHANGED,
                params));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1004: {
                // Any result other than RESULT_OK from identity verification, such as
                // RESULT_CANCELED when the user backs out, closes this screen; RESULT_OK leaves
                // the form open.
                if (resultCode != RESULT_OK) {
                    finish();
                }
                break;
            }
        }
    }

    private Map<AddCreditCardPresenter.CCFiledTag, String> getFieldValues() {
        // Each call builds a new map from the current text of all five fields, so blank fields map
        // to empty strings rather than being absent.
        Map<AddCreditCardPresenter.CCFiledTag, String> params = new HashMap<>(5);
        params.put(AddCreditCardPresenter.CCFiledTag.NUMBER, mNumberField.getText().toString());
        params.put(AddCreditCardPresenter.CCFiledTag.NAME, mNameField.getText().toString());
        params.put(AddCreditCardPresenter.CCFiledTag.MONTH, mMonthField.getText().toString());
        params.put(AddCreditCardPresenter.CCFiledTag.YEAR, mYearField.getText().toString());
        params.put(AddCreditCardPresenter.CCFiledTag.CVV, mCvvField.getText().toString());
        return params;
    }

    @Override
    public void finish() {
        // The exit transition mirrors the entry: slide_down over anim_hold when stand-alone,
        // exit_to_right otherwise.
        super.finish();
        overridePendingTransition(R.anim.anim_hold, isStandAloneActivity ? R.anim.slide_down : R.anim.exit_to_right);
    }

    private void showAddPINCodeDialog() {
        AddPINCodeDialog.showAlertDialog(getSupportFragmentManager(), "ADD_PIN_CODE_DIALOG", null);
    }

    @Override
    public void onAlertDialogPositiveClick(AlertDialogType alertDialogType, Serializable serializableTag) {
        // Only a positive click on the ADD_PIN_CODE dialog is handled here, by opening PIN setup;
        // other dialog types, such as the card error, get only the base behaviour.
        super.onAlertDialogPositiveClick(alertDialogType, serializableTag);
        switch (alertDialogType) {
            case ADD_PIN_CODE:
                startActivity(PinCodeSetupActivity.Companion.newInstance(this));
                break;
        }
    }
}
