/*
 * Chainable builder contract for the feed's loading-placeholder Epoxy model. Every method returns
 * the builder, and the methods cover the id, layout, bind and unbind listeners, and grid span
 * override. The listeners receive the generated FeedLoadingWidgetModel_ and its FeedLoadingHolder.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface FeedLoadingWidgetModelBuilder {

  FeedLoadingWidgetModelBuilder id(long id);

  FeedLoadingWidgetModelBuilder id(long id1, long id2);

  FeedLoadingWidgetModelBuilder id(CharSequence key);

  FeedLoadingWidgetModelBuilder id(CharSequence key, long id2);

  /**
   * The varargs id overloads merge several keys or numbers into one stable model id.
   */
  FeedLoadingWidgetModelBuilder id(CharSequence key1, CharSequence... key2);

  FeedLoadingWidgetModelBuilder id(Number... ids);

  FeedLoadingWidgetModelBuilder layout(int layoutRes);

  FeedLoadingWidgetModelBuilder onBind(
      OnModelBoundListener<FeedLoadingWidgetModel_, FeedLoadingWidgetModel.FeedLoadingHolder> listener);

  FeedLoadingWidgetModelBuilder onUnbind(
      OnModelUnboundListener<FeedLoadingWidgetModel_, FeedLoadingWidgetModel.FeedLoadingHolder> listener);

  FeedLoadingWidgetModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
