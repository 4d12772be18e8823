/*
 * Holds mutable identity details for verification; every text field starts empty and the
 * age-validity flag starts false.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

data class UserDetailsData constructor(
        var firstName: String = "",
        var lastName: String = "",
        var dateOfBirthString: String = "",
        var fullyDetailedStreet: String = "",
        var shortenedStreetName: String = "",
        var postalCode: String = "",
        var country: String = "",
        var isUserAgeIsValid: Boolean = false
)
