package com.melvevio.localeconomies.app.main.wallet.feed.widgets;

/**
 * Allow an easy to read way to set the current state of views, for example when showing errors, empty state,
 * success et cetera.
 */
public enum WidgetState {
  /**
   * Exactly one state applies at a time. RESULT is the success state.
   */
  LOADING,
  ERROR,
  EMPTY,
  RESULT,
}
