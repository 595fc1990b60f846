/*
 * Declares a disposable component that loads a single internal source for casting.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.cast2.InternalSource

public interface CastSourceLoader : Disposable {

    public fun loadSource(source: InternalSource)
}
