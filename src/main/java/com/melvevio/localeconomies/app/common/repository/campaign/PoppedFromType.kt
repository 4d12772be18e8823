/*
 * Where a campaign popup came from, passed to the repository's popup-tracking methods.
 */
package com.melvevio.localeconomies.app.common.repository.campaign

enum class PoppedFromType {
    WELCOME,
    PAYFLOW
}
