/*
 * Immutable value holding a payload, an optional integer code and a priority, with value equality
 * supplied by the AutoValue-generated subclass. The static factories each fix the priority, and
 * the ones taking no code store null for it.
 */
package app.events2;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * An event payload with an optional code and a priority.
 */
@AutoValue
public abstract class PrioritizedEvent<T> {

    /**
     * The generated constructor takes code, payload and priority in the order these getters are
     * declared, and rejects a null payload or priority with NullPointerException; only the code
     * may be null.
     */
    public abstract @Nullable Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();

    public static <T> PrioritizedEvent<T> defaultWithCode(int code, T payload) {
        return new AutoValue_PrioritizedEvent<>(code, payload, Priority.DEFAULT);
    }

    public static <T> PrioritizedEvent<T> defaultEvent(T payload) {
        return new AutoValue_PrioritizedEvent<>(null, payload, Priority.DEFAULT);
    }

    public static <T> PrioritizedEvent<T> veryLowWithCode(int code, T payload) {
        return new AutoValue_PrioritizedEvent<>(code, payload, Priority.VERY_LOW);
    }

    public static <T> PrioritizedEvent<T> veryLowEvent(T payload) {
        return new AutoValue_PrioritizedEvent<>(null, payload, Priority.VERY_LOW);
    }

    public static <T> PrioritizedEvent<T> highestEvent(T payload) {
        return new AutoValue_PrioritizedEvent<>(null, payload, Priority.HIGHEST);
    }
}
