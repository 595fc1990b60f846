/*
 * Hands out one shared provider whose get() builds a new SlidingBandwidthMeter on each call, so no
 * two callers share a meter.
 */
package com.bitmovin.player.core.datasource2;

public final class BandwidthMeterProvider implements mh.d_2<SlidingBandwidthMeter> {

    /**
     * The nested holder defers building the shared instance until getInstance first touches it.
     */
    private static final class Holder {
        private static final BandwidthMeterProvider INSTANCE = new BandwidthMeterProvider();
    }

    public static BandwidthMeterProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static SlidingBandwidthMeter create() {
        return new SlidingBandwidthMeter();
    }

    @Override
    public SlidingBandwidthMeter get() {
        return create();
    }
}
