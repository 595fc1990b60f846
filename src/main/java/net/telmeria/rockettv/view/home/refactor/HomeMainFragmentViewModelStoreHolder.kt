/*
 * Hands out the ViewModelStore belonging to the owner produced at call time, not one captured at
 * construction.
 */
package net.telmeria.rockettv.view.home.refactor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class HomeMainFragmentViewModelStoreHolder(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // A plain `as` cast, so any non-ViewModelStoreOwner owner throws ClassCastException here.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
