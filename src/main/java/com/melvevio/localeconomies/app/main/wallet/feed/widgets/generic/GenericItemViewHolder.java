/*
 * RecyclerView holder for one business page of the generic widget. It looks up the image, address
 * and name views once in the constructor, and each bind fills them from a Business.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.generic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

public class GenericItemViewHolder extends RecyclerView.ViewHolder {
  private final ImageView mBusinessImage;
  private final TextView mAddressText;
  private final TextView mNameText;

  public GenericItemViewHolder(View itemView) {
    super(itemView);
    // These ids must exist in the inflated layout; otherwise findViewById returns null and bind
    // throws.
    mBusinessImage = itemView.findViewById(R.id.item_generic_business_image);
    mAddressText = itemView.findViewById(R.id.item_generic_business_address);
    mNameText = itemView.findViewById(R.id.item_generic_business_name);
  }

  /**
   * The image is center-cropped into the view, with bg_nearby_placeholder passed to the loader as
   * well. business must be non-null because three getters are called on it.
   */
  public void bind(ImageLoadingUtil imageLoadingUtil, final Business business) {
    imageLoadingUtil.displayImageCenterCrop(
        business.getImage(),
        R.drawable.bg_nearby_placeholder,
        mBusinessImage);
    mAddressText.setText(business.getAddress());
    mNameText.setText(business.getDisplayName());
  }

}
