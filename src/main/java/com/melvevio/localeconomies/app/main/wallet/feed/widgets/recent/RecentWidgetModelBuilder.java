package com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks;

import java.util.List;

/**
 * Fluent builder for the recent widget model. Each setter returns the builder so calls can be
 * chained, and the id overloads add keys that together form the model's id for diffing. The
 * businesses list, listener, image loader and language chooser feed the same rows that
 * RecentWidgetAdapter builds.
 */
public interface RecentWidgetModelBuilder {
    /**
     * @param value The layout resource ID of the layout for this model, or 0 to leave it
     * unspecified.
     */
    RecentWidgetModelBuilder layout(int value);

    RecentWidgetModelBuilder id(CharSequence key, CharSequence... otherKeys);

    RecentWidgetModelBuilder id(CharSequence key, long secondaryKey);

    /**
     * Add a key to the ID of this model
     */
    RecentWidgetModelBuilder id(long id);

    /**
     * Add keys to the ID of this model
     */
    RecentWidgetModelBuilder id(long id1, long id2);

    /**
     * Add a key to the ID of this model
     */
    RecentWidgetModelBuilder id(CharSequence id);

    /**
     * Add keys to the ID of this model
     */
    RecentWidgetModelBuilder id(Number... ids);

    RecentWidgetModelBuilder listener(WalletWidgetsCallbacks listener);

    RecentWidgetModelBuilder businesses(List<? extends Business> businesses);

    RecentWidgetModelBuilder imageLoadingUtil(ImageLoadingUtil imageLoadingUtil);

    RecentWidgetModelBuilder languageChooser(LanguageChooser languageChooser);

    RecentWidgetModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    RecentWidgetModelBuilder onBind(
            OnModelBoundListener<RecentWidgetModel_, RecentWidgetModel.RecentWidgetHolder> onModelBoundListener);

    RecentWidgetModelBuilder onUnbind(
            OnModelUnboundListener<RecentWidgetModel_, RecentWidgetModel.RecentWidgetHolder> onModelUnboundListener);
}
