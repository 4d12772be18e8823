/*
 * Shows a full-screen, cancelable dialog that introduces city rewards and logs analytics for it.
 * The static showAlertDialog builds the fragment, stores the rewards data in its arguments and
 * shows it, guarded by a shared flag. onCreate reads the data back, and onViewCreated fills the
 * header, button and linked body text, then logs a view event. The button logs a dismiss click,
 * clears the flag, dismisses the dialog and reports to the initiator; the link logs a learn-more
 * click and opens the URL.
 */
package com.melvevio.localeconomies.app.joinflow

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.utils.NakedClickableSpan

class ForceCityRewardsJoinDialog : AlertDialogFragment(), View.OnClickListener {

    /**
     * Set in onCreate from the arguments; being lateinit, any read before onCreate throws.
     */
    private lateinit var data: ForceCityJoinRewardsData

    companion object {

        /**
         * Shared by all instances, so a second showAlertDialog call is ignored until the button
         * click or a cancel clears it.
         */
        private var isDisplayed = false
        private val DIALOG_TYPE = AlertDialogType.FORCE_CITY_REWARDS_JOIN_INTRODUCTION_DIALOG
        private const val DATA_KEY = "forceCityJoinRewardsData"

        @JvmStatic
        fun showAlertDialog(
            fragmentManager: FragmentManager,
            tag: String,
            initiatorFragmentTag: String,
            dialogContent: DialogContent,
            data: ForceCityJoinRewardsData
        ) {

            // Calls made while the flag is set return without showing anything, so duplicates are
            // dropped rather than queued.
            if (!isDisplayed) {
                isDisplayed = true
                val bundle = generateBundle(DIALOG_TYPE, initiatorFragmentTag, dialogContent)
                ForceCityRewardsJoinDialog().apply {
                    arguments = bundle
                    // A back press or an outside tap then cancels the dialog, which reaches
                    // onCancel and clears the flag.
                    isCancelable = true
                    // Data travels in the arguments bundle, which the system keeps when it
                    // recreates the dialog; onCreate reads it back for initContent and tracking.
                    arguments?.putSerializable(DATA_KEY, data)
                    AlertDialogFragment.showDialog(fragmentManager, tag, this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog window is built, which is why it is set here
        // rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.Colu_Dialog_Fullscreen)
        // The cast targets a non-null type, so missing arguments or a missing key would throw;
        // showAlertDialog always stores the data under this key.
        data = arguments?.getSerializable(DATA_KEY) as ForceCityJoinRewardsData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_force_city_rewards_join, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContent(view)

        // This runs on each view creation, so a recreated view logs another view event for the
        // same item name.
        EventTracker.track(
            AnalyticsEventFactory.newViewEvent(
                AnalyticsEventItemType.SCREEN,
                data.analyticItemName,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.HOME
            )
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        isDisplayed = false
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.forceJoinCityRewardsButton -> {
                EventTracker.track(
                    AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.DISMISS,
                        AnalyticsEventItemType.SCREEN,
                        data.analyticItemName
                    )
                )
                // The flag is cleared before dismissing, so a show call made from the initiator
                // callback below is not dropped.
                isDisplayed = false
                dismiss(true)
                // The initiator, if present, receives the dialog type and the content's extra; a
                // null initiator is skipped without error.
                getInitiator()?.onAlertDialogDismiss(DIALOG_TYPE, getDialogContent()?.extra)
            }
        }
    }

    override fun initContent(view: View) {
        requireView().findViewById<TextView>(R.id.headerTextView).apply {
            text = data.headerText
        }
        requireView().findViewById<Button>(R.id.forceJoinCityRewardsButton).apply {
            text = data.buttonText
            setOnClickListener(this@ForceCityRewardsJoinDialog)
        }

        // body text followed by the clickable link text
        val actualString = "${data.bodyText}" + "\n\n" + "${data.urlText}"

        val spanString = SpannableString(actualString)
        val clickSpan = NakedClickableSpan(::onUrlClick, true)

        // The span starts after the body and the two newlines and covers only the url text: body
        // "Hi" and url "More" give a 8-character string with the span from 4 to 8.
        spanString.setSpan(clickSpan, data.bodyText.length + 2, actualString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        requireView().findViewById<TextView>(R.id.bodyTextView).apply {
            text = spanString
        }

        // Without LinkMovementMethod the TextView does not route taps to clickable spans, so the
        // link text would not respond.
        requireView().findViewById<TextView>(R.id.bodyTextView).apply {
            this.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Logs a learn-more click, then asks the system to open urlLink with an ACTION_VIEW intent.
     */
    private fun onUrlClick() {
        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.LEARN_MORE,
                AnalyticsEventItemType.SCREEN,
                data.analyticItemName
            )
        )

        val link = Uri.parse(data.urlLink)
        val intent = Intent(Intent.ACTION_VIEW, link)
        startActivity(intent)
    }
}
