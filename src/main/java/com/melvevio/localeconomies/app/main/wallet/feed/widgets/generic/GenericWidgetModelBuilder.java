/*
 * Chainable builder contract for the generic widget's Epoxy model. Along with the shared Epoxy
 * settings, it takes the GenericWidget to show, an ImageLoadingUtil and a WalletWidgetsCallbacks
 * listener, the same three inputs that GenericPagerAdapter's constructor takes.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.generic;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.common.appmodel.GenericWidget;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks;

public interface GenericWidgetModelBuilder {

  GenericWidgetModelBuilder id(long id);

  GenericWidgetModelBuilder id(long id1, long id2);

  GenericWidgetModelBuilder id(CharSequence key);

  GenericWidgetModelBuilder id(CharSequence key, long id2);

  GenericWidgetModelBuilder id(CharSequence key1, CharSequence... key2);

  GenericWidgetModelBuilder id(Number... ids);

  GenericWidgetModelBuilder layout(int layoutRes);

  /**
   * The bind listener receives the generated GenericWidgetModel_ together with its GenericHolder.
   */
  GenericWidgetModelBuilder onBind(
      OnModelBoundListener<GenericWidgetModel_, GenericWidgetModel.GenericHolder> listener);

  GenericWidgetModelBuilder onUnbind(
      OnModelUnboundListener<GenericWidgetModel_, GenericWidgetModel.GenericHolder> listener);

  GenericWidgetModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  GenericWidgetModelBuilder genericWidget(GenericWidget genericWidget);

  GenericWidgetModelBuilder imageLoadingUtil(ImageLoadingUtil imageLoadingUtil);

  /**
   * Each business click in GenericPagerAdapter is reported to this callbacks object.
   */
  GenericWidgetModelBuilder listener(WalletWidgetsCallbacks listener);
}
