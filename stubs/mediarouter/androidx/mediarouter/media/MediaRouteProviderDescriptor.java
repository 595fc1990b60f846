// Stand-in for androidx.mediarouter.media.MediaRouteProviderDescriptor (androidx mediarouter, not
// served): the list of routes one provider publishes.
package androidx.mediarouter.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This stub keeps a plain route list rather than the library's Bundle, so it has no asBundle or
 * fromBundle and no flag for dynamic group routes.
 */
public final class MediaRouteProviderDescriptor {
    private final List<MediaRouteDescriptor> routes;

    MediaRouteProviderDescriptor(List<MediaRouteDescriptor> routes) {
        this.routes = Collections.unmodifiableList(new ArrayList<>(routes));
    }

    public List<MediaRouteDescriptor> getRoutes() {
        return routes;
    }

    public boolean isValid() {
        for (MediaRouteDescriptor route : routes) {
            if (route == null || !route.isValid()) {
                return false;
            }
        }
        return true;
    }

    public static final class Builder {
        private final List<MediaRouteDescriptor> routes = new ArrayList<>();

        public Builder() {
        }

        public Builder(MediaRouteProviderDescriptor descriptor) {
            if (descriptor != null) {
                routes.addAll(descriptor.routes);
            }
        }

        public Builder addRoute(MediaRouteDescriptor route) {
            if (route == null) {
                throw new IllegalArgumentException("route must not be null");
            }
            if (routes.contains(route)) {
                throw new IllegalArgumentException("route descriptor already added");
            }
            routes.add(route);
            return this;
        }

        public MediaRouteProviderDescriptor build() {
            return new MediaRouteProviderDescriptor(routes);
        }
    }
}
