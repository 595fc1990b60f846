/*
 * Names the three login UI states: user ID entry, OTP and password.
 */
package app.login

enum class LoginUiState {
    USER_ID, OTP, PASSWORD
}
