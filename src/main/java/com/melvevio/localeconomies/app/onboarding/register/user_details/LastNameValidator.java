/*
 * Accepts a last name once its text has at least two characters; the view argument is ignored, so
 * an empty or one-letter entry fails.
 */
package com.melvevio.localeconomies.app.onboarding.register.user_details;

import android.view.View;

import com.melvevio.localeconomies.app.common.views.validated.field.ValidatedField;

public class LastNameValidator implements ValidatedField.FieldValidator {

    private static final int REGISTER_NAMES_VALIDATION_TEXT_LENGTH = 2;

    @Override
    public boolean isInputValid(View editText, CharSequence charSequence) {
        return charSequence.toString().length() >= REGISTER_NAMES_VALIDATION_TEXT_LENGTH;
    }
}
