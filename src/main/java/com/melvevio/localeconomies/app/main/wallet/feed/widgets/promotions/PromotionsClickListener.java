/*
 * Callback that receives the Promotion a user picked; it is visible only inside this package.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.promotions;

import com.melvevio.localeconomies.app.common.network.models.Promotion;

interface PromotionsClickListener {
    void onPromotionSelected(Promotion promotion);
}
