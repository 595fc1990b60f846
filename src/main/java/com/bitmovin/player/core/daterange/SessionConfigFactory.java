/*
 * Injection factory for DateRangeMetadataSource. It stores eight providers, and each get call
 * pulls one value from every provider in constructor order and passes them to the static
 * newInstance. newInstance maps them by position onto the DateRangeMetadataSource constructor and
 * can also be used by callers that already hold the dependencies.
 */
package com.bitmovin.player.core.daterange;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.deficiency.SourceEventHandler;
import com.bitmovin.player.core.handler.EventEmitter3;
import com.bitmovin.player.core.metadata.ScheduleEvent;
import com.bitmovin.player.core.provider.SourceStore;
import com.bitmovin.player.core.util.CueSchedule;
import com.bitmovin.player.core.wiring.ExoPlayerWrapper;

import di.Provider;
import mh.Factory;

public final class SessionConfigFactory implements Factory<DateRangeMetadataSource> {
    private final Provider<String> idProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<SourceStore> stateProvider;
    /**
     * Field names do not follow their types: settingsProvider supplies the EventEmitter3 and
     * storeProvider the ExoPlayerWrapper; wiring goes by position, not by name.
     */
    private final Provider<EventEmitter3> settingsProvider;
    private final Provider<ExoPlayerWrapper> storeProvider;
    private final Provider<CueSchedule<ScheduleEvent>> channelProvider;
    private final Provider<DateRangeMetadataParser> handlerProvider;
    private final Provider<SourceEventHandler> logProvider;

    public SessionConfigFactory(Provider<String> provider, Provider<ScopeProvider> provider2,
                                Provider<SourceStore> provider3, Provider<EventEmitter3> provider4,
                                Provider<ExoPlayerWrapper> provider5, Provider<CueSchedule<ScheduleEvent>> provider6,
                                Provider<DateRangeMetadataParser> provider7, Provider<SourceEventHandler> provider8) {
        idProvider = provider;
        scopeProvider = provider2;
        stateProvider = provider3;
        settingsProvider = provider4;
        storeProvider = provider5;
        channelProvider = provider6;
        handlerProvider = provider7;
        logProvider = provider8;
    }

    @Override
    public DateRangeMetadataSource get() {
        // Every provider is queried left to right on each call, so each source gets whatever the
        // providers return at that moment.
        return newInstance(idProvider.get(), scopeProvider.get(), stateProvider.get(), settingsProvider.get(), storeProvider.get(),
                channelProvider.get(), handlerProvider.get(), logProvider.get());
    }

    public static SessionConfigFactory create(Provider<String> provider, Provider<ScopeProvider> provider2,
                                              Provider<SourceStore> provider3, Provider<EventEmitter3> provider4, Provider<ExoPlayerWrapper> provider5,
                                              Provider<CueSchedule<ScheduleEvent>> provider6, Provider<DateRangeMetadataParser> provider7, Provider<SourceEventHandler> provider8) {
        // Takes the same eight providers in the same order as the constructor.
        return new SessionConfigFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Parameter names do not match their types either: exoEmitter is the EventEmitter3 and emitter
     * the ExoPlayerWrapper; the order must stay aligned with the source constructor.
     */
    public static DateRangeMetadataSource newInstance(String str, ScopeProvider scopeProvider, SourceStore storeLocator,
                                                      EventEmitter3 exoEmitter, ExoPlayerWrapper emitter, CueSchedule<ScheduleEvent> schedule,
                                                      DateRangeMetadataParser parser, SourceEventHandler handler) {
        return new DateRangeMetadataSource(str, scopeProvider, storeLocator, exoEmitter, emitter, schedule, parser,
                handler);
    }
}
