package com.melvevio.localeconomies.app.common.fragment.v4

import com.melvevio.localeconomies.app.common.fragment.BaseFragment

/**
 * Hides the soft keyboard each time the fragment resumes and cancels a pending hide when it
 * pauses.
 */
abstract class BaseKeyboardLessFragment<EFT : Enum<EFT>>: BaseFragment<EFT>() {

    /**
     * Lazy, so the controller is first built in onResume, once the view exists; that first view is
     * kept for later calls.
     */
    private val keyboardController: KeyboardController by lazy {
        KeyboardController(view)
    }

    override fun onResume() {
        super.onResume()
        keyboardController.hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending hide so the timer does not reach a paused fragment's view.
        keyboardController.safeDispose()
    }

}
