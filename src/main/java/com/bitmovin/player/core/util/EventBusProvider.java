/*
 * Hands out a new AttributeStringParser on every get() or newEventBus() call. getInstance()
 * returns a single shared provider, created on first use through InstanceHolder.
 */
package com.bitmovin.player.core.util;

import mh.d_2;

public final class EventBusProvider implements d_2<AttributeStringParser> {
    public static EventBusProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AttributeStringParser newEventBus() {
        return new AttributeStringParser();
    }

    @Override
    public AttributeStringParser get() {
        return newEventBus();
    }

    private static final class InstanceHolder {
        private static final EventBusProvider INSTANCE = new EventBusProvider();
    }
}
