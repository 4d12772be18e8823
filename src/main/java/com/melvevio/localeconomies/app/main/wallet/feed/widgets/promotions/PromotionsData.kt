/*
 * Holds promoted businesses with an optional cryptocurrency name, and counts as valid only when
 * the list is non-empty.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.promotions

import com.melvevio.localeconomies.app.common.appmodel.PromotedBusiness

data class PromotionsData(
  val promotions: List<PromotedBusiness>,
  val cryptoCurrencyName: String? = null
) {
  val isValid get() = promotions.isNotEmpty()
}
