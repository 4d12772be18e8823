/*
 * Holds one historical rate record, with open and close dates and open, close, min and max
 * amounts, filled by Gson from the JSON keys named in the annotations and passed between Android
 * components as a Parcelable. There are no setters, so the fields are set only by Gson through
 * reflection or by the parcel constructor. That constructor reads values back in exactly the order
 * writeToParcel writes them.
 */
package com.melvevio.localeconomies.app.common.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class HistoricalRate implements Parcelable {

    @SerializedName("dateClose")
    private Date dateClose;

    @SerializedName("dateOpen")
    private Date dateOpen;

    @SerializedName("open")
    private BigDecimal rateOpen;

    @SerializedName("close")
    private BigDecimal rateClose;

    @SerializedName("min")
    private BigDecimal rateMin;

    @SerializedName("max")
    private BigDecimal rateMax;

    public Date getDateClose() {
        return dateClose;
    }

    public BigDecimal getRateOpen() {
        return rateOpen;
    }

    public BigDecimal getRateClose() {
        return rateClose;
    }

    public BigDecimal getRateMin() {
        return rateMin;
    }

    public BigDecimal getRateMax() {
        return rateMax;
    }

    public Date getDateOpen() {
        return dateOpen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong cannot carry null, so a null date is written as -1 and turned back into null
        // on read. The two dates go first and the four amounts follow, and the parcel constructor
        // must keep this same order.
        dest.writeLong(dateClose != null ? dateClose.getTime() : -1);
        dest.writeLong(dateOpen != null ? dateOpen.getTime() : -1);
        // BigDecimal is Serializable, so writeSerializable carries both the value and a null
        // without any extra marker.
        dest.writeSerializable(rateOpen);
        dest.writeSerializable(rateClose);
        dest.writeSerializable(rateMin);
        dest.writeSerializable(rateMax);
    }

    public HistoricalRate() {
    }

    /**
     * Used only by CREATOR; each read must line up with the matching write, or dates and amounts
     * would land in the wrong fields.
     */
    protected HistoricalRate(Parcel in) {
        long tmpDateClose = in.readLong();
        this.dateClose = tmpDateClose == -1 ? null : new Date(tmpDateClose);
        long tmpDateOpen = in.readLong();
        this.dateOpen = tmpDateOpen == -1 ? null : new Date(tmpDateOpen);
        this.rateOpen = (BigDecimal) in.readSerializable();
        this.rateClose = (BigDecimal) in.readSerializable();
        this.rateMin = (BigDecimal) in.readSerializable();
        this.rateMax = (BigDecimal) in.readSerializable();
    }

    public static final Parcelable.Creator<HistoricalRate> CREATOR = new Parcelable.Creator<HistoricalRate>() {
        @Override
        public HistoricalRate createFromParcel(Parcel source) {
            return new HistoricalRate(source);
        }

        @Override
        public HistoricalRate[] newArray(int size) {
            return new HistoricalRate[size];
        }
    };
}
