package pin;

/**
 * What the parental PIN screen is opened for; its name is the screen state passed to it.
 */
public enum PinAction {
    SETUP_PIN,
    CREATE_PIN,
    VIEW_PIN,
    CHANGE_PIN
}
