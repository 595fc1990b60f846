/*
 * Creates an EmptyPlaylist bound to an EventEmitter2. get() resolves the emitter from the injected
 * provider and newInstance calls the EmptyPlaylist constructor, so every get() returns a new
 * object built with whatever emitter the provider yields.
 */
package com.bitmovin.player.core.factories;

import com.bitmovin.player.core.handler.EventEmitter2;

public final class ServiceFactory implements mh.d_2<EmptyPlaylist> {
    private final di.a_2<EventEmitter2> eventEmitterProvider;

    public ServiceFactory(di.a_2<EventEmitter2> eventEmitterProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public EmptyPlaylist get() {
        return newInstance(eventEmitterProvider.get());
    }

    public static ServiceFactory create(di.a_2<EventEmitter2> eventEmitterProvider) {
        return new ServiceFactory(eventEmitterProvider);
    }

    public static EmptyPlaylist newInstance(EventEmitter2 eventEmitter) {
        return new EmptyPlaylist(eventEmitter);
    }
}
