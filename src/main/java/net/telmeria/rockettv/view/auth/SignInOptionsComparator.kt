package net.telmeria.rockettv.view.auth

import net.telmeria.rockettv.model.config.SignInOptionsConfig

/**
 *  Sorting the SignInOptions according to the ascending order of the order
 */
class SignInOptionsComparator : Comparator<SignInOptionsConfig> {
    /**
     * Ties return 0, so a stable sort keeps equal-order options in their config order.
     */
    override fun compare(left: SignInOptionsConfig, right: SignInOptionsConfig): Int =
        compareValues(left.order, right.order)
}
