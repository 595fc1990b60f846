/*
 * Builds an AdViewGroupHolder whose constructor argument is null, giving a non-null holder that
 * wraps nothing.
 */
package com.bitmovin.player.core.di

import com.bitmovin.player.core.ads2.AdViewGroupHolder

class StubModule {

    fun createPlayerCore(): AdViewGroupHolder {
        return AdViewGroupHolder(null)
    }
}
