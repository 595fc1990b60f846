/*
 * Extends DefaultBandwidthMeter so callers can pass a sample to the inherited slidingPercentile or
 * overwrite bitrateEstimate directly. Both writes synchronize on the meter.
 */
package com.bitmovin.player.core.datasource2;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class SlidingBandwidthMeter extends DefaultBandwidthMeter {
    public synchronized void addSample(int sample) {
        this.slidingPercentile.j(sample);
    }

    @Override
    public long getTimeToFirstByteEstimateUs() {
        return com.google.android.exoplayer2.upstream.d_2.a(this);
    }

    public synchronized void setBitrateEstimate(long bitrateEstimate) {
        this.bitrateEstimate = bitrateEstimate;
    }
}
