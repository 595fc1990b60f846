package com.bitmovin.player.core.ads2;

/**
 * Pairs an ad item with the time at which this entry was created.
 */
class TimestampedAdItem {
    private AdItemController adItem;
    private long created_at;

    TimestampedAdItem(AdItemController adItem) {
        this.adItem = adItem;
        // The timestamp is wall-clock time in milliseconds, so it can move if the system clock is
        // changed.
        created_at = System.currentTimeMillis();
    }

    public long getCreatedAt() { return created_at; };

    public AdItemController getAdItem() {
        return adItem;
    }
}
