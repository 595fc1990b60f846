/*
 * Keeps observers as a read-only list; addObserver swaps in a new list with the observer appended.
 */
package com.bitmovin.player.core.ads2

internal interface AdItemObservable {
    val observers: List<AdItemObserver>

    fun setObservers(observers: List<AdItemObserver>)

    fun addObserver(observer: AdItemObserver) {
        setObservers(observers + observer)
    }
}
