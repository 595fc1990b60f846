/*
 * A callback interface with one method that takes no arguments and returns nothing.
 */
package app.util

interface PasswordDialogListener {
    fun onResult()
}
