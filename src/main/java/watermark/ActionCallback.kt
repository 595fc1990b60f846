/*
 * Declares two argument-free callbacks, onStart2 and onStop2.
 */
package watermark

interface ActionCallback {
    fun onStart2()
    fun onStop2()
}
