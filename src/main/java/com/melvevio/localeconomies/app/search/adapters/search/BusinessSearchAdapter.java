package com.melvevio.localeconomies.app.search.adapters.search;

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

/**
 * Search results list. The current query is highlighted in the name, description and tags.
 */
public class BusinessSearchAdapter extends RecyclerView.Adapter<BusinessSearchAdapter.BusinessSearchItemViewHolder> {

    public static class BusinessSearchItemViewHolder extends RecyclerView.ViewHolder {

        SpanGothamTextView name;
        TextView address;
        SpanGothamTextView tags;
        SpanGothamTextView summary;
        ImageView image;

        public BusinessSearchItemViewHolder(View v) {
            super(v);
            name = (SpanGothamTextView) v.findViewById(R.id.item_business_search_name);
            name.setSpanColor(R.color.item_pay_search_highlight);
            address = (TextView) v.findViewById(R.id.item_business_search_address);
            tags = (SpanGothamTextView) v.findViewById(R.id.item_business_search_tags);
            tags.setSpanColor(R.color.item_pay_search_highlight);
            summary = (SpanGothamTextView) v.findViewById(R.id.item_business_search_summary);
            image = (ImageView) v.findViewById(R.id.item_business_search_image);
        }
    }

    public interface Listener {
        void onBusinessSelected(Business business, int clickedPosition, int lastPosition);
    }

    /**
     * This is null until setBusinesses is called. getItemCount and onBindViewHolder read it
     * directly, so it must be set before the list is shown.
     */
    private List<Business> mBusinesses;
    private String mQuery;
    private ImageLoadingUtil mImageLoadingUtil;
    private Listener mListener;

    public BusinessSearchAdapter(ImageLoadingUtil imageLoadingUtil, Listener listener) {
        mImageLoadingUtil = imageLoadingUtil;
        mListener = listener;
    }

    /**
     * This does not notify, so the new highlight only appears when rows are next bound.
     */
    public void setQuery(String query) {
        mQuery = query;
    }

    public void setBusinesses(List<Business> businesses, String query) {
        mBusinesses = businesses;
        mQuery = query;
        this.notifyDataSetChanged();
    }

    @Override
    public BusinessSearchAdapter.BusinessSearchItemViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_search_adapter, parent, false);

        return new BusinessSearchAdapter.BusinessSearchItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BusinessSearchItemViewHolder holder, final int position) {
        final Business business = mBusinesses.get(position);

        String summary = business.getDescription();

        holder.name.setTextWithSpan(business.getDisplayName(), mQuery);
        holder.summary.setTextWithSpan(summary, mQuery);
        holder.address.setText(business.getAddress());
        holder.tags.setTextWithSpan(tagsToString(business.getTags()), mQuery);
        mImageLoadingUtil.displayImageCenterCrop(business.getThumbnailBucket().thumbnail(), R.drawable.merchant_profile_pic, holder.image);

        // The position is the one captured at bind time, while lastPosition is read at click time.
        // For example, with 5 results, tapping the third reports 2 and 4.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onBusinessSelected(business, position, mBusinesses.size() - 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBusinesses.size();
    }

    /**
     * Joins the tags as hashtags separated by spaces. For example, ["cafe", "vegan"] becomes
     * "#cafe #vegan". A null or empty list gives "".
     */
    private String tagsToString(List<String> tags) {
        StringBuilder stringBuilder = new StringBuilder();
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                if (i > 0) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append('#');
                stringBuilder.append(tags.get(i));
            }
        }
        return stringBuilder.toString();
    }
}
