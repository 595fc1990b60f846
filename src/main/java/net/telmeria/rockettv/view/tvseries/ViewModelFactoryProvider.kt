package net.telmeria.rockettv.view.tvseries

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies a ViewModel factory on demand, using the same logic as DefaultViewModelFactoryProvider:
 * the produced owner's default factory if it has one, otherwise the fragment's.
 */
class ViewModelFactoryProvider(private val ownerProducer: () -> Any?, private val fragment: Fragment): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
