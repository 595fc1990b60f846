/*
 * Wraps an android Handler into a HandlerDispatcher. get() fetches the Handler from its a_2
 * supplier, and createDispatcher constructs a new dispatcher around it on every call.
 */
package com.bitmovin.player.core.handler;

import android.os.Handler;

import di.a_2;
import mh.d_2;

public final class HandlerDispatcherFactory implements d_2<HandlerDispatcher> {
    private final a_2<Handler> handlerProvider;

    public HandlerDispatcherFactory(a_2<Handler> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public HandlerDispatcher get() {
        return createDispatcher(this.handlerProvider.get());
    }

    public static HandlerDispatcherFactory create(a_2<Handler> handlerProvider) {
        return new HandlerDispatcherFactory(handlerProvider);
    }

    /**
     * Callers that already hold a Handler can build the dispatcher here without going through a
     * supplier.
     */
    public static HandlerDispatcher createDispatcher(Handler handler) {
        return new HandlerDispatcher(handler);
    }
}
