/*
 * Defines the single action the loading screen sends, Initialize.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading

sealed class BootstrapLoadingAction
{
    object Initialize : BootstrapLoadingAction()
}
