/*
 * Exception carrying the three error-body fields; it sets no message.
 */
package com.melvevio.localeconomies.app.common.zooz

class ZoozException(
    val moreInfo: String,
    val category: String,
    val description: String
) : Exception()
