/*
 * Chained configuration interface for the promotions Epoxy model, PromotionsWidgetModel_. Each
 * setter returns the builder, so configuration can be chained. The caller supplies the image
 * loader, the wallet click callbacks and the PromotionsData to display, along with Epoxy's id,
 * layout, span-size and bind or unbind hooks.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.promotions;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks;

public interface PromotionsWidgetModelBuilder {
    PromotionsWidgetModelBuilder id(long id);

    PromotionsWidgetModelBuilder id(long id1, long id2);

    PromotionsWidgetModelBuilder id(CharSequence key);

    PromotionsWidgetModelBuilder id(CharSequence key, long id);

    PromotionsWidgetModelBuilder id(CharSequence key, CharSequence... otherKeys);

    PromotionsWidgetModelBuilder id(Number... ids);

    PromotionsWidgetModelBuilder imageLoadingUtil(ImageLoadingUtil imageLoadingUtil);

    PromotionsWidgetModelBuilder layout(int layoutRes);

    PromotionsWidgetModelBuilder listener(WalletWidgetsCallbacks listener);

    PromotionsWidgetModelBuilder onBind(OnModelBoundListener<PromotionsWidgetModel_, PromotionsWidgetModel.PromotionsWidgetHolder> listener);

    PromotionsWidgetModelBuilder onUnbind(OnModelUnboundListener<PromotionsWidgetModel_, PromotionsWidgetModel.PromotionsWidgetHolder> listener);

    /**
     * Sets the promotions data the widget renders.
     */
    PromotionsWidgetModelBuilder promotionsData(PromotionsData promotionsData);

    PromotionsWidgetModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
