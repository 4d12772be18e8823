package com.melvevio.localeconomies.app.common.fragment.v4

/**
 * Same keyboard handling as BaseKeyboardLessFragment, for MVP fragments.
 */
abstract class MvpKeyboardLessFragment<PA, US>: MvpFragment<PA, US>() {

    private lateinit var keyboardController: KeyboardController

    override fun onResume() {
        super.onResume()
        // Built with the current view, which is new when the fragment is back from the back stack.
        keyboardController = KeyboardController(view)
        // Hide fires 500 ms after resume unless onPause cancels it first.
        keyboardController.hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        keyboardController.safeDispose()
    }

}
