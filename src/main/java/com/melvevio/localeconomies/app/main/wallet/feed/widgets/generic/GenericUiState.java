/*
 * Pairs a WidgetState with optional GenericData. The constructor is private and there are no
 * setters, so each instance is built once through Builder and never changes afterwards.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.generic;

import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetState;

/**
 * UI state of the generic widget.
 */
public class GenericUiState {
  private WidgetState mState;
  private GenericData mGenericData;

  private GenericUiState(Builder builder) {
    mState = builder.mState;
    mGenericData = builder.mGenericData;
  }

  public WidgetState getState() {
    return mState;
  }

  public GenericData getGenericData() {
    return mGenericData;
  }

  /**
   * Copies the current data into a builder with a new state. For example, moving from LOADING to
   * ERROR keeps the same GenericData unless withGenericData replaces it.
   */
  public Builder newBuilder(WidgetState state) {
    Builder newBuilder = new Builder(state);
    newBuilder.mGenericData = mGenericData;
    return newBuilder;
  }

  public static final class Builder {
    private WidgetState mState;
    private GenericData mGenericData;

    public Builder(WidgetState state) {
      mState = state;
    }

    /**
     * Package-private, so only code in this package can attach data. Without this call the data
     * stays null.
     */
    Builder withGenericData(GenericData details) {
      mGenericData = details;
      return this;
    }

    public GenericUiState build() {
      return new GenericUiState(this);
    }
  }
}
