// Stand-in for the player SDK's internals (not served): reads a source's manifest, through the
// served ExoPlayer data sources, for what the stand-in player and offline manager report:
// live or not, duration, time-shift window, tracks and renditions. DASH and HLS are read;
// other types give no data.
package com.bitmovin.player.standin

import android.content.Context
import android.net.Uri
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.google.android.exoplayer2.upstream.DataSourceUtil
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import org.w3c.dom.Element
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory

/** One rendition of the manifest: a DASH Representation or an HLS variant or rendition. */
internal class Rendition(
    val kind: Kind,
    val id: String,
    val bitrate: Int,
    val mimeType: String?,
    val codecs: String?,
    val language: String?,
    val width: Int = -1,
    val height: Int = -1,
    val frameRate: Float = -1f,
    val channelCount: Int = -1,
    val sampleRate: Int = -1,
) {
    enum class Kind { Video, Audio, Text }
}

internal class ManifestData(
    val isLive: Boolean,
    /** Seconds; -1 when the manifest gives none, infinite for live. */
    val duration: Double,
    /** Seconds of the live time-shift window; 0 when there is none. */
    val timeShiftWindow: Double,
    val audioTracks: List<AudioTrack>,
    val subtitleTracks: List<SubtitleTrack>,
    val videoQualities: List<VideoQuality>,
    val audioQualities: List<AudioQuality>,
    val renditions: List<Rendition>,
    /** The manifest as read, kept by the offline manager. */
    val raw: ByteArray,
) {
    companion object {
        val EMPTY = ManifestData(false, -1.0, 0.0, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), ByteArray(0))
    }
}

internal object ManifestReader {
    /** Blocking: call off the main thread. Throws the data source's IOException on failure. */
    fun read(context: Context, config: SourceConfig): ManifestData {
        if (config.type != SourceType.Dash && config.type != SourceType.Hls) {
            return ManifestData.EMPTY
        }
        val bytes = fetch(context, config.url)
        return when (config.type) {
            SourceType.Dash -> parseDash(bytes)
            else -> parseHls(bytes)
        }
    }

    fun fetch(context: Context, url: String): ByteArray {
        val dataSource = DefaultDataSource.Factory(context).createDataSource()
        try {
            dataSource.open(DataSpec(Uri.parse(url)))
            return DataSourceUtil.readToEnd(dataSource)
        } finally {
            dataSource.close()
        }
    }

    private fun parseDash(bytes: ByteArray): ManifestData {
        val factory = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = false }
        val mpd = factory.newDocumentBuilder().parse(ByteArrayInputStream(bytes)).documentElement
        val isLive = mpd.getAttribute("type") == "dynamic"
        val duration = if (isLive) Double.POSITIVE_INFINITY else isoSeconds(mpd.getAttribute("mediaPresentationDuration"))
        val window = if (isLive) isoSeconds(mpd.getAttribute("timeShiftBufferDepth")).coerceAtLeast(0.0) else 0.0

