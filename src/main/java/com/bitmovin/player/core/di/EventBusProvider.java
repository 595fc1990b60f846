/*
 * Exposes the NavigationHelper that SettingsModule.provideNavigationHelper returns. get() and the
 * static getEventBus take the same path, and each call asks the module again rather than keeping a
 * copy in this class.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.settings.NavigationHelper;

public final class EventBusProvider implements mh.d_2<NavigationHelper> {
    private final SettingsModule source;

    public EventBusProvider(SettingsModule settingsModule) {
        this.source = settingsModule;
    }

    public static NavigationHelper getEventBus(SettingsModule settingsModule) {
        return settingsModule.provideNavigationHelper();
    }

    @Override
    public NavigationHelper get() {
        return getEventBus(source);
    }

    public static EventBusProvider create(SettingsModule settingsModule) {
        return new EventBusProvider(settingsModule);
    }
}
