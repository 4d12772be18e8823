/*
 * Chained configuration interface for the new-businesses Epoxy model, NewBusinessesModelWidget_.
 * Every setter returns the builder, so calls can be chained. It supplies the businesses to list,
 * the image loader, the language chooser and the wallet click callbacks, plus the usual Epoxy id,
 * layout, span and bind hooks.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.newbusinesses;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks;

import java.util.List;

public interface NewBusinessesModelWidgetBuilder {
    /**
     * Accepts any list of Business subtypes, so a caller can pass a more specific list type
     * without converting it.
     */
    NewBusinessesModelWidgetBuilder businesses(List<? extends Business> businesses);

    NewBusinessesModelWidgetBuilder id(long id);

    NewBusinessesModelWidgetBuilder id(long id1, long id2);

    NewBusinessesModelWidgetBuilder id(CharSequence key);

    NewBusinessesModelWidgetBuilder id(CharSequence key, long id);

    NewBusinessesModelWidgetBuilder id(CharSequence key, CharSequence... otherKeys);

    NewBusinessesModelWidgetBuilder id(Number... ids);

    NewBusinessesModelWidgetBuilder imageLoadingUtil(ImageLoadingUtil imageLoadingUtil);

    NewBusinessesModelWidgetBuilder languageChooser(LanguageChooser languageChooser);

    NewBusinessesModelWidgetBuilder layout(int layoutRes);

    NewBusinessesModelWidgetBuilder listener(WalletWidgetsCallbacks listener);

    /**
     * The hooks see the concrete model and its NewBusinessesWidgetHolder when views attach or
     * detach.
     */
    NewBusinessesModelWidgetBuilder onBind(OnModelBoundListener<NewBusinessesModelWidget_, NewBusinessesModelWidget.NewBusinessesWidgetHolder> listener);

    NewBusinessesModelWidgetBuilder onUnbind(OnModelUnboundListener<NewBusinessesModelWidget_, NewBusinessesModelWidget.NewBusinessesWidgetHolder> listener);

    NewBusinessesModelWidgetBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
