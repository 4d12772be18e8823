/*
 * Renders one community row of the empty-state list. It inflates the economy row layout, then on
 * each bind reads the Community at the given position from the list shared with
 * LocalEconomiesListAdapter. It loads that community's banner and thumbnail images, fills the name
 * and location text, and forwards row taps to the RowClickListener. The adapter routes only
 * Community items to this binder, which the cast in bindViewHolder relies on.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;

import java.util.List;
import java.util.Locale;

public class EconomyBinder extends DataBinder<EconomyBinder.ViewHolder> {

    /**
     * Same list object the adapter holds, so positions here index the adapter's current contents,
     * including after updateList.
     */
    private List<Object> dataSet;
    private ImageLoadingUtil mImageLoader;
    private RowClickListener mClickListener;


    public EconomyBinder(UltimateDifferentViewTypeAdapter adapterView, List<Object> data, ImageLoadingUtil imageLoader, RowClickListener listener) {
        super(adapterView);
        dataSet = data;
        mImageLoader = imageLoader;
        mClickListener = listener;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_state_economy, parent, false);
        return new ViewHolder(holder);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, final int position) {
        // The cast succeeds only because getEnumFromPosition sends Community items to this binder;
        // any other object at this position would throw ClassCastException.
        final Community community = (Community) dataSet.get(position);

        String city = community.getCity();
        String country = community.getCountry();

        // The banner uses the large image size and the icon the small one; both are center-cropped
        // into their views.
        final String economyImageUrl = community.getBannerBucket().large();
        final String economyIcon = community.getThumbnailBucket().small();
        final String economyName = community.getName();
        // Joins city and country with a comma, e.g. city "Lyon" and country "France" give "Lyon,
        // France".
        final String economyLocation = String.format(Locale.getDefault(), "%1s, %2s", city, country);

        mImageLoader.displayImageCenterCrop(economyImageUrl, holder.mEconomyBanner);
        mImageLoader.displayImageCenterCrop(economyIcon, holder.mEconomyThumbnail);

        holder.mEconomyName.setText(economyName);
        holder.mEconomyLocation.setText(economyLocation);

        // The listener captures the position and community at bind time, and a fresh listener is
        // set on every bind, so a recycled row never reports the item it showed before.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickListener.onCommunityClick(position, community);
            }
        });
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Looks up the row's child views once per inflated row so binding avoids repeated findViewById
     * calls; mView is the whole row and receives the click listener.
     */
    public static class ViewHolder extends UltimateRecyclerviewViewHolder {

        public View mView;
        ImageView mEconomyBanner, mEconomyThumbnail;
        TextView mEconomyName, mEconomyLocation;

        public ViewHolder(View itemView) {
            super(itemView);

            mView = itemView;

            mEconomyBanner = itemView.findViewById(R.id.local_economies_row_economy_image);
            mEconomyThumbnail = itemView.findViewById(R.id.ic_local_economies_row_image);
            mEconomyName = itemView.findViewById(R.id.local_economies_row_economy_name);
            mEconomyLocation = itemView.findViewById(R.id.local_economies_row_economy_location);
        }
    }
}
