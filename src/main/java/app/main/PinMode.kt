/*
 * Lists the six PIN-related modes a caller can select.
 */
package app.main

enum class PinMode {
    CREATE_PIN,
    CHANGE_PIN,
    VERIFY_PIN,
    VIEW_PIN,
    EXIT_KID,
    SETUP_PIN,
}
