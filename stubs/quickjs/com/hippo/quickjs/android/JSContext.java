/*
 * Stand-in for com.hippo.quickjs.android.JSContext (quickjs-android): one global object with its
 * own promise job queue, evaluated by Mozilla Rhino (see QuickJS). Values cross as JSValue
 * wrappers; Java methods become JS functions through createJSFunction, their arguments and
 * result converted by the Method's declared types.
 */
package com.hippo.quickjs.android;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

import java.io.Closeable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Every public method goes through run, which takes the runtime's lock, refuses a closed context,
 * enters the context's one Rhino Context and turns a RhinoException into a JSEvaluationException.
 * Results come back as JSValue wrappers made by wrap. Conversion between JS and Java values is
 * fixed here, in toJava and toRhino by declared type, whereas quickjs-android looks up
 * TypeAdapters registered on its QuickJS.Builder, so no custom adapter takes part.
 */
public class JSContext implements Closeable {

    protected long pointer;
    protected final QuickJS quickJS;
    protected final JSRuntime jsRuntime;
    private final QuickJS.ContextState state;

    protected JSContext(long pointer, QuickJS quickJS, JSRuntime jsRuntime) {
        this.pointer = pointer;
        this.quickJS = quickJS;
        this.jsRuntime = jsRuntime;
        this.state = QuickJS.context(pointer);
        if (state == null) {
            throw new IllegalStateException("Cannot create JSContext instance");
        }
    }

    /** Work done with the Rhino context entered on this thread. */
    interface Work<T> {
        T run(Context cx, Scriptable global);
    }

    <T> T run(Work<T> work) {
        synchronized (jsRuntime) {
            checkClosed();
            Context cx = state.runtime.factory.enterContext(state.cx);
            try {
                return work.run(cx, state.global);
            } catch (RhinoException e) {
                throw new JSEvaluationException(e);
            } finally {
                Context.exit();
            }
        }
    }

    private void checkClosed() {
        if (pointer == 0 || state.closed) {
            throw new IllegalStateException("The JSContext is closed");
        }
    }

    public void evaluate(String script, String fileName) {
        evaluateInternal(script, fileName);
    }

    public <T> T evaluate(String script, String fileName, Class<T> clazz) {
        JSValue value = evaluateInternal(script, fileName);
        @SuppressWarnings("unchecked")
        T result = (T) toJava(value, clazz);
        return result;
    }

    private JSValue evaluateInternal(String script, String fileName) {
        return run((cx, global) -> wrap(cx.evaluateString(global, script, fileName, 1, null)));
    }

    public JSObject getGlobalObject() {
        return run((cx, global) -> (JSObject) wrap(global));
    }

    /**
     * Runs the oldest queued promise job. Returns false when none was queued; a job that throws
     * is reported as a JSEvaluationException.
     */
    public boolean executePendingJob() {
        return run((cx, global) -> {
            Runnable job = state.cx.jobs.poll();
            if (job == null) {
                return false;
            }
            job.run();
            return true;
        });
    }

    public JSUndefined createJSUndefined() {
        return run((cx, global) -> new JSUndefined(this));
    }

    public JSNull createJSNull() {
        return run((cx, global) -> new JSNull(this));
    }

    public JSBoolean createJSBoolean(boolean value) {
        return run((cx, global) -> new JSBoolean(this, value));
    }

    public JSNumber createJSNumber(int value) {
        return run((cx, global) -> new JSNumber(this, value));
    }

    public JSNumber createJSNumber(double value) {
        return run((cx, global) -> new JSNumber(this, value));
    }

    public JSString createJSString(String value) {
        if (value == null) {
            throw new NullPointerException("value == null");
        }
        return run((cx, global) -> new JSString(this, value));
    }

    public JSObject createJSObject() {
        return run((cx, global) -> new JSObject(this, cx.newObject(global)));
    }

    public JSArray createJSArray() {
        return run((cx, global) -> new JSArray(this, (NativeArray) cx.newArray(global, 0)));
    }

    /** A JS function that calls the given Java method on instance. */
    public JSFunction createJSFunction(Object instance, Method method) {
        if (instance == null) {
            throw new NullPointerException("instance == null");
        }
        if (method == null) {
            throw new NullPointerException("method == null");
        }
        java.lang.reflect.Method target = method.resolve(instance.getClass());
        return run((cx, global) -> {
            JavaMethodFunction function = new JavaMethodFunction(instance, method, target);
            function.setPrototype(ScriptableObject.getFunctionPrototype(global));
            function.setParentScope(global);
            return new JSFunction(this, function);
        });
    }

    @Override
    public void close() {
        synchronized (jsRuntime) {
            if (pointer != 0) {
                QuickJS.closeContext(pointer);
                pointer = 0;
            }
        }
    }

    // ---- values --------------------------------------------------------------------------

