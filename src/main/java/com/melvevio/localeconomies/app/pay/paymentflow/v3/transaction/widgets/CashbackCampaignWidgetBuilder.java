package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.CashbackCampaignViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for the {@link CashbackCampaignWidget} model.
 */
public interface CashbackCampaignWidgetBuilder {

  /**
   * Sets the id of the model.
   */
  CashbackCampaignWidgetBuilder id(long id);

  /**
   * Sets the id of the model from two numbers.
   */
  CashbackCampaignWidgetBuilder id(long id, long idSuffix);

  /**
   * Sets the id of the model from a char sequence and a number.
   */
  CashbackCampaignWidgetBuilder id(CharSequence id, long idSuffix);

  /**
   * Sets the id of the model from several char sequences.
   */
  CashbackCampaignWidgetBuilder id(CharSequence id, CharSequence... idSuffixes);

  /**
   * Sets the id of the model from a char sequence.
   */
  CashbackCampaignWidgetBuilder id(CharSequence id);

  /**
   * Sets the id of the model from several numbers.
   */
  CashbackCampaignWidgetBuilder id(Number... ids);

  /**
   * Sets the layout used by this model instead of the default one.
   */
  CashbackCampaignWidgetBuilder layout(int layoutRes);

  /**
   * Sets a listener called when this model is bound to a view.
   */
  CashbackCampaignWidgetBuilder onBind(
      OnModelBoundListener<CashbackCampaignWidget_, CashbackCampaignWidget.CashbackCampaignWidgetHolder> listener);

  /**
   * Sets a listener called when this model is unbound from a view.
   */
  CashbackCampaignWidgetBuilder onUnbind(
      OnModelUnboundListener<CashbackCampaignWidget_, CashbackCampaignWidget.CashbackCampaignWidgetHolder> listener);

  /**
   * Sets the [CashbackCampaignViewModel] shown by the widget.
   */
  CashbackCampaignWidgetBuilder cashbackCampaignViewModel(
      CashbackCampaignViewModel cashbackCampaignViewModel);

  /**
   * Sets the animation delay.
   */
  CashbackCampaignWidgetBuilder animationDelay(Long animationDelay);

  /**
   * Sets the [ImageLoadingUtil] to be used when binding the image of the view
   */
  CashbackCampaignWidgetBuilder imageLoadingUtil(ImageLoadingUtil imageLoadingUtil);

  /**
   * Sets the drawable to be used as a background in a RTL layout
   */
  CashbackCampaignWidgetBuilder rtlRewardLayoutBackground(
      Drawable rtlRewardLayoutBackground);

  /**
   * Sets the lambda to be run when the widget is clicked.
   */
  CashbackCampaignWidgetBuilder clickListener(
      Function1<? super CashbackCampaignViewModel, Unit> clickListener);

  /**
   * Sets a callback that decides how many grid spans this model takes instead of the default span
   * size. Epoxy calls it with the total span count, the item's position and the item count, so
   * returning the total span count makes the widget fill a whole row. Like the other setters it
   * returns the builder for chaining, next to the view model, delay, image loader, RTL background
   * and click lambda set above.
   */
  CashbackCampaignWidgetBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
