/*
 * Builds the signup log event: a LogEvent of type SIGNUP at INFO level whose parameter map holds
 * only the given account id under USER_ACCOUNT_ID. The builder sits in the companion, so callers
 * need no instance.
 */
package com.melvevio.localeconomies.app.onboarding.onboarding

import com.melvevio.localeconomies.app.common.eventtracking.events.LogEvent
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.LogEventParameter

class OnBoardingEventFactory {

    companion object {
        fun createOnBoardingSignupEventLog(accountId: String): LogEvent {
            val eventParams = hashMapOf<LogEventParameter, String>().apply {
                put(LogEventParameter.USER_ACCOUNT_ID, accountId)
            }

            return LogEvent(
                LogEvent.Type.SIGNUP,
                LogEvent.Level.INFO,
                eventParams
            )
        }
    }

}
