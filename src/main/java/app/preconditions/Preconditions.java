package app.preconditions;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments
 * and state.
 */
public final class Preconditions {

    /**
     * Check validity of state before returning value
     *
     * @param message   state error message
     * @param reference value to return
     * @param state     state to check
     * @param <T>       type of value
     * @return value
     */
    public static <T> T checkStateAndReturn(String message, T reference, boolean state) {
        // Throws IllegalArgumentException rather than IllegalStateException, so callers that catch
        // state failures must catch this type.
        if (!state) {
            throw new IllegalArgumentException("state should be: " + message);
        }
        return reference;
    }

    /**
     * Check validity of state
     *
     * @param message error message if state is false
     * @param state   the state to check
     */
    public static void checkState(String message, boolean state) {
        // Same as checkStateAndReturn but returns nothing; the message is appended after "state
        // should be: ".
        if (!state) {
            throw new IllegalArgumentException("state should be: " + message);
        }
    }

    /**
     * Check for null value before using it
     *
     * @param message   error message if null
     * @param reference reference to check
     * @param <T>       reference class
     * @return the reference
     * @throws IllegalArgumentException if reference null.
     */
    public static <T> T checkNotNull(String message, T reference) {
        // Only null is rejected; empty strings and collections pass through unchanged.
        if (reference == null) {
            throw new IllegalArgumentException(message + " can not be null");
        }
        return reference;
    }

}
