package app.braze;

import app.callbacks.ValueCallbacks;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.braze.ui.inappmessage.jsinterface.InAppMessageUserJavascriptInterface;

import kotlin.jvm.functions.Function1;

public final class BrazeUserCallback implements IValueCallback {

    public final Function1 callback;

    public BrazeUserCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onError() {
        // Errors never reach the wrapped function; they go to ValueCallbacks instead.
        ValueCallbacks.onError(this);
    }

    @Override
    public final void onSuccess(Object brazeUser) {
        // The result is cast to BrazeUser first, so any other type throws ClassCastException here.
        InAppMessageUserJavascriptInterface.Companion.a(this.callback, (BrazeUser) brazeUser);
    }
}
