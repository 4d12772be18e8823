package com.melvevio.localeconomies.app.common.activity.mvp.v4

import com.melvevio.localeconomies.app.common.utils.KeyboardUtil
import com.melvevio.localeconomies.app.common.utils.RxUtil
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * An implementation that automatically closes the keyboard for any activity that embeds any type of EditText
 * and does not have native support from keyboard closing
 *
 * @param PA presenter type
 * @param US ui state type
 */
abstract class MvpKeyboardLessActivity<PA, US> : MvpActivity<PA, US>() {

    /**
     * Set when hideKeyboard subscribes. onResume always calls hideKeyboard, so this is set before
     * onPause reads it.
     */
    private lateinit var timerDisposable: Disposable

    override fun onResume(activityCreated: Boolean) {
        super.onResume(activityCreated)
        hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        RxUtil.safeDispose(timerDisposable)
    }

    /**
     * Method handles the closing of the keyboard, after 500ms, hide keyboard if it's showing
     */
    protected fun hideKeyboard() {
        // Closes the keyboard after a 500 ms delay. onPause disposes the timer so it cannot fire
        // once the activity is paused.
        Single.timer(500, TimeUnit.MILLISECONDS)
                .doOnSubscribe { disposable -> timerDisposable = disposable }
                .subscribe { _, _ -> KeyboardUtil.closeKeyboard(this) }
    }
}
