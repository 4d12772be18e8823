/*
 * Test double that routes computation, ui and io to one TestScheduler, so a test advances all
 * scheduled work through that single clock.
 */
package com.melvevio.localeconomies.app.common.utils

import io.reactivex.schedulers.TestScheduler

class TestSchedulerProvider(private val scheduler: TestScheduler) : BaseSchedulerProvider {
    override fun computation(): TestScheduler {
        return scheduler
    }

    override fun ui(): TestScheduler {
        return scheduler
    }

    override fun io(): TestScheduler {
        return scheduler
    }
}
