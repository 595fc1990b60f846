package com.bitmovin.player.core.offline2

import kotlin.jvm.JvmInline

/**
 * Wrapper type for raw byte data.
 */
@JvmInline
internal value class OfflineBytes(val data: ByteArray)
