/*
 * Lists the three kinds of identifier a user can log in with.
 */
package app.login

enum class LoginType {
    MOBILE, EMAIL, LANDLINE
}
