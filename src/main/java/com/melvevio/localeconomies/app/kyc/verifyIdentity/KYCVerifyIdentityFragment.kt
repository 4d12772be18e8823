/*
 * Binds the identity form's views, turns clicks, text edits and picker results into
 * KYCVerifyIdentityAction values for the presenter, and renders each VerifyIdentityState that
 * comes back. Field text set from a state goes through fill, which pauses the text watchers and
 * then validates once, and the document button's enabled flag is changed only by Loading and
 * AfterValidation states. The place picker is an activity started for result and answers in
 * onActivityResult, while the date picker is a dialog whose choice comes back as an action. Once
 * the details are saved, the flow type chooses between launching the capture and telling the host
 * activity.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete
import com.ixsafen.android.sdk.capture.IxsafenCapture
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.fragment.v4.MvpKeyboardLessFragment
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowActivity
import javax.inject.Inject

/**
 * The personal details form of identity verification. Every edit is validated by the presenter;
 * "provide document" saves the details and, in the full flow, runs the document capture and
 * starts the check.
 */
class KYCVerifyIdentityFragment : MvpKeyboardLessFragment<KYCVerifyIdentityAction, KYCVerifyIdentityUiState>(),
    View.OnClickListener, TextWatcher {

    /**
     * Set by injection before createNewPresenter reads it; reading this lateinit field earlier
     * throws.
     */
    @Inject
    lateinit var presenter: KYCVerifyIdentityPresenter

    private lateinit var firstName: EditText
    private lateinit var lastName: EditText
    private lateinit var dateOfBirth: TextView
    private lateinit var dateOfBirthError: TextView
    private lateinit var street: TextView
    private lateinit var postalCode: EditText
    private lateinit var country: EditText
    private lateinit var error: TextView
    private lateinit var loading: View
    private lateinit var provideDocumentButton: Button

    companion object {
        /**
         * Matches the autocomplete result in onActivityResult to the request started from
         * displayDialog.
         */
        private const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 1005

        @JvmStatic
        fun newInstance(args: Bundle) = KYCVerifyIdentityFragment().apply {
            arguments = args
        }
    }

    /**
     * Hands the base class the injected presenter rather than building a new one.
     */
    override fun createNewPresenter(): BasePresenter<KYCVerifyIdentityAction, KYCVerifyIdentityUiState> = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_kyc_verify_identity, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firstName = view.findViewById(R.id.kycFirstNameEditText)
        lastName = view.findViewById(R.id.kycLastNameEditText)
        dateOfBirth = view.findViewById(R.id.kycDateOfBirthTextView)
        dateOfBirthError = view.findViewById(R.id.kycDateOfBirthErrorTextView)
        street = view.findViewById(R.id.kycStreetTextView)
        postalCode = view.findViewById(R.id.kycPostalCodeEditText)
        country = view.findViewById(R.id.kycCountryEditText)
        error = view.findViewById(R.id.kycErrorTextView)
        loading = view.findViewById(R.id.kycLoadingView)
        provideDocumentButton = view.findViewById(R.id.kycProvideDocumentButton)
        // Only the date, street and document button take clicks; the text fields get their
        // watchers from fill, so typing is not validated until a state has filled the form.
        dateOfBirth.setOnClickListener(this)
        street.setOnClickListener(this)
        provideDocumentButton.setOnClickListener(this)
        // Runs after every view is bound, because displayState reads these lateinit fields and
        // reading one before it is set throws.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // A back button, which the host activities listen to (the status screen has none).
        setToolbarState(ToolbarState.LIGHT_BACK)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The shown date goes with the request; the picker itself opens when a
            // DatePickerDialogRoute reaches displayDialog.
            R.id.kycDateOfBirthTextView -> processAction(KYCVerifyIdentityAction.ShowDatePicker(dateOfBirth.text.toString()))
            R.id.kycStreetTextView -> processAction(KYCVerifyIdentityAction.ShowGooglePlaces)
            R.id.kycProvideDocumentButton -> processAction(KYCVerifyIdentityAction.ProvideDocumentClick(
                firstName.text.toString(), lastName.text.toString(), dateOfBirth.text.toString(),
                postalCode.text.toString(), country.text.toString()))
        }
    }

    /**
     * Only the after-change hook does work; these two exist because TextWatcher requires them.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Each change of a watched field re-validates the whole form, one action per keystroke.
     */
    override fun afterTextChanged(s: Editable?) = validateForm()

    private fun validateForm() {
        // Arguments are positional with the date last, while ProvideDocumentClick puts the date
        // third and has no street, so each call must follow its own constructor.
        processAction(KYCVerifyIdentityAction.ValidateForm(firstName.text.toString(), lastName.text.toString(),
            street.text.toString(), postalCode.text.toString(), country.text.toString(), dateOfBirth.text.toString()))
    }

    /**
     * Fields are filled with the watchers off, so the form is validated once afterwards.
     */
    private fun fill(vararg fields: Pair<TextView, String>) {
        // Removing first keeps one watcher per field however often fill runs.
        listOf(firstName, lastName, postalCode, country).forEach { it.removeTextChangedListener(this) }
        // No watcher fires while these are set, so the single validateForm below replaces one
        // validation per field; dateOfBirth and street never get watchers.
        fields.forEach { (field, text) -> field.text = text }
        listOf(firstName, lastName, postalCode, country).forEach { it.addTextChangedListener(this) }
        validateForm()
    }

    override fun displayState(uiState: KYCVerifyIdentityUiState?) {
        super.displayState(uiState)
        val state = uiState?.state ?: return
        // Loading is the only state that shows the spinner; every other state hides it.
        loading.visibility = if (state is KYCVerifyIdentityUiState.VerifyIdentityState.Loading) View.VISIBLE else View.GONE
        // The error stays through the validation that follows it, until the next request.
        if (state is KYCVerifyIdentityUiState.VerifyIdentityState.Error) error.visibility = View.VISIBLE
        // A new request clears the previous error message.
        if (state is KYCVerifyIdentityUiState.VerifyIdentityState.Loading) error.visibility = View.GONE
        when (state) {
            is KYCVerifyIdentityUiState.VerifyIdentityState.Initial -> state.userDetails.let {
                // The saved details fill all six fields, then fill validates them once.
                fill(firstName to it.firstName, lastName to it.lastName, dateOfBirth to it.dateOfBirthString,
                    street to it.fullyDetailedStreet, postalCode to it.postalCode, country to it.country)
            }
            is KYCVerifyIdentityUiState.VerifyIdentityState.Loading -> provideDocumentButton.isEnabled = false
            is KYCVerifyIdentityUiState.VerifyIdentityState.Error -> {
                // An expression when must cover every KYCError, so a new error value will not
                // compile until it is given a string here.
                error.setText(when (state.errorMessage) {
                    KYCError.ADDRESS_NOT_FOUND -> R.string.kyc_error_address_not_found
                    KYCError.ERROR_UPDATING_DETAILS -> R.string.kyc_error_updating_details
                    KYCError.PROBLEM_STARTING_THE_KYC_CHECK -> R.string.kyc_error_starting_check
                })
                // Loading disabled the button; validating the current fields again lets the
                // following AfterValidation state set it back.
                validateForm()
            }
            is KYCVerifyIdentityUiState.VerifyIdentityState.SelectedGooglePlace ->
                fill(street to state.fullyDetailedStreet, postalCode to state.postalCode, country to state.country)
            is KYCVerifyIdentityUiState.VerifyIdentityState.SelectedDate -> {
                // The date error label follows the state's flag; fill then validates the form with
                // the new date.
                dateOfBirthError.visibility = if (state.shouldShowValidationError) View.VISIBLE else View.GONE
                fill(dateOfBirth to state.dateString)
            }
            is KYCVerifyIdentityUiState.VerifyIdentityState.AfterValidation ->
                provideDocumentButton.isEnabled = state.shouldContinue
            is KYCVerifyIdentityUiState.VerifyIdentityState.UpdateDetailsDone -> when (state.kycUserDetailsTypeKyc) {
                // Full flow: the saved details are followed by document capture for this applicant
                // id.
                KycFlowType.Full -> processAction(KYCVerifyIdentityAction.LaunchIxsafen(state.kycApplicantId))
                // Basic flow ends here; a host activity that does not implement the listener gets
                // no call.
                KycFlowType.Basic -> (activity as? KYCVerifyIdentityFragmentListener)?.onUserDetailsCompleted()
            }
            is KYCVerifyIdentityUiState.VerifyIdentityState.StartIxsafen -> IxsafenCapture.start(state.config) {
                processAction(KYCVerifyIdentityAction.IxsafenCompletedStartCheck)
            }
            KYCVerifyIdentityUiState.VerifyIdentityState.Empty -> Unit
        }
    }

    /**
     * DatePickerDialog counts months from 0, both for the route's start month and for the chosen
     * one, and the callback's year-month-day order is reversed for the action: picking 5 March
     * 1990 sends DateDialogSelectedDate(5, 2, 1990).
     */
    override fun displayDialog(dialogRoute: DialogRoute?) {
        when (dialogRoute) {
            is DialogRoute.DatePickerDialogRoute -> DatePickerDialog(requireContext(), { _, year, month, day ->
                processAction(KYCVerifyIdentityAction.DateDialogSelectedDate(day, month, year))
            }, dialogRoute.year, dialogRoute.month, dialogRoute.day).show()
            is DialogRoute.GooglePlacesDialogRoute -> startActivityForResult(
                PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY).build(requireActivity()),
                PLACE_AUTOCOMPLETE_REQUEST_CODE)
            else -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            // Only a result that carries a place is handed on; a cancelled picker leaves the form
            // as it was.
            PlaceAutocomplete.getPlace(requireContext(), data)?.let {
                processAction(KYCVerifyIdentityAction.GooglePlaceSelected(resultCode, it))
            }
        }
    }

    override fun navigate(route: Route) {
        // Only the status route is handled, and only inside KYCFlowActivity; any other route or
        // host does nothing.
        if (route.type == Route.Type.KYC_STATUS) {
            (activity as? KYCFlowActivity)?.showStatus()
        }
    }
}
