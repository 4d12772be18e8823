/*
 * A latitude and longitude pair that can be compared, hashed, turned into an Android Location and
 * sent through a Parcel. The parcel holds the two floats with latitude first, and the Parcel
 * constructor reads them back in the same order.
 */
package com.melvevio.localeconomies.app.common.network.models;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A geographic point, as the server sends it: {"latitude": 52.2, "longitude": 0.12}. Two points
 * with the same values are equal and hash alike.
 */
public class Coordinates implements Parcelable {

    /**
     * Both values are floats, so they are widened to double when copied into a Location.
     */
    private float latitude;
    private float longitude;

    public Coordinates(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    protected Coordinates(Parcel in) {
        latitude = in.readFloat();
        longitude = in.readFloat();
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    /** This point as a Location, for distances to the user's position. */
    public Location toLocation() {
        // The provider name is empty, and only latitude and longitude are set on the Location.
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Coordinates)) return false;
        Coordinates that = (Coordinates) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // floatToIntBits in hashCode, so equal points always hash alike.
        return Float.compare(that.latitude, latitude) == 0 && Float.compare(that.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(latitude) + Float.floatToIntBits(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor, or the two values would
        // come back swapped.
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
    }

    public static final Creator<Coordinates> CREATOR = new Creator<Coordinates>() {
        @Override
        public Coordinates createFromParcel(Parcel in) {
            return new Coordinates(in);
        }

        @Override
        public Coordinates[] newArray(int size) {
            return new Coordinates[size];
        }
    };
}
