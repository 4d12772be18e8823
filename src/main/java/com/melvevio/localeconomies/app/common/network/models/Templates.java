/*
 * Holds a learn-more URL and text for a crypto opt-in prompt, and can be written to and read from
 * an Android Parcel.
 */
package com.melvevio.localeconomies.app.common.network.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Templates implements Parcelable {

    private String cryptoOptInLearnMoreURL;

    private String cryptoOptInLearnMoreTxt;

    /**
     * The public empty constructor leaves both strings null. No setters exist, so values arrive
     * reflectively or through the parcel constructor.
     */
    public Templates(){

    }

    /**
     * Reads the URL before the text, the same order writeToParcel uses; swapping one side alone
     * would exchange the two values.
     */
    protected Templates(Parcel in) {
        cryptoOptInLearnMoreURL = in.readString();
        cryptoOptInLearnMoreTxt = in.readString();
    }

    public static final Creator<Templates> CREATOR = new Creator<Templates>() {
        @Override
        public Templates createFromParcel(Parcel in) {
            return new Templates(in);
        }

        @Override
        public Templates[] newArray(int size) {
            return new Templates[size];
        }
    };

    public String getCryptoOptInLearnMoreURL() {
        return cryptoOptInLearnMoreURL;
    }

    public String getCryptoOptInLearnMoreTxt() {
        return cryptoOptInLearnMoreTxt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(cryptoOptInLearnMoreURL);
        dest.writeString(cryptoOptInLearnMoreTxt);
    }

}
