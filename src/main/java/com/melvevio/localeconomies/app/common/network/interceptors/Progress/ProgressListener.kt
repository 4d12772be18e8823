/*
 * Callback for body reading progress: bytes read, total length, completion.
 */
package com.melvevio.localeconomies.app.common.network.interceptors.Progress

interface ProgressListener {
    fun update(bytesRead: Long, contentLength: Long, done: Boolean)
}
