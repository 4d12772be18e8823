/*
 * Accepts input only if it is non-empty and fully matches Android's EMAIL_ADDRESS pattern.
 */
package com.melvevio.localeconomies.app.onboarding.login.email;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.melvevio.localeconomies.app.common.views.validated.field.ValidatedField;

public class EmailValidator implements ValidatedField.FieldValidator {

    @Override
    public boolean isInputValid(View validatedField, CharSequence input) {
        // isEmpty treats null as empty, so null and "" fail before the matcher runs; matches()
        // requires the whole input to fit.
        return !TextUtils.isEmpty(input) && Patterns.EMAIL_ADDRESS.matcher(input).matches();
    }
}
