/*
 * Holds one promotion: its id, the business account that owns it, a headline and subheadline,
 * start and end dates, two cover image addresses and a status string.
 */
package com.melvevio.localeconomies.app.common.network.models;

import java.util.Date;

public class Promotion {

    private String id;
    private String businessAccountId;
    private String headline;
    private String subHeadline;
    private Date startAt;
    private Date endAt;
    private String coverImage;
    private String coverImageCloudinary;
    private String status;

    /**
     * Leaves every field null. There are no setters, so values can only be filled reflectively
     * before the getters are used.
     */
    public Promotion() {
    }

    public String getId() {
        return id;
    }

    public String getBusinessAccountId() {
        return businessAccountId;
    }

    public String getHeadline() {
        return headline;
    }

    public String getSubHeadline() {
        return subHeadline;
    }

    public Date getStartAt() {
        return startAt;
    }

    public Date getEndAt() {
        return endAt;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCoverImageCloudinary() {
        return coverImageCloudinary;
    }

    public String getStatus() {
        return status;
    }
}
