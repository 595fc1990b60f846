/*
 * Builds a DisplaySizeProvider from an android Context. get() resolves the Context from its a_2
 * supplier, and createContextBound constructs a new DisplaySizeProvider around it on every call.
 */
package com.bitmovin.player.core.util;

import android.content.Context;

import di.a_2;
import mh.d_2;

public final class ContextBoundFactory implements d_2<DisplaySizeProvider> {
    private final a_2<Context> contextProvider;

    public ContextBoundFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DisplaySizeProvider get() {
        return createContextBound(this.contextProvider.get());
    }

    public static ContextBoundFactory create(a_2<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    /**
     * Static, so a Context already in hand can be used without going through a supplier.
     */
    public static DisplaySizeProvider createContextBound(Context context) {
        return new DisplaySizeProvider(context);
    }
}
