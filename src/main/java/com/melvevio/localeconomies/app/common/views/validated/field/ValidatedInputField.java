/*
 * A ValidatedField whose layout holds an edit text and a validity indicator. It wires the edit
 * text's text, focus and editor-action callbacks back to the base class, and on every text change
 * it validates the trimmed text, shows the indicator only when valid and reports the result.
 */
package com.melvevio.localeconomies.app.common.views.validated.field;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.melvevio.localeconomies.R;

public class ValidatedInputField extends ValidatedField {

    View mValidityIndicator;

    public ValidatedInputField(Context context) {
        super(context);
    }

    public ValidatedInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidatedInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews() {
        View inputFieldLayout = inflate(getContext(), R.layout.view_validated_input_field, this);

        mInputField = ((EditText) inputFieldLayout
                .findViewById(R.id.validated_input_field_edit));
        mValidityIndicator = inputFieldLayout
                .findViewById(R.id.validated_input_field_validity_indicator);

        mInputField.setFocusable(true);
        mInputField.setFocusableInTouchMode(true);

        // Applies the right drawable from the start, since onFocusChange fires only on later focus
        // changes.
        setBackground(isFocused());

        mInputField.addTextChangedListener(this);
        mInputField.setOnFocusChangeListener(this);
        mInputField.setOnEditorActionListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no validator nothing changes: the indicator keeps its visibility and the listener
        // isn't called. Example: "  ab " is validated as "ab".
        if (mFieldValidator != null) {
            boolean isInputValid = isInputValid(s.toString().trim());
            mValidityIndicator.setVisibility(isInputValid ? VISIBLE : GONE);

            if (mOnInputValidityChangeListener != null) {
                mOnInputValidityChangeListener
                        .onInputValidityChanged(this, isInputValid);
            }
        }
    }

}
