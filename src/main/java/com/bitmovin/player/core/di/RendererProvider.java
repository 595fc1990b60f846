/*
 * Gives the LicenseService produced by LicensingModule.provideLicenseService. get() delegates to
 * the static getRenderer with the stored module, so every call asks the module again and the
 * result is returned without further wrapping.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.licensing.LicenseService;

public final class RendererProvider implements mh.d_2<LicenseService> {
    private final LicensingModule source;

    public RendererProvider(LicensingModule licensingModule) {
        this.source = licensingModule;
    }

    public static LicenseService getRenderer(LicensingModule licensingModule) {
        return licensingModule.provideLicenseService();
    }

    @Override
    public LicenseService get() {
        return getRenderer(source);
    }

    public static RendererProvider create(LicensingModule licensingModule) {
        return new RendererProvider(licensingModule);
    }
}
