/*
 * Models the screen states for the business profile as a small class hierarchy tagged by the Type
 * enum. Consumers switch on getType() and cast to the matching subclass to read its payload.
 * ShowBusinessDetails, assembled through its Builder, and ShowPayFlow carry data, while
 * ShowLoading and ShowError are empty markers. Preview display is carried by the preview flag of
 * ShowBusinessDetails.
 */
package com.melvevio.localeconomies.app.main.merchantprofile;

import android.location.Location;

import com.melvevio.localeconomies.app.common.appmodel.Transaction;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.network.models.ImageBucket;
import com.melvevio.localeconomies.app.common.rewards.cashback.MerchantWithCashback;

import java.util.List;

/**
 * There are 5 possible states for the presenter
 * Detailed business data display mode
 * Business preview display mode
 * Loading business data
 * Display error
 * Showing the pay flow
 */
public abstract class BusinessProfileUiState {
    /**
     * Each shown subclass returns one fixed constant, so the value tells which subclass an
     * instance is and which cast is valid.
     */
    public abstract Type getType();

    public enum Type {
        SHOW_BUSINESS_DETAILS,
        SHOW_BUSINESS_PREVIEW,
        SHOW_LOADING,
        SHOW_ERROR,
        SHOW_PAY_FLOW
    }

    /**
     * Holds the business details to display; instances are created through the Builder.
     */
    public static class ShowBusinessDetails extends BusinessProfileUiState {
        private MerchantWithCashback mBusiness;
        private Location mCurrentLocation;
        private boolean mPreviewMode;
        private ImageBucket mCommunityThumbnailBucket;
        private List<Transaction> mTransactions;

        /**
         * Fields are copied by reference. The transaction list is not duplicated, so later changes
         * to the list given to withTransactions show through this state. Fields never set on the
         * builder stay null, and preview mode stays false.
         */
        private ShowBusinessDetails(Builder builder) {
            this.mBusiness = builder.mBusiness;
            this.mCurrentLocation = builder.mCurrentLocation;
            this.mPreviewMode = builder.mPreviewMode;
            this.mCommunityThumbnailBucket = builder.mCommunityThumbnailBucket;
            this.mTransactions = builder.mTransactions;
        }

        @Override
        public Type getType() {
            return Type.SHOW_BUSINESS_DETAILS;
        }

        public boolean isPreviewMode() {
            return mPreviewMode;
        }

        public ImageBucket getCommunityThumbnailBucket() { return mCommunityThumbnailBucket; }

        public MerchantWithCashback getBusiness() { return mBusiness; }

        public Location getCurrentLocation() { return mCurrentLocation; }

        public List<Transaction> getTransactions() {
            return mTransactions;
        }

        /**
         * Each setter returns the same builder for chaining. build() can be called more than once,
         * and each call makes a new state object that shares the same referenced values.
         */
        public static final class Builder {
            private MerchantWithCashback mBusiness;
            private Location mCurrentLocation;
            private boolean mPreviewMode;
            private ImageBucket mCommunityThumbnailBucket;
            private List<Transaction> mTransactions;

            public Builder withBusiness(MerchantWithCashback business) {
                this.mBusiness = business;
                return this;
            }

            public Builder withCurrentLocation(Location currentLocation) {
                this.mCurrentLocation = currentLocation;
                return this;
            }

            public Builder withPreviewMode(boolean previewMode) {
                this.mPreviewMode = previewMode;
                return this;
            }

            public Builder withCommunityThumbnailBucket(ImageBucket imageBucket) {
                this.mCommunityThumbnailBucket = imageBucket;
                return this;
            }

            public Builder withTransactions(List<Transaction> mTransactions) {
                this.mTransactions = mTransactions;
                return this;
            }

            public ShowBusinessDetails build() {
                return new ShowBusinessDetails(this);
            }
        }
    }

    /**
     * Carries no data, so any two instances describe the same state.
     */
    public static class ShowLoading extends BusinessProfileUiState {
        @Override
        public Type getType() {
            return Type.SHOW_LOADING;
        }
    }

    /**
     * Carries no error detail, only the fact that an error should be shown.
     */
    public static class ShowError extends BusinessProfileUiState {
        @Override
        public Type getType() {
            return Type.SHOW_ERROR;
        }
    }

    public static class ShowPayFlow extends BusinessProfileUiState {
        private MoneyTransferData mMoneyTransferData;

        /**
         * Stores the transfer data as given, with no null check, for the pay flow to read through
         * getMoneyTransferData.
         */
        public ShowPayFlow(MoneyTransferData moneyTransferData) {
            this.mMoneyTransferData = moneyTransferData;
        }

        @Override
        public Type getType() {
            return Type.SHOW_PAY_FLOW;
        }

        public MoneyTransferData getMoneyTransferData() {
            return mMoneyTransferData;
        }
    }
}
