package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.VerticalCampaignViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the {@link VerticalCampaignWidget} model.
 */
public interface VerticalCampaignWidgetBuilder {

  /**
   * Sets the id of the model.
   */
  VerticalCampaignWidgetBuilder id(long id);

  /**
   * Sets the id of the model from two numbers.
   */
  VerticalCampaignWidgetBuilder id(long id, long idSuffix);

  /**
   * Sets the id of the model from a char sequence and a number.
   */
  VerticalCampaignWidgetBuilder id(CharSequence id, long idSuffix);

  /**
   * Sets the id of the model from several char sequences.
   */
  VerticalCampaignWidgetBuilder id(CharSequence id, CharSequence... idSuffixes);

  /**
   * Sets the id of the model from a char sequence.
   */
  VerticalCampaignWidgetBuilder id(CharSequence id);

  /**
   * Sets the id of the model from several numbers.
   */
  VerticalCampaignWidgetBuilder id(Number... ids);

  /**
   * Sets the layout used by this model instead of the default one.
   */
  VerticalCampaignWidgetBuilder layout(int layoutRes);

  /**
   * Sets a listener called when this model is bound to a view.
   */
  VerticalCampaignWidgetBuilder onBind(
      OnModelBoundListener<VerticalCampaignWidget_, VerticalCampaignWidget.VerticalCampaignWidgetHolder> listener);

  /**
   * Sets a listener called when this model is unbound from a view.
   */
  VerticalCampaignWidgetBuilder onUnbind(
      OnModelUnboundListener<VerticalCampaignWidget_, VerticalCampaignWidget.VerticalCampaignWidgetHolder> listener);

  /**
   * Sets the [VerticalCampaignViewModel] shown by the widget.
   */
  VerticalCampaignWidgetBuilder campaignViewModel(
      VerticalCampaignViewModel campaignViewModel);

  /**
   * Sets the animation delay.
   */
  VerticalCampaignWidgetBuilder animationDelay(Long animationDelay);

  /**
   * Sets the [ImageLoadingUtil] to be used when binding the image of the view
   */
  VerticalCampaignWidgetBuilder imageLoadingUtil(ImageLoadingUtil imageLoadingUtil);

  /**
   * Sets the lambda to be run when the widget is clicked.
   */
  VerticalCampaignWidgetBuilder clickListener(
      Function1<? super VerticalCampaignViewModel, Unit> clickListener);

  /**
   * Sets a callback that decides how many grid spans this campaign model takes instead of the
   * default span size. Epoxy passes the total span count, the item's position and the item count,
   * so returning the total span count fills the row, while a smaller value lets several campaigns
   * sit side by side. It returns the builder, so it chains with the view model, delay, image
   * loader and click lambda setters.
   */
  VerticalCampaignWidgetBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
