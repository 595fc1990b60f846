/*
 * Sorts AdItemControllers by their ad position resolved against the stored content duration, with
 * nulls first; each compare may refresh the items' cached positions.
 */
package com.bitmovin.player.core.ads2;

import java.util.Comparator;

/**
 * A comparator that orders ad items by their resolved ad position in seconds.
 */
class AdItemPositionComparator implements Comparator<AdItemController> {

    private double position;

    public AdItemPositionComparator(double position) {
        this.position = position;
    }

    @Override
    public int compare(AdItemController adItem1, AdItemController adItem2) {
    if (adItem1 == null) {
        return (adItem2 == null) ? 0 : -1;
        }
    if (adItem2 == null) {
        return 1;
        }
        // Seconds are scaled to milliseconds and truncated: 30 s against 10 s gives 20000, while
        // items under 1 ms apart, such as 10.0 and 10.0004, compare as equal.
        return (int)( (adItem1.getAdPositionSeconds(position) - adItem2.getAdPositionSeconds(position))*1000.0 );
    }

    public void setPosition(double position) {
        this.position = position;
    }

    public double getPosition(){
        return this.position;
    }
}
