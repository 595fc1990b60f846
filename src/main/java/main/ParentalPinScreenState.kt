package main

/**
 * The modes of the parental PIN screen; the screen receives the mode by its name (screenState
 * argument) and compares it with these names.
 */
enum class ParentalPinScreenState {
    VIEW_PIN,
    SETUP_PIN,
    CREATE_PIN,
    CHANGE_PIN,
    PARENTAL_LOCK_PIN,
    EXIT_KID
}
