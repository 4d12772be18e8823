/*
 * Shows the city rewards welcome dialog as a full-screen, cancelable dialog. Its title embeds a
 * coin amount and its message is a join-bonus text. showAlertDialog packs the dialog type,
 * initiator tag and content into the fragment arguments with generateBundle before showing.
 * initContent then reads the inherited dialogContent as a CityRewardsWelcomeDialogContent to fill
 * the two text views, and the close button dismisses the dialog.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent

class CityRewardsWelcomeDialog : AlertDialogFragment() {

    companion object {

        private val DIALOG_TYPE: AlertDialogType = AlertDialogType.CITY_REWARDS_WELCOME_DIALOG

        @JvmStatic
        fun showAlertDialog(
            fragmentManager: FragmentManager,
            tag: String,
            initiatorFragmentTag: String,
            dialogContent: DialogContent
        ): CityRewardsWelcomeDialog {

            val args = generateBundle(DIALOG_TYPE, initiatorFragmentTag, dialogContent)
            val dialog = CityRewardsWelcomeDialog()
            // The content goes into the fragment arguments rather than a field, so Android keeps
            // it when the fragment is recreated.
            dialog.arguments = args
            dialog.isCancelable = true
            showDialog(fragmentManager, tag, dialog)
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, so it is called in onCreate for the
        // fullscreen theme to apply.
        setStyle(STYLE_NORMAL, R.style.Colu_Dialog_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_welcome_city_rewards, container, false)
        // The fragment itself is the listener, and onClick sends the close button to dismiss.
        rootView.findViewById<ImageButton>(R.id.closeButton).setOnClickListener(this)
        initContent(rootView)
        return rootView
    }

    override fun onClick(clickedView: View?) {
        when(clickedView?.id){
            R.id.closeButton -> {
                dismiss()
            }
        }
    }

    override fun initContent(rootView: View) {
        // If the content is null, both text views keep their layout text. If the content is some
        // other DialogContent subtype, this cast throws ClassCastException.
        val dialogContent = dialogContent as CityRewardsWelcomeDialogContent?
        dialogContent?.let {
            rootView
                .findViewById<TextView>(R.id.cityRewardsDialogTitle)
                .apply {
                    // coinsString fills the format argument of the title resource.
                    text = getString(R.string.city_rewards_welcome_screen_title, it.coinsString)
                }

            rootView
                .findViewById<TextView>(R.id.cityRewardsDialogMessage)
                .apply {
                    // A null message leaves the TextView empty.
                    text = it.rewardsJoinBonusMessage
                }
        }
    }
}
