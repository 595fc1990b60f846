/*
 * Gives a ViewModelProvider.Factory on demand. ownerProducer is called each time; the owner's
 * default factory is returned if available, else the constructor fragment's default factory.
 */
package net.telmeria.rockettv.view.home.refactor

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class HomeMainFragmentViewModelFactorySupplier(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        // A null result here, from an owner missing HasDefaultViewModelProviderFactory, routes the
        // return to the fragment's factory.
        val hasDefaultFactory = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory

        return hasDefaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}
