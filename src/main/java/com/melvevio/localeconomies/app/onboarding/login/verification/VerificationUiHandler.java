/*
 * Defines a Handler callback for verification results that can also post them, mapping each
 * MessageType to a numeric code offset by PREFIX.
 */
package com.melvevio.localeconomies.app.onboarding.login.verification;

import android.os.Handler;

public interface VerificationUiHandler extends Handler.Callback {
    int PREFIX = 200;

    void sendMessage(MessageType messageType);

    enum MessageType {
        ERROR_USER_VERIFY,
        ERROR_LINK_EMAIL,
        ERROR_LINK_SOCIAL,
        SUCCESS_VERIFY_USER,
        SUCCESS_LINK_EMAIL,
        SUCCESS_LINK_SOCIAL
        ;

        final int value = ordinal() + PREFIX;

        /**
         * Reverses getValue. For example, 203 becomes index 3, which is SUCCESS_VERIFY_USER.
         * Values such as 199 or 206 fall outside the range and give null.
         */
        public static MessageType byValue(int value) {
            value -= PREFIX;
            MessageType[] messageTypes = MessageType.values();
            return value >= 0 && value < messageTypes.length ? messageTypes[value] : null;
        }

        public int getValue() {
            return value;
        }
    }
}
