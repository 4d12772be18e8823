/*
 * Joins one promotion's headline, dates, cover images and status with the Business it promotes, so
 * a single object carries both. Each promotion field is read once in the constructor, and all
 * fields are final with no setters. The Business is passed in separately rather than taken from
 * the promotion, so the caller chooses which business goes with which promotion.
 */
package com.melvevio.localeconomies.app.common.appmodel;

import com.melvevio.localeconomies.app.common.network.models.Promotion;

import java.util.Date;

public class PromotedBusiness {

    private final Business mBusiness;
    private final String mId, mHeadline, mSubHeadline;
    private final Date mStartAt, mEndAt;
    private final String mCoverImage, mCoverImageCloudinary;
    private final String mStatus;

    /**
     * Keeps the given business reference as is and reads each promotion field through its getter.
     */
    public PromotedBusiness(Promotion promotion, Business business) {
        this.mBusiness = business;
        this.mId = promotion.getId();
        this.mHeadline = promotion.getHeadline();
        this.mSubHeadline = promotion.getSubHeadline();
        this.mStartAt = promotion.getStartAt();
        this.mEndAt = promotion.getEndAt();
        this.mCoverImage = promotion.getCoverImage();
        this.mCoverImageCloudinary = promotion.getCoverImageCloudinary();
        this.mStatus = promotion.getStatus();
    }

    public Business getBusiness() {
        return mBusiness;
    }

    public String getId() {
        return mId;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getSubHeadline() {
        return mSubHeadline;
    }

    public Date getStartAt() {
        return mStartAt;
    }

    public Date getEndAt() {
        return mEndAt;
    }

    public String getCoverImage() {
        return mCoverImage;
    }

    public String getCoverImageCloudinary() {
        return mCoverImageCloudinary;
    }

    public String getStatus() {
        return mStatus;
    }
}
