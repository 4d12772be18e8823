/*
 * Drives the identity-verification form in the KYC flow: it fills the form from stored KYC data,
 * validates it, fills in address fields from a selected place, and submits the details to the KYC
 * repository. Each incoming action is handled in processAction, which either emits a new UI state,
 * queues a dialog or route, or starts an Rx chain. Rx chains do their work on the io scheduler and
 * report Loading, Error or a result state on the main thread. The mutable userDetails is the state
 * shared across these steps: place selection updates its address fields and the document-click
 * handler rebuilds it, and the submit methods read from it. The document-click handler picks the
 * submit path from flowType: the Full type updates details and then creates an applicant, and the
 * Basic type only updates details.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.melvevio.localeconomies.app.Environment
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepository
import com.melvevio.localeconomies.app.common.utils.CountryUtils
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.google.android.libraries.places.compat.Place
import com.ixsafen.android.sdk.capture.IxsafenConfig
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * Presenter for the verify-identity screen whose flow type, Full or Basic, is fixed at injection
 * and picks the submit path.
 */
class KYCVerifyIdentityPresenter @Inject constructor(
    @AppContext private val context: Context,
    private val kycRepository: KycRepository,
    private val kycDataManager: KycDataManager,
    private val currentUserState: CurrentUserState,
    private val flowType: KycFlowType
) : BasePresenter<KYCVerifyIdentityAction, KYCVerifyIdentityUiState>() {

    /**
     * Latest known form data; it stays null until generateInitialUiState runs from init, and the
     * two submit methods fall back to empty strings for any field they cannot read from it.
     */
    private var userDetails: UserDetailsData? = null
    /**
     * Single date format for every date string here, e.g. "05/03/1990" is 5 March 1990; the picker
     * output, getLocaleDate and dateFrom all rely on it.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    /**
     * Passed to Geocoder.getFromLocation as the result limit, since only the first address is
     * used.
     */
    private val googlePlacesMaxResult = 1

    init {
        generateInitialUiState()
    }

    /**
     * Builds the first form state from KYC data, preferring saved KYC names and otherwise the
     * current user's names, e.g. a blank KYC first name with a profile name "Ana" shows "Ana".
     */
    override fun generateInitialUiState() {
        val dob = kycDataManager.dateOfBirth
        // Same pattern as dateFormatter, so the stored Date becomes a string that getLocaleDate
        // can parse back; a missing date gives an empty string.
        val birthDateString = if (dob == null) "" else SimpleDateFormat("dd/MM/yyyy", Locale.US).format(dob)
        val firstName = if (kycDataManager.firstName.isBlank()) currentUserState.userDetails?.firstName ?: "" else kycDataManager.firstName
        val lastName = if (kycDataManager.lastName.isBlank()) currentUserState.userDetails?.lastName ?: "" else kycDataManager.lastName
        // The stored street fills both the full and the shortened street slots, which
        // ProvideDocumentClick later carries forward.
        val data = UserDetailsData(
            firstName,
            lastName,
            birthDateString,
            kycDataManager.street,
            kycDataManager.street,
            kycDataManager.postCode,
            kycDataManager.country,
            kycDataManager.isUserAgeValid(getLocaleDate(birthDateString))
        )
        // The same data is kept in userDetails so later place selections can update it in place.
        val state = KYCVerifyIdentityUiState(state = KYCVerifyIdentityUiState.VerifyIdentityState.Initial(data, flowType))
        userDetails = data
        setUIState(state)
    }

    override fun processAction(action: KYCVerifyIdentityAction) {
        super.processAction(action)
        when (action) {
            is KYCVerifyIdentityAction.ValidateForm -> {
                // A copy is changed so that the current state object is left as it was.
                val newState = getUiState().copy()
                val isValid = isValidFormData(
                    action.firstName,
                    action.lastName,
                    action.street,
                    action.postalCode,
                    action.country,
                    action.dateOfBirth)
                // The result is emitted and then at once replaced by Empty, so it acts as a
                // one-off event and not as lasting state.
                newState.state = KYCVerifyIdentityUiState.VerifyIdentityState.AfterValidation(shouldContinue = isValid)
                setUIState(newState)
                setUIState(KYCVerifyIdentityUiState(state = KYCVerifyIdentityUiState.VerifyIdentityState.Empty))
            }

            is KYCVerifyIdentityAction.ShowDatePicker -> {
                // Defaults to today when no date has been entered yet, so the picker opens on the
                // current date.
                val calendar = Calendar.getInstance()
                if (action.dateOfBirthString.isNotEmpty()) {
                    val dateOfBirth = dateFrom(action.dateOfBirthString)
                    calendar.time = dateOfBirth
                }
                // Calendar.MONTH is zero-based, so January is passed as 0; the selected-date
                // handler adds 1 back.
                val datePickerDialogRoute = DialogRoute.DatePickerDialogRoute(
                    DialogRoute.Type.SHOW_DATE_PICKER,
                    calendar[Calendar.DAY_OF_MONTH],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.YEAR]
                )
                setPendingDialogRoute(datePickerDialogRoute)
            }

            is KYCVerifyIdentityAction.DateDialogSelectedDate -> {
                // Converts the picker's zero-based month, e.g. year 1990, month 2, day 5 gives 5
                // March 1990; the day is set last so that the earlier month change cannot clamp
                // it.
                val date =
                    LocalDate.now().withYear(action.year).withMonth(action.month + 1).withDayOfMonth(action.day)
                // The flag lets the view warn about age while still showing the chosen date,
                // formatted as dd/MM/yyyy.
                val isUserTooYoung = !kycDataManager.isUserAgeValid(date)
                val dateString = date.format(dateFormatter)
                val currentState = getUiState().copy()
                currentState.state = KYCVerifyIdentityUiState.VerifyIdentityState.SelectedDate(dateString, isUserTooYoung)
                setUIState(currentState)
                setUIState(KYCVerifyIdentityUiState(state = KYCVerifyIdentityUiState.VerifyIdentityState.Empty))
            }

            is KYCVerifyIdentityAction.ShowGooglePlaces -> {
                // Only queues the autocomplete dialog; the result comes back as
                // GooglePlaceSelected.
                val googlePlacesDialogRoute = DialogRoute.GooglePlacesDialogRoute(DialogRoute.Type.SHOW_GOOGLE_PLACES_AUTOCOMPLETE)
                setPendingDialogRoute(googlePlacesDialogRoute)
                setUIState(KYCVerifyIdentityUiState(state = KYCVerifyIdentityUiState.VerifyIdentityState.Empty))
            }

            is KYCVerifyIdentityAction.GooglePlaceSelected -> {
                when (action.resultCode) {
                    Activity.RESULT_OK -> onGooglePlacesReceived(action)
                    // copy keeps the other state fields and only swaps the inner state.
                    Activity.RESULT_CANCELED -> setUIState(getUiState().copy(KYCVerifyIdentityUiState.VerifyIdentityState.Empty))
                    // autocomplete error result
                    2 -> setUIState(
                        getUiState().copy(KYCVerifyIdentityUiState.VerifyIdentityState.Error(KYCError.ADDRESS_NOT_FOUND)))
                }
            }

            is KYCVerifyIdentityAction.LaunchIxsafen -> {
                // The SDK config combines the environment's mobile token with the applicant id
                // from the action, then is emitted once as StartIxsafen and cleared to Empty.
                val config = IxsafenConfig.builder()
                    .withToken(Environment.getIxsafenMobileSDKToken())
                    .withApplicant(action.applicantId)
                    .build()
                setUIState(KYCVerifyIdentityUiState(KYCVerifyIdentityUiState.VerifyIdentityState.StartIxsafen(config)))
                setUIState(KYCVerifyIdentityUiState(KYCVerifyIdentityUiState.VerifyIdentityState.Empty))
            }

            is KYCVerifyIdentityAction.IxsafenCompletedStartCheck -> startCheck()

            is KYCVerifyIdentityAction.ProvideDocumentClick -> {
                // The click is tracked before submission, so it is recorded whether or not the
                // update succeeds.
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                    AnalyticsEventItemType.BUTTON,
                    AnalyticsEventItemName.PROVIDE_DOCUMENT,
                    AnalyticsEventItemType.SCREEN,
                    AnalyticsEventItemName.KYC_VERIFY_IDENTITY
                ))
                // Address lines come from the previous userDetails, which may have been filled by
                // place selection, and not from the action; names, date, post code and country
                // come from the action.
                val shortStreet = userDetails?.shortenedStreetName ?: ""
                val fullAddress = userDetails?.fullyDetailedStreet ?: ""
                userDetails = UserDetailsData(
                    action.firstName, action.lastName, action.dateOfBirthString, fullAddress, shortStreet, action.postCode, action.country)

                // Full creates an applicant after the update; Basic only updates the details and
                // reuses the stored applicant id.
                when (flowType) {
                    KycFlowType.Full -> startKycFlow()
                    KycFlowType.Basic -> updateUserAccount()
                }
            }
        }
    }

    /**
     * Reverse-geocodes the place's coordinates off the main thread; a geocoder exception becomes
     * ADDRESS_NOT_FOUND, while a null lookup makes the Maybe complete empty, which sets no state.
     */
    private fun onGooglePlacesReceived(action: KYCVerifyIdentityAction.GooglePlaceSelected) {
        val place: Place = action.place
        val latLng = place.latLng
        val addressLocale = Geocoder(context, Locale.getDefault())
        Maybe.fromCallable<Address> {
            addressLocale.getFromLocation(latLng.latitude, latLng.longitude, googlePlacesMaxResult)?.firstOrNull()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    setUIState(getUiState().copy(KYCVerifyIdentityUiState.VerifyIdentityState.Error(KYCError.ADDRESS_NOT_FOUND)))
                },
                onSuccess = { userAddress ->
            val currentState = getUiState().copy()
            val threeDigitsCountryCode =  CountryUtils.getAlpha3CodeBy(userAddress.countryCode.toString())
            userDetails?.apply {
                // The full street keeps the place name as given, while the short form strips the
                // house number when the geocoder supplies one.
                fullyDetailedStreet = place.name.toString()
                shortenedStreetName = getOnlyStreetName(place, userAddress)
                postalCode = userAddress.postalCode ?: ""
                // The country is stored as the three-letter code from CountryUtils, the same value
                // the view receives.
                country = threeDigitsCountryCode
            }

            currentState.state = KYCVerifyIdentityUiState.VerifyIdentityState.SelectedGooglePlace(
                place.name.toString(),
                userAddress.postalCode ?: "",
                threeDigitsCountryCode)
            setUIState(currentState)
                }
            )
    }

    /**
     * Falls back to the place name when either the thoroughfare or the street number is missing or
     * empty.
     */
    private fun getOnlyStreetName(place: Place, userAddress: Address): String {
        val streetWithNumber = userAddress.thoroughfare

        return if (streetWithNumber.isNullOrEmpty()) place.name.toString()
        else {
            val streetNumber = userAddress.subThoroughfare
            // Removes every occurrence of the number, e.g. "High Street 12" with number "12" gives
            // "High Street " with its trailing space kept.
            return if (streetNumber.isNullOrEmpty()) place.name.toString()
            else streetWithNumber.replace(streetNumber, "")
        }
    }

    /**
     * True only when all six fields are non-empty and the date of birth passes the repository's
     * age check.
     */
    private fun isValidFormData(firstName: String, lastName: String, street: String, postalCode: String, country: String, dateOfBirth: String): Boolean {
        return (firstName.isNotEmpty() && lastName.isNotEmpty() && street.isNotEmpty() && postalCode.isNotEmpty() && country.isNotEmpty() &&
                dateOfBirth.isNotEmpty() && kycDataManager.isUserAgeValid(getLocaleDate(dateOfBirth)))
    }

    private fun getLocaleDate(dateOfBirth: String): LocalDate {
        // An empty string yields today's date instead of being parsed.
        return if (dateOfBirth.isEmpty()) LocalDate.now()
        else {
            try {
                LocalDate.parse(dateOfBirth, dateFormatter)
            } catch (err: Error) {
                LocalDate.now()
            }
        }
    }

    /**
     * Turns a dd/MM/yyyy string into a Date at midnight in the device's time zone; the string must
     * match that pattern.
     */
    private fun dateFrom(string: String): Date {
        return DateTimeUtils.toDate(LocalDate.parse(string, dateFormatter)
            .atTime(LocalTime.MIN)
            .atZone(ZoneId.systemDefault())
            .toInstant())
    }

    /**
     * Basic path: sends the stored details with the shortened street, and on completion reports
     * the applicant id already held by kycDataManager.
     */
    private fun updateUserAccount() {
        val firstName = userDetails?.firstName ?: ""
        val lastName = userDetails?.lastName ?: ""
        val street = userDetails?.shortenedStreetName ?: ""
        val country = userDetails?.country ?: ""
        val zipCode = userDetails?.postalCode ?: ""
        val dateOfBirth = userDetails?.dateOfBirthString ?: ""

        kycRepository.updateKycInformation(
            firstName,
            lastName,
            dateFrom(dateOfBirth),
            street = street,
            postcode = zipCode,
            country = country)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The subscription joins the dispose bag and Loading is shown as soon as the chain
                // starts, before the request runs.
                addToDisposeBag(it)
                setUIState(getUiState().copy(KYCVerifyIdentityUiState.VerifyIdentityState.Loading))
            }.subscribeBy(
                onError = {
                    setUIState(getUiState().copy(KYCVerifyIdentityUiState.VerifyIdentityState.Error(KYCError.ERROR_UPDATING_DETAILS)))
                },
                onComplete = {
                    setUIState(getUiState().copy(KYCVerifyIdentityUiState.VerifyIdentityState.UpdateDetailsDone(kycDataManager.applicantId, flowType)))
                }
            )
    }

    /**
     * Full path: the applicant is created only after the update completes, and its id goes into
     * UpdateDetailsDone; a failure in either step shows the same error.
     */
    private fun startKycFlow() {
        val firstName = userDetails?.firstName ?: ""
        val lastName = userDetails?.lastName ?: ""
        val street = userDetails?.shortenedStreetName ?: ""
        val country = userDetails?.country ?: ""
        val zipCode = userDetails?.postalCode ?: ""
        val dateOfBirth = userDetails?.dateOfBirthString ?: ""

        kycRepository.updateKycInformation(
            firstName,
            lastName,
            dateFrom(dateOfBirth),
            street = street,
            postcode = zipCode,
            country = country)
            .andThen(kycRepository.createKycProcessApplicant())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The disposable is registered before any result arrives, so the whole two-step
                // chain is covered.
                addToDisposeBag(it)
                setUIState(getUiState().copy(KYCVerifyIdentityUiState.VerifyIdentityState.Loading))
            }.subscribeBy(
                onError = {
                    setUIState(getUiState().copy(KYCVerifyIdentityUiState.VerifyIdentityState.Error(KYCError.ERROR_UPDATING_DETAILS)))
                },
                onSuccess = { applicantId ->
                    setUIState(getUiState().copy(KYCVerifyIdentityUiState.VerifyIdentityState.UpdateDetailsDone(applicantId, flowType)))
                }
            )
    }

    /**
     * Starts the check after Ixsafen capture finishes. On success it routes to the KYC status
     * screen rather than emitting a UI state.
     */
    private fun startCheck() {
        // Loading is set on subscribe, and a failure shows PROBLEM_STARTING_THE_KYC_CHECK while
        // keeping the other state fields.
        kycRepository.startProcessKycCheck()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                addToDisposeBag(it)
                setUIState(getUiState().copy(KYCVerifyIdentityUiState.VerifyIdentityState.Loading))
            }.subscribeBy(
                onError = {
                    setUIState(getUiState().copy(KYCVerifyIdentityUiState.VerifyIdentityState.Error(KYCError.PROBLEM_STARTING_THE_KYC_CHECK)))
                },
                onComplete = {
                    setPendingRoute(Route.TypedRoute(Route.Type.KYC_STATUS))
                }
            )
    }
}
