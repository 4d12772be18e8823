/*
 * Fills one promotion card with its cover image, headline, sub-headline and end date. The views
 * are looked up once in the constructor, so bind only pushes new values into the existing widgets
 * each time a recycled holder is reused.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.promotions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.PromotedBusiness;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PromotionsItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * A single formatter shared by every holder, with its locale fixed when the class loads;
     * "dd/MM" renders an end date of 5 March as "05/03".
     */
    private static SimpleDateFormat mPromotionSimpleDateFormat =
            new SimpleDateFormat("dd/MM", Locale.getDefault());

    private final ImageView mPromotionImage;
    private final TextView mHeadlineText;
    private final TextView mSubHeadlineText;
    private final TextView mDateText;

    PromotionsItemViewHolder(@NonNull View itemView) {
        super(itemView);

        mPromotionImage = itemView.findViewById(R.id.item_promotion_image);
        mHeadlineText = itemView.findViewById(R.id.item_promotion_headline);
        mSubHeadlineText = itemView.findViewById(R.id.item_promotion_subheadline);
        mDateText = itemView.findViewById(R.id.item_promotion_date);
    }

    /**
     * The image view shows the placeholder drawable until the cover image loads centre-cropped.
     */
    public void bind(ImageLoadingUtil imageLoadingUtil, PromotedBusiness promotion) {
        imageLoadingUtil.displayImageCenterCrop(promotion.getCoverImage(), R.drawable.bg_nearby_placeholder,
                mPromotionImage);
        mHeadlineText.setText(promotion.getHeadline());
        mSubHeadlineText.setText(promotion.getSubHeadline());
        // Only the day and month of the end time are shown; the year and time of day are dropped.
        mDateText.setText(mPromotionSimpleDateFormat.format(promotion.getEndAt()));
    }
}
