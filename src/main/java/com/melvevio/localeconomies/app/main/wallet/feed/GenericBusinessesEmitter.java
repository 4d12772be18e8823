/*
 * Emits one GenericData for the feed's generic widget, built from the business ids and text
 * configured on the selected community. getGenericWidget walks the community's widget
 * configuration and loads the listed businesses from the database. subscribe wraps whatever it
 * returns, including null, and then completes.
 */
package com.melvevio.localeconomies.app.main.wallet.feed;

import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.appmodel.GenericWidget;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.network.models.Widget;
import com.melvevio.localeconomies.app.common.network.models.Widgets;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.generic.GenericData;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class GenericBusinessesEmitter implements ObservableOnSubscribe<GenericData> {

    private final BusinessesDataBase mBusinessesDataBase;
    private final CurrentUserState mCurrentUserState;

    public GenericBusinessesEmitter(final BusinessesDataBase businessesDataBase,
                                    final CurrentUserState currentUserState) {
        mBusinessesDataBase = businessesDataBase;
        mCurrentUserState = currentUserState;
    }

    /**
     * Returns null as soon as any link is missing: no widgets, no generic widget, no business id
     * list, or an empty optional from the database. Callers then get a GenericData around null
     * rather than an error.
     */
    private GenericWidget getGenericWidget() {
        final Widgets widgets = mCurrentUserState.getSelectedCommunity().getFeatures().getWidgets();

        if (widgets == null) {
            return null;
        }

        final Widget generic = widgets.getGeneric();
        if (generic == null) {
            return null;
        }

        final List<String> catalogIds = generic.getBusinesses();
        if (catalogIds == null) {
            return null;
        }

        final OptionalCompat<List<Business>> businessesOptional =
                mBusinessesDataBase.getBusinesses(
                        catalogIds,
                        20)
                        .blockingFirst();

        if (businessesOptional.get() == null) {
            return null;
        }

        return GenericWidget.create(businessesOptional.get(), generic.getText());
    }

    @Override
    public void subscribe(ObservableEmitter<GenericData> emitter) throws Exception {
        final GenericData data = new GenericData(getGenericWidget());
        emitter.onNext(data);
        emitter.onComplete();
    }
}
