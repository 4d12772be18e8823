/*
 * Chainable builder contract for the campaign card Epoxy model. Besides the shared Epoxy settings
 * (id, layout, bind and unbind listeners, span override), it takes the Campaign to show, an
 * ImageLoadingUtil, and a Kotlin click callback. Each setter returns the builder so calls can be
 * chained.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.campaigns;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.models.Campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CampaignCardBuilder {

  CampaignCardBuilder id(long id);

  CampaignCardBuilder id(long id1, long id2);

  CampaignCardBuilder id(CharSequence key);

  CampaignCardBuilder id(CharSequence key, long id2);

  CampaignCardBuilder id(CharSequence key1, CharSequence... key2);

  CampaignCardBuilder id(Number... ids);

  CampaignCardBuilder layout(int layoutRes);

  CampaignCardBuilder onBind(
      OnModelBoundListener<CampaignCard_, CampaignCard.CampaignsCardViewHolder> listener);

  CampaignCardBuilder onUnbind(
      OnModelUnboundListener<CampaignCard_, CampaignCard.CampaignsCardViewHolder> listener);

  CampaignCardBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  CampaignCardBuilder campaign(Campaign campaign);

  CampaignCardBuilder imageLoadingUtil(ImageLoadingUtil imageLoadingUtil);

  /**
   * The callback is a Kotlin Function1 that receives the Campaign, so a Java lambda passed here
   * must return Unit.INSTANCE.
   */
  CampaignCardBuilder clickListener(Function1<? super Campaign, Unit> clickListener);
}
