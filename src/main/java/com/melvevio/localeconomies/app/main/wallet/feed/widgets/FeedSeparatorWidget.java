/*
 * Epoxy model for a feed separator whose layout resource is chosen in the constructor. Its holder
 * binds nothing, so the inflated layout is shown unchanged.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

public class FeedSeparatorWidget extends WidgetModel {
  public FeedSeparatorWidget(int separatorLayoutRes) {
    mSeparatorLayoutRes = separatorLayoutRes;
  }

  @Override
  protected EpoxyHolder createNewHolder() {
    return new FeedSeparatorWidgetHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return mSeparatorLayoutRes;
  }

  public static class FeedSeparatorWidgetHolder extends EpoxyHolder {
    @Override
    protected void bindView(View itemView) {}
  }

  /**
   * getDefaultLayout reads this value and returns it.
   */
  int mSeparatorLayoutRes;
}
