/*
 * Supplies a BufferManager, building a new one with its no-argument constructor on every call.
 */
package com.bitmovin.player.core.di

import buffer.BufferManager

abstract class UtilityModule {
    companion object {
        fun provideBufferManager(): BufferManager {
            return BufferManager()
        }
    }
}
