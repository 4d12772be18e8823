/*
 * Flattens a Business into one row of primitive and string columns for Room; a Merchant is first
 * turned into a Business. Each image bucket becomes three columns, coordinates become latitude and
 * longitude, and the tag, opening-hour and currency lists become single strings. Because the
 * fields are private, Room reads and writes rows through the no-argument constructor and the
 * getter/setter pairs, and the Business constructor is the way values from the app's model enter
 * the table.
 */
package com.melvevio.localeconomies.app.common.db.models;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.network.models.ImageBucket;
import com.melvevio.localeconomies.app.common.network.models.Merchant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A row of the businesses table (the entity ColuRoomDB also names CachedBusiness). Lists are
 * stored comma-joined, dates as epoch milliseconds (0 when absent).
 */
@Entity(tableName = "businesses")
public class DBBusiness {
    /**
     * Primary key column declared NOT NULL; the "" default keeps a row made with the no-argument
     * constructor from holding null before setId is called.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private String accountId;
    private String displayName;
    private String name;
    private String searchString;
    private String normalizedName;
    private String address;
    private long date;
    /**
     * Joined with ",": tags ["food", "cafe"] become "food,cafe", an empty list becomes "", and a
     * null list stays null.
     */
    private String tags;
    private String image;
    private String thumbnail;
    /**
     * The six bucket fields stay null when the matching ImageBucket is absent.
     */
    private String imageBucketThumbnail;
    private String imageBucketSmall;
    private String imageBucketLarge;
    private String thumbnailBucketThumbnail;
    private String thumbnailBucketSmall;
    private String thumbnailBucketLarge;
    /**
     * Primitive floats, so a Business without coordinates is stored as 0.0 and 0.0, not as null.
     */
    private float latitude;
    private float longitude;
    private String description;
    private float trendingScore;
    private boolean acceptsTips;
    /**
     * Boxed so it maps to a nullable REAL column, unlike trendingScore, which is a primitive and
     * maps to REAL NOT NULL.
     */
    private Float googleRating;
    private String googleStaticMap;
    private String openingHours;
    private String internationalPhoneNumber;
    private String website;
    private long createdAt;
    private long updatedAt;
    private String communityId;
    private boolean active;
    private String acceptsCurrencies;
    /**
     * Starts as an empty list, so getClassifications returns a non-null list unless null is passed
     * to setClassifications.
     */
    private List<String> classifications = new ArrayList<>();

    /**
     * Room needs this constructor to build an instance before it sets each column through the
     * setters.
     */
    public DBBusiness() {
    }

    /**
     * The Merchant is wrapped in a Business, so merchant rows go through exactly the same mapping
     * as business rows.
     */
    public DBBusiness(Merchant merchant) {
        this(new Business(merchant));
    }

    /**
     * business must not be null. Any of its null parts leaves the field's default in place: null
     * for strings, 0 for dates and coordinates.
     */
    public DBBusiness(Business business) {
        id = business.getId();
        accountId = business.getAccountId();
        displayName = business.getDisplayName();
        name = business.getName();
        searchString = business.getSearchString();
        normalizedName = business.getNormalizedName();
        address = business.getAddress();
        // The Date becomes epoch milliseconds through millis, so a missing date is stored as 0.
        date = millis(business.getDate());
        tags = business.getTags() == null ? null : TextUtils.join(",", business.getTags());
        image = business.getImage();
        thumbnail = business.getThumbnail();
        // Each bucket is read once into a local, and its three sizes are copied into three
        // columns.
        ImageBucket imageBucket = business.getImageBucket();
        if (imageBucket != null) {
            imageBucketThumbnail = imageBucket.thumbnail();
            imageBucketSmall = imageBucket.small();
            imageBucketLarge = imageBucket.large();
        }
        ImageBucket thumbnailBucket = business.getThumbnailBucket();
        if (thumbnailBucket != null) {
            thumbnailBucketThumbnail = thumbnailBucket.thumbnail();
            thumbnailBucketSmall = thumbnailBucket.small();
            thumbnailBucketLarge = thumbnailBucket.large();
        }
        // latitude and longitude are copied only when coordinates exist; otherwise both stay 0.
        if (business.getCoordinates() != null) {
            latitude = business.getCoordinates().getLatitude();
            longitude = business.getCoordinates().getLongitude();
        }
        description = business.getDescription();
        trendingScore = business.getTrendingScore();
        acceptsTips = business.acceptsTips();
        googleRating = business.getGoogleRating();
        googleStaticMap = business.getGoogleStaticMap();
        // Stored in the same comma-joined form as tags; null stays null.
        openingHours = business.getOpeningHours() == null ? null : TextUtils.join(",", business.getOpeningHours());
        internationalPhoneNumber = business.getInternationalPhoneNumber();
        website = business.getWebsite();
        createdAt = millis(business.getCreatedAt());
        updatedAt = millis(business.getUpdatedAt());
        active = business.isActive();
        // Stored in the same comma-joined form as tags; null stays null.
        acceptsCurrencies = business.getAcceptsCurrencies() == null ? null : TextUtils.join(",", business.getAcceptsCurrencies());
        // The list is kept as getClassifications returns it; when that is null, the empty default
        // stays.
        if (business.getClassifications() != null) {
            classifications = business.getClassifications();
        }
    }

