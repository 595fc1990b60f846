/*
 * Names the purchase kinds, and each constant's type string matches its own name exactly.
 */
package app.events

enum class PurchaseType(val type: String) {
    ADD_ON_FREE("ADD_ON_FREE"), ADD_ON("ADD_ON"), ALACARTE_FREE("ALACARTE_FREE")
}
