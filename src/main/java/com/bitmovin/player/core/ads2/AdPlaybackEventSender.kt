/*
 * Marker type that adds nothing to AdPlaybackListener, so a sender inherits every callback's empty
 * default.
 */
package com.bitmovin.player.core.ads2

internal interface AdPlaybackEventSender : AdPlaybackListener
