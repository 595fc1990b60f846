/*
 * Keeps an event's optional code, required payload and priority as final fields, failing fast with
 * NullPointerException when payload or priority is null. Equality accepts any PrioritizedEvent,
 * not just this class, reading the other side through its getters.
 */
package app.events2;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * The value class of PrioritizedEvent (what AutoValue generates for it): holds the three values
 * and compares by them.
 */
final class AutoValue_PrioritizedEvent<T> extends PrioritizedEvent<T> {

    private final @Nullable Integer code;
    private final T payload;
    private final Priority priority;

    AutoValue_PrioritizedEvent(@Nullable Integer code, T payload, Priority priority) {
        // equals and hashCode dereference payload and priority without null checks, so rejecting
        // nulls here is what keeps them working; only code may be null.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public @Nullable Integer getCode() {
        return code;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return "PrioritizedEvent{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrioritizedEvent)) {
            return false;
        }
        PrioritizedEvent<?> that = (PrioritizedEvent<?>) o;
        // Objects.equals handles the nullable code, so two events with null codes and equal
        // payloads and priorities are equal.
        return Objects.equals(code, that.getCode())
                && payload.equals(that.getPayload())
                && priority.equals(that.getPriority());
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal events always hash alike.
        return Objects.hash(code, payload, priority);
    }
}
