// Stand-in for the player SDK's public API (not served): what of a source can be downloaded, as
// the offline content manager offers it, with each entry's state and the action the app picks.
package com.bitmovin.player.api.offline.options

enum class OfflineOptionEntryState {
    NotDownloaded,
    Downloading,
    Downloaded,
    Suspended,
    Failed,
    Deleting,
}

enum class OfflineOptionEntryAction {
    Download,
    Delete,
}

interface OfflineOptionEntry {
    val id: String?
    val bitrate: Int
    val mimeType: String?
    val codecs: String?
    val language: String?
    val state: OfflineOptionEntryState

    /** What process() is to do with the entry; null leaves it as it is. */
    var action: OfflineOptionEntryAction?
}

interface VideoOfflineOptionEntry : OfflineOptionEntry {
    val width: Int
    val height: Int
    val frameRate: Float
}

interface AudioOfflineOptionEntry : OfflineOptionEntry {
    val channelCount: Int
    val sampleRate: Int
}

interface TextOfflineOptionEntry : OfflineOptionEntry

interface ThumbnailOfflineOptionEntry : OfflineOptionEntry

interface OfflineContentOptions {
    val videoOptions: List<VideoOfflineOptionEntry>
    val audioOptions: List<AudioOfflineOptionEntry>
    val textOptions: List<TextOfflineOptionEntry>
    val thumbnailOption: ThumbnailOfflineOptionEntry?
}
