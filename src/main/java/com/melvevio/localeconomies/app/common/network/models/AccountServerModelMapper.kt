/*
 * Converts a server account model into the app's Account, filling in defaults for nullable server
 * fields.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.melvevio.localeconomies.app.common.appmodel.Account
import java.util.Date

object AccountServerModelMapper {

    @JvmStatic
    fun accountFromAccountServerModel(serverAccount: ServerAccountModel): Account {
        // A missing thumbnail becomes an empty string, and a missing creation date becomes the
        // time of mapping.
        return Account(serverAccount.id,
                serverAccount.name,
                serverAccount.type,
                serverAccount.thumbnail?:"",
                serverAccount.createdAt?: Date(),
                serverAccount.allowMarketMail,
                serverAccount.isCityRewardsOptedIn,
                serverAccount.seamlessPayEnabled)
    }
}
