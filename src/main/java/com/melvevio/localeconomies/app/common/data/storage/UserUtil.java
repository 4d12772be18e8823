/*
 * Looks up a user's email or phone number among their verified accounts, using the method string
 * each account records.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import com.melvevio.localeconomies.app.common.network.models.User;
import com.melvevio.localeconomies.app.common.network.models.VerifiedAccount;

public class UserUtil {

    public static final String VERIFICATION_METHOD_EMAIL = "email";
    public static final String VERIFICATION_METHOD_PHONE = "phone_number";

    public static String getUserEmail(User user) {
        return UserUtil.getAccountId(user, VERIFICATION_METHOD_EMAIL);
    }

    public static String getUserPhone(User user) {
        return UserUtil.getAccountId(user, VERIFICATION_METHOD_PHONE);
    }

    private static String getAccountId(User user, String verificationMethod) {
        String accountId = null;
        // Returns the id of the first account whose method equals the requested one, or null if
        // none matches; the verified-accounts list and each method must be non-null, since both
        // are dereferenced.
        for (VerifiedAccount verifiedAccount : user.getVerifiedAccounts()) {
            if (verifiedAccount.getMethod().equals(verificationMethod)) {
                accountId = verifiedAccount.getAccountId();
                break;
            }
        }
        return accountId;
    }
}
