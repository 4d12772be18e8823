/*
 * Shows a business's map image as an Epoxy widget and passes taps on it to a MapClickListener,
 * along with the business location, merchant id and merchant name. The holder finds the image view
 * in the widget_map layout. bind loads mBusinessMapUrl into that view center-cropped and registers
 * the widget itself as its click listener. onClick then checks the view id and calls the listener.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.map;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyHolder;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel;
import com.google.android.gms.maps.model.LatLng;

public class MapWidget extends WidgetModel<MapWidget.MapWidgetHolder> implements View.OnClickListener {

    private final String mBusinessMapUrl;
    private final ImageLoadingUtil mImageLoadingUtil;
    private final MapClickListener mMapClickListener;
    private final LatLng mBusinessLatLng;
    private final String mMerchantName;
    private final String mMerchantId;

    public MapWidget(String businessMapUrl, LatLng latLng, String merchantId, String merchantName,
                     ImageLoadingUtil imageLoadingUtil, MapClickListener mapClickListener) {
        mBusinessMapUrl = businessMapUrl;
        mImageLoadingUtil = imageLoadingUtil;
        mMapClickListener = mapClickListener;
        mBusinessLatLng = latLng;
        mMerchantName = merchantName;
        mMerchantId = merchantId;
    }

    @Override
    protected MapWidgetHolder createNewHolder() {
        return new MapWidgetHolder();
    }

    @Override
    public void bind(MapWidgetHolder holder) {
        super.bind(holder);
        // The URL is displayed exactly as it was given to the constructor; no resizing happens in
        // this class.
        mImageLoadingUtil.displayImageCenterCrop(mBusinessMapUrl, holder.mBusinessMap);
        holder.mBusinessMap.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // This runs before the id check, so touch is disabled for any view this widget listens to,
        // even one with an unmatched id.
        ColuApplication.disableTouchEventForDefaultDuration();
        switch (view.getId()) {
            case R.id.merchant_profile_widget_map_map:
                // The listener may be null; a tap then has no effect beyond the touch disabling
                // above.
                if (mMapClickListener != null) {
                    mMapClickListener.onMapClick(mBusinessLatLng, mMerchantId, mMerchantName);
                }
                break;
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.widget_map;
    }

    public static class MapWidgetHolder extends EpoxyHolder {
        ImageView mBusinessMap;

        @Override
        protected void bindView(View itemView) {
            // bind dereferences mBusinessMap, so this lookup must have found the view before bind
            // runs.
            mBusinessMap = itemView.findViewById(R.id.merchant_profile_widget_map_map);
        }
    }

    public interface MapClickListener {
        void onMapClick(LatLng latLng, String merchantId, String merchantName);
    }
}
