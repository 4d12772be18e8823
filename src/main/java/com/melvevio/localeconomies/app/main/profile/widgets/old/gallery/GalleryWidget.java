/*
 * Shows a single image as a list widget. The constructor stores the image URL and the
 * ImageLoadingUtil, the holder finds the image view in widget_gallery, and bind hands both to the
 * loader's center-crop display call.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.old.gallery;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyHolder;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel;

public class GalleryWidget extends WidgetModel<GalleryWidget.GalleryWidgetHolder> {

    String mBusinessImageUrl;
    ImageLoadingUtil mImageLoadingUtil;

    public GalleryWidget(String businessImageUrl, ImageLoadingUtil imageLoadingUtil) {
        mBusinessImageUrl = businessImageUrl;
        mImageLoadingUtil = imageLoadingUtil;
    }

    @Override
    protected GalleryWidgetHolder createNewHolder() {
        return new GalleryWidgetHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.widget_gallery;
    }

    @Override
    public void bind(GalleryWidgetHolder holder) {
        super.bind(holder);
        // The holder field mBusinessImageUrl is the ImageView target here. The URL string is
        // passed on without any check, so a null or empty URL reaches the loader as it is.
        mImageLoadingUtil.displayImageCenterCrop(mBusinessImageUrl, holder.mBusinessImageUrl);
    }

    public static class GalleryWidgetHolder extends EpoxyHolder {
        ImageView mBusinessImageUrl;

        @Override
        protected void bindView(View itemView) {
            mBusinessImageUrl = itemView.findViewById(R.id.merchant_profile_widget_gallery_single);
        }
    }
}
