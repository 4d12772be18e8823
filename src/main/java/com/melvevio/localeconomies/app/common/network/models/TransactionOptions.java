/*
 * Lists which currency types and currency ids a transaction may use, and can be passed through an
 * Android Parcel. Currencies travel as a string list. Each CurrencyType travels as its enum
 * ordinal and is mapped back through values().
 */
package com.melvevio.localeconomies.app.common.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransactionOptions implements Parcelable{

    /**
     * The SerializedName values are the JSON strings Gson maps to each constant. Parceling depends
     * on declaration order, so inserting or reordering constants changes what already-parceled
     * ordinals mean.
     */
    public enum CurrencyType {
        @SerializedName("regular") REGULAR,
        @SerializedName("tip") TIP,
        @SerializedName("depositBonus") DEPOSIT_BONUS,
        @SerializedName("joinBonus") JOIN_BONUS,
        @SerializedName("referralBonus") REFERRAL_BONUS,
        @SerializedName("admin") ADMIN
    }

    private ArrayList<CurrencyType> types;

    private List<String> currencies;

    protected TransactionOptions(Parcel in) {
        currencies = in.createStringArrayList();

        // types are parceled as their ordinals
        types = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        // Integers need no custom class loader, so null is passed. The list is then mapped back,
        // so ordinals [1, 5] become TIP and ADMIN.
        in.readList(list, null);

        CurrencyType[] currencyTypes = CurrencyType.values();

        for (int ordinal : list){
            types.add(currencyTypes[ordinal]);
        }
    }

    public static final Creator<TransactionOptions> CREATOR = new Creator<TransactionOptions>() {
        @Override
        public TransactionOptions createFromParcel(Parcel in) {
            return new TransactionOptions(in);
        }

        @Override
        public TransactionOptions[] newArray(int size) {
            return new TransactionOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(currencies);

        // types must be non-null here, since its size is read. Each constant becomes its ordinal,
        // so [REGULAR, TIP] is written as [0, 1].
        List<Integer> list = new ArrayList<>(types.size());

        for (CurrencyType currencyType : types){
            list.add(currencyType.ordinal());
        }

        parcel.writeList(list);
    }

    public ArrayList<CurrencyType> getTypes() {return types;}

    public List<String> getCurrencies() {return currencies;}
}
