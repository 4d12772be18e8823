/*
 * Contract for anything that picks a Variant through one property.
 */
package com.melvevio.localeconomies.app.common.remoteconfigs.variants

interface VariantRule {
    val variant: Variant
}
