/*
 * Describes one category that businesses can be searched by, either taken from a server community
 * tag (REMOTE, with a thumbnail bucket and a cloudinary thumbnail) or defined in the app (LOCAL,
 * with a drawable resource id). Each constructor fixes the type and sets only its own image
 * fields, so the other type's image fields stay null or 0 and callers check getType first.
 */
package com.melvevio.localeconomies.app.common.appmodel;

import com.melvevio.localeconomies.app.common.network.models.CommunityTag;
import com.melvevio.localeconomies.app.common.network.models.ImageBucket;

public class BusinessSearchCategory {

    public enum Type {
        LOCAL,
        REMOTE
    };

    private String mName;
    private String mDisplayName;
    private ImageBucket mThumbnailBucket;
    private String mThumbnailCloudinary;
    private Type mType;
    private int mImageResource;

    public BusinessSearchCategory(CommunityTag tag) {
        mName = tag.getName();
        mDisplayName = tag.getDisplayName();
        mThumbnailBucket = tag.getThumbnailBucket();
        mThumbnailCloudinary = tag.getThumbnailCloudinary();
        mType = Type.REMOTE;
    }

    /**
     * mThumbnailBucket and mThumbnailCloudinary stay null here.
     */
    public BusinessSearchCategory(String name, String displayName, int imageResource) {
        mName = name;
        mDisplayName = displayName;
        mImageResource = imageResource;
        mType = Type.LOCAL;
    }

    public String getName() {
        return mName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public BusinessSearchCategory.Type getType() {
        return mType;
    }

    public String getThumbnailCloudinary() {
        return mThumbnailCloudinary;
    }

    public ImageBucket getThumbnailBucket() {
        return mThumbnailBucket;
    }

    /**
     * Meaningful only for LOCAL categories; REMOTE ones return 0.
     */
    public int getImageResource() {
        return mImageResource;
    }
}
