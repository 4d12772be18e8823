/*
 * Provides the SearchLocalsPresenter used when the locals search runs as a child of the pay
 * destination screen. The presenter is built from the state cache, current user state and
 * PayFlowApi.
 */
package com.melvevio.localeconomies.app.pay.search.locals;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.PayFlowApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.injection.scopes.PayDestinationChildFragmentScope;

import dagger.Provides;

@dagger.Module
public class SearchLocalsFragmentInsidePayDestinationModule {

    /**
     * The custom scope makes Dagger keep one presenter per scope instance instead of building one
     * per request.
     */
    @PayDestinationChildFragmentScope
    @Provides
    SearchLocalsPresenter searchLocalsPresenter(PresentersStateCache presentersStateCache,
                                                CurrentUserState currentUserState,
                                                PayFlowApi payFlowApi){
        return new SearchLocalsPresenter(presentersStateCache,currentUserState,payFlowApi);
    }
}
