/*
 * Dagger module for the account fragment's graph: it binds the interactor and presenter interfaces
 * to their concrete classes, exposes the fragment's child FragmentManager, and supplies the tab
 * count under the AccountInfoTabsAmount qualifier.
 */
package com.melvevio.localeconomies.app.main.wallet.account;

import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.injection.qualifiers.AccountInfoTabsAmount;

import dagger.Provides;

@dagger.Module
public class AccountFragmentModule {

    @Provides
    FragmentManager provideFragmentManager(AccountFragment fragment) {
        // The child manager hosts fragments nested inside this fragment rather than in the
        // activity.
        return fragment.getChildFragmentManager();
    }

    @Provides
    AccountInteractor provideInteractor(AccountInteractorImpl interactor) {
        return interactor;
    }

    @AccountInfoTabsAmount
    @Provides
    int provideTabsAmount() {
        return 2;
    }

    @Provides
    BasePresenter<AccountAction, AccountUiState> providePresenter(AccountPresenter presenter) {
        return presenter;
    }
}
