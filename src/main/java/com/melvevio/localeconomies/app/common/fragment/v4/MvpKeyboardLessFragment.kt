package com.melvevio.localeconomies.app.common.fragment.v4

/**
 * Same keyboard handling as BaseKeyboardLessFragment, for MVP fragments.
 */
abstract class MvpKeyboardLessFragment<PA, US>: MvpFragment<PA, US>() {

    private val keyboardController: KeyboardController by lazy {
        KeyboardController(view)
    }

    override fun onResume() {
        super.onResume()
        // Hide fires 500 ms after resume unless onPause cancels it first.
        keyboardController.hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        keyboardController.safeDispose()
    }

}
