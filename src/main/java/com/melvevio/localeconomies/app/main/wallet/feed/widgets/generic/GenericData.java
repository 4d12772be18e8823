/*
 * Mutable holder for a single GenericWidget. The setter lets the same holder be filled again
 * later.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.generic;

import com.melvevio.localeconomies.app.common.appmodel.GenericWidget;

public class GenericData {
  private GenericWidget mGenericWidget;

  public GenericData(GenericWidget genericWidget) {
    mGenericWidget = genericWidget;
  }

  public GenericWidget getGenericWidget() {
    return mGenericWidget;
  }

  public void setGenericWidget(GenericWidget genericWidget) {
    mGenericWidget = genericWidget;
  }

  /**
   * This only checks for null, so a widget with an empty business list still counts as valid.
   */
  public boolean isValid() {
    return mGenericWidget != null;
  }
}
