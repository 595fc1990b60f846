/*
 * Result values for checks of a phone number's format.
 */
package app.util

enum class PhoneNumberValidation() {
    NO_COUNTRY_CODE,
    ZERO_AFTER_COUNTRY_CODE,
    NONE,
    INVALID_LENGTH
}
