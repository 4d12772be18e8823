/*
 * Lets merchant rows report a row tap or a pay-icon tap to their owner.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent;

interface RecentModelClickListener {
     void onModelMerchantSelected(FeedRecentMerchantModel model);
     void onModelPaySelected(FeedRecentMerchantModel model);
}
