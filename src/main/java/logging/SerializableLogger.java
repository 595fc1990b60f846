/*
 * Marks a type as Serializable without declaring any members of its own.
 */
package logging;

import java.io.Serializable;

public interface SerializableLogger extends Serializable {
}
