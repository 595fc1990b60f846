/*
 * Yields the ViewModelStore of the owner produced on each call, using the same logic as
 * OwnerViewModelStoreSupplier.
 */
package net.telmeria.rockettv.view.tvseries

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier (private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
