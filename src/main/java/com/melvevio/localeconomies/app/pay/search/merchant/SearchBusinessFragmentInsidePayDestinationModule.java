/*
 * Supplies the SearchBusinessPresenter for merchant search when it runs as a child of the pay
 * destination screen, building it from the state cache, current user, business database and
 * location helper. The PayDestinationChildFragmentScope annotation makes the Dagger component
 * reuse one presenter within that scope instead of creating one per request.
 */
package com.melvevio.localeconomies.app.pay.search.merchant;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.injection.scopes.PayDestinationChildFragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchBusinessFragmentInsidePayDestinationModule {

    @PayDestinationChildFragmentScope
    @Provides
    SearchBusinessPresenter searchBusinessPresenter(PresentersStateCache presentersStateCache,
                                                    CurrentUserState currentUserState,
                                                    BusinessesDataBase businessesDataBase,
                                                    RxLocationHelper locationHelper) {
        return new SearchBusinessPresenter(presentersStateCache, currentUserState, businessesDataBase, locationHelper);
    }
}
