/*
 * A TTML decoder whose positioning-workaround choice comes from a supplied function. The function
 * is asked again each time the base decoder calls shouldApplyPositioningWorkaround, so a changed
 * answer applies to later decodes. Decoding itself is left to the superclass.
 */
package com.bitmovin.player.core.subtitle2;

import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.ttml.TtmlDecoder;

import kotlin.jvm.functions.Function0;

/**
 * Allow toggling the "positioningWorkaround" flag at runtime.
 */
public class PositioningWorkaroundTtmlDecoder extends TtmlDecoder {

    private final Function0<Boolean> positioningWorkaround;

    public PositioningWorkaroundTtmlDecoder(Function0<Boolean> positioningWorkaround) {
        super();
        this.positioningWorkaround = positioningWorkaround;
    }

    @Override
    public Subtitle decode(byte[] bytes, int length, boolean textOnly) throws SubtitleDecoderException {
        return super.decode(bytes, length, textOnly);
    }

    @Override
    protected boolean shouldApplyPositioningWorkaround() {
        // Calls the function on every check instead of caching its result.
        return this.positioningWorkaround.invoke();
    }
}
