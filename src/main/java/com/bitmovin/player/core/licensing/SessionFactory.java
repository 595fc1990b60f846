/*
 * Injection factory for the licensing Session. It keeps six providers and, on each get call, pulls
 * one value from each in constructor order and passes them to the static newInstance, which
 * forwards them by position to the Session constructor.
 */
package com.bitmovin.player.core.licensing;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.ConfigService;
import com.bitmovin.player.core.cast2.HttpClient;
import com.bitmovin.player.core.cast2.LicenseContext;
import com.bitmovin.player.core.deficiency.PlayerErrorHandler;
import com.bitmovin.player.core.handler.EventEmitter2;

import di.Provider;
import mh.Factory;

public final class SessionFactory implements Factory<Session> {
    private final Provider<ScopeProvider> scopeProvider;
    /**
     * Field names do not follow their types: sessionProvider yields the EventEmitter2,
     * stateProvider the LicenseContext, storeProvider the PlayerErrorHandler and eventProvider the
     * HttpClient.
     */
    private final Provider<EventEmitter2> sessionProvider;
    private final Provider<LicenseContext> stateProvider;
    private final Provider<ConfigService> configProvider;
    private final Provider<PlayerErrorHandler> storeProvider;
    private final Provider<HttpClient> eventProvider;


    public SessionFactory(Provider<ScopeProvider> scopeProvider, Provider<EventEmitter2> sessionProvider,
                          Provider<LicenseContext> stateProvider,
                          Provider<ConfigService> configProvider, Provider<PlayerErrorHandler> storeProvider,
                          Provider<HttpClient> eventProvider) {
        this.scopeProvider = scopeProvider;
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.eventProvider = eventProvider;
    }

    public static SessionFactory create(Provider<ScopeProvider> scopeProvider, Provider<EventEmitter2> sessionProvider,
                                        Provider<LicenseContext> stateProvider,
                                        Provider<ConfigService> configProvider, Provider<PlayerErrorHandler> storeProvider,
                                        Provider<HttpClient> eventProvider) {
        // Takes the same six providers in the same order as the constructor.
        return new SessionFactory(scopeProvider, sessionProvider, stateProvider, configProvider, storeProvider, eventProvider);
    }

    @Override
    public Session get() {
        // Providers are queried left to right each time, so every Session built gets the values
        // the providers return at that moment.
        return newInstance(scopeProvider.get(), sessionProvider.get(), stateProvider.get(), configProvider.get(),
                storeProvider.get(), eventProvider.get());
    }

    public static Session newInstance(ScopeProvider scopeProvider, EventEmitter2 eventEmitter2, LicenseContext licenseContext,
                                      ConfigService configService, PlayerErrorHandler logHandler, HttpClient httpClient) {
        // The PlayerErrorHandler arrives as logHandler; argument order must stay aligned with the
        // Session constructor.
        return new Session(scopeProvider, eventEmitter2, licenseContext, configService, logHandler, httpClient);
    }
}
