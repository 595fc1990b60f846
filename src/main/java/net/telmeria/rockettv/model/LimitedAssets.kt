package net.telmeria.rockettv.model

import vd.c_2
import java.io.Serializable

/**
 * Every list defaults to empty, so a missing key never leaves a null list behind.
 */
data class LimitedAssets(
    @c_2("vod")
    val vod: List<String> = emptyList(),


    @c_2("linear")
    val linear: List<String> = emptyList(),
    @c_2("rewind")
    val rewind: List<String> = emptyList()
) : Serializable
