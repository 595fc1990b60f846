package net.telmeria.rockettv.view.more;

import app.navigation.ActionDirections;
import net.telmeria.rockettv.model.RewindDetails;

/**
 * Directions of RewindFragment: a rewind entry opens its details.
 */
public final class RewindFragmentDirections {

    private RewindFragmentDirections() {
    }

    public static ActionDirections.RewindDetailsAction actionRewindDetailsFragment(RewindDetails rewindDetails) {
        return ActionDirections.toRewindDetails(rewindDetails);
    }
}
