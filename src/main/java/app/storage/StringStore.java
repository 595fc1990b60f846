/*
 * Declares operations to append string lists with a creation time, set a value by id and report
 * counts.
 */
package app.storage;

import java.util.List;

public interface StringStore {
    long append(List<String> values, long creationTime);
    void setValue(long id, String value);
    int countFor(long id);
    boolean isEmpty();
    int size();
}
