/*
 * Returns a new DashManifest that reuses the given manifest's other values but carries the
 * supplied UTC timing element, used to inject timing before the manifest is processed.
 */
package com.bitmovin.player.core.dash;

import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.UtcTimingElement;

import java.util.ArrayList;
import java.util.List;

public final class DashManifestUtils {
    public static DashManifest withUtcTiming(DashManifest manifest, UtcTimingElement utcTiming) {
        List<Period> periods = new ArrayList<>();
        // Gathers the periods by index into a new list for the constructor; the Period objects
        // themselves are shared, not copied.
        for (int i = 0; i < manifest.e(); i++) {
            periods.add(manifest.d(i));
        }
        return new DashManifest(manifest.a, manifest.b, manifest.c, manifest.d, manifest.e, manifest.f, manifest.g, manifest.h, manifest.l, utcTiming, manifest.j, manifest.k, periods);
    }
}
