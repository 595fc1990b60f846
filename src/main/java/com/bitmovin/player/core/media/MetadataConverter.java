/*
 * Converts parsed media metadata into the player's Metadata objects. HLS playlist metadata is
 * split into comma-separated attributes, and each attribute becomes a ScteMessage keyed by the
 * text before '='. ID3 entries are mapped frame by frame, recursing into chapter and
 * table-of-contents children, and event messages are copied field by field. Each result carries a
 * time, either converted from playlist.b by MediaUtils.microsToSeconds or passed in by the caller.
 */
package com.bitmovin.player.core.media;

import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.emsg.EventMessage;
import com.bitmovin.player.api.metadata.id3.ApicFrame;
import com.bitmovin.player.api.metadata.id3.BinaryFrame;
import com.bitmovin.player.api.metadata.id3.ChapterFrame;
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.CommentFrame;
import com.bitmovin.player.api.metadata.id3.GeobFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;
import com.bitmovin.player.api.metadata.id3.PrivFrame;
import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;
import com.bitmovin.player.api.metadata.scte.ScteMessage;
import com.bitmovin.player.core.util.MediaUtils;
import com.google.android.exoplayer2.source.hls.playlist.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import p7.e_2;
import p7.f_2;
import p7.i_2;
import p7.l_2;
import p7.n_2;

public class MetadataConverter {
    private static final sn.b_2 LOG = sn.c_2.i(MetadataConverter.class);
    /**
     * The first alternative takes key="quoted value" followed by a comma, so commas inside the
     * quotes stay in the attribute; the second alternative takes anything up to the next comma.
     * Each match must end in a comma, so the last attribute is never matched by the pattern.
     */
    private static final Pattern ATTRIBUTE_PATTERN = Pattern.compile("([^,]*=\"[^\"]*\"),|([^,]*),");

    public static Metadata fromHlsPlaylist(m_2 playlist) {
        List<String> splitAttributes = splitAttributes(playlist.a);
        ArrayList arrayList = new ArrayList();
        for (String str : splitAttributes) {
            ScteMessage scteMessage = toScteMessage(str);
            // splitAttributes never yields null and toScteMessage returns null only for a null
            // string, so in practice every attribute becomes a message.
            if (scteMessage != null) {
                arrayList.add(scteMessage);
            }
        }
        return new Metadata(arrayList, MediaUtils.microsToSeconds(playlist.b));
    }

    public static Metadata fromId3Frames(k7.a_2 entries, double d) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < entries.e(); i++) {
            // Frames whose type toId3Frame does not recognise come back as null and are still
            // added, so the list keeps one entry per input frame.
            arrayList.add(toId3Frame((i_2) entries.d(i)));
        }
        return new Metadata(arrayList, d);
    }

    /**
     * Example: a=1,b="x,y",c gives a=1, b="x,y" and c. Input with no comma gives that single
     * attribute.
     */
    private static List<String> splitAttributes(String str) {
        Matcher matcher = ATTRIBUTE_PATTERN.matcher(str);
        List<String> split = new ArrayList<>();
        // -1 marks empty input, which has no matches and no tail, so "" yields an empty list; any
        // non-empty input yields at least one entry.
        int i = str.isEmpty() ? -1 : 0;
        while (matcher.find()) {
            // Tracks where the last separator ended. For a,b this is 2, leaving b as the tail; a
            // trailing comma, as in "a,", leaves an empty final entry.
            i = matcher.end();
            // Exactly one group matched; group 1 is null when the plain alternative was used.
            String group = matcher.group(1);
            if (group == null) {
                group = matcher.group(2);
            }
            split.add(group);
        }
        // the text after the last separator is the final attribute
        if (i >= 0) {
            split.add(str.substring(i));
        }
        return split;
    }

    public static Metadata fromEventMessages(k7.a_2 entries, double d) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < entries.e(); i++) {
            m7.a_2 exoPlayerEventMessage = (m7.a_2) entries.d(i);
            // -9223372036854775807L marks an unset duration
            EventMessage toMessage = new EventMessage(exoPlayerEventMessage.h, exoPlayerEventMessage.i, exoPlayerEventMessage.j == -9223372036854775807L ? null : Long.valueOf(exoPlayerEventMessage.j), exoPlayerEventMessage.k, exoPlayerEventMessage.l);
            arrayList.add(toMessage);
        }
        return new Metadata(arrayList, d);
    }

    private static Id3Frame toId3Frame(i_2 exoFrame) {
        if (exoFrame instanceof p7.a_2) {
            p7.a_2 apicFrame = (p7.a_2) exoFrame;
            return new ApicFrame(apicFrame.i, apicFrame.j, apicFrame.k, apicFrame.l);
        } else if (exoFrame instanceof p7.b_2) {
            p7.b_2 binaryFrame = (p7.b_2) exoFrame;
            return new BinaryFrame(binaryFrame.h, binaryFrame.i);
        } else if (exoFrame instanceof p7.c_2) {
            p7.c_2 chapterFrame = (p7.c_2) exoFrame;
            // Sub frames are converted recursively, and an unrecognised sub frame leaves a null
            // slot in the array.
            Id3Frame[] subFramesArray = new Id3Frame[chapterFrame.b()];
            for (int i = 0; i < chapterFrame.b(); i++) {
                subFramesArray[i] = toId3Frame(chapterFrame.a(i));
            }
            return new ChapterFrame(chapterFrame.i, chapterFrame.j, chapterFrame.k, chapterFrame.l, chapterFrame.m, subFramesArray);
        } else if (exoFrame instanceof p7.d_2) {
            p7.d_2 chapterTocFrame = (p7.d_2) exoFrame;
            Id3Frame[] subFramesArray = new Id3Frame[chapterTocFrame.b()];
            for (int i = 0; i < chapterTocFrame.b(); i++) {
                subFramesArray[i] = toId3Frame(chapterTocFrame.a(i));
            }
            return new ChapterTocFrame(chapterTocFrame.i, chapterTocFrame.j, chapterTocFrame.k, chapterTocFrame.l, subFramesArray);
        } else if (exoFrame instanceof e_2) {
            e_2 commentFrame = (e_2) exoFrame;
            return new CommentFrame(commentFrame.i, commentFrame.j, commentFrame.k);
        } else if (exoFrame instanceof f_2) {
            f_2 frame = (f_2) exoFrame;
            return new GeobFrame(frame.i, frame.j, frame.k, frame.l);
        } else if (exoFrame instanceof l_2) {
            l_2 privFrame = (l_2) exoFrame;
            return new PrivFrame(privFrame.i, privFrame.j);
        } else if (exoFrame instanceof p7.m_2) {
            p7.m_2 textFrame = (p7.m_2) exoFrame;
            return new TextInformationFrame(textFrame.h, textFrame.i, textFrame.j);
        } else if (exoFrame instanceof n_2) {
            n_2 urlFrame = (n_2) exoFrame;
            return new UrlLinkFrame(urlFrame.h, urlFrame.i, urlFrame.j);
        } else {
            LOG.p("exoPlayerFrame could not be converted to a bitmovinFrame");
            return null;
        }
    }

    private static ScteMessage toScteMessage(String str) {
        if (str == null) {
            return null;
        }
        // Splits on every '=', and split drops trailing empty strings, so k= gives length 1 and a
        // null value, as does a bare k.
        String[] keyValuePair = str.split("=");
        return new ScteMessage(keyValuePair[0], keyValuePair.length > 1 ? MediaUtils.trimChar(keyValuePair[1], '"') : null);
    }
}
