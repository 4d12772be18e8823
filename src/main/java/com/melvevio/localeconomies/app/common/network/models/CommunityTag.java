/*
 * Describes a community tag by name, display name and thumbnail sources, and can be passed through
 * an Android Parcel. The parcel constructor and writeToParcel must keep the same field order, with
 * the ImageBucket nested as a Parcelable. newCommunityTag produces a copy that differs only in its
 * thumbnail bucket.
 */
package com.melvevio.localeconomies.app.common.network.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityTag implements Parcelable {

    private String name;
    private String thumbnail;
    private String displayName;
    private String thumbnailCloudinary;
    private ImageBucket thumbnailBucket;


    /**
     * Private no-argument constructor, used by newCommunityTag to build a copy field by field.
     */
    private CommunityTag() {
    }

    /**
     * Sets only name and display name; both thumbnail strings and the bucket stay null.
     */
    public CommunityTag(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    protected CommunityTag(Parcel in) {
        name = in.readString();
        thumbnail = in.readString();
        displayName = in.readString();
        thumbnailCloudinary = in.readString();
        // The ImageBucket class loader lets the nested Parcelable be rebuilt; a bucket written as
        // null reads back as null.
        thumbnailBucket = in.readParcelable(ImageBucket.class.getClassLoader());
    }

    public static final Creator<CommunityTag> CREATOR = new Creator<CommunityTag>() {
        @Override
        public CommunityTag createFromParcel(Parcel in) {
            return new CommunityTag(in);
        }

        @Override
        public CommunityTag[] newArray(int size) {
            return new CommunityTag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(thumbnail);
        dest.writeString(displayName);
        dest.writeString(thumbnailCloudinary);
        dest.writeParcelable(thumbnailBucket, flags);
    }

    /**
     * Returns a new tag that has this tag's four strings and the given bucket; the receiver is
     * left unchanged.
     */
    public CommunityTag newCommunityTag(ImageBucket thumbnailBucket){

        CommunityTag communityTag = new CommunityTag();

        communityTag.displayName = this.displayName;
        communityTag.name = this.name;
        communityTag.thumbnail = this.thumbnail;
        communityTag.thumbnailCloudinary = this.thumbnailCloudinary;
        communityTag.thumbnailBucket = thumbnailBucket;

        return communityTag;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailCloudinary() {
        return thumbnailCloudinary;
    }

    public ImageBucket getThumbnailBucket() {
        return thumbnailBucket;
    }
}
