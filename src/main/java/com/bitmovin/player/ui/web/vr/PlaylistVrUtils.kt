/*
 * Reports whether a playlist transition moves between sources whose VR configs declare different
 * content types.
 */
package com.bitmovin.player.ui.web.vr

import com.bitmovin.player.api.event.PlayerEvent

object PlaylistVrUtils {
    fun isVrContentTypeChanged(transition: PlayerEvent.PlaylistTransition): Boolean {
        return transition.from.config.vrConfig.vrContentType != transition.to.config.vrConfig.vrContentType
    }
}
