/*
 * Runs the background job scheduled for KYC push messages. It reloads the user's KYC information
 * from the repository, then posts a notification whose text depends on the resulting approval
 * state, and tells PushManager that the status changed. Dependencies are field-injected in
 * onCreate before any job starts. onStartJob returns true only for the "kycNotification" tag,
 * which keeps the job open until jobFinished is called from doFinally. Every other tag ends the
 * job at once.
 */
package com.melvevio.localeconomies.app.common.push.firebase

import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.push.NotificationUtil
import com.melvevio.localeconomies.app.common.push.PushManager
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepository
import com.melvevio.localeconomies.app.kyc.ApprovedAdvancedKYCState
import com.melvevio.localeconomies.app.kyc.ApprovedBasicKYCState
import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowActivity
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NotifyJobService @Inject constructor() : JobService() {

    @Inject
    lateinit var currentUserState: CurrentUserState

    @Inject
    lateinit var kycRepository: KycRepository

    @Inject
    lateinit var pushManager: PushManager

    @Inject
    lateinit var kycDataManager: KycDataManager

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(job: JobParameters?): Boolean {
        when (job?.tag) {
            "kycNotification" -> return getUpdateAccountKYCStatus(job)
        }
        return false
    }

    private fun getUpdateAccountKYCStatus(job: JobParameters?): Boolean {
        // The request runs on the io scheduler and its result is observed on the main thread.
        // doFinally calls jobFinished with no reschedule after both completion and error, so a
        // failed fetch is dropped rather than retried.
        kycRepository.requestKycInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { jobFinished(job, false) }
                .subscribeBy(
                        onComplete = {
                            showKYCNotification()
                            pushManager.onKycStatusChangedEvent()
                        },
                        onError = { }
                )
        return true
    }

    private fun showKYCNotification() {
        val state = kycDataManager.kycState
        val contentDetails =
                when (state) {
                    // approved users get the success message
                    is ApprovedBasicKYCState, is ApprovedAdvancedKYCState ->
                    Pair(
                            getString(R.string.kyc_push_success_title),
                            getString(R.string.kyc_push_success_message)
                    )
                    else ->
                        Pair(
                                getString(R.string.kyc_push_failure_title),
                                getString(R.string.kyc_push_failure_message)
                        )
                }

        val title = contentDetails.first
        val secondCaption = contentDetails.second
        // Tapping the notification opens KYCFlowActivity. FLAG_ACTIVITY_CLEAR_TOP clears
        // activities above an existing instance of it instead of stacking another copy.
        val intent = Intent(this, KYCFlowActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val notification = NotificationUtil.showKYCNotification(this, title, secondCaption, intent)
        // Because the notification id is fixed at 0, each new KYC notification replaces the
        // previous one rather than adding another.
        NotificationManagerCompat.from(this).notify(0, notification)
    }

    override fun onStopJob(job: JobParameters?): Boolean {
        // Returning false tells the dispatcher not to retry the job if it is stopped early.
        return false
    }
}
