/*
 * Epoxy adapter behind the recent-merchants widget. It starts with a header followed by four
 * loading rows, and showRecent later replaces everything with a header plus either one row per
 * business or an empty-state row. As the click listener for every merchant row, it turns the row's
 * adapter position into an index and forwards merchant or pay taps to the wallet callbacks as
 * widget 0.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent;

import com.airbnb.epoxy.EpoxyAdapter;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks;

import java.util.List;

public class RecentWidgetAdapter extends EpoxyAdapter implements RecentModelClickListener {

    private WalletWidgetsCallbacks mListener;
    private ImageLoadingUtil mImageLoadingUtil;
    private Boolean mIsNewBottomTabBar;
    private final LanguageChooser mLanguageChooser;

    public RecentWidgetAdapter(WalletWidgetsCallbacks listener, ImageLoadingUtil imageLoadingUtil, LanguageChooser languageChooser, Boolean isNewBottomTabBar) {
        enableDiffing();
        this.mListener = listener;
        this.mImageLoadingUtil = imageLoadingUtil;
        this.mIsNewBottomTabBar = isNewBottomTabBar;
        this.mLanguageChooser = languageChooser;
        addModel(new RecentHeaderModel(mListener, mIsNewBottomTabBar, mLanguageChooser));
        showLoading();
    }

    public void showRecent(List<Business> businesses) {
        // Clearing first means each call fully replaces the loading state or a previous list; a
        // null or empty list yields the header plus the empty-state row.
        removeAllModels();
        addModel(new RecentHeaderModel(mListener, mIsNewBottomTabBar, mLanguageChooser));
        if (businesses == null || businesses.isEmpty()) {
            addModel(new RecentEmptyStateModel());
        } else {
            for (Business business : businesses) {
                addModel(new FeedRecentMerchantModel(this, business, mImageLoadingUtil));
            }
        }
    }

    public void showLoading() {
        removeAllModels();
        addModel(new FeedRecentHeaderLoadingModel());
        addModel(new FeedRecentLoadingModel());
        addModel(new FeedRecentLoadingModel());
        addModel(new FeedRecentLoadingModel());
        addModel(new FeedRecentLoadingModel());
    }

    @Override
    public void onModelMerchantSelected(FeedRecentMerchantModel model) {
        if (mListener != null && model != null) {
            // The header occupies position 0, so position minus 1 gives the merchant's index. With
            // three merchants the item count is 4, so the second merchant reports index 1 and a
            // count argument of 2.
            int position = getModelPosition(model);
            mListener.onWidgetMerchantSelected(0, model.getBusiness(), position - 1, getItemCount() - 2);
        }
    }

    @Override
    public void onModelPaySelected(FeedRecentMerchantModel model) {
        if (mListener != null && model != null) {
            int position = getModelPosition(model);
            mListener.onWidgetPayClicked(0, model.getBusiness(), position - 1, getItemCount() - 2);
        }
    }
}
