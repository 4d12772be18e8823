/*
 * Holds an invitation message text and link, and can be written to and read from an Android Parcel
 * in that field order.
 */
package com.melvevio.localeconomies.app.common.network.models;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteData implements Parcelable {

    private String text;

    private String link;

    /**
     * Must read text before link, matching writeToParcel. This is the only declared constructor,
     * so any other instance must be created reflectively.
     */
    protected InviteData(Parcel in) {
        text = in.readString();
        link = in.readString();
    }

    public static final Creator<InviteData> CREATOR = new Creator<InviteData>() {
        @Override
        public InviteData createFromParcel(Parcel in) {
            return new InviteData(in);
        }

        @Override
        public InviteData[] newArray(int size) {
            return new InviteData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(text);
        dest.writeString(link);
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }
}
