// Stand-in for androidx.mediarouter.media.MediaRouteSelector (androidx mediarouter, not served):
// the set of control categories a route must support to be offered.
package androidx.mediarouter.media;

import android.content.IntentFilter;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * This stub is backed by a plain category list, not the Bundle that the library's selector wraps.
 */
public final class MediaRouteSelector {
    private static final String KEY_CONTROL_CATEGORIES = "controlCategories";

    public static final MediaRouteSelector EMPTY = new MediaRouteSelector(new ArrayList<String>());

    private final List<String> controlCategories;

    MediaRouteSelector(List<String> controlCategories) {
        this.controlCategories = controlCategories;
    }

    public List<String> getControlCategories() {
        return Collections.unmodifiableList(controlCategories);
    }

    public boolean hasControlCategory(String category) {
        return category != null && controlCategories.contains(category);
    }

    /** True when one of the given filters names one of this selector's categories. */
    public boolean matchesControlFilters(List<IntentFilter> filters) {
        if (filters == null) {
            return false;
        }
        for (IntentFilter filter : filters) {
            if (filter == null) {
                continue;
            }
            for (String category : controlCategories) {
                if (filter.hasCategory(category)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean contains(MediaRouteSelector selector) {
        return selector != null && controlCategories.containsAll(selector.controlCategories);
    }

    public boolean isEmpty() {
        return controlCategories.isEmpty();
    }

    public boolean isValid() {
        return !controlCategories.contains(null);
    }

    public Bundle asBundle() {
        // This stub builds a new Bundle on each call, where the library returns the Bundle the
        // selector is backed by.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_CONTROL_CATEGORIES, new ArrayList<>(controlCategories));
        return bundle;
    }

    public static MediaRouteSelector fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        ArrayList<String> categories = bundle.getStringArrayList(KEY_CONTROL_CATEGORIES);
        return categories == null || categories.isEmpty() ? EMPTY : new MediaRouteSelector(new ArrayList<>(categories));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaRouteSelector)) {
            return false;
        }
        MediaRouteSelector other = (MediaRouteSelector) o;
        return controlCategories.size() == other.controlCategories.size()
                && controlCategories.containsAll(other.controlCategories);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (String category : controlCategories) {
            hash += category == null ? 0 : category.hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        return "MediaRouteSelector{ controlCategories=" + controlCategories + " }";
    }

    public static final class Builder {
        private final ArrayList<String> categories = new ArrayList<>();

        public Builder() {
        }

        public Builder(MediaRouteSelector selector) {
            if (selector == null) {
                throw new IllegalArgumentException("selector must not be null");
            }
            categories.addAll(selector.controlCategories);
        }

        public Builder addControlCategory(String category) {
            if (category == null) {
                throw new IllegalArgumentException("category must not be null");
            }
            if (!categories.contains(category)) {
                categories.add(category);
            }
            return this;
        }

        public Builder addControlCategories(Collection<String> categories) {
            if (categories == null) {
                throw new IllegalArgumentException("categories must not be null");
            }
            for (String category : categories) {
                addControlCategory(category);
            }
            return this;
        }

        public Builder addSelector(MediaRouteSelector selector) {
            if (selector == null) {
                throw new IllegalArgumentException("selector must not be null");
            }
            return addControlCategories(selector.controlCategories);
        }

        public MediaRouteSelector build() {
            return categories.isEmpty() ? EMPTY : new MediaRouteSelector(new ArrayList<>(categories));
        }
    }
}
