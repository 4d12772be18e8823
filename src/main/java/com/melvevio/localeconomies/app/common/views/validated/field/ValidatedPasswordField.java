/*
 * A ValidatedField for passwords whose layout adds a validity indicator and a show/hide button
 * beside the edit text. Each text change validates the untrimmed text, updates the indicator and
 * listener, and shows the button only while there is text that isn't valid. Tapping the button
 * toggles between masked and plain display and relabels the button to offer the opposite action.
 */
package com.melvevio.localeconomies.app.common.views.validated.field;

import android.content.Context;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.views.textview.Fonts;

public class ValidatedPasswordField extends ValidatedField implements View.OnClickListener {

    View mValidityIndicator;

    TextView mShowPassword;

    /**
     * False means masked; the field starts masked, and onClick flips this after switching the
     * transformation.
     */
    boolean isPasswordVisible = false;

    public ValidatedPasswordField(Context context) {
        super(context);
    }

    public ValidatedPasswordField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidatedPasswordField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        View inputFieldLayout = inflate(
                getContext(),
                R.layout.view_validated_password_field,
                this);

        mInputField = ((EditText) inputFieldLayout
                .findViewById(R.id.validated_password_input_field_edit));
        mValidityIndicator = inputFieldLayout
                .findViewById(R.id.validated_input_field_validity_indicator);
        mShowPassword = ((TextView) inputFieldLayout
                .findViewById(R.id.validated_password_field_hide_show_btn));

        mInputField.setFocusable(true);
        mInputField.setFocusableInTouchMode(true);

        // Sets the initial drawable, since onFocusChange fires only on later focus changes.
        setBackground(isFocused());

        mShowPassword.setOnClickListener(this);

        mInputField.addTextChangedListener(this);
        mInputField.setOnFocusChangeListener(this);
        mInputField.setOnEditorActionListener(this);
    }

    /**
     * Runs after XML inflation and applies the typeface again from the font code that readAttrs
     * stored; the null check covers edit mode, where initViews never runs.
     */
    @Override
    protected void onFinishInflate() {
        if (mInputField != null) {
            mInputField.setTypeface(Fonts.getTypeface(mInputFieldFontEnum));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        int inputLength = s.toString().length();
        // Stays false when there is no validator, so the button then depends on the text length
        // alone.
        boolean isInputValid = false;

        if (mFieldValidator != null) {
            isInputValid = isInputValid(s.toString());
            mValidityIndicator.setVisibility(isInputValid ? VISIBLE : GONE);

            if (mOnInputValidityChangeListener != null) {
                mOnInputValidityChangeListener
                        .onInputValidityChanged(this, isInputValid);
            }
        }

        // Examples: empty text hides the button, "abc" failing the validator shows it, and text
        // that passes hides it again.
        boolean willShowHideButton = inputLength > 0 && !isInputValid;
        mShowPassword.setVisibility(willShowHideButton ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // Checks the id so that only the show/hide button toggles the display.
        if (v.getId() == R.id.validated_password_field_hide_show_btn) {
            if (isPasswordVisible) {
                mInputField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                mInputField.setTransformationMethod(
                        HideReturnsTransformationMethod.getInstance());
            }

            isPasswordVisible = !isPasswordVisible;

            mShowPassword.setText(isPasswordVisible
                    ? R.string.logister_email_password_hide
                    : R.string.logister_email_password_show);

            // Puts the cursor back at the end of the text after the display changes.
            mInputField.setSelection(mInputField.getText().toString().length());
        }
    }

}
