/*
 * Carries the display values of one payment as plain strings: amount text, currency symbol, icon
 * and merchant name. They are built through the nested Builder and passed between Android
 * components as a Parcelable. The Builder collects values in its own fields, and build() hands
 * itself to the private constructor, which copies them through the public setters. The object
 * stays mutable afterwards, and no number formatting or parsing happens here.
 */
package com.melvevio.localeconomies.app.common.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentAM implements Parcelable {
    private String amount;
    private String currencySymbol;
    private String icon;
    private String merchantName;

    /**
     * Used only by CREATOR; reads the four strings in the same order writeToParcel writes them, so
     * adding a field means changing both methods in step.
     */
    private PaymentAM(Parcel in) {
        this.amount = in.readString();
        this.currencySymbol = in.readString();
        this.icon = in.readString();
        this.merchantName = in.readString();
    }

    /**
     * Builder fields that were never set stay null and are copied as null.
     */
    private PaymentAM(Builder builder) {
        setDisplayAmount(builder.amount);
        setCurrency(builder.currency);
        setIcon(builder.icon);
        setMerchantName(builder.merchantName);
    }

    public String getDisplayAmount() {
        return amount;
    }

    public void setDisplayAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currencySymbol;
    }

    public void setCurrency(String currency) {
        this.currencySymbol = currency;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.icon);
        dest.writeString(this.merchantName);
    }

    public static final Creator<PaymentAM> CREATOR = new Creator<PaymentAM>() {
        @Override
        public PaymentAM createFromParcel(Parcel source) {
            return new PaymentAM(source);
        }

        @Override
        public PaymentAM[] newArray(int size) {
            return new PaymentAM[size];
        }
    };

    /**
     * Each with method stores a value and returns the same builder, so calls chain. build() can be
     * called more than once, and each call makes a new object from the builder's current values.
     */
    public static final class Builder {
        private String amount;
        private String currency;
        private String icon;
        private String merchantName;

        public Builder() {
        }

        public Builder withDisplayAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder withCurrencySymbol(String currency) {
            this.currency = currency;
            return this;
        }

        public Builder withIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder withMerchantName(String merchantName) {
            this.merchantName = merchantName;
            return this;
        }

        public PaymentAM build() {
            return new PaymentAM(this);
        }
    }
}
