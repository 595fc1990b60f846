/*
 * Function0 that returns the stored Fragment as-is whenever invoked, keeping one fixed reference
 * for its lifetime.
 */
package net.telmeria.rockettv.view.home.refactor

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val screenFragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.screenFragment
    }
}
