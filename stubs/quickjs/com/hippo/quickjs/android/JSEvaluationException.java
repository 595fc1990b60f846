/*
 * Stand-in for com.hippo.quickjs.android.JSEvaluationException (quickjs-android): a script threw,
 * or could not be parsed, in the Rhino engine the stand-in hands evaluation to.
 */
package com.hippo.quickjs.android;

import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.WrappedException;

public class JSEvaluationException extends RuntimeException {
    JSEvaluationException(RhinoException e) {
        super(message(e), e instanceof WrappedException ? ((WrappedException) e).getWrappedException() : e);
    }

    private static String message(RhinoException e) {
        String stack = e.getScriptStackTrace();
        return stack == null || stack.isEmpty() ? e.details() : e.details() + "\n" + stack;
    }
}
