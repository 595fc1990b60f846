/*
 * Factory function that builds a TrackStateStore backed by the given file.
 */
package com.bitmovin.player.core.file

import java.io.File

internal fun FileStore(file: File): TrackStateStore = TrackStateStore(file)
