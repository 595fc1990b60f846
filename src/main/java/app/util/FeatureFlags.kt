/*
 * Builds playback URLs that request a codec and height suited to the device, based on probing its
 * video decoders. buildLinearUrl and buildVodUrl both go through resolveStreamUrl. That method
 * reads the video codec section of the detailed config, applies the brand filter, probes decoders
 * with findVideoCapabilities, and gets from buildDataPair the height to put into the codec's URL
 * parameter. VOD URLs then also pass through appendExtraVodParam. mapCodecKey turns config codec
 * names into MIME types before any probe.
 */
package app.util

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Build
import android.util.Log
import app.telemetry.Logger
import java.util.Locale
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.DataPair
import net.telmeria.rockettv.model.config.VideoCodec
import net.telmeria.rockettv.model.config.VideoCodecData

object FeatureFlags {

    /**
     * Maps config codec names to MIME types. Any other name reaches findVideoCapabilities
     * unchanged and is matched as a substring.
     */
    private val CODEC_MIME_TYPES = hashMapOf(
        "H265" to MediaFormat.MIMETYPE_VIDEO_HEVC,
        "H264" to MediaFormat.MIMETYPE_VIDEO_AVC,
    )

    //region Codec Utilities
    fun findVideoCapabilities(codec: String): MediaCodecInfo.VideoCapabilities? {
        // Skips encoders and matches a decoder when one of its supported types contains the given
        // string. It returns the first non-null video capabilities among that decoder's matching
        // types.
        val mediaCodecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)
        val codecInfos = mediaCodecList.codecInfos
        for (codecInfo in codecInfos) {
            if (codecInfo.isEncoder) {
                continue
            }

            val supportedTypes = codecInfo.supportedTypes
            val matchingTypes = supportedTypes.filter { it.contains(codec) }
            if (matchingTypes.isNotEmpty()) {
                for (mimeType in matchingTypes) {
                    val capabilities = codecInfo.getCapabilitiesForType(mimeType)
                    capabilities.videoCapabilities?.let { return it }
                }
                // Only the first decoder with a matching type is checked
                return null
            }
        }
        return null
    }

    @JvmStatic
    fun logCodecInfo() {
        // Adds one line for each video type of each decoder, with bitrate, height and width ranges
        // when the type has video capabilities. Everything goes out in a single debug log entry.
        val mediaCodecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)
        val data = StringBuilder()
        val codecInfos = mediaCodecList.codecInfos
        for (codecInfo in codecInfos) {
            if (codecInfo.isEncoder) {
                //Ignoring encoders
                continue
            }
            val supportedTypes = codecInfo.supportedTypes
            val videoCodecs: MutableList<String> = ArrayList()
            for (codec in supportedTypes) {
                if (codec.contains("video")) {
                    videoCodecs.add(codec)
                }
            }
            val numberOfVideoCodecsPerDeviceCodec = videoCodecs.size
            for (index in 0 until numberOfVideoCodecsPerDeviceCodec) {
                val codecType = videoCodecs[index]
                data.append("Type $codecType")
                val codecCapabilities = codecInfo.getCapabilitiesForType(codecType)
                val videoCapabilities = codecCapabilities.videoCapabilities
                if (videoCapabilities != null) {
                    val bitrateRange = videoCapabilities.bitrateRange
                    data.append("    bitrateRange  " + bitrateRange.lower + "    " + bitrateRange.upper)
                    val heightRange = videoCapabilities.supportedHeights
                    data.append("    heightRange  " + heightRange.lower + "    " + heightRange.upper)
                    val widthRange = videoCapabilities.supportedWidths
                    data.append("    widthRange  " + widthRange.lower + "    " + widthRange.upper)
                }
                data.append("\n")
            }
        }
        Log.d("Video_Utils", "Data  $data")
    }

    //endregion

    //region User Asset Url builder
    @JvmStatic
    fun buildLinearUrl(streamUrl: String, userVideoQuality: String, isCasting: Boolean): String {
        // Linear requests pass no GUID and no height map, so only the decoder probe and the
        // configured height mapping decide the parameter.
        val resolvedLinearUrl = resolveStreamUrl(streamUrl, "", null, "linear", userVideoQuality, isCasting)
        Logger.info("Video_Utils", "user video quality " + userVideoQuality + "  Linear url  " + resolvedLinearUrl)
        return resolvedLinearUrl
    }

    /**
     * Resolves the final stream URL by appending the codec-specific URL param if applicable.
     * For Linear: appends the preferred codec's urlParam when the codec is supported by the device.
     * For VOD: additionally requires the codec to be present in codecMaxHeightMap.
     * If the codec does not qualify, the default urlParam is appended instead.
     *
     * @param streamUrl: Base stream URL
     * @param guid: Asset GUID
     * @param codecMaxHeightMap: HashMap of codec names to their max supported heights
     * @param mediaType: "linear" or "vod"
     * @param userVideoQuality: User's selected video quality preference
     * @param isCasting: If true, the URL is left unchanged when casting HEVC is disabled
     */
    private fun resolveStreamUrl(
        streamUrl: String,
        guid: String,
        codecMaxHeightMap: HashMap<String, String>?,
        mediaType: String,
        userVideoQuality: String,
        isCasting: Boolean
    ): String {
        // Leaves the URL untouched when there is no codec config, or when casting while casting
        // HEVC is turned off.
        val videoCodecConfig = RocketTVApplication.getDetailedConfig().videoCodec
        if (videoCodecConfig == null || (isCasting && !videoCodecConfig.isCastingHevcEnabled)) {
            return streamUrl
        }

        val isLinear = mediaType == "linear"
        // VOD needs a non-empty height map, because it qualifies only when the codec name is a key
        // in that map.
        if (!isLinear && (codecMaxHeightMap == null || codecMaxHeightMap.isEmpty())) {
            return streamUrl
        }

        val codecSection = if (isLinear) videoCodecConfig.linear else videoCodecConfig.vod
        if (codecSection == null || !codecSection.enabled || !isHevcDeviceAllowed(videoCodecConfig)) {
            return streamUrl
        }

        val prefData = codecSection.preferred ?: return streamUrl
        val codecName = prefData.codec
        val codecInfo = findVideoCapabilities(mapCodecKey(codecName ?: ""))

        // Linear qualifies as soon as a decoder is found. VOD also needs codecMaxHeightMap to hold
        // the config codec name, such as H265, rather than its MIME type.
        val shouldQualify = codecInfo != null && (isLinear || (codecMaxHeightMap != null && codecName != null && codecMaxHeightMap.containsKey(codecName)))

        return if (shouldQualify) {
            val finalUri = prefData.urlParam
            // Passing codecInfo lets buildDataPair skip a second decoder scan.
            val height = buildDataPair(guid, prefData, userVideoQuality, mediaType, codecMaxHeightMap, codecInfo)
            if (finalUri != null) {
                var actualUrlParam: String = finalUri
                // Step 1: replace template variable with actual value
                if (height.value.toInt() != 0) {
                    val actualUrlVar = prefData.height?.urlVar ?: ""
                    actualUrlParam = actualUrlParam.replace(actualUrlVar, height.value)
                }

                // Step 2: append actualUrlParam to streamUrl
                if (height.value.toInt() != 0) {
                    // Uses & when the URL already has a query and starts one otherwise: s?a=1
                    // becomes s?a=1&h=1080, and s becomes s?h=1080.
                    actualUrlParam = if (streamUrl.contains("?")) {
                        "$streamUrl&$actualUrlParam"
                    } else {
                        "$streamUrl?$actualUrlParam"
                    }
                    actualUrlParam
                } else {
                    streamUrl
                }
            } else {
                streamUrl
            }
        } else {
            // Concatenates the default parameter directly, with no ? or & inserted, so the
            // configured value must carry its own separator. A missing default leaves the URL
            // unchanged.
            val defaultData = codecSection.default
            val urlParam = defaultData?.urlParam ?: ""
            return streamUrl + urlParam
        }
    }

    @JvmStatic
    fun buildVodUrl(streamUrl: String, guid: String, codecMaxHeightMap: HashMap<String, String>?, userVideoQuality: String, isCasting: Boolean): String {
        // The URL is logged before the extra VOD parameter is added.
        val resolvedUrl = resolveStreamUrl(streamUrl, guid, codecMaxHeightMap, "vod", userVideoQuality, isCasting)
        Logger.info("Video_Utils", "user video quality " + userVideoQuality + "   VOD url  " + resolvedUrl)
        return appendExtraVodParam("vod", resolvedUrl)
    }

    /**
     * Returns the value from the first map that holds the exact key, or 0 when none does. Keys are
     * case-sensitive, and buildDataPair passes uppercase names.
     */
    private fun getHeightForQuality(heightMapping: ArrayList<HashMap<String, Int>>, videoQuality: String): Int {
        val pair = heightMapping.find { it.containsKey(videoQuality) }
        return pair?.getValue(videoQuality) ?: 0
    }

    @JvmStatic
    fun appendExtraVodParam(mediaType: String, streamUrl: String): String {
        // The parameter is added only when it is explicitly enabled and has a non-blank value, and
        // it is never added to linear URLs. It is joined with ? or & depending on whether a query
        // already exists.
        if (mediaType == "linear") return streamUrl
        val vodConfig = RocketTVApplication.getDetailedConfig().videoCodec?.vod
        val extra = vodConfig?.extraVodParam
        if (extra?.enabled != true || extra.paramValue.isNullOrBlank()) return streamUrl
        return if (streamUrl.contains("?")) "$streamUrl&${extra.paramValue}" else "$streamUrl?${extra.paramValue}"
    }

    @JvmStatic
    fun buildDataPair(guid: String?, preferredUserCodecData: VideoCodecData, userVideoQuality: String, mediaType: String, codecMaxHeightMap: HashMap<String, String>?, codecVideoCap: MediaCodecInfo.VideoCapabilities?): DataPair {
        // Uppercased so it matches mapping keys such as HD and SD. It becomes the returned key
        // unless a fallback below replaces it.
        var userVideoQuality = userVideoQuality.uppercase(Locale.getDefault())
        var selectedHeight = 0
        val dataPair = DataPair(userVideoQuality, selectedHeight.toString())

        // Resolve codecVideoCap: prefer explicitly-passed caps to avoid extra MediaCodecList round-trips
        val resolvedCodecCap = codecVideoCap
            ?: findVideoCapabilities(mapCodecKey(preferredUserCodecData.codec ?: ""))

        // When height config or its mapping is missing, the result is the uppercased quality with
        // height 0, and resolveStreamUrl then leaves the URL unchanged.
        val heightResponse = preferredUserCodecData.height ?: return dataPair
        val mapping = heightResponse.mapping ?: return dataPair
        selectedHeight = getHeightForQuality(mapping, userVideoQuality)

        if (mediaType == "vod" && selectedHeight != 0) {
            // A height counts as out of range only when decoder capabilities are known and exclude
            // it. Unknown capabilities never count.
            val isOutOfRange = resolvedCodecCap?.supportedHeights?.contains(selectedHeight) == false

            // A downgrade is also tried when the height exceeds the codec's maximum in the map,
            // and a missing entry counts as 0. Example: with mapping UHD 2160, HD 1080, SD 480,
            // quality uhd, map entry H265 1080 and a GUID containing -HD-, 2160 exceeds 1080, so
            // the result is HD with 1080. A GUID with neither -HD- nor -SD- keeps the oversized
            // height.
            if (isOutOfRange || selectedHeight > (preferredUserCodecData.codec?.let { codecMaxHeightMap?.get(it) }?.toInt() ?: 0)) {
                val hdHeight = getHeightForQuality(mapping, "HD")
                val sdHeight = getHeightForQuality(mapping, "SD")

                if (guid?.contains("-HD-") == true && selectedHeight >= hdHeight) {
                    // HD asset but quality >= HD → use HD
                    userVideoQuality = "HD"
                    selectedHeight = hdHeight
                } else if (guid?.contains("-SD-") == true && selectedHeight >= sdHeight) {
                    // SD asset but quality >= SD → use SD
                    userVideoQuality = "SD"
                    selectedHeight = sdHeight
                }
            }
        }

        dataPair.key = userVideoQuality
        dataPair.value = selectedHeight.toString()
        return dataPair
    }
    //endregion

    //region Helpers
    @JvmStatic
    fun isHevcSupported(): Boolean {
        // Probes by the HEVC MIME type directly, without going through the config brand filter.
        val codecCapabilities = findVideoCapabilities(MediaFormat.MIMETYPE_VIDEO_HEVC)
        return codecCapabilities != null
    }

    /**
     * If `hevcDeviceFilterEnabled` is true, returns whether `Build.BRAND` matches
     * an entry of `hevcSupportedBrands`. Otherwise HEVC is always allowed.
     */
    private fun isHevcDeviceAllowed(videoCodecConfig: VideoCodec): Boolean {
        if (!videoCodecConfig.hevcDeviceFilterEnabled) {
            return true
        } else {
            return AppUtils.containsIgnoreCase(videoCodecConfig.hevcSupportedBrands, Build.BRAND)
        }
    }

    /**
     * H265 becomes the HEVC MIME type, while an unmapped key such as VP9 is returned as is.
     */
    fun mapCodecKey(codecKey: String): String =
        CODEC_MIME_TYPES[codecKey] ?: codecKey
    //endregion
}
