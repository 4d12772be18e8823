/*
 * RecyclerView adapter showing one card per promoted business. It inflates item_promotion, binds
 * each card through PromotionsItemViewHolder, and forwards taps to WalletWidgetsCallbacks. The
 * list reference is kept as given, and the item count follows its size.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.promotions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.appmodel.PromotedBusiness;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks;

import java.util.List;

public class PromotionsPagerAdapter extends RecyclerView.Adapter<PromotionsItemViewHolder> {

    private final ImageLoadingUtil mImageLoadingUtil;
    private List<PromotedBusiness> mPromotedBusinesses;
    private final WalletWidgetsCallbacks mListener;

    public PromotionsPagerAdapter(ImageLoadingUtil imageLoadingUtil, List<PromotedBusiness> promotedBusinesses,
                                  WalletWidgetsCallbacks listener) {
        this.mImageLoadingUtil = imageLoadingUtil;
        this.mPromotedBusinesses = promotedBusinesses;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public PromotionsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_promotion, parent, false);
        return new PromotionsItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionsItemViewHolder holder, int position) {
        // The position and promotion are captured at bind time, so the click reports the values
        // from this bind.
        final PromotedBusiness promotion = mPromotedBusinesses.get(position);
        holder.bind(mImageLoadingUtil, promotion);
        // When no listener is set, taps are ignored and touch input is not paused.
        holder.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                // Avoid spam clicks
                ColuApplication.disableTouchEventForDefaultDuration();
                // The last argument is the total count, not the last index: with 4 promotions,
                // tapping the second sends position 1 and count 4.
                mListener.onPromotionSelected(3, promotion, position, getItemCount());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPromotedBusinesses.size();
    }
}
