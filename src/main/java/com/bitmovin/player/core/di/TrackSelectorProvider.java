/*
 * Produces an EventEmitter3 by combining a SourceEventEmitter and an EventEmitter2 through
 * EventEmitterModule.Companion.bindEmitters, passed through mh.g_2.e. get() resolves the source
 * emitter first and the general emitter second, matching the parameter order of newInstance and
 * the module call. The two inputs have different types, so the compiler rejects a swap.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.handler.EventEmitter3;
import com.bitmovin.player.core.handler.SourceEventEmitter;

public final class TrackSelectorProvider implements mh.d_2<EventEmitter3> {
    private final di.a_2<SourceEventEmitter> sourceEventEmitterProvider;

    private final di.a_2<EventEmitter2> eventEmitterProvider;

    public TrackSelectorProvider(di.a_2<SourceEventEmitter> sourceEventEmitterProvider, di.a_2<EventEmitter2> eventEmitterProvider) {
        this.sourceEventEmitterProvider = sourceEventEmitterProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public EventEmitter3 get() {
        return newInstance(sourceEventEmitterProvider.get(), eventEmitterProvider.get());
    }

    public static TrackSelectorProvider create(di.a_2<SourceEventEmitter> sourceEventEmitterProvider, di.a_2<EventEmitter2> eventEmitterProvider) {
        return new TrackSelectorProvider(sourceEventEmitterProvider, eventEmitterProvider);
    }

    public static EventEmitter3 newInstance(SourceEventEmitter sourceEventEmitter, EventEmitter2 eventEmitter) {
        return mh.g_2.e(EventEmitterModule.Companion.bindEmitters(sourceEventEmitter, eventEmitter));
    }
}
