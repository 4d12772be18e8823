/*
 * Hands out the RxLocationHelper that callers use to get the user's location.
 */
package com.melvevio.localeconomies.app.common.location

interface LocationHelperFactory {
    fun getLocationHelper(): RxLocationHelper
}
