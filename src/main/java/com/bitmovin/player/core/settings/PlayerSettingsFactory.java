/*
 * Injection factory for PlayerSettings. Eight providers are stored at construction, and each get
 * call fetches one value from each in declaration order. It hands them to the static newInstance,
 * which passes them by position to the PlayerSettings constructor and also serves callers that
 * already hold the dependencies.
 */
package com.bitmovin.player.core.settings;

import android.content.SharedPreferences;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.ConfigService;
import com.bitmovin.player.core.cast2.HttpClient;
import com.bitmovin.player.core.cast2.LicenseContext;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.provider.PlayerStore2;
import com.bitmovin.player.core.util.TimeProvider;

import di.Provider;
import mh.Factory;

public final class PlayerSettingsFactory implements Factory<PlayerSettings> {
    private final Provider<ScopeProvider> scopeProvider;
    /**
     * Names differ from types: sessionProvider yields the PlayerStore2, trackProvider the
     * EventEmitter2, stateProvider the LicenseContext, preferencesProvider the ConfigService,
     * eventProvider the HttpClient and loaderProvider the TimeProvider.
     */
    private final Provider<PlayerStore2> sessionProvider;
    private final Provider<EventEmitter2> trackProvider;
    private final Provider<LicenseContext> stateProvider;
    private final Provider<ConfigService> preferencesProvider;
    /**
     * The SharedPreferences instance comes from the injection graph; this factory does not open
     * any preferences file itself.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<HttpClient> eventProvider;
    private final Provider<TimeProvider> loaderProvider;

    public PlayerSettingsFactory(Provider<ScopeProvider> provider, Provider<PlayerStore2> provider2,
            Provider<EventEmitter2> provider3,
            Provider<LicenseContext> provider4, Provider<ConfigService> provider5,
            Provider<SharedPreferences> provider6, Provider<HttpClient> provider7,
            Provider<TimeProvider> provider8) {
        scopeProvider = provider;
        sessionProvider = provider2;
        trackProvider = provider3;
        stateProvider = provider4;
        preferencesProvider = provider5;
        sharedPreferencesProvider = provider6;
        eventProvider = provider7;
        loaderProvider = provider8;
    }

    @Override
    public PlayerSettings get() {
        // A new PlayerSettings is built on every call from values fetched fresh from all eight
        // providers.
        return newInstance(scopeProvider.get(), sessionProvider.get(), trackProvider.get(), stateProvider.get(), preferencesProvider.get(),
                sharedPreferencesProvider.get(), eventProvider.get(), loaderProvider.get());
    }

    public static PlayerSettingsFactory create(Provider<ScopeProvider> provider, Provider<PlayerStore2> provider2,
            Provider<EventEmitter2> provider3, Provider<LicenseContext> provider4,
            Provider<ConfigService> provider5, Provider<SharedPreferences> provider6,
            Provider<HttpClient> provider7, Provider<TimeProvider> provider8) {
        // Takes the same eight providers in the same order as the constructor.
        return new PlayerSettingsFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static PlayerSettings newInstance(ScopeProvider scopeProvider, PlayerStore2 playerStore, EventEmitter2 eventEmitter2,
            LicenseContext licenseContext, ConfigService configService, SharedPreferences sharedPreferences, HttpClient httpClient,
            TimeProvider timeProvider) {
        // Argument order must stay aligned with the PlayerSettings constructor, since several
        // arguments are wired by position.
        return new PlayerSettings(scopeProvider, playerStore, eventEmitter2, licenseContext, configService, sharedPreferences,
                httpClient, timeProvider);
    }
}
