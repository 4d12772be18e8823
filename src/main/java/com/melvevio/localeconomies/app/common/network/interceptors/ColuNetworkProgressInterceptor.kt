/*
 * Reports download progress for the merchants list. The interceptor wraps only responses whose URL
 * contains the merchants query in a ProgressResponseBody. That body's listener turns byte counts
 * into percentages pushed to progressObserver, and every wrapped response of one interceptor
 * shares the same listener and its state.
 */
package com.melvevio.localeconomies.app.common.network.interceptors

import android.util.Log
import com.melvevio.localeconomies.app.common.network.interceptors.Progress.ProgressListener
import com.melvevio.localeconomies.app.common.network.interceptors.Progress.ProgressResponseBody
import io.reactivex.subjects.ReplaySubject
import okhttp3.Interceptor
import okhttp3.Response

class ColuNetworkProgressInterceptor : Interceptor {
    private val merchantsEndPoint = "merchants?active=all"

    /**
     * A ReplaySubject re-emits every past percentage to late subscribers, so a subscriber that
     * joins mid-download still sees earlier values.
     */
    val progressObserver = ReplaySubject.create<Double>()

    private val progressListener = object : ProgressListener {
        // Set to false after the first update that is not final, so the content length is logged
        // only once per interceptor instance.
        var firstUpdate = true

        override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
            if (done) {
                progressObserver.onNext(100.0)
            } else if (firstUpdate) {
                firstUpdate = false
                if (contentLength == -1L) {
                    Log.v("ColuResponse Progress", "content-lenght: unkown")
                } else {
                    val contentLengthText = "content-length: %d\n"
                    Log.v("ColuResponse Progress", String.format(contentLengthText, contentLength))
                }
            }

            // An unknown (-1) or zero length emits nothing here; for example, 2500 of 10000 bytes
            // emits 25.0.
            if (contentLength > 0) {
                val progressPercent = 100 * bytesRead.toDouble() / contentLength.toDouble()
                progressObserver.onNext(progressPercent)
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val body = originalResponse.body()
        if (body != null) {
            val isMerchantsEndPoint = chain.request().url().toString().contains(merchantsEndPoint)
            return if (isMerchantsEndPoint) {
                originalResponse.newBuilder()
                        .body(ProgressResponseBody(body, progressListener))
                        .build()
            } else {
                originalResponse
            }
        }

        return originalResponse
    }
}
