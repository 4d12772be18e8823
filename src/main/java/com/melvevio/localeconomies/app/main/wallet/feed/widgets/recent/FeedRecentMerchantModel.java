/*
 * Epoxy row model for one recent business. Binding fills the recycled holder's name, address and
 * thumbnail views, and makes both the row and its pay icon call back into this model. onClick then
 * forwards the tap to the RecentModelClickListener given at construction, passing the model itself
 * so the listener can read the business and find the row's position. The holder looks up its child
 * views once in bindView, so bind only writes values.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

public class FeedRecentMerchantModel extends EpoxyModelWithHolder<FeedRecentMerchantModel.RecentHolder>
        implements View.OnClickListener {

    private Business mBusiness;
    private RecentModelClickListener mListener;
    private ImageLoadingUtil mImageLoadingUtil;

    public FeedRecentMerchantModel(RecentModelClickListener listener, Business business,
            ImageLoadingUtil imageLoadingUtil) {
        this.mListener = listener;
        this.mBusiness = business;
        this.mImageLoadingUtil = imageLoadingUtil;
    }

    @Override
    public void bind(RecentHolder holder) {
        super.bind(holder);
        holder.name.setText(mBusiness.getName());
        holder.address.setText(mBusiness.getAddress());
        holder.itemView.setOnClickListener(this);
        holder.payButton.setOnClickListener(this);
        // A null or empty thumbnail URL shows the bundled profile drawable directly; otherwise the
        // loader fetches the URL center-cropped, with that drawable as placeholder.
        if (!TextUtils.isEmpty(mBusiness.getThumbnailBucket().thumbnail())) {
            mImageLoadingUtil.displayImageCenterCrop(mBusiness.getThumbnailBucket().thumbnail(), R.drawable.merchant_profile_pic, holder.thumbnail);
        } else {
            holder.thumbnail.setImageResource(R.drawable.merchant_profile_pic);
        }
    }

    public Business getBusiness() {
        return mBusiness;
    }

    @Override
    protected RecentHolder createNewHolder() {
        return new RecentHolder();
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        ColuApplication.disableTouchEventForDefaultDuration();
        if (view.getId() != R.id.item_feed_recent_pay_icon) {
            mListener.onModelMerchantSelected(this);
        } else {
            mListener.onModelPaySelected(this);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_feed_recent_marchants;
    }

    public static class RecentHolder extends EpoxyHolder {

        TextView name;
        TextView address;
        ImageView thumbnail;
        ImageView payButton;
        View itemView;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            name = itemView.findViewById(R.id.item_feed_recent_name);
            address = itemView.findViewById(R.id.item_feed_recent_address);
            thumbnail = itemView.findViewById(R.id.item_feed_recent_thumbnail);
            payButton = itemView.findViewById(R.id.item_feed_recent_pay_icon);
        }
    }
}
