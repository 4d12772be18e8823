/*
 * Integer codes 0 to 5 naming six kinds of feed widget, kept as compile-time constants.
 */
package com.melvevio.localeconomies.app.main.wallet.feed

class FeedWidgets {
    companion object {
        const val RECENT = 0
        const val NEARBY = 1
        const val NEW_BUSINESSES = 2
        const val PROMOTIONS = 3
        const val TRENDING = 4
        const val GENERIC = 5
    }
}
