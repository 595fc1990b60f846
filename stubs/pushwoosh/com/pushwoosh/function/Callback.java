/*
 * Stand-in for com.pushwoosh.function.Callback (Pushwoosh push SDK): the answer to a call.
 */
package com.pushwoosh.function;

import com.pushwoosh.exception.PushwooshException;

public interface Callback<T, E extends PushwooshException> {
    void process(Result<T, E> result);
}
