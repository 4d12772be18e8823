/*
 * Checks every response for status 499 and, when it is seen, sends a local broadcast with
 * BROADCAST_ACTION_MAINTENANCE; the response itself is returned unchanged.
 */
package com.melvevio.localeconomies.app.common.network.interceptors

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.lang.ref.WeakReference
import okhttp3.Interceptor
import okhttp3.Response

class MaintenanceResponseInterceptor(context: Context) : Interceptor {

    companion object {
        const val BROADCAST_ACTION_MAINTENANCE = "broadcast_maintenance"
        const val MAINTENANCE_ERROR_CODE = 499
    }

    /**
     * Held weakly so the interceptor does not keep the context alive; if the context has been
     * collected, the broadcast is skipped.
     */
    private val context: WeakReference<Context> = WeakReference(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code() == MAINTENANCE_ERROR_CODE) {
            context.get()?.let {
                val broadcastIntent = Intent(BROADCAST_ACTION_MAINTENANCE)
                LocalBroadcastManager.getInstance(it).sendBroadcast(broadcastIntent)
            }
        }
        return response
    }
}
