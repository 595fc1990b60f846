/*
 * Callbacks a login flow uses to go forward, go back or resend.
 */
package app.login

interface OnLoginFlowChangeListener {
    fun onNext()
    fun onBack()
    fun onResend()
}
