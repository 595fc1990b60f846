package navigation;

import app.navigation.ActionDirections;

/**
 * Directions of the login screen that are global actions of the main graph.
 */
public final class LoginDirections {

    private LoginDirections() {
    }

    public static ActionDirections.SelectCountryAction toSelectCountry(String countryCode) {
        return ActionDirections.toSelectCountry(countryCode);
    }
}
