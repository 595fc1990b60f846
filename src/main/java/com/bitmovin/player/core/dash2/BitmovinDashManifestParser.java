/*
 * Extends ExoPlayer's DASH manifest parser so that each built representation carries an
 * availabilityTimeOffset taken from the nearest enclosing element that declares one, and adds its
 * own ContentProtection and role-flag handling. The offset lives in a ChainedOffsetHolder that
 * works as a stack of scopes. parse resets it, and the Period, AdaptationSet, Representation and
 * segment-element overrides each push a scope, optionally store that element's attribute, call the
 * superclass and pop. BaseURL writes into the enclosing scope without pushing, and the build hooks
 * read the holder or wrap the superclass's values. Because the holder is instance state shared by
 * all these calls, one instance should parse only one manifest at a time.
 */
package com.bitmovin.player.core.dash2;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.deficiency.SourceWarningHandler;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.dash.manifest.Descriptor;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.source.dash.manifest.SegmentBase;
import com.google.android.exoplayer2.source.dash.manifest.UrlTemplate;

import mp4.PsshAtomUtil;

import strings.Ascii;

import util.Log;
import util.TimeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import logging.Logger;
import logging.LoggerFactory2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BitmovinDashManifestParser extends DashManifestParser {
    private static Logger logger = LoggerFactory2.getLogger(BitmovinDashManifestParser.class);
    /**
     * Dash positions come from these group lengths, the 8-4-4-4-12 character layout of a UUID
     * string.
     */
    private static int[] uuidGroupLengths = new int[]{8, 4, 4, 4, 12};
    /**
     * Receives user-visible warnings for an unknown representation type and a malformed pssh box;
     * the same events are also logged.
     */
    private final SourceWarningHandler warningSink;
    /**
     * Current scope chain for availabilityTimeOffset. It is replaced at the start of every parse
     * call, so scopes left open by an earlier manifest or a failed parse do not carry over.
     */
    private ChainedOffsetHolder offsetHolder = new ChainedOffsetHolder();

    public BitmovinDashManifestParser(SourceWarningHandler warningSink) {
        this.warningSink = warningSink;
    }

    /**
     * Turns an undashed hex key ID into dashed UUID form so UUID.fromString accepts it. Null
     * returns null, and any string that already contains a dash is returned unchanged. Example:
     * "0123456789abcdef0123456789abcdef" gets dashes at 8, 13, 18 and 23, giving
     * "01234567-89ab-cdef-0123-456789abcdef".
     */
    private String formatUuid(String id) {
        if (id == null) {
            return null;
        }

        if (id.contains("-")) {
            return id;
        }

        StringBuilder sb = new StringBuilder(id);
        int offset = uuidGroupLengths[0];
        // Each insert shifts the later characters right by one, so the next position adds the
        // group length plus one for the dash just added.
        for (int i = 1; i < uuidGroupLengths.length; i++) {
            sb.insert(offset, '-');
            offset += uuidGroupLengths[i] + 1;
        }

        return sb.toString();
    }

    /**
     * Lets the superclass build the representation, then rebuilds it as one of this package's
     * subtypes that holds the resolved availability offset, copying the other fields over. Any
     * other representation type passes through unchanged after a warning.
     */
    @Override
    protected Representation buildRepresentation(DashManifestParser.RepresentationInfo representationInfo, String label, String extraDrmInitData, ArrayList<DrmInitData.SchemeData> extraDrmSchemeData, ArrayList<Descriptor> extraInbandEventStreams) {
        Representation representation = super.buildRepresentation(representationInfo, label, extraDrmInitData, extraDrmSchemeData, extraInbandEventStreams);

        long finalAvailabilityOffset;
        Representation dashRepresentation;

        // An offset on the segment base wins. Otherwise the value captured in the representation's
        // own scope is used.
        long availabilityOffset = representationInfo.segmentBase instanceof SegmentBaseWithOffset ? ((SegmentBaseWithOffset) representationInfo.segmentBase).getAvailabilityOffset() : C.TIME_UNSET;
        // A RepresentationWithOffset wins over the holder here even when it captured C.TIME_UNSET.
        // Example: a segment base without its own offset and a representation that captured
        // 2000000 gives 2000000; with neither wrapper, the holder's current value is used.
        finalAvailabilityOffset = availabilityOffset != C.TIME_UNSET ? availabilityOffset : representationInfo instanceof RepresentationWithOffset ? ((RepresentationWithOffset) representationInfo).availabilityOffset : offsetHolder.get();

        // Single-segment results become DashManifestWithOffset, which also keeps the cache key and
        // content length of the superclass's representation.
        if (representation instanceof Representation.SingleSegmentRepresentation) {
            Representation.SingleSegmentRepresentation multiSegmentRepresentation = (Representation.SingleSegmentRepresentation) representation;
            dashRepresentation = new DashManifestWithOffset(
                    representation.revisionId,
                    representation.format,
                    representation.baseUrls,
                    (SegmentBase.SingleSegmentBase) representationInfo.segmentBase,
                    representation.inbandEventStreams,
                    representation.essentialProperties,
                    representation.supplementalProperties,
                    representation.getCacheKey(),
                    multiSegmentRepresentation.contentLength,
                    finalAvailabilityOffset
            );
        } else if (representation instanceof Representation.MultiSegmentRepresentation) {
            // Multi-segment results become SingleSegmentRepresentation, built from the
            // MultiSegmentBase of the parsed info; no cache key or content length is passed.
            dashRepresentation = new SingleSegmentRepresentation(
                    representation.revisionId,
                    representation.format,
                    representation.baseUrls,
                    (SegmentBase.MultiSegmentBase) representationInfo.segmentBase,
                    representation.inbandEventStreams,
                    representation.essentialProperties,
                    representation.supplementalProperties,
                    finalAvailabilityOffset
            );
        } else {
            // Reported to the warning handler so the source surfaces it, and logged as well.
            warningSink.handleWarning(SourceWarningCode.General, "Unknown Representation type. Some features may not work properly.");
            logger.warnMessage("Unknown Representation type. Some features may not work properly.");

            dashRepresentation = representation;
        }

        return dashRepresentation;
    }

    /**
     * Returns SegmentListWithOffset in place of the superclass's list. The time-shift buffer depth
     * and the segment availability offset go through C.a, and the other arguments pass unchanged.
     */
    @Override
    protected SegmentBase.SegmentList buildSegmentList(final RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long durationUs, final List<SegmentBase.SegmentTimelineElement> segmentTimeline, long periodStartUs, final List<RangedUri> mediaSegments, long timeShiftBufferDepthUs, long segmentAvailabilityTimeOffsetUs) {
        return new SegmentListWithOffset(initialization, timescale, presentationTimeOffset, startNumber, durationUs, segmentTimeline, periodStartUs, mediaSegments, C.a(timeShiftBufferDepthUs), C.a(segmentAvailabilityTimeOffsetUs));
    }

    /**
     * Returns SegmentTemplateWithOffset; the segment availability offset and revisionId go through
     * C.a, and the other arguments pass unchanged.
     */
    @Override
    protected SegmentBase.SegmentTemplate buildSegmentTemplate(final RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long periodStartUs, long durationUs, final List<SegmentBase.SegmentTimelineElement> segmentTimeline, long timeShiftBufferDepthUs, final UrlTemplate mediaTemplate, final UrlTemplate initializationTemplate, long segmentAvailabilityTimeOffsetUs, long revisionId) {
        return new SegmentTemplateWithOffset(initialization, timescale, presentationTimeOffset, startNumber, periodStartUs, durationUs, segmentTimeline, timeShiftBufferDepthUs, mediaTemplate, initializationTemplate, C.a(segmentAvailabilityTimeOffsetUs), C.a(revisionId));
    }

    /**
     * Takes the offset the holder has at the moment the superclass calls this hook. When that
     * happens inside parseSegmentBase, the value includes the SegmentBase element's own attribute.
     */
    @Override
    protected SegmentBase.SingleSegmentBase buildSingleSegmentBase(final RangedUri initialization, long timescale, long presentationTimeOffset, long indexStart, long indexLength) {
        return new SingleSegmentBaseWithOffset(initialization, timescale, presentationTimeOffset, indexStart, indexLength, offsetHolder.get());
    }

    /**
     * Opens a scope so that an offset set by a BaseURL inside the adaptation set reaches its
     * children but is dropped once the set is parsed.
     */
    @Override
    protected AdaptationSet parseAdaptationSet(XmlPullParser xpp, List<BaseUrl> extraBaseUrls, SegmentBase parentSegmentBase, long periodStartUs, long periodDurationUs, long mpdDurationUs, long segmentAvailabilityTimeOffsetUs, long revisionId, boolean isCea608AccessibilityChannel) throws XmlPullParserException, IOException {
        offsetHolder.push();
        AdaptationSet adaptationSet = super.parseAdaptationSet(xpp, extraBaseUrls, parentSegmentBase, periodStartUs, periodDurationUs, mpdDurationUs, segmentAvailabilityTimeOffsetUs, revisionId, isCea608AccessibilityChannel);
        offsetHolder.pop();
        return adaptationSet;
    }

    /**
     * Does not push. The attribute on a BaseURL is stored in the enclosing Period, AdaptationSet
     * or Representation scope, so later siblings and children of that element inherit it. Without
     * the attribute, the current value is written back unchanged.
     */
    @Override
    protected List<BaseUrl> parseBaseUrl(XmlPullParser xpp, List<BaseUrl> parentBaseUrls, boolean usingSidxSegmentBase) throws XmlPullParserException, IOException {
        long availabilityOffset = readAvailabilityOffset(xpp, offsetHolder.get());
        offsetHolder.set(availabilityOffset);
        return super.parseBaseUrl(xpp, parentBaseUrls, usingSidxSegmentBase);
    }

    /**
     * Reads one ContentProtection element. It returns the scheme type (the value attribute under
     * the mp4protection scheme) together with scheme data, which is null when no DRM UUID could be
     * determined.
     */
    @Override
    protected Pair<String, DrmInitData.SchemeData> parseContentProtection(XmlPullParser xpp) throws XmlPullParserException, IOException {
        String schemeType = null;
        UUID uuid = null;
        byte[] data = null;

        String schemeIdUri = xpp.getAttributeValue(null, "schemeIdUri");
        if (schemeIdUri != null) {
            // Scheme URIs are compared in lower case. The Widevine and PlayReady URIs only choose
            // the UUID here; their init data can come from child elements in the loop below.
            switch (Ascii.toLowerCase(schemeIdUri)) {
                case "urn:mpeg:dash:mp4protection:2011":
                    schemeType = xpp.getAttributeValue(null, "value");
                    String defaultKid = TimeUtils.getAttributeValueIgnorePrefix(xpp, "default_KID");

                    if (!TextUtils.isEmpty(defaultKid)) {
                        // default_KID may list several IDs separated by whitespace; each becomes
                        // one key ID of a single common PSSH atom.
                        String[] ids = defaultKid.split("\\s+");
                        if (ids.length == 1) {
                            defaultKid = formatUuid(defaultKid);
                        }

                        if (defaultKid != null && !"00000000-0000-0000-0000-000000000000".equals(defaultKid)) {
                            final UUID[] keyIds = new UUID[ids.length];
                            for (int i = 0; i < ids.length; i++) {
                                // Each ID is normalised on its own, so dashed and undashed IDs may
                                // be mixed; an ID that UUID.fromString rejects throws
                                // IllegalArgumentException.
                                keyIds[i] = UUID.fromString(formatUuid(ids[i]));
                            }
                            // Setting data here keeps the pssh and mspr:pro branches below from
                            // replacing the key-ID atom.
                            uuid = C.COMMON_PSSH_UUID;
                            data = PsshAtomUtil.buildPsshAtom(uuid, keyIds, null);
                        }
                    }
                    break;
                case "urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed":
                    uuid = C.WIDEVINE_UUID;
                    break;
                case "urn:uuid:9a04f079-9840-4286-ab92-e65be0885f95":
                    uuid = C.PLAYREADY_UUID;
                    break;
            }
        }

        String licenseServerUrl = null;
        // Walks the element's children until its ContentProtection end tag and leaves the parser
        // on that tag. ms:laurl supplies the license URL, and any unmatched child is skipped with
        // its subtree through maybeSkipTag.
        do {
            xpp.next();
            if (TimeUtils.isStartTag(xpp, "ms:laurl")) {
                licenseServerUrl = xpp.getAttributeValue(null, "licenseUrl");
            } else if (data == null && TimeUtils.isStartTagIgnorePrefix(xpp, "pssh") && xpp.next() == XmlPullParser.TEXT) {
                data = Base64.decode(xpp.getText(), Base64.DEFAULT);
                uuid = PsshAtomUtil.parseUuid(data);
                // After a malformed box both data and uuid are null, so a later pssh element may
                // still provide them.
                if (uuid == null) {
                    warningSink.handleWarning(SourceWarningCode.General, "");
                    Log.i("BitmovinDashManifestParser", "Skipping malformed cenc:pssh data");
                    data = null;
                }
            } else if (data == null && C.PLAYREADY_UUID.equals(uuid) && TimeUtils.isStartTag(xpp, "mspr:pro") && xpp.next() == XmlPullParser.TEXT) {
                data = PsshAtomUtil.buildPsshAtom(C.PLAYREADY_UUID, Base64.decode(xpp.getText(), Base64.DEFAULT));
            } else {
                maybeSkipTag(xpp);
            }
        } while (!TimeUtils.isEndTag(xpp, "ContentProtection"));

        DrmInitData.SchemeData drmInitData = null;
        // Without a UUID no SchemeData is built, but the scheme type is returned either way; the
        // mime type is always video/mp4.
        if (uuid != null) {
            drmInitData = new DrmInitData.SchemeData(uuid, licenseServerUrl, "video/mp4", data);
        }
        return Pair.create(schemeType, drmInitData);
    }

    /**
     * Opens a period scope so that BaseURL offsets from one period do not reach the next.
     */
    @Override
    protected Pair<Period, Long> parsePeriod(XmlPullParser xpp, List<BaseUrl> parentBaseUrls, long defaultStartMs, long baseUrlAvailabilityTimeOffsetUs, long segmentAvailabilityTimeOffsetUs, long timeShiftBufferDepthMs, boolean isCea608AccessibilityChannel) throws XmlPullParserException, IOException {
        offsetHolder.push();
        Pair<Period, Long> pair = super.parsePeriod(xpp, parentBaseUrls, defaultStartMs, baseUrlAvailabilityTimeOffsetUs, segmentAvailabilityTimeOffsetUs, timeShiftBufferDepthMs, isCea608AccessibilityChannel);
        offsetHolder.pop();
        return pair;
    }

    /**
     * Pushes a scope, lets the superclass parse the element, then captures the scope's value
     * before popping. That value includes offsets written by BaseURL children. Segment elements
     * open and close their own scopes, so their attributes are not part of this capture.
     */
    @Override
    protected DashManifestParser.RepresentationInfo parseRepresentation(XmlPullParser xpp, List<BaseUrl> parentBaseUrls, String adaptationSetMimeType, String adaptationSetCodecs, int adaptationSetWidth, int adaptationSetHeight, float adaptationSetFrameRate, int adaptationSetAudioChannels, int adaptationSetAudioSamplingRate, String adaptationSetLanguage, List<Descriptor> adaptationSetRoleDescriptors, List<Descriptor> adaptationSetEssentialProperties, List<Descriptor> supplementalProperties, List<Descriptor> adaptationSetAccessibilityDescriptors, SegmentBase segmentBase, long periodStartMs, long periodDurationMs, long periodDelayedStartMs, long periodStartTimeMs, long segmentAvailabilityTimeOffsetMs, boolean isCea608AccessibilityChannel) throws XmlPullParserException, IOException {
        offsetHolder.push();
        DashManifestParser.RepresentationInfo representationInfo = super.parseRepresentation(xpp, parentBaseUrls, adaptationSetMimeType, adaptationSetCodecs, adaptationSetWidth, adaptationSetHeight, adaptationSetFrameRate, adaptationSetAudioChannels, adaptationSetAudioSamplingRate, adaptationSetLanguage, adaptationSetRoleDescriptors, adaptationSetEssentialProperties, supplementalProperties, adaptationSetAccessibilityDescriptors, segmentBase, periodStartMs, periodDurationMs, periodDelayedStartMs, periodStartTimeMs, segmentAvailabilityTimeOffsetMs, isCea608AccessibilityChannel);
        // The wrapper keeps the captured value for buildRepresentation, which prefers it over the
        // holder but not over a segment base offset.
        RepresentationWithOffset representation = new RepresentationWithOffset(representationInfo, offsetHolder.get());
        offsetHolder.pop();
        return representation;
    }

    /**
     * Adds forced subtitles, spelled with a hyphen or an underscore, to the superclass's role
     * mapping. Null and any other value are handled by the superclass.
     */
    @Override
    protected int parseRoleFlagsFromDashRoleScheme(String schemeDomains) {
        if (schemeDomains == null) {
            return super.parseRoleFlagsFromDashRoleScheme(null);
        }

        switch (schemeDomains) {
            case "forced-subtitle":
            case "forced_subtitle":
                // role flag for forced subtitles
                return 1048576;
            default:
                return super.parseRoleFlagsFromDashRoleScheme(schemeDomains);
        }
    }

    /**
     * Each segment element pushes its own scope and stores its attribute there. The value is
     * therefore visible while the superclass parses that element and the build hooks run, and it
     * is discarded afterwards.
     */
    @Override
    protected SegmentBase.SingleSegmentBase parseSegmentBase(XmlPullParser xpp, SegmentBase.SingleSegmentBase parent) throws XmlPullParserException, IOException {
        offsetHolder.push();
        long availabilityOffset = readAvailabilityOffset(xpp, offsetHolder.get());
        offsetHolder.set(availabilityOffset);
        SegmentBase.SingleSegmentBase segmentBase = super.parseSegmentBase(xpp, parent);
        offsetHolder.pop();
        return segmentBase;
    }

    /**
     * Same scope handling as parseSegmentBase, applied to SegmentList.
     */
    @Override
    protected SegmentBase.SegmentList parseSegmentList(XmlPullParser xpp, SegmentBase.SegmentList parent, long periodDurationMs, long segmentAvailabilityTimeOffsetMs, long availabilityTimeOffsetUs, long parentTimeScale, long defaultDurationMs) throws XmlPullParserException, IOException {
        offsetHolder.push();
        long availabilityOffset = readAvailabilityOffset(xpp, offsetHolder.get());
        offsetHolder.set(availabilityOffset);
        SegmentBase.SegmentList segmentList = super.parseSegmentList(xpp, parent, periodDurationMs, segmentAvailabilityTimeOffsetMs, availabilityTimeOffsetUs, parentTimeScale, defaultDurationMs);
        offsetHolder.pop();
        return segmentList;
    }

    /**
     * Same scope handling as parseSegmentBase, applied to SegmentTemplate.
     */
    @Override
    protected SegmentBase.SegmentTemplate parseSegmentTemplate(XmlPullParser xpp, SegmentBase.SegmentTemplate parent, List<Descriptor> adaptationSetSupplementalProperties, long periodDurationMs, long segmentAvailabilityTimeOffsetMs, long availabilityTimeOffsetUs, long parentTimeScaleMs, long revisionId) throws XmlPullParserException, IOException {
        offsetHolder.push();
        long availabilityOffset = readAvailabilityOffset(xpp, offsetHolder.get());
        offsetHolder.set(availabilityOffset);
        SegmentBase.SegmentTemplate segmentTemplate = super.parseSegmentTemplate(xpp, parent, adaptationSetSupplementalProperties, periodDurationMs, segmentAvailabilityTimeOffsetMs, availabilityTimeOffsetUs, parentTimeScaleMs, revisionId);
        offsetHolder.pop();
        return segmentTemplate;
    }

    /**
     * Resets the scope chain with C.TIME_UNSET at the root before delegating, so each manifest
     * starts without an inherited offset.
     */
    @Override
    public DashManifest parse(Uri uri, InputStream inputStream) throws IOException {
        offsetHolder = new ChainedOffsetHolder();
        offsetHolder.set(C.TIME_UNSET);

        return super.parse(uri, inputStream);
    }

    /**
     * Returns the element's availabilityTimeOffset in microseconds, or the inherited value when
     * the attribute is missing. Example: no attribute with 3000000 inherited gives 3000000, and
     * "0.5" gives 500000.
     */
    private static long readAvailabilityOffset(XmlPullParser xpp, long current) {
        long offset = parseTimeOffset(xpp, "availabilityTimeOffset", C.TIME_UNSET);

        return offset == C.TIME_UNSET ? current : offset;
    }

    /**
     * defaultValue is returned only when the attribute is absent. For "INF", the cast of
     * Double.POSITIVE_INFINITY to long yields Long.MAX_VALUE in Java.
     */
    protected static long parseTimeOffset(XmlPullParser xpp, String name, long defaultValue) {
        String timeOffsetString = xpp.getAttributeValue(null, name);
        // The attribute is in seconds and converted to microseconds, for example "1.5" becomes
        // 1500000. "INF" maps to infinity; any other non-numeric value throws NumberFormatException.
        return timeOffsetString != null ? (long) (1000000 * ("INF".equals(timeOffsetString) ? Double.POSITIVE_INFINITY : Double.parseDouble(timeOffsetString))) : defaultValue;
    }

    /**
     * Base type of the scope chain; every new node starts at C.TIME_UNSET until it is set.
     */
    private static abstract class OffsetHolder {
        protected long offsetValue;

        private OffsetHolder() {
            offsetValue = C.TIME_UNSET;
        }

        public abstract long get();

        public abstract void set(long value);

        public abstract void push();

        public abstract boolean pop();
    }

    /**
     * Stack of scopes built as a linked chain. The node without a delegate is the innermost scope,
     * and get and set always act on it; push appends a node that starts with the current value,
     * and pop unlinks the innermost node. Example: root unset, push, set 2000000, push gives get
     * 2000000; after two pops, get gives C.TIME_UNSET again.
     */
    private static class ChainedOffsetHolder extends OffsetHolder {

        private OffsetHolder delegate = null;

        @Override
        public long get() {
            if (delegate != null) {
                return delegate.get();
            }

            return offsetValue;
        }

        @Override
        public void push() {
            if (delegate != null) {
                delegate.push();
            } else {
                delegate = new ChainedOffsetHolder();
                delegate.offsetValue = offsetValue;
            }
        }

        /**
         * Returns false only on a node with no delegate, which tells its parent to unlink it.
         * Popping when only the root is left changes nothing and returns false.
         */
        @Override
        public boolean pop() {
            if (delegate == null) {
                return false;
            }

            if (!delegate.pop()) {
                delegate = null;
            }

            return true;
        }

        @Override
        public void set(long value) {
            if (delegate != null) {
                delegate.set(value);
            } else {
                offsetValue = value;
            }
        }
    }

    /**
     * RepresentationInfo subtype carrying the offset captured at the end of parseRepresentation;
     * the first constructor copies every field of the superclass's info.
     */
    private static class RepresentationWithOffset extends DashManifestParser.RepresentationInfo {
        public final long availabilityOffset;

        public RepresentationWithOffset(DashManifestParser.RepresentationInfo representation, long offset
        ) {
            this(
                    representation.format,
                    representation.baseUrls,
                    representation.segmentBase,
                    representation.drmSchemeType,
                    representation.drmSchemeDatas,
                    representation.inbandEventStreams,
                    representation.essentialProperties,
                    representation.supplementalProperties,
                    representation.revisionId,
                    offset
            );
        }

        public RepresentationWithOffset(Format format, List<BaseUrl> baseUrls, SegmentBase segmentBase, String drmSchemeType, ArrayList<DrmInitData.SchemeData> drmSchemeDatas, ArrayList<Descriptor> inbandEventStreams, List<Descriptor> essentialProperties, List<Descriptor> supplementalProperties, long revisionId, long offset) {
            super(format, baseUrls, segmentBase, drmSchemeType, drmSchemeDatas, inbandEventStreams, essentialProperties, supplementalProperties, revisionId);
            availabilityOffset = offset;
        }
    }
}
