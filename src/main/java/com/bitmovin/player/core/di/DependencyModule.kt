/*
 * Exposes one static step that asks the given ComponentFactory for the CastContextHolder of a
 * Context and returns the factory's result unchanged.
 */
package com.bitmovin.player.core.di

import android.content.Context
import cast.CastContextHolder
import com.bitmovin.player.core.util.ComponentFactory

abstract class DependencyModule {

    companion object {
        fun createDependencies(dependencyCreator: ComponentFactory, context: Context): CastContextHolder {
            return dependencyCreator.getCastContext(context)
        }
    }
}
