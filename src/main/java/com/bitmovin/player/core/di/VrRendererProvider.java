/*
 * Returns the VrRenderer from VrModule.Companion.provideVrRenderer with no mh.g_2.e step. create()
 * hands out the one shared provider held by the lazily loaded InstanceHolder.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.vr.VrRenderer;

public final class VrRendererProvider implements mh.d_2<VrRenderer> {

    private static final class InstanceHolder {
        private static final VrRendererProvider instance = new VrRendererProvider();
    }

    public static VrRendererProvider create() {
        return InstanceHolder.instance;
    }

    public static VrRenderer newInstance() {
        return VrModule.Companion.provideVrRenderer();
    }

    @Override
    public VrRenderer get() {
        return newInstance();
    }
}
