/*
 * Distinguishes crypto from fiat currencies; Currency parcels it by constant name.
 */
package com.melvevio.localeconomies.app.common.finance

enum class CurrencyType {
    CRYPTO, FIAT
}
