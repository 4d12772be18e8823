/*
 * Closes the soft keyboard for a view after a 500 ms delay, and lets the caller cancel that
 * pending close. hideKeyboard stores the timer's Disposable when the timer is subscribed, so it
 * must run before safeDispose, which reads that lateinit field.
 */
package com.melvevio.localeconomies.app.common.fragment.v4

import android.view.View

import com.melvevio.localeconomies.app.common.utils.KeyboardUtil
import com.melvevio.localeconomies.app.common.utils.RxUtil

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class KeyboardController(val view: View?) {

    private lateinit var timerDisposable: Disposable

    fun hideKeyboard() {
        Single.timer(500, TimeUnit.MILLISECONDS)
            .doOnSubscribe {
                timerDisposable = it
            }
            .subscribe {
                _, _ ->
                KeyboardUtil.closeKeyboard(view)
            }
    }

    fun safeDispose() {

        RxUtil.safeDispose(timerDisposable)
    }
}
