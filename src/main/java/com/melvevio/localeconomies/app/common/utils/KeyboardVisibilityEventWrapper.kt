/*
 * Guards the KeyboardVisibilityEvent library's listener registration: the activity and listener go
 * through the lets helper, then the activity's content frame is looked up before anything is
 * registered.
 */
package com.melvevio.localeconomies.app.common.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 *  Registers the keyboard visibility listener only when the content view
 *  (android.R.id.content) already has a child view.
 */
class KeyboardVisibilityEventWrapper {

    companion object{
        @JvmStatic
        fun setEventListener(activity: Activity, eventListener: KeyboardVisibilityEventListener){
            lets(activity, eventListener) { notNullActivity, notNullListener ->
                val layout = notNullActivity.findViewById<View>(android.R.id.content) as ViewGroup

                // The content frame has no child until a layout is set on it, so an early call
                // silently registers nothing and is not retried.
                if (layout.getChildAt(0) != null) {
                    KeyboardVisibilityEvent.setEventListener(activity, notNullListener)
                }
            }
        }
    }
}
