package app.accountfield

/**
 * Enumeration to identify the account field input type
 */
enum class InputFieldType {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes the ordinals.
     */
    EMAIL, LANDLINE, PASSWORD, PROFILE
}
