/*
 * Keeps a registry of player adapter classes and picks one of them to bind a given player to the
 * JS engine. loadPlayerAdapters, exposed to JS through createJSObject, fills adapterClasses and
 * returns a JS object listing the registered type keys. attachPlayer then instantiates each
 * registered class until one accepts the player. It only iterates adapterClasses, so it returns
 * null for every player until loadPlayerAdapters has run.
 */
package tv.zenmetor.smartlib.engine.player;

import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.Method;

import java.util.HashMap;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;
import tv.zenmetor.smartlib.player.GenericPlayerAdapter;

public class PlayerManagerHandler {
    /**
     * Maps a type key to an adapter class. Entries are only ever added, and a repeated
     * loadPlayerAdapters overwrites the same keys.
     */
    public HashMap<String, Class> adapterClasses;
    public JSContext jsContext;
    /**
     * Replaced by a new JS object on each loadPlayerAdapters call.
     */
    public JSObject playerAdapterTypes;

    public PlayerManagerHandler(JSContext jsContext) {
        this.jsContext = jsContext;
        this.adapterClasses = new HashMap<>();
    }

    /**
     * The returned object's loadPlayerAdapters property calls back into this instance. If the
     * lookup fails, the exception is printed and the object is returned without that property.
     */
    public JSObject createJSObject() {

        JSObject jsPlayerAdapterFactory = jsContext.createJSObject();
        try {
            jsPlayerAdapterFactory.setProperty("loadPlayerAdapters", jsContext.createJSFunction(this, Method.create(JSValue.class, PlayerManagerHandler.class.getMethod("loadPlayerAdapters"))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsPlayerAdapterFactory;
    }

    public PlayerAdapterHandler attachPlayer(Object player, Object listener) {
        // HashMap order is unspecified, so when several adapters accept the same player, the one
        // chosen does not follow registration order. Each class needs a public no-arg constructor
        // and must extend PlayerAdapterHandler. Otherwise the exception is printed and the next
        // class is tried.
        for (Class<?> adapterClass : adapterClasses.values()) {
            try {
                PlayerAdapterHandler playerAdapterHandler = (PlayerAdapterHandler) adapterClass.getConstructor().newInstance();
                if (playerAdapterHandler.checkPlayer(player, listener)) {
                    // The JS adapter is created and attached on the core executor first. Then the
                    // same-thread hook runs on this calling thread, and only after that is the
                    // handler returned.
                    CoreEngine.getInstance().getCoreExecutor().runSync(() -> {
                        attachPlayerAdapter(playerAdapterHandler, player, listener);
                    });
                    playerAdapterHandler.attachPlayerOnSameThread(player, listener);
                    return playerAdapterHandler;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // No adapter accepted the pair, so the player and listener class names, or null, are
        // logged and null is returned.
        if (player != null) {
            LoggerManager.getInstance().printWarnLogs("BpkPlayerManagerHandler", "Player type: " + player.getClass().getName());
        } else {
            LoggerManager.getInstance().printWarnLogs("BpkPlayerManagerHandler", "Player type: null");
        }

        if (listener != null) {
            LoggerManager.getInstance().printWarnLogs("BpkPlayerManagerHandler", "Listener type: " + listener.getClass().getName());
        } else {
            LoggerManager.getInstance().printWarnLogs("BpkPlayerManagerHandler", "Listener type: null");
        }

        return null;
    }

    private void attachPlayerAdapter(PlayerAdapterHandler playerAdapterHandler, Object player, Object listener) {
        // Instantiates the script's smartlib.PlayerAdapter in the shared context for the chosen
        // handler.
        JSObject jsPlayerAdapter = QuickJSUtils.create(jsContext, "smartlib.PlayerAdapter");
        playerAdapterHandler.attachPlayer(jsPlayerAdapter, player, listener);
    }

    public JSValue loadPlayerAdapters() {

        playerAdapterTypes = jsContext.createJSObject();

        // Each adapter is looked up by class name. A class absent at runtime throws and is skipped
        // silently, so only adapters present in the build are registered and listed.
        try {
            Class c = Class.forName("tv.zenmetor.smartlib.player.ExoPlayerAdapter");
            adapterClasses.put("exoplayer", c);
            playerAdapterTypes.setProperty("exoplayer", jsContext.createJSString("exoplayer"));
        } catch (Exception e) {
        }

        try {
            Class c = Class.forName("tv.zenmetor.smartlib.player.ExoPlayerAdapterSupport");
            adapterClasses.put("exoplayersupport", c);
            playerAdapterTypes.setProperty("exoplayersupport", jsContext.createJSString("exoplayersupport"));
        } catch (Exception e) {
        }

        try {
            Class c = Class.forName("tv.zenmetor.smartlib.player.ExoPlayerAdapterSupport2_12_0");
            adapterClasses.put("exoplayersupport-2.12.0", c);
            playerAdapterTypes.setProperty("exoplayersupport-2.12.0", jsContext.createJSString("exoplayersupport-2.12.0"));
        } catch (Exception e) {
        }

        try {
            // The generic adapter is referenced directly instead of by name, so it is registered
            // every time this method runs.
            Class c = GenericPlayerAdapter.class;
            adapterClasses.put("generic", c);
            playerAdapterTypes.setProperty("generic", jsContext.createJSString("generic"));
        } catch (Exception e) {
        }

        try {
            Class c = Class.forName("tv.zenmetor.smartlib.player.LabgencyPlayerAdapter");
            adapterClasses.put("labgency", c);
            playerAdapterTypes.setProperty("labgency", jsContext.createJSString("labgency"));
        } catch (Exception e) {
        }

        try {
            Class c = Class.forName("tv.zenmetor.smartlib.player.VisualOnPlayerAdapter");
            adapterClasses.put("visualon", c);
            playerAdapterTypes.setProperty("visualon", jsContext.createJSString("visualon"));
        } catch (Exception e) {
        }

        try {
            Class c = Class.forName("tv.zenmetor.smartlib.player.VOPlayerAdapter");
            adapterClasses.put("voplayer", c);
            playerAdapterTypes.setProperty("voplayer", jsContext.createJSString("voplayer"));
        } catch (Exception e) {
        }

        try {
            Class c = Class.forName("tv.zenmetor.smartlib.player.KalturaPlayerAdapter");
            adapterClasses.put("kaltura", c);
            playerAdapterTypes.setProperty("kaltura", jsContext.createJSString("kaltura"));
        } catch (Exception e) {
        }

        try {
            Class c = Class.forName("tv.zenmetor.smartlib.player.ConnectPlayerAdapter");
            adapterClasses.put("connectplayer", c);
            playerAdapterTypes.setProperty("connectplayer", jsContext.createJSString("connectplayer"));
        } catch (Exception e) {
        }

        try {
            Class c = Class.forName("tv.zenmetor.smartlib.player.THEOPlayerAdapter");
            adapterClasses.put("theoplayer", c);
            playerAdapterTypes.setProperty("theoplayer", jsContext.createJSString("theoplayer"));
        } catch (Exception e) {
        }

        // Each key maps to itself; for example, playerAdapterTypes.generic is the string
        // "generic", which gives scripts constants for the available types.
        return playerAdapterTypes;
    }
}
