/*
 * One interface that supplies the RxJava schedulers for computation, I/O and UI work.
 */
package com.melvevio.localeconomies.app.common.utils

import io.reactivex.Scheduler

interface BaseSchedulerProvider {
    fun computation(): Scheduler

    fun io(): Scheduler

    fun ui(): Scheduler
}
