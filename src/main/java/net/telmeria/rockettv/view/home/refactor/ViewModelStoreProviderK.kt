/*
 * Returns the ViewModelStore of whatever ownerProducer yields at call time; an owner that is not a
 * ViewModelStoreOwner fails the cast.
 */
package net.telmeria.rockettv.view.home.refactor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProviderK(private val ownerProducer: Function0<Any>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
