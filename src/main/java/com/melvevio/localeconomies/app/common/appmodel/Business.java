/*
 * Holds one business as the app shows it, built from a network Merchant or from a stored
 * DBBusiness row, and passed between Android components as a Parcelable. The Merchant constructor
 * works out the display name, search string, date and tip flag itself, while the DBBusiness
 * constructor reads those values already computed and rebuilds lists, arrays, dates and image
 * buckets from flat columns. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, because a Parcel carries no field names. Only the coordinates can change
 * after construction, through setCoordinates.
 */
package com.melvevio.localeconomies.app.common.appmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melvevio.localeconomies.app.common.db.models.DBBusiness;
import com.melvevio.localeconomies.app.common.network.models.Coordinates;
import com.melvevio.localeconomies.app.common.network.models.ImageBucket;
import com.melvevio.localeconomies.app.common.network.models.Merchant;
import com.melvevio.localeconomies.app.common.network.models.TransactionOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Business implements Parcelable {

    /**
     * Android finds this static field to rebuild a Business from a Parcel; it hands the work to
     * the protected Parcel constructor.
     */
    public static final Creator<Business> CREATOR = new Creator<Business>() {
        @Override
        public Business createFromParcel(Parcel in) {
            return new Business(in);
        }

        @Override
        public Business[] newArray(int size) {
            return new Business[size];
        }
    };
    /**
     * mDisplayName prefers the normalized name, and mSearchString is the name and the normalized
     * name joined with no separator.
     */
    private final String mId, mAccountId, mDisplayName, mName, mSearchString, mNormalizedName;
    private final String mAddress;
    /**
     * The live date when the merchant has one, else its creation date.
     */
    private final Date mDate;
    private final List<String> mTags;
    private final String mImage, mThumbnail;
    private final ImageBucket mImageBucket, mThumbnailBucket;
    private final String mDescription;
    private final Float mGoogleRating;
    private final String mGoogleStaticMap;
    /**
     * One string per entry; the DB stores them as a single comma-joined column.
     */
    private final String[] mOpeningHours;
    private final String mInternationalPhoneNumber;
    private final String mWebsite;
    private final Date mCreatedAt;
    private final Date mUpdatedAt;
    private final boolean mActive;
    private final List<String> mAcceptsCurrencies;
    private final List<String> mClassifications;
    private final float mTrendingScore;
    private Coordinates mCoordinates;
    private boolean mAcceptsTips;

    public Business(Merchant merchant) {
        mId = merchant.getId();
        mAccountId = merchant.getAccountId();
        mName = merchant.getName();
        mNormalizedName = merchant.getNormalizedName();
        // A null or empty normalized name falls back to the raw name, so normalized "" with name
        // "Cafe" shows "Cafe".
        mDisplayName = !TextUtils.isEmpty(mNormalizedName) ? mNormalizedName : mName;
        mAddress = merchant.getAddress();
        mTags = merchant.getTags();
        mImage = merchant.getImage();
        mThumbnail = merchant.getThumbnail();
        mImageBucket = merchant.getImageBucket();
        mThumbnailBucket = merchant.getThumbnailBucket();
        mCoordinates = merchant.getCoordinates();
        // A merchant without a live date is dated by its creation time instead.
        mDate = merchant.getLiveDate() != null ? merchant.getLiveDate() : merchant.getCreatedAt();
        mDescription = merchant.getDescription();
        mTrendingScore = merchant.getTrendingScore();
        // Requires non-null transaction options and type list, or the constructor throws
        // NullPointerException.
        mAcceptsTips = merchant.getTransactionOptions().getTypes().contains(TransactionOptions.CurrencyType.TIP);
        // Null parts become empty strings: name "Cafe" with a null normalized name gives "Cafe",
        // and both null give "".
        mSearchString = (merchant.getName() != null ? merchant.getName() : "") +
                (merchant.getNormalizedName() != null ? merchant.getNormalizedName() : "");

        mGoogleRating = merchant.getGoogleRating();
        mGoogleStaticMap = merchant.getGoogleStaticMap();
        mOpeningHours = merchant.getOpeningHours();
        mInternationalPhoneNumber = merchant.getInternationalPhoneNumber();
        mWebsite = merchant.getWebsite();

        mCreatedAt = merchant.getCreatedAt();
        mUpdatedAt = merchant.getUpdatedAt();
        mActive = merchant.isActive();
        // Shares the currency list from the same transaction options object used for the tip flag.
        mAcceptsCurrencies = merchant.getTransactionOptions().getCurrencies();
        mClassifications = merchant.getClassifications();
    }

    public Business(DBBusiness dbBusiness) {
        this.mId = dbBusiness.getId();
        this.mAccountId = dbBusiness.getAccountId();
        this.mDisplayName = dbBusiness.getDisplayName();
        this.mName = dbBusiness.getName();
        this.mSearchString = dbBusiness.getSearchString();
        this.mNormalizedName = dbBusiness.getNormalizedName();
        this.mAddress = dbBusiness.getAddress();
        // The stored value is taken as epoch milliseconds, so a business loaded from the DB always
        // has a non-null date.
        this.mDate = new Date(dbBusiness.getDate());
        // Tags are stored as one comma-joined string; "a,b" becomes a growable list [a, b].
        this.mTags = dbBusiness.getTags() == null ? null :
                new ArrayList<>(Arrays.asList(dbBusiness.getTags().split(",")));
        this.mImage = dbBusiness.getImage();
        this.mThumbnail = dbBusiness.getThumbnail();
        // A bucket object is built even when its three columns are null, so this path never leaves
        // the image buckets null.
        this.mImageBucket = new ImageBucket(dbBusiness.getImageBucketThumbnail(),
                dbBusiness.getImageBucketSmall(),
                dbBusiness.getImageBucketLarge());
        this.mThumbnailBucket = new ImageBucket(dbBusiness.getThumbnailBucketThumbnail(),
                dbBusiness.getThumbnailBucketSmall(),
                dbBusiness.getThumbnailBucketLarge());
        // Always built from the two columns, so a DB business starts with non-null coordinates.
        this.mCoordinates = new Coordinates(dbBusiness.getLatitude(), dbBusiness.getLongitude());
        this.mDescription = dbBusiness.getDescription();
        this.mTrendingScore = dbBusiness.getTrendingScore();
        this.mAcceptsTips = dbBusiness.isAcceptsTips();
        this.mGoogleRating = dbBusiness.getGoogleRating();
        this.mGoogleStaticMap = dbBusiness.getGoogleStaticMap();
        this.mOpeningHours = dbBusiness.getOpeningHours() == null ? null :
                dbBusiness.getOpeningHours().split(",");
        this.mInternationalPhoneNumber = dbBusiness.getInternationalPhoneNumber();
        this.mWebsite = dbBusiness.getWebsite();

        this.mCreatedAt = new Date(dbBusiness.getCreatedAt());
        this.mUpdatedAt = new Date(dbBusiness.getUpdatedAt());
        this.mActive = dbBusiness.isActive();
        // Arrays.asList gives a fixed-size list, unlike the tags copy above; add or remove on it
        // throws UnsupportedOperationException.
        this.mAcceptsCurrencies = dbBusiness.getAcceptsCurrencies() == null ? null :
                Arrays.asList(dbBusiness.getAcceptsCurrencies().split(","));
        this.mClassifications = dbBusiness.getClassifications();
    }

    public String getSearchString() {
        return mSearchString;
    }

    public String getId() {
        return mId;
    }

    public String getAccountId() {
        return mAccountId;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getAddress() {
        return mAddress;
    }

    public Date getDate() {
        return mDate;
    }

    public List<String> getTags() {
        return mTags;
    }

    public String getImage() {
        return mImage;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public ImageBucket getImageBucket() {
        return mImageBucket;
    }

    public ImageBucket getThumbnailBucket() {
        return mThumbnailBucket;
    }

    public Coordinates getCoordinates() {
        return mCoordinates;
    }

    /**
     * Replaces the location after construction; a later writeToParcel sends the new value.
     */
    public void setCoordinates(Coordinates coordinates) {
        mCoordinates = coordinates;
    }

    public String getDescription() {
        return mDescription;
    }

    public float getTrendingScore() {
        return mTrendingScore;
    }

    public String getName() {
        return mName;
    }

    public String getNormalizedName() {
        return mNormalizedName;
    }

    public boolean acceptsTips() {
        return mAcceptsTips;
    }

    public Float getGoogleRating() {
        return mGoogleRating;
    }

    public String getGoogleStaticMap() {
        return mGoogleStaticMap;
    }

    public String[] getOpeningHours() {
        return mOpeningHours;
    }

    public String getInternationalPhoneNumber() {
        return mInternationalPhoneNumber;
    }

    public String getWebsite() {
        return mWebsite;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public Date getUpdatedAt() {
        return mUpdatedAt;
    }

    public boolean isActive() {
        return mActive;
    }

    public List<String> getAcceptsCurrencies() {
        return mAcceptsCurrencies;
    }

    public List<String> getClassifications() {
        return mClassifications;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is a contract with the Parcel constructor; a new field needs its write
     * and read at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mAccountId);
        dest.writeString(this.mDisplayName);
        dest.writeString(this.mName);
        dest.writeString(this.mSearchString);
        dest.writeString(this.mNormalizedName);
        dest.writeString(this.mAddress);
        // A null date is written as -1, which the reader turns back into null; the two other dates
        // below use the same rule.
        dest.writeLong(mDate != null ? mDate.getTime() : -1);
        dest.writeStringList(this.mTags);
        dest.writeString(this.mImage);
        dest.writeString(this.mThumbnail);
        dest.writeParcelable(this.mImageBucket, flags);
        dest.writeParcelable(this.mThumbnailBucket, flags);
        dest.writeParcelable(this.mCoordinates, flags);
        dest.writeString(this.mDescription);
        dest.writeFloat(this.mTrendingScore);
        // Booleans go out as one byte, and the reader treats any nonzero byte as true.
        dest.writeByte(this.mAcceptsTips ? (byte) 1 : (byte) 0);
        // writeValue records a type tag, so a null rating survives the round trip and reads back
        // as null.
        dest.writeValue(this.mGoogleRating);
        dest.writeString(this.mGoogleStaticMap);
        dest.writeStringArray(this.mOpeningHours);
        dest.writeString(this.mInternationalPhoneNumber);
        dest.writeString(this.mWebsite);
        dest.writeLong(mCreatedAt != null ? mCreatedAt.getTime() : -1);
        dest.writeLong(mUpdatedAt != null ? mUpdatedAt.getTime() : -1);
        dest.writeByte(this.mActive ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.mAcceptsCurrencies);
        dest.writeStringList(this.mClassifications);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
     * every later value.
     */
    protected Business(Parcel in) {
        this.mId = in.readString();
        this.mAccountId = in.readString();
        this.mDisplayName = in.readString();
        this.mName = in.readString();
        this.mSearchString = in.readString();
        this.mNormalizedName = in.readString();
        this.mAddress = in.readString();
        long tmpMDate = in.readLong();
        this.mDate = tmpMDate == -1 ? null : new Date(tmpMDate);
        this.mTags = in.createStringArrayList();
        this.mImage = in.readString();
        this.mThumbnail = in.readString();
        // The class loader lets the Parcel find the ImageBucket creator when rebuilding the nested
        // object.
        this.mImageBucket = in.readParcelable(ImageBucket.class.getClassLoader());
        this.mThumbnailBucket = in.readParcelable(ImageBucket.class.getClassLoader());
        this.mCoordinates = in.readParcelable(Coordinates.class.getClassLoader());
        this.mDescription = in.readString();
        this.mTrendingScore = in.readFloat();
        this.mAcceptsTips = in.readByte() != 0;
        this.mGoogleRating = (Float) in.readValue(Float.class.getClassLoader());
        this.mGoogleStaticMap = in.readString();
        this.mOpeningHours = in.createStringArray();
        this.mInternationalPhoneNumber = in.readString();
        this.mWebsite = in.readString();
        long tmpMCreatedAt = in.readLong();
        this.mCreatedAt = tmpMCreatedAt == -1 ? null : new Date(tmpMCreatedAt);
        long tmpMUpdatedAt = in.readLong();
        this.mUpdatedAt = tmpMUpdatedAt == -1 ? null : new Date(tmpMUpdatedAt);
        this.mActive = in.readByte() != 0;
        this.mAcceptsCurrencies = in.createStringArrayList();
        this.mClassifications = in.createStringArrayList();
    }
}
