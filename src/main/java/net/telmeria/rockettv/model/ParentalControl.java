/*
 * Stores the chosen content rating together with a parental-control flag that is derived from that
 * rating.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;

public class ParentalControl implements Serializable{

    public ContentRating getSelectedRating() {
        return selectedRating;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private ContentRating selectedRating;
    private boolean enabled;

    public void setSelectedRating(ContentRating selectedRating) {
        // Only RATING_R18 switches control off; any other rating, null included, switches it on.
        // Before the first call the flag is false.
        this.enabled = selectedRating != ContentRating.RATING_R18;
        this.selectedRating = selectedRating;
    }

}