    /**
     * Null maps to 0; otherwise the Date's epoch milliseconds are returned, so new Date(1500)
     * gives 1500.
     */
    private static long millis(Date date) {
        return date == null ? 0 : date.getTime();
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public String getNormalizedName() {
        return normalizedName;
    }

    public void setNormalizedName(String normalizedName) {
        this.normalizedName = normalizedName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns epoch milliseconds, not a Date; 0 means the Business had no date.
     */
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * Returns the comma-joined form, not the list.
     */
    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getImageBucketThumbnail() {
        return imageBucketThumbnail;
    }

    public void setImageBucketThumbnail(String imageBucketThumbnail) {
        this.imageBucketThumbnail = imageBucketThumbnail;
    }

    public String getImageBucketSmall() {
        return imageBucketSmall;
    }

    public void setImageBucketSmall(String imageBucketSmall) {
        this.imageBucketSmall = imageBucketSmall;
    }

    public String getImageBucketLarge() {
        return imageBucketLarge;
    }

    public void setImageBucketLarge(String imageBucketLarge) {
        this.imageBucketLarge = imageBucketLarge;
    }

    public String getThumbnailBucketThumbnail() {
        return thumbnailBucketThumbnail;
    }

    public void setThumbnailBucketThumbnail(String thumbnailBucketThumbnail) {
        this.thumbnailBucketThumbnail = thumbnailBucketThumbnail;
    }

    public String getThumbnailBucketSmall() {
        return thumbnailBucketSmall;
    }

    public void setThumbnailBucketSmall(String thumbnailBucketSmall) {
        this.thumbnailBucketSmall = thumbnailBucketSmall;
    }

    public String getThumbnailBucketLarge() {
        return thumbnailBucketLarge;
    }

    public void setThumbnailBucketLarge(String thumbnailBucketLarge) {
        this.thumbnailBucketLarge = thumbnailBucketLarge;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public float getTrendingScore() {
        return trendingScore;
    }

    public void setTrendingScore(float trendingScore) {
        this.trendingScore = trendingScore;
    }

    public boolean isAcceptsTips() {
        return acceptsTips;
    }

    public void setAcceptsTips(boolean acceptsTips) {
        this.acceptsTips = acceptsTips;
    }

    /**
     * May be null, since the Business's rating is copied as it is.
     */
    public Float getGoogleRating() {
        return googleRating;
    }

    public void setGoogleRating(Float googleRating) {
        this.googleRating = googleRating;
    }

    public String getGoogleStaticMap() {
        return googleStaticMap;
    }

    public void setGoogleStaticMap(String googleStaticMap) {
        this.googleStaticMap = googleStaticMap;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public String getInternationalPhoneNumber() {
        return internationalPhoneNumber;
    }

    public void setInternationalPhoneNumber(String internationalPhoneNumber) {
        this.internationalPhoneNumber = internationalPhoneNumber;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getAcceptsCurrencies() {
        return acceptsCurrencies;
    }

    public void setAcceptsCurrencies(String acceptsCurrencies) {
        this.acceptsCurrencies = acceptsCurrencies;
    }

    public List<String> getClassifications() {
        return classifications;
    }

    public void setClassifications(List<String> classifications) {
        this.classifications = classifications;
    }
}