    JSValue wrap(Object value) {
        if (value == null) {
            return new JSNull(this);
        }
        if (Undefined.isUndefined(value)) {
            return new JSUndefined(this);
        }
        if (value instanceof Boolean) {
            return new JSBoolean(this, (Boolean) value);
        }
        if (value instanceof Number) {
            return new JSNumber(this, ((Number) value).doubleValue());
        }
        if (value instanceof CharSequence) {
            return new JSString(this, value.toString());
        }
        if (value instanceof NativeArray) {
            return new JSArray(this, (NativeArray) value);
        }
        if (value instanceof Function) {
            return new JSFunction(this, (Function) value);
        }
        if (value instanceof Scriptable) {
            return new JSObject(this, (Scriptable) value);
        }
        throw new JSDataException("Unsupported JS value: " + value.getClass().getName());
    }

    Scriptable global() {
        return state.global;
    }

    static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            return java.lang.reflect.Array.newInstance(
                    rawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        return Object.class;
    }

    /** JS to Java, by the declared Java type. */
    Object toJava(JSValue value, Type type) {
        // Covers only JSValue types, strings, booleans, the number types, char and Object. Any
        // other type, such as a List or a bean, ends in a JSDataException where quickjs-android
        // would use a TypeAdapter registered for that type. A number asked for as short must be a
        // whole number in range: 40000 passes getInt, but (short) 40000 is -25536, so the check
        // throws.
        Class<?> clazz = rawClass(type);
        if (JSValue.class.isAssignableFrom(clazz)) {
            return value.cast(clazz.asSubclass(JSValue.class));
        }
        boolean absent = value instanceof JSNull || value instanceof JSUndefined;
        if (clazz == void.class || clazz == Void.class) {
            return null;
        }
        if (absent && !clazz.isPrimitive()) {
            return null;
        }
        if (clazz == String.class) {
            return value.cast(JSString.class).getString();
        }
        if (clazz == boolean.class || clazz == Boolean.class) {
            return value.cast(JSBoolean.class).getBoolean();
        }
        if (clazz == int.class || clazz == Integer.class) {
            return value.cast(JSNumber.class).getInt();
        }
        if (clazz == long.class || clazz == Long.class) {
            return value.cast(JSNumber.class).getLong();
        }
        if (clazz == double.class || clazz == Double.class) {
            return value.cast(JSNumber.class).getDouble();
        }
        if (clazz == float.class || clazz == Float.class) {
            return (float) value.cast(JSNumber.class).getDouble();
        }
        if (clazz == short.class || clazz == Short.class) {
            int i = value.cast(JSNumber.class).getInt();
            if (i != (short) i) throw new JSDataException("Can't treat " + i + " as short");
            return (short) i;
        }
        if (clazz == byte.class || clazz == Byte.class) {
            int i = value.cast(JSNumber.class).getInt();
            if (i != (byte) i) throw new JSDataException("Can't treat " + i + " as byte");
            return (byte) i;
        }
        if (clazz == char.class || clazz == Character.class) {
            String s = value.cast(JSString.class).getString();
            if (s.length() != 1) throw new JSDataException("Can't treat \"" + s + "\" as char");
            return s.charAt(0);
        }
        if (clazz == Object.class) {
            if (value instanceof JSString) return ((JSString) value).getString();
            if (value instanceof JSNumber) return ((JSNumber) value).getDouble();
            if (value instanceof JSBoolean) return ((JSBoolean) value).getBoolean();
            return value;
        }
        throw new JSDataException("Can't convert JS value to " + type);
    }

    /** Java to JS, by the declared Java type. */
    Object toRhino(Object value, Type type) {
        // Java results become only strings, booleans, doubles, null, undefined for void, or the
        // raw value of a JSValue. A Java array or any other object gives a JSDataException instead
        // of going through a TypeAdapter.
        Class<?> clazz = rawClass(type);
        if (clazz == void.class || clazz == Void.class) {
            return Undefined.instance;
        }
        if (value == null) {
            return null;
        }
        if (value instanceof JSValue) {
            return ((JSValue) value).raw;
        }
        if (value instanceof CharSequence || value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        throw new JSDataException("Can't convert " + value.getClass().getName() + " to a JS value");
    }

    /** The JS side of createJSFunction. */
    private final class JavaMethodFunction extends BaseFunction {
        private final Object instance;
        private final Method method;
        private final java.lang.reflect.Method target;

        JavaMethodFunction(Object instance, Method method, java.lang.reflect.Method target) {
            this.instance = instance;
            this.method = method;
            this.target = target;
        }

        @Override
        public String getFunctionName() {
            return method.name;
        }

        @Override
        public int getArity() {
            return method.parameterTypes.length;
        }

        @Override
        public int getLength() {
            return method.parameterTypes.length;
        }

        @Override
        public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
            Type[] types = method.parameterTypes;
            Object[] javaArgs = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                Object arg = i < args.length ? args[i] : Undefined.instance;
                javaArgs[i] = toJava(wrap(arg), types[i]);
            }
            Object result;
            try {
                result = target.invoke(instance, javaArgs);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return toRhino(result, method.returnType);
        }

        @Override
        public Scriptable construct(Context cx, Scriptable scope, Object[] args) {
            throw new JSDataException(method.name + " is not a constructor");
        }
    }
}
