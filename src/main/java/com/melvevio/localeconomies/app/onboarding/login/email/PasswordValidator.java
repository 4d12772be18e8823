/*
 * Accepts a password whose text has at least six characters, counted as UTF-16 chars without
 * trimming.
 */
package com.melvevio.localeconomies.app.onboarding.login.email;

import android.view.View;

import com.melvevio.localeconomies.app.common.views.validated.field.ValidatedField;

public class PasswordValidator implements ValidatedField.FieldValidator {
    @Override
    public boolean isInputValid(View view, CharSequence text) {
        String value = text.toString();
        int length = value.length();
        // "abc12" has length 5 and fails, "abc123" passes, and empty text gives 0 and fails.
        return length >= 6;
    }
}
