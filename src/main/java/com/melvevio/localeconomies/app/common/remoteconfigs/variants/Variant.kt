/*
 * The two values a VariantRule yields; DEFAULT is the fallback.
 */
package com.melvevio.localeconomies.app.common.remoteconfigs.variants

enum class Variant {
    DEFAULT,
    VARIANT_A
}
