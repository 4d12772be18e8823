package com.melvevio.localeconomies.app.common.zooz.util;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;

import java.util.regex.Pattern;

/**
 * Tells the card brand from the leading digits of a card number, as it is typed.
 */
public final class CreditCardValidator {

    /**
     * Each brand carries the vendor name that CreditCard.getCardImage takes, and the number
     * prefixes that mark it.
     */
    public enum CardType {
        VISA(CreditCard.TYPE_VISA, "^4"),
        MASTERCARD(CreditCard.TYPE_MASTERCARD, "^(5[1-5]|2(2[2-9]|[3-6]\\d|7[01]|720))"),
        AMEX(CreditCard.TYPE_AMEX, "^3[47]"),
        DINERS(CreditCard.TYPE_DINERS, "^3(0[0-5]|[689])"),
        DISCOVER(CreditCard.TYPE_DISCOVER, "^(6011|65|64[4-9])"),
        JCB(CreditCard.TYPE_JCB, "^35(2[89]|[3-8])"),
        MAESTRO(CreditCard.TYPE_MAESTRO, "^(5018|5020|5038|5893|6304|6759|676[1-3])"),
        UNKNOWN("", null);

        private final String vendor;
        private final Pattern prefix;

        CardType(String vendor, String prefix) {
            this.vendor = vendor;
            this.prefix = prefix == null ? null : Pattern.compile(prefix);
        }

        public String getVendor() {
            return vendor;
        }
    }

    private CreditCardValidator() {
    }

    /**
     * Spaces and dashes are ignored; a number that no brand's prefix matches yet is UNKNOWN.
     */
    public static CardType getCardType(String number) {
        String digits = number == null ? "" : number.replaceAll("[\\s-]", "");
        for (CardType type : CardType.values()) {
            if (type.prefix != null && type.prefix.matcher(digits).find()) {
                return type;
            }
        }
        return CardType.UNKNOWN;
    }
}
