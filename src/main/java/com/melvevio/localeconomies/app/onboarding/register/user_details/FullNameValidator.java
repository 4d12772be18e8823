/*
 * Accepts a full name only when it holds no digit or disallowed symbol and splits at its first
 * space into two parts of at least two characters each. The symbol check runs first on the whole
 * text, then the split sets the length flag, and the result needs both to hold.
 */
package com.melvevio.localeconomies.app.onboarding.register.user_details;

import android.view.View;

import com.melvevio.localeconomies.app.common.views.validated.field.ValidatedField;

import java.util.regex.Pattern;

public class FullNameValidator implements ValidatedField.FieldValidator {

    /**
     * Any digit matches, because the negated class keeps letters, underscore and the star, quote
     * and space marks; so "Anne-Marie Lee" or "Al2 Bo" is rejected.
     */
    private final static String NUMBERS_AND_SYMBOLS_PATTERN =
            "[" +
                    "^\\w" + // Anything that is not a word character,
                    "\\*\\\" \"" + // a star, a quote or a space
                    "]" +
                    "|[0-9]"; // Plus all numbers


    private static final int REGISTER_NAMES_VALIDATION_TEXT_LENGTH = 2;

    @Override
    public boolean isInputValid(View editText, CharSequence charSequence) {
        final boolean letterOrNumber = Pattern.compile(NUMBERS_AND_SYMBOLS_PATTERN).matcher(charSequence.toString()).find();
        boolean isLastFirstNameLength = false;
        final String fullName = charSequence.toString();
        try {
            // With no space, indexOf gives -1 and substring(0, -1) throws, so the flag stays
            // false; "Jo Ann Smith" splits into "Jo" and "Ann Smith".
            final String firstName = fullName.substring(0, fullName.indexOf(" "));
            final String lastName = fullName.substring(fullName.indexOf(" ") + 1);

            isLastFirstNameLength = firstName.length() >= REGISTER_NAMES_VALIDATION_TEXT_LENGTH
                    && lastName.length() >= REGISTER_NAMES_VALIDATION_TEXT_LENGTH;
        } catch (StringIndexOutOfBoundsException exception) {
            // user input single word without space
        }
        return !letterOrNumber && isLastFirstNameLength && charSequence.toString().length() >= REGISTER_NAMES_VALIDATION_TEXT_LENGTH;
    }
}
