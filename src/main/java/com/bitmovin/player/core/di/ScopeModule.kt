/*
 * Supplies a ScopeProvider by calling ScopeProvider.create() on each request, with no caching in
 * this module.
 */
package com.bitmovin.player.core.di

import com.bitmovin.player.base.internal.util.ScopeProvider

abstract class ScopeModule {

    companion object {
        fun provideScope(): ScopeProvider {
            return ScopeProvider.create()
        }
    }
}
