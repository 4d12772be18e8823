/*
 * Maps integer size keys to image URLs for four sizes, and parcels the map as an entry count
 * followed by key and value pairs. Each getter looks up one fixed key and returns null when that
 * key is absent.
 */
package com.melvevio.localeconomies.app.common.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class ImageBucket implements Parcelable {

    public final static int THUMBNAIL = 1;
    public final static int SMALL = 2;
    public final static int LARGE = 3;
    public final static int MEDIUM = 4;

    /**
     * Each key is one of the size constants above, and each value is the URL for that size.
     */
    private HashMap<Integer, String> mBuckets;

    protected ImageBucket(Parcel in) {

        mBuckets = new HashMap<>();

        // Reads the entry count first, then that many key and string pairs, mirroring
        // writeToParcel; a count of zero yields an empty map.
        int size = in.readInt();

        for (int i=0; i < size; i++){
            int key = in.readInt();
            String val = in.readString();

            mBuckets.put(key,val);
        }
    }

    public static final Creator<ImageBucket> CREATOR = new Creator<ImageBucket>() {
        @Override
        public ImageBucket createFromParcel(Parcel in) {
            return new ImageBucket(in);
        }

        @Override
        public ImageBucket[] newArray(int size) {
            return new ImageBucket[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mBuckets.size());

        // HashMap iteration order is unspecified, but order does not matter because reading
        // rebuilds the map by key.
        for (Map.Entry<Integer, String> buckets : mBuckets.entrySet()) {
            dest.writeInt(buckets.getKey());
            dest.writeString(buckets.getValue());
        }
    }

    /**
     * Stores an empty string for MEDIUM, so medium() returns "" rather than null for buckets built
     * this way.
     */
    @Deprecated
    public ImageBucket(String thumb, String small, String large) {

        mBuckets = new HashMap<>();

        mBuckets.put(ImageBucket.THUMBNAIL,thumb);
        mBuckets.put(ImageBucket.SMALL,small);
        mBuckets.put(MEDIUM,"");
        mBuckets.put(ImageBucket.LARGE,large);
    }

    public ImageBucket(String thumb, String small, String medium, String large) {

        mBuckets = new HashMap<>();

        mBuckets.put(ImageBucket.THUMBNAIL,thumb);
        mBuckets.put(ImageBucket.SMALL,small);
        mBuckets.put(MEDIUM,medium);
        mBuckets.put(ImageBucket.LARGE,large);
    }

    public String thumbnail(){
        return mBuckets.get(THUMBNAIL);
    }

    public String small(){
        return mBuckets.get(SMALL);
    }

    public String large(){
        return mBuckets.get(LARGE);
    }

    public String medium(){
        return mBuckets.get(MEDIUM);
    }
}
