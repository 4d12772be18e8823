/*
 * RecyclerView adapter showing one card per business in the list it was given. It inflates
 * item_new_businesses for each holder, binds the card through NewBusinessesItemViewHolder, and
 * forwards taps to WalletWidgetsCallbacks. The item count always follows the list's current size.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.newbusinesses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks;

import java.util.List;

public class NewBusinessesPagerAdapter
        extends RecyclerView.Adapter<NewBusinessesItemViewHolder> {

    private final ImageLoadingUtil mImageLoadingUtil;
    private final List<Business> mMerchants;
    private final WalletWidgetsCallbacks mListener;

    public NewBusinessesPagerAdapter(ImageLoadingUtil imageLoadingUtil, List<Business> merchants,
                                     WalletWidgetsCallbacks listener) {
        this.mImageLoadingUtil = imageLoadingUtil;
        this.mMerchants = merchants;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public NewBusinessesItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_businesses, parent, false);
        return new NewBusinessesItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NewBusinessesItemViewHolder holder, int position) {
        // The business and position are captured for this bind, so the click handler reports the
        // item as it was when bound.
        final Business business = mMerchants.get(position);
        holder.bind(mImageLoadingUtil, business);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, taps do nothing and touch input is not disabled.
                if (mListener != null) {
                    // Avoid spam clicks
                    ColuApplication.disableTouchEventForDefaultDuration();
                    // The fourth argument is the last index: with 5 merchants, tapping the third
                    // card sends position 2 and 4.
                    mListener.onWidgetNewBusinessSelected(2,
                            business, position, getItemCount() - 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMerchants.size();
    }
}
