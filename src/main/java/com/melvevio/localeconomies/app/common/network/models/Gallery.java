/*
 * Holds one gallery image as two address strings, url and urlCloudinary, and can be written to and
 * read from an Android Parcel. Merchant keeps a list of these.
 */
package com.melvevio.localeconomies.app.common.network.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Gallery implements Parcelable{
    private String url;
    private String urlCloudinary;


    /**
     * Reads url then urlCloudinary, the same order writeToParcel writes them; swapping either side
     * alone would exchange the two addresses.
     */
    protected Gallery(Parcel in) {
        url = in.readString();
        urlCloudinary = in.readString();
    }

    public static final Creator<Gallery> CREATOR = new Creator<Gallery>() {
        @Override
        public Gallery createFromParcel(Parcel in) {
            return new Gallery(in);
        }

        @Override
        public Gallery[] newArray(int size) {
            return new Gallery[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public String getUrlCloudinary() {
        return urlCloudinary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(urlCloudinary);
    }
}
