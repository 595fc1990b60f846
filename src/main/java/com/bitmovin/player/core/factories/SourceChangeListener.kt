/*
 * Declares a Disposable callback that receives the previous and the new Source2, either of which
 * may be null.
 */
package com.bitmovin.player.core.factories

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.cast2.Source2

internal interface SourceChangeListener : Disposable {
    fun onSourceChanged(oldSource: Source2?, newSource: Source2?)
}
