// Stand-in for tv.zenmetor.motorjs.QuickJSUtils of the smartlib streaming-analytics library (its engine and script core are not in
// the tree, which holds a partial copy of the library): written from the tree's calls.
package tv.zenmetor.motorjs;

import com.hippo.quickjs.android.JSArray;
import com.hippo.quickjs.android.JSBoolean;
import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSNull;
import com.hippo.quickjs.android.JSNumber;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSString;
import com.hippo.quickjs.android.JSUndefined;
import com.hippo.quickjs.android.JSValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tv.zenmetor.smartlib.engine.CoreEngine;

/**
 * Conversions between Java values and JS values of a context, and helpers of the engine.
 */
public final class QuickJSUtils {

    private QuickJSUtils() {
    }

    /** Creates an object of the JS class at the dotted path (e.g. "smartlib.PlayerAdapter") with new. */
    public static JSObject create(JSContext context, String className) {
        return context.evaluate("new " + className + "()", "create.js", JSObject.class);
    }

    /** Java to JS: null, strings, booleans, numbers, maps (as objects), collections and arrays (as arrays); JS values pass as they are. */
    public static JSValue toJS(JSContext context, Object value) {
        if (value == null) {
            return context.createJSNull();
        }
        if (value instanceof JSValue) {
            return (JSValue) value;
        }
        if (value instanceof String) {
            return context.createJSString((String) value);
        }
        if (value instanceof Boolean) {
            return context.createJSBoolean((Boolean) value);
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return context.createJSNumber(((Number) value).intValue());
        }
        if (value instanceof Number) {
            return context.createJSNumber(((Number) value).doubleValue());
        }
        if (value instanceof Map) {
            JSObject object = context.createJSObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.setProperty(String.valueOf(entry.getKey()), toJS(context, entry.getValue()));
            }
            return object;
        }
        if (value instanceof Collection) {
            return toJSArray(context, ((Collection<?>) value).toArray());
        }
        if (value instanceof Object[]) {
            return toJSArray(context, (Object[]) value);
        }
        return context.createJSString(value.toString());
    }

    private static JSArray toJSArray(JSContext context, Object[] values) {
        JSArray array = context.createJSArray();
        JSFunction push = array.getProperty("push").cast(JSFunction.class);
        for (Object item : values) {
            push.invoke(array, toJS(context, item));
        }
        return array;
    }

    /** JS to Java: the inverse of toJS (numbers come back as Double, arrays as lists, objects as maps). */
    public static Object toJava(JSContext context, JSValue value) {
        if (value == null || value instanceof JSNull || value instanceof JSUndefined) {
            return null;
        }
        if (value instanceof JSString) {
            return ((JSString) value).getString();
        }
        if (value instanceof JSBoolean) {
            return ((JSBoolean) value).getBoolean();
        }
        if (value instanceof JSNumber) {
            return ((JSNumber) value).getDouble();
        }
        if (value instanceof JSArray) {
            JSArray array = (JSArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.getLength(); i++) {
                list.add(toJava(context, array.getProperty(i)));
            }
            return list;
        }
        if (value instanceof JSFunction) {
            return value;
        }
        if (value instanceof JSObject) {
            return toMap(context, (JSObject) value);
        }
        return value;
    }

    /** The object's own enumerable properties, in order, converted by toJava. */
    public static Map<String, Object> toMap(JSContext context, JSObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (object == null) {
            return map;
        }
        JSFunction keysOf = context.evaluate("(function (o) { return Object.keys(o); })", "keys.js", JSFunction.class);
        JSArray keys = keysOf.invoke(null, object).cast(JSArray.class);
        for (int i = 0; i < keys.getLength(); i++) {
            String key = keys.getProperty(i).cast(JSString.class).getString();
            map.put(key, toJava(context, object.getProperty(key)));
        }
        return map;
    }

    /** Arguments for a JS call, converted in the engine's context. */
    public static JSValue[] toJSValueArray(Object... args) {
        JSContext context = CoreEngine.getInstance().getJSContext();
        JSValue[] values = new JSValue[args == null ? 0 : args.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = toJS(context, args[i]);
        }
        return values;
    }

    /** Runs the promise jobs queued in the context until none is left. */
    public static void executePendingJobs(JSContext context) {
        while (context.executePendingJob()) {
            // each call runs one job
        }
    }
}
