/*
 * Shows a fullscreen dialog that cannot be cancelled and asks the user to approve promotional
 * email, with agree and later buttons. The static factory builds the arguments bundle, creates the
 * dialog and shows it. Once the view exists, both buttons are wired to this fragment's click
 * handler. A click reports the choice to `initiator` under the PROMOTIONAL_EMAIL_APPROVAL type,
 * and then the dialog closes itself.
 */
package com.melvevio.localeconomies.app.main.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent

class PromotionalEmailDialog : AlertDialogFragment() {

    companion object {

        private val DIALOG_TYPE = AlertDialogType.PROMOTIONAL_EMAIL_APPROVAL

        @JvmStatic
        fun showAlertDialog(
            fragmentManager: FragmentManager,
            tag: String,
            initiatorFragmentTag: String,
            dialogContent: DialogContent
        ): PromotionalEmailDialog {
            val dialogBundle =
                generateBundle(DIALOG_TYPE, initiatorFragmentTag, dialogContent)

            return PromotionalEmailDialog().apply {
                arguments = dialogBundle
                // With cancelling turned off, the back key and outside taps do not close the
                // dialog, so only the two buttons can end it.
                isCancelable = false

                showDialog(fragmentManager, tag, this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set in onCreate, before the dialog is built; 0 picks the normal
        // style, and the theme makes it fullscreen.
        setStyle(0, R.style.Colu_Dialog_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_promotional_approval_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initContent(view)
    }

    override fun onClick(clickedView: View?) {

        // A click from any other view reports nothing, but the dialog is still dismissed below.
        when (clickedView?.id) {
            R.id.agreeButton -> initiator?.onAlertDialogPositiveClick(DIALOG_TYPE, null)
            R.id.laterButton -> initiator?.onAlertDialogNegativeClick(DIALOG_TYPE, null)
        }

        dismiss()
    }

    override fun initContent(view: View) {
        with(getView()!!) {
            findViewById<Button>(R.id.agreeButton).setOnClickListener(this@PromotionalEmailDialog)
            findViewById<Button>(R.id.laterButton).setOnClickListener(this@PromotionalEmailDialog)
        }
    }

}
