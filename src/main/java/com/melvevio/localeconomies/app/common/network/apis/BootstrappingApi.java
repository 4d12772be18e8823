/*
 * Injected facade that hands out network calls for accounts, balances, communities, merchants,
 * unread notifications and user details by delegating to three services. Each method returns the
 * service's Retrofit Call without running it, so the caller decides when to execute or enqueue it;
 * only getMerchants and getUnreadNotifications prepare their arguments first.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.NonNullableHashMap;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.Merchant;
import com.melvevio.localeconomies.app.common.network.models.ServerAccountModel;
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel;
import com.melvevio.localeconomies.app.common.network.models.User;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.common.network.services.RetroUsersService;
import com.melvevio.localeconomies.app.common.utils.NetworkUtil;

import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class BootstrappingApi {

    private AccountsService mAccountsService;
    private CommunitiesService mCommunitiesService;
    private RetroUsersService mRetroUsersService;

    @Inject
    BootstrappingApi(AccountsService accountsService, CommunitiesService communitiesService,RetroUsersService retroUsersService) {
        mAccountsService = accountsService;
        mCommunitiesService = communitiesService;
        mRetroUsersService = retroUsersService;

    }

    public Call<ColuResponse<List<ServerAccountModel>>> getAccounts() {
        return mAccountsService.getAccounts();
    }

    public Call<ColuResponse<List<ServerBalanceModel>>> getBalance(String accountId) {
        return mAccountsService.getBalance(accountId);
    }

    public Call<ColuResponse<List<Community>>> getCommunities() {
        return mCommunitiesService.getCommunities();
    }

    public Call<ColuResponse<List<Merchant>>> getMerchants(String communityId, String term) {
        try {
            // The search term is URL-encoded as UTF-8, so "coffee shop" becomes "coffee+shop"; if
            // encoding throws, including a NullPointerException for a null term, the exception is
            // swallowed and the term is passed on unchanged.
            term = URLEncoder.encode(term, "utf-8");
        } catch (Exception ignored) {
        }
        return mCommunitiesService.getMerchants(communityId, term);
    }

    public Call<ColuResponse<List<ServerNotification>>> getUnreadNotifications(String userId) {
        NonNullableHashMap hashMap = new NonNullableHashMap();
        // The only filter is read set to the string "false"; the raw map goes to NetworkUtil,
        // which turns it into the encoded filters argument.
        hashMap.put("read", String.valueOf(false));
        String encodedFilters = NetworkUtil.buildEncodedFilters(hashMap);
        return mAccountsService.getNotifications(userId, encodedFilters);
    }

    public Call<User> userDetails(String userId) {
        return mRetroUsersService.userDetails(userId);
    }
}
