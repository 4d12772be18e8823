/*
 * Lists as a closed set the events the identity verification screen sends, so a when over them
 * covers every case. Form actions carry raw field text as typed, and the Places and date actions
 * carry picker results.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

import com.google.android.libraries.places.compat.Place

sealed class KYCVerifyIdentityAction {
    /**
     * Fields arrive as entered, with no trimming or checks.
     */
    class ValidateForm(val firstName: String, val lastName: String, val street: String, val postalCode: String, val country: String, val dateOfBirth: String): KYCVerifyIdentityAction()

    class ShowDatePicker(val dateOfBirthString: String): KYCVerifyIdentityAction()

    /**
     * Picker values are passed through unchanged.
     */
    class DateDialogSelectedDate(val day: Int, val month: Int, val year: Int): KYCVerifyIdentityAction()

    object ShowGooglePlaces: KYCVerifyIdentityAction()

    /**
     * The result code comes with the place so the handler can check for success first.
     */
    class GooglePlaceSelected(val resultCode: Int, val place: Place): KYCVerifyIdentityAction()

    class LaunchIxsafen(val applicantId: String): KYCVerifyIdentityAction()

    object IxsafenCompletedStartCheck: KYCVerifyIdentityAction()

    class ProvideDocumentClick(val firstName: String, val lastName: String, val dateOfBirthString: String, val postCode: String, val country: String): KYCVerifyIdentityAction()
}
