/*
 * Stand-in for io.branch.referral.Defines (Branch deep-linking SDK): the request paths and JSON
 * keys of Branch's server API, the ones the app's event requests use.
 */
package io.branch.referral;

public class Defines {

    public enum RequestPath {
        TrackStandardEvent("v2/event/standard"),
        TrackCustomEvent("v2/event/custom");

        private final String path;

        RequestPath(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    public enum Jsonkey {
        Name("name"),
        CustomData("custom_data"),
        EventData("event_data"),
        ContentItems("content_items");

        private final String key;

        Jsonkey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
