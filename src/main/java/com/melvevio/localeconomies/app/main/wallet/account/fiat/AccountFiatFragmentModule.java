/*
 * Dagger module for the fiat account fragment that supplies the fragment's presenter and a weakly
 * held link from the adapter controller back to the fragment, both under the account info fragment
 * scope.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat;

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.TransactionsScreenApi;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.injection.scopes.AccountInfoFragmentScope;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManager;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.AccountFiatAdapterController;

import dagger.Provides;

import java.lang.ref.WeakReference;

@dagger.Module
public class AccountFiatFragmentModule {

    /**
     * The scope annotation lets a component carrying that scope reuse one presenter instead of
     * calling this method each time.
     */
    @AccountInfoFragmentScope
    @Provides
    AccountFiatPresenter accountInfoPresenter(CurrentUserState currentUserState,
                                              AccountsStorage accountsStorage,
                                              TransactionsScreenApi transactionsScreenApi,
                                              KYCUserDetailsValidator kycUserDetailsValidator,
                                              TransactionsFilterManager transactionsFilterManager,
                                              RemoteConfigProvider remoteConfigProvider) {
        // The presenter constructor takes the validator before the transactions API, which is the
        // reverse of this method's parameter order, so the two are swapped here.
        return new AccountFiatPresenter(currentUserState, accountsStorage, kycUserDetailsValidator, transactionsScreenApi, transactionsFilterManager, remoteConfigProvider);
    }

    @AccountInfoFragmentScope
    @Provides
    WeakReference<AccountFiatAdapterController.InteractionInterface> accountInfoControllerInteractionInterface(AccountFiatFragment accountFiatFragment){
        // A weak reference does not keep the fragment from being garbage collected, so holders
        // must expect get() to return null once the fragment is gone. This only compiles if the
        // fragment implements the interaction interface.
        return new WeakReference<>(accountFiatFragment);
    }

}
