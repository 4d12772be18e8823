/*
 * Shows a full-screen referral campaign dialog with a live countdown to the campaign end date and
 * two subtitles whose bonus amounts are set in bold. The content passed to showAlertDialog travels
 * in the arguments bundle and is read back in both onCreateView and onStart. onCreateView builds
 * the views and caches the four countdown text fields. onStart then starts a one-second ticker
 * that writes into those fields, and onStop disposes it, so the ticker runs only while the dialog
 * is started. Either button notifies the initiator, if there is one, and then dismisses.
 */
package com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.poc

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.ColuApplication
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType
import com.melvevio.localeconomies.app.common.views.textview.CustomTypefaceSpan
import com.melvevio.localeconomies.app.main.wallet.campaignprogress.fragment.CampaignProgressCountdown

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class  InviteFriendsDialogCampaignPOC : AlertDialogFragment(), View.OnClickListener {

	companion object {
		/**
		 * The same type tags the arguments bundle and every callback to the initiator.
		 */
		val DIALOG_TYPE = AlertDialogType.NOTICE_INVITE_FRIENDS_CAMPAIGN_POC
		
		@JvmStatic
		fun showAlertDialog(fragmentManager: FragmentManager, tag: String, initiatorFragmentTag: String?, dialogCampaignPOC: InviteFriendsDialogCampaignPOCContent) {
			// Fragment arguments, unlike constructor parameters, are restored when the system
			// recreates the fragment, so the content must travel in this bundle.
			val bundle = AlertDialogFragment.generateBundle(DIALOG_TYPE, initiatorFragmentTag, dialogCampaignPOC)
			
			val dialog = InviteFriendsDialogCampaignPOC()
			dialog.arguments = bundle
			
			AlertDialogFragment.showDialog(fragmentManager, tag, dialog)
		}
	}
	
	/**
	 * Assigned in initCountdownViews during onCreateView. The ticker started in onStart writes to
	 * them, which relies on the lifecycle running onCreateView first.
	 */
	private lateinit var daysTextView: TextView
	private lateinit var hoursTextView: TextView
	private lateinit var minutesTextView: TextView
	private lateinit var secondsTextView: TextView

	/**
	 * One span object is reused for the bold part of both subtitles.
	 */
	private val gothemBold: CustomTypefaceSpan = CustomTypefaceSpan("", ColuApplication.gothemBoldface)

	/**
	 * Null before the first onStart and after onStop has disposed it.
	 */
	private var disposables: CompositeDisposable? = null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(DialogFragment.STYLE_NORMAL, R.style.Colu_Dialog_Fullscreen_Light)
	}
	
	override fun onStart() {
		super.onStart()
		
		// A new container is needed on every start, because a disposed CompositeDisposable
		// immediately disposes anything added to it afterwards.
		disposables = CompositeDisposable()
		
		initTimer()
	}

	// Refreshes the countdown every second until the campaign end date is reached, then hides it
	private fun initTimer() {
		// The `as` cast throws if the arguments hold some other content type.
		val dialogContent = getDialogContent() as InviteFriendsDialogCampaignPOCContent
		// An initial delay of 0 fills the digits at once instead of after one second.
		// doOnSubscribe puts the subscription in the container so onStop cancels it. Each tick
		// builds a fresh countdown from endDate. takeWhile completes the stream on the first
		// countdown that reports done, and completion or an error then hides the countdown layout.
		// For example, with the end 90 seconds away, about 90 updates arrive before the layout is
		// hidden.
		Observable.interval(0, 1, TimeUnit.SECONDS)
			.subscribeOn(Schedulers.io())
			.doOnSubscribe { disposables?.add(it) }
			.observeOn(AndroidSchedulers.mainThread())
			.map { CampaignProgressCountdown(dialogContent.endDate) }
			.takeWhile { !it.isDone() }
			.subscribeBy(
				onError = {
					requireView().findViewById<View>(R.id.countdownLayout).visibility = View.INVISIBLE
				},
				onComplete = {
					requireView().findViewById<View>(R.id.countdownLayout).visibility = View.INVISIBLE
				},
				onNext = {
					updateCountdownViews(it)
				}
			)
	}

	private fun updateCountdownViews(countdown: CampaignProgressCountdown) {
		// Each countdown field is shown as-is, with no formatting here.
		daysTextView.text = countdown.days
		hoursTextView.text = countdown.hours
		minutesTextView.text = countdown.minutes
		secondsTextView.text = countdown.seconds
	}

	override fun onStop() {
		super.onStop()
		
		// Disposing cancels the interval. The field is cleared only when a live container was
		// actually disposed.
		disposables?.let {
			if (!it.isDisposed) {
				it.dispose()
				disposables = null
			}
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// attachToRoot is false because the dialog attaches the returned view itself.
		val view = inflater.inflate(R.layout.dialog_invite_friends_campaign_poc, container, false)
		
		initContent(view)
		
		return view
	}
	
	override fun initContent(view: View) {
		val dialogContent = getDialogContent() as InviteFriendsDialogCampaignPOCContent

		initCountdownViews(view)

		view.findViewById<ImageView>(R.id.btnClose).setOnClickListener(this)

		view.findViewById<Button>(R.id.btnInvite).setOnClickListener(this)

		val subtitle1Text = String.format(getString(R.string.referral_dialog_campaign_poc_subtitle_1_placeholder), "${dialogContent.fiatBonusAmount} ${dialogContent.fiatCurrencySymbol}")
		// The bold range starts at the first occurrence of the amount. For example, "Get %s now"
		// with "10 $" gives "Get 10 $ now", so bold spans 4 to 8.
		val subtitle1BoldPartPosition = subtitle1Text.indexOf("${dialogContent.fiatBonusAmount} ${dialogContent.fiatCurrencySymbol}")
		val subtitle1SpannableString = SpannableString(subtitle1Text)
		subtitle1SpannableString.setSpan(gothemBold, subtitle1BoldPartPosition, subtitle1BoldPartPosition + "${dialogContent.fiatBonusAmount} ${dialogContent.fiatCurrencySymbol}".length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
		view.findViewById<TextView>(R.id.subtitle1).text = subtitle1SpannableString
		// The crypto bonus text and invite count fill the placeholders in order, and bold covers
		// the first occurrence of the crypto text.
		val subtitle2Text = String.format(getString(R.string.referral_dialog_campaign_poc_subtitle_2_placeholder), dialogContent.cryptoBonusText, dialogContent.invitesAmount)
		val subtitle2BoldPartPosition = subtitle2Text.indexOf(dialogContent.cryptoBonusText)
		val subtitle2SpannableString = SpannableString(subtitle2Text)
		subtitle2SpannableString.setSpan(gothemBold, subtitle2BoldPartPosition, subtitle2BoldPartPosition + dialogContent.cryptoBonusText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
		view.findViewById<TextView>(R.id.subtitle2).text = subtitle2SpannableString

	}

	/**
	 * Each unit is the same sub-layout. Its label is set once here, while its amount is written on
	 * every tick.
	 */
	private fun initCountdownViews(rootView: View) {
		rootView.findViewById<View>(R.id.countdownLayout).apply {
			daysTextView = findViewById<View>(R.id.countdown_days).findViewById(R.id.countdown_time_amount)
			findViewById<View>(R.id.countdown_days).findViewById<TextView>(R.id.countdown_time_label).text = getString(R.string.campaign_progress_days)
			hoursTextView = findViewById<View>(R.id.countdown_hours).findViewById(R.id.countdown_time_amount)
			findViewById<View>(R.id.countdown_hours).findViewById<TextView>(R.id.countdown_time_label).text = getString(R.string.campaign_progress_hours)
			minutesTextView = findViewById<View>(R.id.countdown_minutes).findViewById(R.id.countdown_time_amount)
			findViewById<View>(R.id.countdown_minutes).findViewById<TextView>(R.id.countdown_time_label).text = getString(R.string.campaign_progress_min)
			secondsTextView = findViewById<View>(R.id.countdown_seconds).findViewById(R.id.countdown_time_amount)
			findViewById<View>(R.id.countdown_seconds).findViewById<TextView>(R.id.countdown_time_label).text = getString(R.string.campaign_progress_sec)
		}
	}
	
	override fun onClick(v: View) {
		// extra is read before dismiss. Without an initiator no callback fires, but the dialog
		// still dismisses.
		val extra = dialogContent?.extra
		initiator?.let {
			when (v.id) {
				R.id.btnInvite -> {
					it.onAlertDialogPositiveClick(DIALOG_TYPE, extra)
				}
				R.id.btnClose -> it.onAlertDialogDismiss(DIALOG_TYPE, extra)
			}
		}
		
		dismiss(true)
	}
}
