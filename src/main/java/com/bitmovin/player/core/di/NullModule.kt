/*
 * Provides an AdViewGroupHolder binding that is always null, so consumers must accept its absence.
 */
package com.bitmovin.player.core.di

import com.bitmovin.player.core.ads2.AdViewGroupHolder

class NullModule {

    fun getPlayerCore(): AdViewGroupHolder? {
        return null
    }
}
