/*
 * Exposes the Fragment passed to the constructor through a `() -> Fragment` call that always
 * returns it unchanged.
 */
package net.telmeria.rockettv.view.home.refactor

import androidx.fragment.app.Fragment

internal class HomeMainFragmentOwnerFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
