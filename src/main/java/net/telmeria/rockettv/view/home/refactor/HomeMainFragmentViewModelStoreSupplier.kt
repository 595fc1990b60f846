/*
 * Returns the produced owner's ViewModelStore, calling ownerProducer anew whenever this function
 * is invoked.
 */
package net.telmeria.rockettv.view.home.refactor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class HomeMainFragmentViewModelStoreSupplier(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner must implement ViewModelStoreOwner; any other object makes this cast throw
        // ClassCastException.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
