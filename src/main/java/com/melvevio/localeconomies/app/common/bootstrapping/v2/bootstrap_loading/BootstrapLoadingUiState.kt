/*
 * Two screen states: initial texts, where empty strings mean the language defaults are kept, and a
 * progress value.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading

open class BootstrapLoadingUiState
{
    class InitializeViewTexts(val mainTitle: String = "", val descriptionText: String = "") : BootstrapLoadingUiState()
    class LoadingProgressUpdated(val progress: Double) : BootstrapLoadingUiState()
}
