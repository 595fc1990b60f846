/*
 * Zero-argument function that returns the Fragment captured when it was built, identical on every
 * invocation.
 */
package net.telmeria.rockettv.view.home.refactor

import androidx.fragment.app.Fragment

class ViewFragmentProvider(private val activityFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.activityFragment
    }
}
