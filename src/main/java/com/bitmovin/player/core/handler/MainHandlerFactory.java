/*
 * Wraps an android Handler into a MainHandler. get() fetches the Handler from its a_2 supplier,
 * and createMainHandler constructs a new MainHandler around it on every call.
 */
package com.bitmovin.player.core.handler;

import android.os.Handler;

import di.a_2;
import mh.d_2;

public final class MainHandlerFactory implements d_2<MainHandler> {
    private final a_2<Handler> handlerProvider;

    public MainHandlerFactory(a_2<Handler> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public MainHandler get() {
        return createMainHandler(this.handlerProvider.get());
    }

    public static MainHandlerFactory create(a_2<Handler> handlerProvider) {
        return new MainHandlerFactory(handlerProvider);
    }

    /**
     * Static, so a Handler already in hand can be wrapped without a supplier.
     */
    public static MainHandler createMainHandler(Handler handler) {
        return new MainHandler(handler);
    }
}
