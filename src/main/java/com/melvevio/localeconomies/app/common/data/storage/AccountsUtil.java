/*
 * Picks a private account from a list of server account models and maps it to an app Account.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import com.melvevio.localeconomies.app.common.appmodel.Account;
import com.melvevio.localeconomies.app.common.network.models.AccountServerModelMapper;
import com.melvevio.localeconomies.app.common.network.models.ServerAccountModel;

import java.util.List;

public class AccountsUtil {

    /**
     * Matches the type "private" ignoring case and does not stop at a match, so with several
     * private accounts the last one is mapped. A null list, or a list with no match, gives null.
     */
    public static Account getFirstPrivateAccount(List<ServerAccountModel> accountList) {
        Account account = null;
        if (accountList != null) {
            for (ServerAccountModel serverAccountModel : accountList) {

                if (serverAccountModel.getType().equalsIgnoreCase("private")) {
                    account = AccountServerModelMapper.accountFromAccountServerModel(serverAccountModel);
                }
            }
        }
        return account;
    }
}
