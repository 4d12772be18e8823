/*
 * Chainable builder contract for the city rewards card Epoxy model. Beyond the shared Epoxy
 * settings it takes a coins string, a CardState, and a click callback that receives a CardState
 * rather than the card itself. Each method returns the builder.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.cityrewardscard;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CityRewardsCardBuilder {

  CityRewardsCardBuilder id(long id);

  CityRewardsCardBuilder id(long id1, long id2);

  CityRewardsCardBuilder id(CharSequence key);

  CityRewardsCardBuilder id(CharSequence key, long id2);

  CityRewardsCardBuilder id(CharSequence key1, CharSequence... key2);

  CityRewardsCardBuilder id(Number... ids);

  CityRewardsCardBuilder layout(int layoutRes);

  CityRewardsCardBuilder onBind(
      OnModelBoundListener<CityRewardsCard_, CityRewardsCard.CityRewardsViewHolder> listener);

  CityRewardsCardBuilder onUnbind(
      OnModelUnboundListener<CityRewardsCard_, CityRewardsCard.CityRewardsViewHolder> listener);

  CityRewardsCardBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  CityRewardsCardBuilder coins(String coins);

  /**
   * Kotlin Function1 whose argument is a CityRewardsCard.CardState; a Java lambda passed here must
   * return Unit.INSTANCE.
   */
  CityRewardsCardBuilder clickListener(Function1<? super CityRewardsCard.CardState, Unit> clickListener);

  CityRewardsCardBuilder cardState(CityRewardsCard.CardState cardState);
}
