/*
 * Carries a title and a text that can travel between Android components as a Parcelable, rebuilt
 * through CREATOR.
 */
package com.melvevio.localeconomies.app.common.network.models;

import android.os.Parcel;
import android.os.Parcelable;

public class WelcomeMessage implements Parcelable {

	private String title;
	private String text;

	/**
	 * Leaves both fields null. There are no setters, so values arrive only through the Parcel
	 * constructor or reflective deserialization.
	 */
	public WelcomeMessage() {}

	public String getTitle() { return title; }
	public String getText() {return text;}

	protected WelcomeMessage(Parcel in) {
		title = in.readString();
		text = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes title and then text. The Parcel constructor reads them in that same order, so
		// both sides must change together.
		dest.writeString(title);
		dest.writeString(text);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<WelcomeMessage> CREATOR = new Creator<WelcomeMessage>() {
		@Override
		public WelcomeMessage createFromParcel(Parcel in) {
			return new WelcomeMessage(in);
		}

		@Override
		public WelcomeMessage[] newArray(int size) {
			return new WelcomeMessage[size];
		}
	};
}
