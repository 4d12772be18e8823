/*
 * Collects a PIN on an on-screen keypad and hands it to the hosting activity. Key presses,
 * deletes, action-button clicks and incoming error messages are all turned into PinCodeAction
 * objects and passed to processAction, where PinCodePresenter keeps the digits and publishes a
 * PinCodeUiState. displayState draws that state as a masked field, an action button and an error
 * line. When the button is pressed, the presenter calls back processPinCode, which forwards the
 * argument name and digits to the host if it implements PinCodeManager.
 */
package com.melvevio.localeconomies.app.security.pincode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.fragment.v4.MvpFragment
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.views.keypad.KeyPadView
import com.melvevio.localeconomies.app.deeplink.Route
import javax.inject.Inject

/**
 * Render a Pin Code
 */
class PinCodeFragment : MvpFragment<PinCodeAction, PinCodeUiState>(),
	KeyPadView.KeyPadListener, View.OnClickListener, PinCodeView {

	companion object {
		private const val ARGS_ACTION = "args_action"
		private const val ARGS_NAME = "args_name"
		private const val ARGS_TITLE = "args_title"

		fun newInstance(args: Bundle): PinCodeFragment {
			return PinCodeFragment().apply { arguments = args }
		}

		/**
		 * The name, title and action keys written here are read back in onViewCreated (title,
		 * action) and processPinCode (name).
		 */
		fun generateBundle(name: String, title: String, action: String): Bundle {
			val bundle = Bundle()
			bundle.putString(ARGS_NAME, name)
			bundle.putString(ARGS_TITLE, title)
			bundle.putString(ARGS_ACTION, action)
			return bundle
		}
	}

	private lateinit var pinCodeText: EditText
	private lateinit var keyPadView: KeyPadView
	private lateinit var actionButton: TextView
	private lateinit var title: TextView
	private lateinit var errorMessageText: TextView
	@Inject
	lateinit var mPresenter: PinCodePresenter
	/**
	 * Stays null when the host context is not a PinCodeManager, and then a finished entry is
	 * dropped.
	 */
	private var mPinCodeManager: PinCodeManager? = null
	/**
	 * Returns the injected instance, so it must be injected first: reading the lateinit property
	 * earlier throws.
	 */
	override fun createNewPresenter(): BasePresenter<PinCodeAction, PinCodeUiState> {
		return mPresenter
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is PinCodeManager) {
			mPinCodeManager = context
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_pin_code, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		pinCodeText = requireView().findViewById(R.id.fragment_pin_code_text)
		keyPadView = requireView().findViewById(R.id.fragment_pin_code_keypad)
		actionButton = requireView().findViewById(R.id.fragment_pin_code_action)
		val arguments = arguments
		// With no arguments the button text is set to null.
		actionButton.text = arguments?.getString(ARGS_ACTION)
		title = requireView().findViewById(R.id.fragment_pin_code_title)
		keyPadView.setKeysColor(R.color.grey_c_13)
		keyPadView.setDeleteButtonDrawableResource(R.drawable.delete_white)
		errorMessageText = requireView().findViewById(R.id.fragment_pin_code_error_message)
		keyPadView.hideDotKeypad(true)
		keyPadView.setKeyPadListener(this)
		actionButton.setOnClickListener(this)

		// Title text is set only here, so with no arguments the title keeps its layout text.
		arguments?.apply {
			actionButton = requireView().findViewById(R.id.fragment_pin_code_action)
			title = requireView().findViewById(R.id.fragment_pin_code_title)
			actionButton.text = getString(ARGS_ACTION)
			title.text = getString(ARGS_TITLE)
		}
	}

	override fun onKeyPadType(keyPadView: KeyPadView, text: String?) {
		// A null key from the keypad is ignored.
		text?.let { processAction(PinCodeAction.KeyPadPressed(it)) }
	}

	override fun onKeyPadDelete(keyPadView: KeyPadView) {
		processAction(PinCodeAction.DeleteKeyPadPressed())
	}

	override fun onKeyPadClear(keyPadView: KeyPadView) {
		/* Do nothing */
	}

	/**
	 * Only the count of digits reaches the fragment, drawn as one space each: 3 gives three
	 * spaces, and 0 gives an empty field because 1..0 is an empty range.
	 */
	private fun renderPinCode(pinCodeLength: Int) {
		var stringToDisplay = ""
		for (i in 1..pinCodeLength) {
			stringToDisplay += " "
		}
		pinCodeText.setText(stringToDisplay)
	}

	override fun displayState(state: PinCodeUiState?) {
		super.displayState(state)
		state?.apply {
			renderPinCode(pinCodeLength)
			// The button is enabled only for a full-length PIN with no error. Typing after an
			// error re-enables it, because the presenter's new state has a null error.
			actionButton.isEnabled = pinCodeValid && errorMessage.isNullOrEmpty()
			// INVISIBLE keeps the error line's space in the layout. An empty error string still
			// shows the line and disables the button.
			errorMessageText.visibility = if (errorMessage != null) View.VISIBLE else View.INVISIBLE
			errorMessage?.let {
				errorMessageText.text = it
				// Clears the masked field along with the error, matching the presenter's reset of
				// the digits.
				renderPinCode(0)
			}
		}
	}

	override fun displayDialog(dialogRoute: DialogRoute?) {
		/* Do nothing for now */
	}

	override fun navigate(route: Route?) {
		/* Do Nothing for now */
	}

	/**
	 * Goes through the presenter so the stored digits are cleared too.
	 */
	override fun handleErrorMessage(errorMessage: String) {
		processAction(PinCodeAction.ErrorMessageReceived(errorMessage))
	}

	override fun processPinCode(pinCode: String) {
		// A missing name becomes an empty string. With no arguments at all, nothing is forwarded.
		arguments?.apply {
			mPinCodeManager?.onPinCodeEnteredSuccessfully(getString(ARGS_NAME).orEmpty(), pinCode)
		}
	}

	override fun onClick(v: View?) {
		processAction(PinCodeAction.ActionButtonPresses())
	}
}
