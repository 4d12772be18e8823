/*
 * Actions for the generic widget, told apart by a Type enum. Its one package-private subclass
 * reports ACTION_GET_GENERIC_WIDGET.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.generic;

public abstract class GenericAction {

  public enum Type {
    ACTION_GET_GENERIC_WIDGET,
  }

  public abstract Type getType();

  /**
   * Action that requests the generic widget.
   */
  static class GetGenericWidget extends GenericAction {

    @Override
    public Type getType() {
      return Type.ACTION_GET_GENERIC_WIDGET;
    }
  }
}
