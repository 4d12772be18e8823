/*
 * Chainable builder contract for the campaign header Epoxy model. It adds a community name and a
 * LanguageChooser to the shared Epoxy settings for id, layout, bind and unbind listeners, and span
 * override. The listeners receive CampaignHeaderModel_ and its CampaignHeaderViewHolder.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.campaigns;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;

public interface CampaignHeaderModelBuilder {

  CampaignHeaderModelBuilder id(long id);

  CampaignHeaderModelBuilder id(long id1, long id2);

  CampaignHeaderModelBuilder id(CharSequence key);

  CampaignHeaderModelBuilder id(CharSequence key, long id2);

  CampaignHeaderModelBuilder id(CharSequence key1, CharSequence... key2);

  CampaignHeaderModelBuilder id(Number... ids);

  CampaignHeaderModelBuilder layout(int layoutRes);

  CampaignHeaderModelBuilder onBind(
      OnModelBoundListener<CampaignHeaderModel_, CampaignHeaderModel.CampaignHeaderViewHolder> listener);

  CampaignHeaderModelBuilder onUnbind(
      OnModelUnboundListener<CampaignHeaderModel_, CampaignHeaderModel.CampaignHeaderViewHolder> listener);

  CampaignHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The community name is passed as plain text, so any formatting must be done before it is set
   * here.
   */
  CampaignHeaderModelBuilder communityName(String communityName);

  CampaignHeaderModelBuilder languageChooser(LanguageChooser languageChooser);
}