        val audioTracks = mutableListOf<AudioTrack>()
        val subtitleTracks = mutableListOf<SubtitleTrack>()
        val renditions = mutableListOf<Rendition>()
        // Only the first Period is read, so the tracks and qualities that later periods add are
        // not reported, although the SDK plays multi-period DASH.
        val period = children(mpd, "Period").firstOrNull()
        val sets = if (period != null) children(period, "AdaptationSet") else emptyList()
        sets.forEachIndexed { setIndex, set ->
            val representations = children(set, "Representation")
            val setMime = set.attr("mimeType") ?: representations.firstNotNullOfOrNull { it.attr("mimeType") }
            val setCodecs = set.attr("codecs") ?: representations.firstNotNullOfOrNull { it.attr("codecs") }
            val kind = kindOf(set.attr("contentType"), setMime, setCodecs) ?: return@forEachIndexed
            val language = set.attr("lang")
            val roles = (children(set, "Role") + children(set, "Accessibility")).map {
                MediaTrackRole(it.getAttribute("schemeIdUri"), it.attr("value"), it.attr("id"))
            }
            val label = children(set, "Label").firstOrNull()?.textContent?.trim()?.takeIf { it.isNotEmpty() }
            val setId = set.attr("id") ?: "$setIndex"
            representations.forEachIndexed { index, rep ->
                renditions.add(
                    Rendition(
                        kind = kind,
                        id = rep.attr("id") ?: "$setId-$index",
                        bitrate = rep.attr("bandwidth")?.toIntOrNull() ?: -1,
                        mimeType = rep.attr("mimeType") ?: setMime,
                        codecs = rep.attr("codecs") ?: setCodecs,
                        language = language,
                        width = (rep.attr("width") ?: set.attr("width"))?.toIntOrNull() ?: -1,
                        height = (rep.attr("height") ?: set.attr("height"))?.toIntOrNull() ?: -1,
                        frameRate = frameRate(rep.attr("frameRate") ?: set.attr("frameRate")),
                        channelCount = (children(rep, "AudioChannelConfiguration") + children(set, "AudioChannelConfiguration"))
                            .firstNotNullOfOrNull { it.attr("value")?.toIntOrNull() } ?: -1,
                        sampleRate = (rep.attr("audioSamplingRate") ?: set.attr("audioSamplingRate"))?.toIntOrNull() ?: -1,
                    ),
                )
            }
            val isMain = roles.any { it.value == "main" }
            when (kind) {
                Rendition.Kind.Audio -> audioTracks.add(
                    AudioTrack(id = setId, label = label ?: language, isDefault = isMain, language = language, roles = roles),
                )
                Rendition.Kind.Text -> subtitleTracks.add(
                    SubtitleTrack(
                        mimeType = setMime,
                        label = label ?: language,
                        id = setId,
                        isDefault = isMain,
                        language = language,
                        isForced = roles.any { it.value == "forced-subtitle" },
                        roles = roles,
                    ),
                )
                Rendition.Kind.Video -> {}
            }
        }
        return build(isLive, duration, window, audioTracks, subtitleTracks, renditions, bytes)
    }

    private fun parseHls(bytes: ByteArray): ManifestData {
        val lines = String(bytes, Charsets.UTF_8).lines().map { it.trim() }
        val audioTracks = mutableListOf<AudioTrack>()
        val subtitleTracks = mutableListOf<SubtitleTrack>()
        val renditions = mutableListOf<Rendition>()
        var segmentSeconds = 0.0
        var hasSegments = false
        for (line in lines) {
            when {
                line.startsWith("#EXT-X-MEDIA:") -> {
                    val a = hlsAttributes(line.substringAfter(':'))
                    val id = a["GROUP-ID"].orEmpty() + ":" + (a["NAME"] ?: a["LANGUAGE"].orEmpty())
                    val isDefault = a["DEFAULT"] == "YES"
                    when (a["TYPE"]) {
                        "AUDIO" -> {
                            audioTracks.add(AudioTrack(id = id, label = a["NAME"], isDefault = isDefault, language = a["LANGUAGE"]))
                            renditions.add(Rendition(Rendition.Kind.Audio, id, -1, null, null, a["LANGUAGE"]))
                        }
                        "SUBTITLES" -> {
                            subtitleTracks.add(
                                SubtitleTrack(
                                    mimeType = "text/vtt",
                                    label = a["NAME"],
                                    id = id,
                                    isDefault = isDefault,
                                    language = a["LANGUAGE"],
                                    isForced = a["FORCED"] == "YES",
                                ),
                            )
                            renditions.add(Rendition(Rendition.Kind.Text, id, -1, "text/vtt", null, a["LANGUAGE"]))
                        }
                    }
                }
                line.startsWith("#EXT-X-STREAM-INF:") -> {
                    val a = hlsAttributes(line.substringAfter(':'))
                    val resolution = a["RESOLUTION"]?.split('x')
                    renditions.add(
                        Rendition(
                            kind = Rendition.Kind.Video,
                            id = "variant-${renditions.count { it.kind == Rendition.Kind.Video }}",
                            bitrate = a["BANDWIDTH"]?.toIntOrNull() ?: -1,
                            mimeType = "application/x-mpegURL",
                            codecs = a["CODECS"],
                            language = null,
                            width = resolution?.getOrNull(0)?.toIntOrNull() ?: -1,
                            height = resolution?.getOrNull(1)?.toIntOrNull() ?: -1,
                            frameRate = a["FRAME-RATE"]?.toFloatOrNull() ?: -1f,
                        ),
                    )
                }
                line.startsWith("#EXTINF:") -> {
                    hasSegments = true
                    segmentSeconds += line.substringAfter(':').substringBefore(',').toDoubleOrNull() ?: 0.0
                }
            }
        }
        // A media playlist without an end tag is live, and its segments make up the window.
        val ended = lines.any { it == "#EXT-X-ENDLIST" }
        // The media playlists that a multivariant playlist lists are never fetched, and a
        // multivariant playlist has no #EXTINF lines, so it reports not live and a duration of -1;
        // the SDK loads those playlists and reports their duration and liveness.
        val isLive = hasSegments && !ended
        val duration = when {
            isLive -> Double.POSITIVE_INFINITY
            hasSegments -> segmentSeconds
            else -> -1.0
        }
        return build(isLive, duration, if (isLive) segmentSeconds else 0.0, audioTracks, subtitleTracks, renditions, bytes)
    }

    private fun build(
        isLive: Boolean,
        duration: Double,
        window: Double,
        audioTracks: List<AudioTrack>,
        subtitleTracks: List<SubtitleTrack>,
        renditions: List<Rendition>,
        bytes: ByteArray,
    ): ManifestData {
        // Without a "main" role the first audio track is the default one.
        val audio = if (audioTracks.none { it.isDefault } && audioTracks.isNotEmpty()) {
            listOf(audioTracks[0].copy(isDefault = true)) + audioTracks.drop(1)
        } else {
            audioTracks
        }
        val videoQualities = renditions.filter { it.kind == Rendition.Kind.Video }.map {
            VideoQuality(
                id = it.id,
                label = "${it.width}x${it.height}, ${it.bitrate / 1000}kbps",
                bitrate = it.bitrate,
                codec = it.codecs,
                frameRate = it.frameRate,
                width = it.width,
                height = it.height,
            )
        }
        val audioQualities = renditions.filter { it.kind == Rendition.Kind.Audio && it.bitrate > 0 }.map {
            AudioQuality(id = it.id, label = "${it.bitrate / 1000}kbps", bitrate = it.bitrate, codec = it.codecs)
        }
        return ManifestData(isLive, duration, window, audio, subtitleTracks, videoQualities, audioQualities, renditions, bytes)
    }

    private fun kindOf(contentType: String?, mimeType: String?, codecs: String?): Rendition.Kind? = when {
        contentType == "video" || mimeType?.startsWith("video/") == true -> Rendition.Kind.Video
        contentType == "audio" || mimeType?.startsWith("audio/") == true -> Rendition.Kind.Audio
        contentType == "text" || mimeType?.startsWith("text/") == true || mimeType == "application/ttml+xml" -> Rendition.Kind.Text
        mimeType == "application/mp4" && (codecs?.startsWith("stpp") == true || codecs?.startsWith("wvtt") == true) ->
            Rendition.Kind.Text
        else -> null
    }

    private fun Element.attr(name: String): String? = getAttribute(name).takeIf { it.isNotEmpty() }

    private fun children(parent: Element, name: String): List<Element> {
        val nodes = parent.childNodes
        return (0 until nodes.length).mapNotNull { nodes.item(it) as? Element }.filter { it.tagName == name || it.tagName.endsWith(":$name") }
    }

    /** "30" or "30000/1001". */
    private fun frameRate(value: String?): Float {
        value ?: return -1f
        val parts = value.split('/')
        val n = parts[0].toFloatOrNull() ?: return -1f
        val d = parts.getOrNull(1)?.toFloatOrNull() ?: 1f
        return if (d == 0f) -1f else n / d
    }

    private val isoDuration = Regex("""^P(?:(\d+(?:\.\d+)?)D)?(?:T(?:(\d+(?:\.\d+)?)H)?(?:(\d+(?:\.\d+)?)M)?(?:(\d+(?:\.\d+)?)S)?)?$""")

    /** An xs:duration such as PT1H2M3.5S in seconds; -1 when absent or malformed. */
    fun isoSeconds(value: String?): Double {
        val match = value?.let { isoDuration.matchEntire(it.trim()) } ?: return -1.0
        val (days, hours, minutes, seconds) = match.destructured
        fun part(s: String) = if (s.isEmpty()) 0.0 else s.toDouble()
        return part(days) * 86400 + part(hours) * 3600 + part(minutes) * 60 + part(seconds)
    }

    /** KEY=VALUE,KEY="quoted, value" */
    private fun hlsAttributes(list: String): Map<String, String> {
        val result = mutableMapOf<String, String>()
        Regex("""([A-Z0-9-]+)=("[^"]*"|[^,]*)""").findAll(list).forEach {
            result[it.groupValues[1]] = it.groupValues[2].trim('"')
        }
        return result
    }
}
