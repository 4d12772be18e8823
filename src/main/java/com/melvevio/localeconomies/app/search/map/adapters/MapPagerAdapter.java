/*
 * Shows businesses as cards in a RecyclerView, each with an image, a name and an address, and
 * draws one position highlighted. The adapter holds the business list, the image loader and an
 * optional click listener. onBindViewHolder compares each position with mHighlightedPosition and
 * passes the result to the holder's bind, which picks the background and name colours.
 * setHighlightedPosition stores a new index and rebinds every card, which clears the old highlight
 * and draws the new one. A tap on a card sends that card's business account id to the listener.
 */
package com.melvevio.localeconomies.app.search.map.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

import java.util.List;

public class MapPagerAdapter extends RecyclerView.Adapter<MapPagerAdapter.MapPagerItemViewHolder> {

    /**
     * Receives the account id of the business whose card was tapped.
     */
    public interface OnBusinessPageClickListener {
        void onBusinessPageClick(String accountId);
    }


    private final ImageLoadingUtil mImageLoadingUtil;

    /**
     * Kept as the list passed to the constructor, and read directly by getItemCount and
     * onBindViewHolder, so it must not be null.
     */
    private List<Business> mBusinesses;
    private final OnBusinessPageClickListener mOnBusinessPageClickListener;

    /**
     * Starts at 0, so the first card is highlighted until setHighlightedPosition is called; an
     * index outside 0..size-1 matches no card, so none is highlighted.
     */
    private int mHighlightedPosition;

    public MapPagerAdapter(ImageLoadingUtil imageLoadingUtil, List<Business> businesses, OnBusinessPageClickListener onBusinessPageClickListener) {
        mImageLoadingUtil = imageLoadingUtil;
        mBusinesses = businesses;
        mOnBusinessPageClickListener = onBusinessPageClickListener;

        mHighlightedPosition = 0;
    }

    @Override
    public MapPagerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_pager, parent, false);
        return new MapPagerItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MapPagerItemViewHolder holder, int position) {
        final Business business = mBusinesses.get(position);

        // With mHighlightedPosition 2, card 2 binds with highlight true and every other card binds
        // with false.
        boolean highlight = (position == mHighlightedPosition);

        holder.bind(mImageLoadingUtil, business, highlight);

        // A new listener is set on every bind so that, after a holder is recycled, the captured
        // business matches the card's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be null; taps then do nothing.
                if (mOnBusinessPageClickListener != null) {
                    mOnBusinessPageClickListener.onBusinessPageClick(business.getAccountId());
                }
            }
        });
    }

    public void setHighlightedPosition(int position) {
        mHighlightedPosition = position;
        // Both the old and the new highlighted cards must be redrawn, so the whole set is rebound
        // rather than a single item.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mBusinesses.size();
    }

    public static class MapPagerItemViewHolder extends RecyclerView.ViewHolder {

        private final View mBackground;
        private final ImageView mBusinessImage;
        private final TextView mBusinessName;
        private final TextView mBusinessAddress;


        public MapPagerItemViewHolder(View itemView) {
            super(itemView);

            mBackground = itemView.findViewById(R.id.item_pager_map_merchant_bg);
            mBusinessImage = (ImageView) itemView.findViewById(R.id.item_pager_map_merchant_image);
            mBusinessName = (TextView) itemView.findViewById(R.id.item_pager_map_merchant_name);
            mBusinessAddress = (TextView) itemView.findViewById(R.id.item_pager_map_merchant_address);
        }

        public void bind(ImageLoadingUtil imageLoadingUtil, Business business, boolean highlight) {
            // Both colours are set on every bind because a recycled holder may still carry the
            // colours of a highlighted card.
            mBackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), highlight ? R.color.item_pager_map_merchant_bg_selected : R.color.item_pager_map_merchant_bg_unselected));

            imageLoadingUtil.displayImageCenterCrop(business.getImageBucket().large(), R.drawable.bg_nearby_placeholder, mBusinessImage);
            mBusinessName.setText(business.getDisplayName());
            mBusinessName.setTextColor(ContextCompat.getColor(itemView.getContext(), highlight ? R.color.green_c_2 : R.color.grey_c_5));

            mBusinessAddress.setText(business.getAddress());
        }
    }

}
