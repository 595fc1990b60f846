// Stand-in for the player SDK's public API (not served): where a finished playlist starts again
// (a null mode in the playback config restarts from the first source).
package com.bitmovin.player.api.playlist

enum class ReplayMode {
    LastSource,
}
