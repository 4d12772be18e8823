/*
 * Decides whether a new user's signup should be tracked: a caller must set the in-memory isNewUser
 * flag, and a persisted flag, once written by setUserPreformedSignupProcess, suppresses tracking
 * on later checks. As a singleton, the in-memory flag is shared by everything that injects it.
 */
package com.melvevio.localeconomies.app.onboarding.newuser

import com.melvevio.localeconomies.app.common.data.storage.SharedPrefManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewUserLogicHolder @Inject constructor(private val sharedPrefManager: SharedPrefManager) {

    companion object {
        const val SHARED_PREF_KEY_SIGNUP_PROCESS = "SHARED_PREF_KEY_SIGNUP_PROCESS"
    }

    var isNewUser = false

    fun shouldTrackNewUSerSignup(): Boolean {
        return isNewUser && !isUserPreformedSignupProcess()
    }

    private fun isUserPreformedSignupProcess(): Boolean {
        // A missing stored value reads as false, so tracking stays allowed until the flag is first
        // persisted.
        return sharedPrefManager.getData(SHARED_PREF_KEY_SIGNUP_PROCESS, Boolean::class.java)
            ?: false
    }

    fun setUserPreformedSignupProcess() {
        sharedPrefManager.persistData(SHARED_PREF_KEY_SIGNUP_PROCESS, true)
    }

}
