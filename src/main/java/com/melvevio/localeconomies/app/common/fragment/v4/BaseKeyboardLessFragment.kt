package com.melvevio.localeconomies.app.common.fragment.v4

import com.melvevio.localeconomies.app.common.fragment.BaseFragment

/**
 * Hides the soft keyboard each time the fragment resumes and cancels a pending hide when it
 * pauses.
 */
abstract class BaseKeyboardLessFragment<EFT : Enum<EFT>>: BaseFragment<EFT>() {

    /**
     * Built anew in each onResume, with the view of that moment: a fragment back from the back
     * stack has a new view, and the destroyed one is not kept.
     */
    private lateinit var keyboardController: KeyboardController

    override fun onResume() {
        super.onResume()
        keyboardController = KeyboardController(view)
        keyboardController.hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending hide so the timer does not reach a paused fragment's view.
        keyboardController.safeDispose()
    }

}
