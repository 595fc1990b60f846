/*
 * Supplies nullable AdvertisingService and AdVolumeController bindings, both of which always
 * resolve to null here.
 */
package com.bitmovin.player.core.di

import com.bitmovin.player.core.ads2.AdVolumeController
import com.bitmovin.player.core.ads2.AdvertisingService

class PlayerStubModule {

    fun provideSessionSettings(): AdvertisingService? {
        return null
    }

    fun provideTrackSettings(): AdVolumeController? {
        return null
    }
}
