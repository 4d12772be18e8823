/*
 * Describes a merchant: identity, location, images, place details, opening hours, dates, a
 * trending score, accepted transaction options and classifications. It can be carried in an
 * Android Parcel, with nested Gallery, ImageBucket and TransactionOptions objects parceled through
 * their own creators. newMerchant derives a copy that swaps in new image buckets. compareTo gives
 * an alphabetical, case-insensitive order by name.
 */
package com.melvevio.localeconomies.app.common.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Merchant implements Parcelable, Comparable<Merchant> {

    private String id;
    private String accountId;
    private String name;
    private String normalizedName;
    private Coordinates coordinates;
    private String address;
    private String image;
    private String thumbnail;
    /**
     * Initialized to an empty list by the field initializer, which every constructor runs. The
     * parcel constructor and newMerchant then overwrite it.
     */
    private List<Gallery> gallery = new ArrayList<>();
    private String imageCloudinary;
    private String thumbnailCloudinary;
    private ImageBucket imageBucket;
    private ImageBucket thumbnailBucket;
    private String website;
    private String googlePlaceId;
    /**
     * Kept as text; getGoogleRating parses it on each call.
     */
    private String googleRating;
    private List<String> tags;
    private String internationalPhoneNumber;
    private List<String> googlePlacePhotos;
    private String googleStaticMap;
    private String[] openingHours;
    private String description;
    private Date liveDate;
    private Date createdAt;
    private Date updatedAt;
    private float trendingScore;

    /**
     * Parceled through TransactionOptions' own CREATOR, which stores currency types by ordinal.
     */
    private TransactionOptions transactionOptions;

    private boolean active;

    private List<String> classifications;

    /**
     * Used by newMerchant to start an empty copy; every field keeps its default, apart from the
     * empty gallery list.
     */
    private Merchant() {
    }

    /**
     * Every read must line up with the matching write in writeToParcel, field for field; inserting
     * or reordering on one side alone shifts all later values. Nested parcelables use their own
     * class loaders, the gallery is rebuilt through Gallery.CREATOR, and the active flag comes
     * back from one byte.
     */
    protected Merchant(Parcel in) {
        id = in.readString();
        accountId = in.readString();
        name = in.readString();
        normalizedName = in.readString();
        address = in.readString();
        image = in.readString();
        thumbnail = in.readString();
        gallery = in.createTypedArrayList(Gallery.CREATOR);
        imageCloudinary = in.readString();
        thumbnailCloudinary = in.readString();
        imageBucket = in.readParcelable(ImageBucket.class.getClassLoader());
        thumbnailBucket = in.readParcelable(ImageBucket.class.getClassLoader());
        website = in.readString();
        googlePlaceId = in.readString();
        googleRating = in.readString();
        tags = in.createStringArrayList();
        internationalPhoneNumber = in.readString();
        googlePlacePhotos = in.createStringArrayList();
        googleStaticMap = in.readString();
        openingHours = in.createStringArray();
        description = in.readString();
        trendingScore = in.readFloat();
        transactionOptions = in.readParcelable(TransactionOptions.class.getClassLoader());
        active = in.readByte() != 0;
        // readValue returns an untyped object, so the unchecked cast to a list of strings relies
        // on writeToParcel having written this list with writeValue.
        classifications = (List<String>) in.readValue(List.class.getClassLoader());
    }

    public static final Creator<Merchant> CREATOR = new Creator<Merchant>() {
        @Override
        public Merchant createFromParcel(Parcel in) {
            return new Merchant(in);
        }

        @Override
        public Merchant[] newArray(int size) {
            return new Merchant[size];
        }
    };

    /**
     * Creates a merchant with only a name, which is enough for compareTo. All other fields stay
     * null, zero or false, and gallery stays empty.
     */
    public Merchant(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the parcel constructor reads them. Null strings, lists, arrays
     * and parcelables are written as null markers and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(accountId);
        dest.writeString(name);
        dest.writeString(normalizedName);
        dest.writeString(address);
        dest.writeString(image);
        dest.writeString(thumbnail);
        // writeTypedList writes each Gallery without its class name, which is why the constructor
        // reads the list back with Gallery.CREATOR.
        dest.writeTypedList(gallery);
        dest.writeString(imageCloudinary);
        dest.writeString(thumbnailCloudinary);
        dest.writeParcelable(imageBucket, flags);
        dest.writeParcelable(thumbnailBucket, flags);
        dest.writeString(website);
        dest.writeString(googlePlaceId);
        dest.writeString(googleRating);
        dest.writeStringList(tags);
        dest.writeString(internationalPhoneNumber);
        dest.writeStringList(googlePlacePhotos);
        dest.writeString(googleStaticMap);
        dest.writeStringArray(openingHours);
        dest.writeString(description);
        dest.writeFloat(trendingScore);
        dest.writeParcelable(transactionOptions, flags);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeValue(classifications);
    }

    /**
     * Builds a new merchant that copies this one's fields and replaces both image buckets with the
     * arguments. Lists, the opening hours array, dates, coordinates and transaction options are
     * shared by reference, so mutating them through either object affects both.
     */
    public Merchant newMerchant(ImageBucket imageBucket, ImageBucket thumbnailBucket){

        Merchant merchant = new Merchant();

        merchant.id = this.id;
        merchant.accountId = this.accountId;
        merchant.name = this.name;
        merchant.normalizedName = this.normalizedName;
        merchant.coordinates = this.coordinates;
        merchant.address = this.address;
        merchant.imageCloudinary = this.imageCloudinary;
        merchant.thumbnailCloudinary = this.thumbnailCloudinary;
        merchant.thumbnail = this.thumbnail;
        merchant.image = this.image;
        merchant.gallery = this.gallery;
        merchant.imageBucket = imageBucket;
        merchant.thumbnailBucket = thumbnailBucket;
        merchant.website = this.website;
        merchant.googlePlaceId = this.googlePlaceId;
        merchant.googleRating = this.googleRating;
        merchant.tags = this.tags;
        merchant.internationalPhoneNumber = this.internationalPhoneNumber;
        merchant.googlePlacePhotos = this.googlePlacePhotos;
        merchant.openingHours = this.openingHours;
        merchant.googleStaticMap = this.googleStaticMap;
        merchant.description = this.description;
        merchant.liveDate = this.liveDate;
        merchant.createdAt = this.createdAt;
        merchant.updatedAt = this.updatedAt;
        merchant.trendingScore = this.trendingScore;
        merchant.transactionOptions = this.transactionOptions;
        merchant.active = this.active;
        merchant.classifications = this.classifications;
        return merchant;
    }


    public String getId() {
        return id;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getName() {
        return name;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public List<Gallery> getGallery() {
        return gallery;
    }

    public String getImageCloudinary() {
        return imageCloudinary;
    }

    public String getThumbnailCloudinary() {
        return thumbnailCloudinary;
    }

    public String getWebsite() {
        return website;
    }

    public String getGooglePlaceId() {
        return googlePlaceId;
    }

    public Float getGoogleRating() {
        // Float.valueOf throws on null or non-numeric text, and both cases are caught and yield
        // null. So "4.5" gives 4.5 and "n/a" gives null.
        try {
            return Float.valueOf(googleRating);
        } catch (Exception e) {
            return null;
        }
    }

    public List<String> getTags() {
        return tags;
    }

    public String getInternationalPhoneNumber() {
        return internationalPhoneNumber;
    }

    public List<String> getGooglePlacePhotos() {
        return googlePlacePhotos;
    }

    public String[] getOpeningHours() {
        return openingHours;
    }

    public String getGoogleStaticMap() {
        return googleStaticMap;
    }

    public String getNormalizedName() {return normalizedName;}

    @Override
    public int compareTo(Merchant business) {
        String firstName = getName().toLowerCase();
        String secondName = business.getName().toLowerCase();

        int comp = String.CASE_INSENSITIVE_ORDER.compare(firstName, secondName);

        return comp == 0 ? firstName.compareTo(secondName) : comp;
    }

    public ImageBucket getImageBucket() {return imageBucket;}

    public ImageBucket getThumbnailBucket() {return thumbnailBucket;}

    public String getDescription() {
        return description;
    }

    public Date getLiveDate() {
        return liveDate;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns the primitive float boxed as a Float, so the result is never null and is 0 when
     * unset.
     */
    public Float getTrendingScore() {return trendingScore;}

    public TransactionOptions getTransactionOptions() {return transactionOptions;}

    public List<String> getClassifications() {return classifications;}

    public boolean isActive() {return active;}
}
