// Stand-in for bridge.SmartLibAdapterRegistry of the smartlib streaming-analytics library (its engine and script core are not in
// the tree, which holds a partial copy of the library): written from the tree's calls.
package bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * The player adapters attached to the smartlib singleton (GenericPlayerAdapter adds and removes
 * itself here); callers lock on adapters while they change it.
 */
public class SmartLibAdapterRegistry {

    private static SmartLibAdapterRegistry instance;

    public final List<Object> adapters = new ArrayList<>();

    public static synchronized SmartLibAdapterRegistry getInstance() {
        if (instance == null) {
            instance = new SmartLibAdapterRegistry();
        }
        return instance;
    }
}
