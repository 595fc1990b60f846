// Stand-in for the player SDK's public API (not served): the kind of stream a source is.
package com.bitmovin.player.api.source

enum class SourceType {
    Dash,
    Hls,
    Smooth,
    Progressive,
}

/** Where a source's start offset is counted from. */
enum class TimelineReferencePoint {
    Start,
    End,
}

enum class LoadingState {
    Unloaded,
    Loading,
    Loaded,
}
