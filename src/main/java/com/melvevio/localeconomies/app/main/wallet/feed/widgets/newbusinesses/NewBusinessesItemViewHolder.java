/*
 * Fills one new-business card with the merchant's large image, display name and address. The three
 * views are looked up once in the constructor, so a recycled holder can be rebound repeatedly
 * without searching its view hierarchy again.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.newbusinesses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

public class NewBusinessesItemViewHolder extends RecyclerView.ViewHolder {

    private final ImageView mMerchantImage;
    private final TextView mMerchantName;
    private final TextView mMerchantAddress;

    public NewBusinessesItemViewHolder(@NonNull View itemView) {
        super(itemView);
        this.mMerchantImage = itemView.findViewById(R.id.new_merchant_image);
        this.mMerchantName = itemView.findViewById(R.id.item_new_merchant_name);
        this.mMerchantAddress = itemView.findViewById(R.id.item_new_merchant_address);
    }

    /**
     * Expects a non-null business whose image bucket is present; the placeholder drawable shows
     * until the large image loads into the centre-cropped view.
     */
    public void bind(ImageLoadingUtil imageLoadingUtil, Business business) {
        imageLoadingUtil.displayImageCenterCrop(business.getImageBucket().large(),
                R.drawable.bg_nearby_placeholder, mMerchantImage);
        mMerchantName.setText(business.getDisplayName());
        mMerchantAddress.setText(business.getAddress());
    }
}
