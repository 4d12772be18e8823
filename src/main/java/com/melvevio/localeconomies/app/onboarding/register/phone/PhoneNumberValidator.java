/*
 * Checks and normalizes phone numbers with libphonenumber, reading each input relative to the
 * region given through setAlphaCode. isInputValid acts as the field's validator, and
 * formatPhoneNumberToE164 turns input into E.164 form. Both methods need the region set first;
 * while it is null or empty, both report failure.
 */
package com.melvevio.localeconomies.app.onboarding.register.phone;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.melvevio.localeconomies.app.common.views.validated.field.ValidatedField;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

public class PhoneNumberValidator implements ValidatedField.FieldValidator {

    /**
     * Input must be longer than this to be parsed at all, so 7 characters is the shortest input
     * considered; spaces and symbols count toward the length.
     */
    public static final int VALID_PHONE_NUMBER_INPUT_LENGTH = 6;

    private static final String TAG = PhoneNumberValidator.class.getSimpleName();

    /**
     * Region code, upper-cased before each parse so that "fr" is read as "FR".
     */
    private String alphaCode;

    public void setAlphaCode(String alphaCode) {
        this.alphaCode = alphaCode;
    }

    @Override
    public boolean isInputValid(View field, CharSequence inputText) {
        // For example, "0612345" (7 characters) with region "fr" goes on to parsing, while
        // "061234" is rejected without parsing.
        if (!TextUtils.isEmpty(alphaCode) && inputText.length() > VALID_PHONE_NUMBER_INPUT_LENGTH) {
            try {
                String upperAlphaCode = alphaCode.toUpperCase(Locale.ROOT);
                PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                // The region is used only when the input has no leading "+"; input such as
                // "+44..." is read as an international number whatever region is set.
                Phonenumber.PhoneNumber phoneNumberOb = phoneNumberUtil.parse(inputText.toString(), upperAlphaCode);
                // A successful parse doesn't mean the number is valid; isValidNumber checks it
                // against the region's numbering metadata.
                return phoneNumberUtil.isValidNumber(phoneNumberOb);
            } catch (NumberParseException e) {
                Log.e(TAG, "isPhoneNumberValid: Error parsing number");
                return false;
            }
        }
        return false;
    }

    /**
     * @return Properly formatted phone number,
     * or null if phone number can't be parsed
     */
    public String formatPhoneNumberToE164(String input) {
        // Unlike isInputValid, there is no length threshold and no validity check here, so any
        // input that parses is formatted.
        if (!TextUtils.isEmpty(alphaCode)) {
            String upperAlphaCode = alphaCode.toUpperCase(Locale.ROOT);
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            try {
                Phonenumber.PhoneNumber phoneNumberOb = phoneNumberUtil.parse(input, upperAlphaCode);
                // E.164 is "+", then the country code, then the national number, with no
                // separators; for example "0612345678" with region "fr" gives "+33612345678".
                return phoneNumberUtil.format(phoneNumberOb, PhoneNumberUtil.PhoneNumberFormat.E164);
            } catch (NumberParseException e) {
                Log.e(TAG, "formatPhoneNumberToE164: " + e.getMessage());
                return null;
            }
        }
        return null;
    }
}
