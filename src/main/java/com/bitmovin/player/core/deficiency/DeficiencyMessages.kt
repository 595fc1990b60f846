/*
 * Turns a deficiency code into message text. It looks up a string resource id in one of two
 * tables, choosing the table by whether the code is an error or a warning, then fills numbered
 * placeholders from the caller's replacement strings. Both tables are keyed by the code's integer
 * value. A code with no entry, or one that is neither an error nor a warning, yields an empty
 * string.
 */
package com.bitmovin.player.core.deficiency

import android.content.Context
import com.bitmovin.player.api.deficiency.DeficiencyCode
import com.bitmovin.player.api.deficiency.ErrorCode
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.deficiency.WarningCode
import com.bitmovin.player.core.R

internal object DeficiencyMessages {

    /**
     * Player, source and offline error codes can share one resource; for example, the source and
     * offline DRM codes both map to drm_general. If two codes had the same integer value, mapOf
     * would keep the later pair.
     */
    private val errorResourceIds: Map<Int, Int> = mapOf(
        PlayerErrorCode.General.value to R.string.player_general_error,
        PlayerErrorCode.LicenseKeyNotFound.value to R.string.license_key_not_found,
        PlayerErrorCode.LicenseAuthenticationFailed.value to R.string.license_authentication_failed,

        SourceErrorCode.General.value to R.string.source_general_error,
        SourceErrorCode.DrmGeneral.value to R.string.drm_general,
        SourceErrorCode.DrmUnsupported.value to R.string.drm_unsupported,
        SourceErrorCode.DrmRequestFailed.value to R.string.drm_request_failed,
        SourceErrorCode.DrmKeyExpired.value to R.string.drm_key_expired,

        OfflineErrorCode.General.value to R.string.offline_general_error,
        OfflineErrorCode.DownloadFailed.value to R.string.offline_download_failed,
        OfflineErrorCode.InsufficientStorage.value to R.string.offline_insufficient_storage,
        OfflineErrorCode.FileAccessDenied.value to R.string.file_access_denied,
        OfflineErrorCode.FolderLocked.value to R.string.folder_locked,
        OfflineErrorCode.DeadLock.value to R.string.dead_lock,
        OfflineErrorCode.NoOptionsAvailable.value to R.string.no_options_available,
        OfflineErrorCode.DrmGeneral.value to R.string.drm_general,
        OfflineErrorCode.DrmUnsupported.value to R.string.drm_unsupported,
    )

    /**
     * Warning counterpart of errorResourceIds, consulted only for codes that implement
     * WarningCode.
     */
    private val warningResourceIds: Map<Int, Int> = mapOf(
        PlayerWarningCode.General.value to R.string.player_general_warning,

        SourceWarningCode.UnsupportedCodecOrFormat.value to R.string.unsupported_codec_or_format,
        SourceWarningCode.ThumbnailLoadingFailed.value to R.string.thumbnail_loading_failed,
        SourceWarningCode.ThumbnailParsingFailed.value to R.string.thumbnail_parsing_failed,
        SourceWarningCode.SubtitleLoadingFailed.value to R.string.subtitle_parsing_failed,
        SourceWarningCode.SubtitleParsingFailed.value to R.string.subtitle_parsing_failed,
        SourceWarningCode.MetadataParsingFailed.value to R.string.metadata_parsing_failed,
        SourceWarningCode.DrmSecurityLevelEnforcementFailed.value to R.string.drm_security_level_enforcement_failed,

        OfflineWarningCode.General.value to R.string.offline_general_warning,
    )

    fun getMessage(
        context: Context,
        deficiencyCode: DeficiencyCode,
        vararg replacements: String,
    ): String {
        val code = deficiencyCode as Any
        // The ErrorCode branch is tested first, so a code implementing both interfaces is looked
        // up only in errorResourceIds.
        val resourceId = when (code) {
            is ErrorCode -> errorResourceIds[deficiencyCode.value]
            is WarningCode -> warningResourceIds[deficiencyCode.value]
            else -> null
        }
        // A missing resource id goes straight to the empty string without reading any resource.
        return resourceId
            ?.let { formatMessage(context, it, replacements.toList()) }
            ?: ""
    }

    // Replaces each "{{index}}" placeholder with the replacement at that index.
    private fun formatMessage(context: Context, resourceId: Int, replacements: List<String>): String {
        // Replacements are applied in index order. With the text "Failed {{0}} at {{1}}" and the
        // replacements ["load", "x"], step 0 gives "Failed load at {{1}}" and step 1 gives "Failed
        // load at x". Placeholders beyond the number of replacements stay literal.
        return replacements
            .foldIndexed(context.getString(resourceId)) { index, message, replacement ->
                message.replace("{{$index}}", replacement)
            }
    }
}
