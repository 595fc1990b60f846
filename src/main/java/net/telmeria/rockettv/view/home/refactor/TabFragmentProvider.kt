/*
 * Function0 that returns the Fragment it holds; despite the parameter name, the field stores a
 * Fragment, not a provider.
 */
package net.telmeria.rockettv.view.home.refactor

import androidx.fragment.app.Fragment

class TabFragmentProvider(private val activityFragmentProvider: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return activityFragmentProvider
    }
}
