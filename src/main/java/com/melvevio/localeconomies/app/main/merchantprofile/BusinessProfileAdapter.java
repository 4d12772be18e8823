/*
 * Builds the fixed list of Epoxy models for a merchant profile once, in the constructor. The
 * gallery and a thick separator are always added. Description, tags and opening hours follow only
 * when present, then the actions row, a map when a static map URL exists, and transactions unless
 * lander mode is on. The adapter remembers the RecyclerView it is attached to so the transactions
 * widget can scroll itself into view when expanded.
 */
package com.melvevio.localeconomies.app.main.merchantprofile;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAdapter;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.appmodel.Transaction;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.models.Coordinates;
import com.melvevio.localeconomies.app.main.profile.widgets.actions.ProfileActionsCallbacks;
import com.melvevio.localeconomies.app.main.profile.widgets.map.BusinessMapUtil;
import com.melvevio.localeconomies.app.main.profile.widgets.map.MapWidget;
import com.melvevio.localeconomies.app.main.profile.widgets.old.ProfileActionsWidget;
import com.melvevio.localeconomies.app.main.profile.widgets.old.TransactionsWidget;
import com.melvevio.localeconomies.app.main.profile.widgets.old.description.DescriptionWidget;
import com.melvevio.localeconomies.app.main.profile.widgets.old.gallery.GalleryWidget;
import com.melvevio.localeconomies.app.main.profile.widgets.old.hours.OpeningHoursUtil;
import com.melvevio.localeconomies.app.main.profile.widgets.old.hours.OpeningHoursWidget;
import com.melvevio.localeconomies.app.main.profile.widgets.old.tags.TagsWidget;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.FeedSeparatorWidget;
import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;
import java.util.List;

/**
 * <p>
 * Epoxy adapter for the merchant profile screen.
 * </p>
 */
public class BusinessProfileAdapter extends EpoxyAdapter {

    /**
     * Set while attached and cleared on detach; null means there is nothing to scroll.
     */
    private RecyclerView mRecyclerView;

    public BusinessProfileAdapter(Business business, List<Transaction> transactions,
                                  ImageLoadingUtil imageLoadingUtil,
                                  ProfileActionsCallbacks callbacks,
                                  MapWidget.MapClickListener mapClickListener,
                                  boolean switchedToLanderMode) {
        // Lets Epoxy work out change notifications itself when the model list is edited.
        enableDiffing();

        List<String> tags = business.getTags();
        String googleStaticMap = business.getGoogleStaticMap();
        String description = business.getDescription();
        // Today's day of week from Calendar (1 for Sunday through 7 for Saturday) goes to the
        // parser with the raw hours.
        List<Pair<String, String>> openingHours =
                OpeningHoursUtil.parseOpeningHours(
                        business.getOpeningHours(),
                        Calendar.getInstance().get(Calendar.DAY_OF_WEEK));

        boolean hasTags = tags != null && !tags.isEmpty();
        // Only a null parse result counts as no hours; an empty list would still add the hours
        // widget.
        boolean hasOpeningHours = openingHours != null;
        boolean hasDescription = !TextUtils.isEmpty(description);

        addModel(new GalleryWidget(business.getImageBucket().large(), imageLoadingUtil));
        addModel(new FeedSeparatorWidget(R.layout.widget_merchant_profile_thick_separator));

        if (hasDescription) {
            addModel(new DescriptionWidget(description));
        }

        if (hasTags) {
            addModel(new TagsWidget(tags));
        }

        // The thin separator stands in for the hours widget. With a description but no tags and no
        // hours, the order is description, thin separator, actions. With no description, tags or
        // hours, actions follow the thick separator directly.
        if (hasOpeningHours) {
            addModel(new OpeningHoursWidget(openingHours));
        } else if (hasTags || hasDescription) {
            addModel(new FeedSeparatorWidget(R.layout.widget_merchant_profile_thin_separator));
        }

        addModel(new ProfileActionsWidget(business, callbacks));

        // The static map URL is resized through BusinessMapUtil, and the business coordinates
        // become the LatLng the map widget receives.
        if (googleStaticMap != null) {
            String sizedMapUrl = BusinessMapUtil.getSizedMapUrl(googleStaticMap);

            Coordinates coordinates = business.getCoordinates();
            LatLng latLng = new LatLng(coordinates.getLatitude(), coordinates.getLongitude());
            addModel(
                    new MapWidget(
                            sizedMapUrl,
                            latLng,
                            business.getId(),
                            business.getDisplayName(),
                            imageLoadingUtil,
                            mapClickListener));
        }

        // Transactions are hidden in lander mode
        if (!switchedToLanderMode) {
            addModel(
                new TransactionsWidget(
                        transactions,
                        (widget, opened) -> {
                            // Scrolls only when the section opens and the adapter is attached;
                            // getModelPosition finds the widget's current index in the model list.
                            if (opened && mRecyclerView != null) {
                                mRecyclerView.smoothScrollToPosition(getModelPosition(widget));
                            }
                        }));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored after the superclass call so the expand callback can scroll the list.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared so no detached view is kept or scrolled.
        mRecyclerView = null;
    }
}
