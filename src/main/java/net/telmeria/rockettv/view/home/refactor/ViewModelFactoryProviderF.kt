/*
 * Resolves a ViewModelProvider.Factory lazily: the owner from ownerProducer supplies its default
 * factory when it can, otherwise the held fragment's default factory is returned.
 */
package net.telmeria.rockettv.view.home.refactor

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderF(
    private val ownerProducer: Function0<Any>,
    private val tabFragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // A non-HasDefaultViewModelProviderFactory owner makes the safe cast null, so
        // tabFragment.defaultViewModelProviderFactory is returned instead.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: tabFragment.defaultViewModelProviderFactory
    }
}
