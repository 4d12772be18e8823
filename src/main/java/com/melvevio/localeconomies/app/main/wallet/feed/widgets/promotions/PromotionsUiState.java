/*
 * Immutable snapshot of the promotions widget: its loading state, the promotions data and a
 * business account id. Snapshots are made only through Builder, and newBuilder starts a new
 * snapshot from an existing one.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.promotions;

import androidx.annotation.NonNull;

import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetState;

public class PromotionsUiState {

    private WidgetState mState;
    private PromotionsData mPromotionsData;
    private String mBusinessAccountId;

    private PromotionsUiState(Builder builder) {
        this.mState = builder.mState;
        this.mPromotionsData = builder.mPromotionsData;
        this.mBusinessAccountId = builder.mBusinessAccountId;
    }

    public WidgetState getState() {
        return mState;
    }

    public PromotionsData getPromotionsData() {
        return mPromotionsData;
    }

    public String getBusinessAccountId() {
        return mBusinessAccountId;
    }

    /**
     * Moving to a new state keeps the previous promotions data and account id; for example,
     * switching to a loading state still carries the last data shown.
     */
    public Builder newBuilder(WidgetState newState) {
        Builder builder = new Builder(newState);
        builder.mPromotionsData = this.mPromotionsData;
        builder.mBusinessAccountId = this.mBusinessAccountId;
        return builder;
    }

    public static final class Builder {

        private WidgetState mState;
        private PromotionsData mPromotionsData;
        private String mBusinessAccountId;

        public Builder(@NonNull WidgetState state) {
            this.mState = state;
        }

        /**
         * Package-private, so only code in this package can attach promotions data to a new
         * snapshot.
         */
        Builder withPromotionsData(PromotionsData promotionsData) {
            this.mPromotionsData = promotionsData;
            return this;
        }

        public PromotionsUiState build() { return new PromotionsUiState(this); }
    }
}
