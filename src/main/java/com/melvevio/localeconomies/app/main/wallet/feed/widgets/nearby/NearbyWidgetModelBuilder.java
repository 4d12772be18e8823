/*
 * Chained configuration interface for the nearby-merchants Epoxy model, NearbyWidgetModel_. Each
 * setter returns the builder, so calls can be strung together before the model is added. The model
 * is given its collaborators (cashback manager, image loader, language chooser, click callbacks)
 * along with the current campaigns and the NearbyMerchantsData to render.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.nearby;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.common.network.models.Campaign;
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager;
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks;

import java.util.List;

public interface NearbyWidgetModelBuilder {
    NearbyWidgetModelBuilder cashbackManager(CashbackManager cashbackManager);

    NearbyWidgetModelBuilder currentCampaigns(List<? extends Campaign> currentCampaigns);

    /**
     * The id overloads are alternative ways to give the model its identity: numbers, string keys
     * or a mix. Pick one form and use it consistently so the same widget keeps the same id.
     */
    NearbyWidgetModelBuilder id(long id);

    NearbyWidgetModelBuilder id(long id1, long id2);

    NearbyWidgetModelBuilder id(CharSequence key);

    NearbyWidgetModelBuilder id(CharSequence key, long id);

    NearbyWidgetModelBuilder id(CharSequence key, CharSequence... otherKeys);

    NearbyWidgetModelBuilder id(Number... ids);

    NearbyWidgetModelBuilder imageLoadingUtil(ImageLoadingUtil imageLoadingUtil);

    NearbyWidgetModelBuilder languageChooser(LanguageChooser languageChooser);

    NearbyWidgetModelBuilder layout(int layoutRes);

    NearbyWidgetModelBuilder listener(WalletWidgetsCallbacks listener);

    NearbyWidgetModelBuilder nearbyMerchantsData(NearbyMerchantsData nearbyMerchantsData);

    /**
     * Bind and unbind hooks receive the concrete model and its NearbyWidgetHolder, letting callers
     * react when the widget's views attach or detach.
     */
    NearbyWidgetModelBuilder onBind(OnModelBoundListener<NearbyWidgetModel_, NearbyWidgetModel.NearbyWidgetHolder> listener);

    NearbyWidgetModelBuilder onUnbind(OnModelUnboundListener<NearbyWidgetModel_, NearbyWidgetModel.NearbyWidgetHolder> listener);

    NearbyWidgetModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
