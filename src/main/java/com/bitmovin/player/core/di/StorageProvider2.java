/*
 * Supplies a CastRemoteControl by delegating to the held CastModule each time get() runs. The
 * static create builds this supplier, and storageOf resolves the value straight from a CastModule.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast.CastRemoteControl;

import mh.d_2;

public final class StorageProvider2 implements d_2<CastRemoteControl> {
    private final CastModule storageSource;

    public StorageProvider2(CastModule component) {
        this.storageSource = component;
    }

    @Override
    public CastRemoteControl get() {
        return storageOf(this.storageSource);
    }

    public static StorageProvider2 create(CastModule component) {
        return new StorageProvider2(component);
    }

    public static CastRemoteControl storageOf(CastModule obj) {
        return obj.provideCastRemoteControl();
    }
}
