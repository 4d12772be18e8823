/*
 * Carries a referral feature's on/off flag, body and subject templates and a placeholders string,
 * and can travel inside an Android Parcel. Reading and writing use the same four-field order. The
 * placeholders field is bound by Gson through a custom adapter rather than Gson's default
 * handling.
 */
package com.melvevio.localeconomies.app.common.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvevio.localeconomies.app.common.network.deserializers.StringTypeAdapter;
import com.google.gson.annotations.JsonAdapter;

public class CommunityReferralData implements Parcelable {

    private boolean enabled;
    private String bodyTemplate;
    private String subjectTemplate;
    /**
     * Gson uses StringTypeAdapter for this field instead of its default binding.
     */
    @JsonAdapter(StringTypeAdapter.class)
    private String placeholders;

    /**
     * Reads fields in exactly the order writeToParcel writes them. The flag is stored as one byte,
     * and any non-zero value means true.
     */
    protected CommunityReferralData(Parcel in) {
        enabled = in.readByte() != 0;
        bodyTemplate = in.readString();
        subjectTemplate = in.readString();
        placeholders = in.readString();
    }

    public static final Creator<CommunityReferralData> CREATOR = new Creator<CommunityReferralData>() {
        @Override
        public CommunityReferralData createFromParcel(Parcel in) {
            return new CommunityReferralData(in);
        }

        @Override
        public CommunityReferralData[] newArray(int size) {
            return new CommunityReferralData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeString(bodyTemplate);
        parcel.writeString(subjectTemplate);
        parcel.writeString(placeholders);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getBodyTemplate() {
        return bodyTemplate;
    }

    public String getSubjectTemplate() {
        return subjectTemplate;
    }

    public String getPlaceholders() {
        return placeholders;
    }
}
