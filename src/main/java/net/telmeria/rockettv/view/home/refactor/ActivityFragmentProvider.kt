/*
 * Zero-argument function that returns the Fragment it was constructed with, unchanged, on every
 * call.
 */
package net.telmeria.rockettv.view.home.refactor

import androidx.fragment.app.Fragment

class ActivityFragmentProvider(private val hostFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.hostFragment
    }
}
