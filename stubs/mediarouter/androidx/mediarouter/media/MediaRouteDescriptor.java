// Stand-in for androidx.mediarouter.media.MediaRouteDescriptor (androidx mediarouter, not served):
// what a provider publishes about one route (id, name, state, control filters, extras).
package androidx.mediarouter.media;

import android.content.IntentFilter;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This stub holds its values in plain fields rather than the Bundle the library wraps, so it has
 * no asBundle or fromBundle and lacks fields such as volume, playback type and device type.
 */
public final class MediaRouteDescriptor {
    private final String id;
    private final String name;
    private final String description;
    private final boolean enabled;
    private final int connectionState;
    private final List<IntentFilter> controlFilters;
    private final Bundle extras;

    MediaRouteDescriptor(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.description = builder.description;
        this.enabled = builder.enabled;
        this.connectionState = builder.connectionState;
        this.controlFilters = Collections.unmodifiableList(new ArrayList<>(builder.controlFilters));
        this.extras = builder.extras;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public List<IntentFilter> getControlFilters() {
        return controlFilters;
    }

    public Bundle getExtras() {
        return extras;
    }

    public boolean isValid() {
        return id != null && !id.isEmpty() && name != null && !name.isEmpty();
    }

    @Override
    public String toString() {
        return "MediaRouteDescriptor{ id=" + id + ", name=" + name + ", enabled=" + enabled + " }";
    }

    public static final class Builder {
        private String id;
        private String name;
        private String description;
        private boolean enabled = true;
        private int connectionState = MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED;
        private final List<IntentFilter> controlFilters = new ArrayList<>();
        private Bundle extras;

        public Builder(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public Builder(MediaRouteDescriptor descriptor) {
            this.id = descriptor.id;
            this.name = descriptor.name;
            this.description = descriptor.description;
            this.enabled = descriptor.enabled;
            this.connectionState = descriptor.connectionState;
            this.controlFilters.addAll(descriptor.controlFilters);
            this.extras = descriptor.extras;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setConnectionState(int connectionState) {
            this.connectionState = connectionState;
            return this;
        }

        public Builder addControlFilter(IntentFilter filter) {
            if (filter == null) {
                throw new IllegalArgumentException("filter must not be null");
            }
            if (!controlFilters.contains(filter)) {
                controlFilters.add(filter);
            }
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public MediaRouteDescriptor build() {
            return new MediaRouteDescriptor(this);
        }
    }
}
