/*
 * A serializable single-method callback invoked when sign-in is clicked.
 */
package app.home2

import java.io.Serializable

interface SignInActions : Serializable {
    fun onSignInClicked()
}
