/*
 * Binds a fixed list of businesses to search result rows, highlighting the search text in each
 * name and loading a thumbnail over a default picture. The fragment builds a new adapter for every
 * result set, passing the query used and itself as the Listener. A tapped row reports its position
 * and business back through that Listener, and getMaxIndex lets the caller send the last row index
 * along with a selection.
 */
package com.melvevio.localeconomies.app.pay.search.merchant;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.views.textview.SpanGothamTextView;

import java.util.List;

public class SearchBusinessAdapter extends RecyclerView.Adapter<SearchBusinessAdapter.BusinessViewHolder> {

    private String mQuery;
    private List<Business> mBusinesses;
    private Listener mListener;
    private ImageLoadingUtil mImageLoadingUtil;

    public SearchBusinessAdapter(ImageLoadingUtil imageLoadingUtil, List<Business> businesses, String query,
                                 Listener listener) {
        mBusinesses = businesses;
        mImageLoadingUtil = imageLoadingUtil;
        mQuery = query;
        mListener = listener;
    }

    @Override
    public BusinessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_search_marchants,
                parent, false);
        return new BusinessViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BusinessViewHolder holder, final int position) {
        Business business = mBusinesses.get(position);
        // With an empty or null query the name is shown plain; otherwise the span view marks the
        // query inside the name.
        if (!TextUtils.isEmpty(mQuery)) {
            holder.name.setTextWithSpan(business.getName(), mQuery);
        } else {
            holder.name.setText(business.getName());
        }
        // The default picture is set first on every bind, so a recycled row never keeps the
        // previous business's image when the new business has no thumbnail.
        holder.image.setImageResource(R.drawable.merchant_profile_pic);
        holder.address.setText(business.getAddress());
        if (!TextUtils.isEmpty(business.getThumbnailBucket().thumbnail())) {
            mImageLoadingUtil.displayImageCenterCrop(business.getThumbnailBucket().thumbnail(),
                    R.drawable.merchant_profile_pic, holder.image);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case taps are ignored.
                if (mListener != null) {
                    mListener.onBusinessSelected(position, business);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBusinesses.size();
    }

    /**
     * Index of the last row: five businesses give 4, and an empty list gives -1.
     */
    public int getMaxIndex() {
        return getItemCount() - 1;
    }

    public static class BusinessViewHolder extends RecyclerView.ViewHolder {
        private SpanGothamTextView name;
        private TextView address;
        private ImageView image;

        public BusinessViewHolder(View itemView) {
            super(itemView);
            name = (SpanGothamTextView) itemView.findViewById(R.id.search_business_adapter_row_name);
            // The highlight color is the same for every row, so it is set once per holder rather
            // than on each bind.
            name.setSpanColor(R.color.item_pay_search_highlight);
            address = (TextView) itemView.findViewById(R.id.search_business_adapter_row_address);
            image = (ImageView) itemView.findViewById(R.id.search_business_adapter_row_thumbnail);
        }
    }

    public interface Listener {

        void onBusinessSelected(int position, Business business);
    }
}
