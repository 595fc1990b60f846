package app.braze;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;

import kotlin.jvm.functions.Function1;

public final class BrazeUserCallback implements IValueCallback {

    public final Function1 callback;

    public BrazeUserCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onError() {
        // Errors never reach the wrapped function; they go to the interface's default handling.
        IValueCallback.super.onError();
    }

    @Override
    public final void onSuccess(Object brazeUser) {
        // The result is cast to BrazeUser first, so any other type throws ClassCastException here.
        this.callback.invoke((BrazeUser) brazeUser);
    }
}
