/*
 * Holds the argument-bundle key under which the loading texts are stored.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading

object BootstrapLoadingBundleKeys
{
    const val ARGS_KEY_DATA            = "bootstrap_loading_data_argument_key"
}
