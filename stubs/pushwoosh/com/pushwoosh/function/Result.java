/*
 * Stand-in for com.pushwoosh.function.Result (Pushwoosh push SDK): the data of a call, or the
 * exception it failed with.
 */
package com.pushwoosh.function;

import com.pushwoosh.exception.PushwooshException;

public class Result<T, E extends PushwooshException> {
    private final T data;
    private final E exception;

    private Result(T data, E exception) {
        this.data = data;
        this.exception = exception;
    }

    public static <T, E extends PushwooshException> Result<T, E> from(T data, E exception) {
        return new Result<>(data, exception);
    }

    public T getData() {
        return data;
    }

    public E getException() {
        return exception;
    }

    public boolean isSuccess() {
        return exception == null;
    }
}
