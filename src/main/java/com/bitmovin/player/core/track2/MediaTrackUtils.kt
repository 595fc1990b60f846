/*
 * Turns the bit flags on a media Format into player-level track facts: its list of roles, whether
 * it is forced or trick-play, and whether a renderer support level passes a MediaFilter. Each role
 * check tests one bit on its own, so a format can carry several roles at once. Forced status
 * combines a custom role bit with the library's forced selection flag.
 */
package com.bitmovin.player.core.track2

import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.core.providers.TrackRole
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format

/**
 * Every role built here uses this scheme URI; only the value differs from role to role.
 */
private const val URN_STANDARD = "urn:mpeg:dash:role:2011"

// Custom role flag marking forced subtitles, outside the standard role flags.
private const val ROLE_FLAG_FORCED = 0x100000

/**
 * Roles are appended in the fixed order of the checks below, not in bit order, and a format with
 * no matching bits yields an empty list; roleFlags holding only ROLE_FLAG_FORCED yields a single
 * ForcedSubtitle role.
 */
internal val Format.roles: List<MediaTrackRole>
    get() = buildList {
        if (roleFlags and C.ROLE_FLAG_MAIN != 0) {
            add(MediaTrackRole(URN_STANDARD, TrackRole.Main.value))
        }
        if (roleFlags and C.ROLE_FLAG_ALTERNATE != 0) {
            add(MediaTrackRole(URN_STANDARD, TrackRole.Alternate.value))
        }
        if (roleFlags and C.ROLE_FLAG_SUPPLEMENTARY != 0) {
            add(MediaTrackRole(URN_STANDARD, TrackRole.Supplementary.value))
        }
        if (roleFlags and C.ROLE_FLAG_COMMENTARY != 0) {
            add(MediaTrackRole(URN_STANDARD, TrackRole.Commentary.value))
        }
        if (roleFlags and C.ROLE_FLAG_DUB != 0) {
            add(MediaTrackRole(URN_STANDARD, TrackRole.Dub.value))
        }
        if (roleFlags and C.ROLE_FLAG_EMERGENCY != 0) {
            add(MediaTrackRole(URN_STANDARD, TrackRole.Emergency.value))
        }
        if (roleFlags and C.ROLE_FLAG_CAPTION != 0) {
            add(MediaTrackRole(URN_STANDARD, TrackRole.Caption.value))
        }
        if (roleFlags and C.ROLE_FLAG_SUBTITLE != 0) {
            add(MediaTrackRole(URN_STANDARD, TrackRole.Subtitle.value))
        }
        if (roleFlags and C.ROLE_FLAG_SIGN != 0) {
            add(MediaTrackRole(URN_STANDARD, TrackRole.Sign.value))
        }
        if (roleFlags and C.ROLE_FLAG_DESCRIBES_VIDEO != 0) {
            add(MediaTrackRole(URN_STANDARD, TrackRole.Description.value))
        }
        // This bit is defined in this file rather than by the library, and isForced checks the
        // same bit.
        if (roleFlags and ROLE_FLAG_FORCED != 0) {
            add(MediaTrackRole(URN_STANDARD, TrackRole.ForcedSubtitle.value))
        }
        if (roleFlags and C.ROLE_FLAG_ENHANCED_DIALOG_INTELLIGIBILITY != 0) {
            add(MediaTrackRole(URN_STANDARD, TrackRole.EnhancedAudioIntelligibility.value))
        }
    }

/**
 * Support levels are compared as ordered ints: with FORMAT_HANDLED at 4 and
 * FORMAT_EXCEEDS_CAPABILITIES at 3, a level of 3 passes Loose but fails Strict, while None accepts
 * any value, unsupported ones included.
 */
internal fun MediaFilter.includes(rendererSupport: Int) = when (this) {
    MediaFilter.Strict -> rendererSupport >= C.FORMAT_HANDLED
    MediaFilter.Loose -> rendererSupport >= C.FORMAT_EXCEEDS_CAPABILITIES
    MediaFilter.None -> true
}

/**
 * True if either flag marks the track forced; a subtitle with only the forced selection flag still
 * counts, though its roles list gets no ForcedSubtitle entry.
 */
internal val Format.isForced: Boolean
    get() = roleFlags and ROLE_FLAG_FORCED == ROLE_FLAG_FORCED ||
        selectionFlags and C.SELECTION_FLAG_FORCED == C.SELECTION_FLAG_FORCED

/**
 * Comparing with the mask works because it is a single bit; other role bits set beside it do not
 * affect the result.
 */
internal val Format.isTrickPlay: Boolean
    get() = roleFlags and C.ROLE_FLAG_TRICK_PLAY == C.ROLE_FLAG_TRICK_PLAY
