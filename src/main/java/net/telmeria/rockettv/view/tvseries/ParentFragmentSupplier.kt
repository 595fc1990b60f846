/*
 * A function object that returns the same fragment it was given at construction.
 */
package net.telmeria.rockettv.view.tvseries

import androidx.fragment.app.Fragment

class ParentFragmentSupplier (private val fragment: Fragment): () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
