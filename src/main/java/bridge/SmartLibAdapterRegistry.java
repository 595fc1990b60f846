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
