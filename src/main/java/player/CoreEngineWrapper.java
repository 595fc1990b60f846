package player;

import tv.zenmetor.smartlib.engine.CoreEngine;

/**
 * Holds a CoreEngine and requests its JS context as soon as it is created.
 */
public class CoreEngineWrapper {

    /**
     * The wrapped engine.
     */
    public CoreEngine engine;

    /**
     * Stores the given engine and requests its JS context.
     */
    public CoreEngineWrapper(CoreEngine e) {
        engine = e;
        engine.getJSContext();
    }
}
