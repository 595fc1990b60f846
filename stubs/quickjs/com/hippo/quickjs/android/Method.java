/*
 * Stand-in for com.hippo.quickjs.android.Method (quickjs-android): names a Java method by return
 * type, name and parameter types, for JSContext.createJSFunction.
 */
package com.hippo.quickjs.android;

import java.lang.reflect.Type;
import java.util.Arrays;

public final class Method {
    final Type returnType;
    final String name;
    final Type[] parameterTypes;

    public Method(Type returnType, String name, Type[] parameterTypes) {
        this.returnType = returnType;
        this.name = name;
        this.parameterTypes = parameterTypes.clone();
    }

    public static Method create(Type returnType, java.lang.reflect.Method rawMethod) {
        return new Method(returnType, rawMethod.getName(), rawMethod.getGenericParameterTypes());
    }

    /** The public method of that name and parameters on clazz, callable whatever its class's access. */
    java.lang.reflect.Method resolve(Class<?> clazz) {
        Class<?>[] raw = new Class<?>[parameterTypes.length];
        for (int i = 0; i < raw.length; i++) {
            raw[i] = JSContext.rawClass(parameterTypes[i]);
        }
        java.lang.reflect.Method method;
        try {
            method = clazz.getMethod(name, raw);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Can't find method " + this + " in " + clazz.getName(), e);
        }
        try {
            method.setAccessible(true);
        } catch (RuntimeException ignored) {
            // left as it is; a public method of a public class needs no access change
        }
        return method;
    }

    @Override
    public String toString() {
        return returnType.getTypeName() + " " + name + Arrays.toString(parameterTypes);
    }
}
