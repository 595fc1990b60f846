/*
 * Provides the nullable VrRenderer binding, which this module always resolves to null.
 */
package com.bitmovin.player.core.di

import com.bitmovin.player.api.vr.VrRenderer

abstract class VrModule {
    companion object {
        fun provideVrRenderer(): VrRenderer? {
            return null
        }
    }
}
