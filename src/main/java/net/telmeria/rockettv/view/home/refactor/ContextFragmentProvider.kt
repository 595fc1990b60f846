/*
 * Zero-argument function that returns the single Fragment passed at construction, the same
 * reference each call.
 */
package net.telmeria.rockettv.view.home.refactor

import androidx.fragment.app.Fragment

class ContextFragmentProvider(private val homeFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.homeFragment
    }
}
