// Stand-in for androidx.mediarouter.app.MediaRouteChooserDialog (androidx mediarouter, not served):
// a dialog listing the enabled routes that match its selector; picking one selects it.
package androidx.mediarouter.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaRouteChooserDialog extends AppCompatDialog {
    private final MediaRouter router;
    private final RouterCallback callback = new RouterCallback();
    private final List<MediaRouter.RouteInfo> routes = new ArrayList<>();
    private MediaRouteSelector selector = MediaRouteSelector.EMPTY;
    private ArrayAdapter<String> adapter;
    private TextView emptyView;
    private ListView listView;
    private boolean attachedToWindow;

    public MediaRouteChooserDialog(Context context) {
        this(context, 0);
    }

    public MediaRouteChooserDialog(Context context, int theme) {
        super(context, theme);
        router = MediaRouter.getInstance(getContext());
    }

    public MediaRouteSelector getRouteSelector() {
        return selector;
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
        if (!this.selector.equals(selector)) {
            this.selector = selector;
            if (attachedToWindow) {
                router.removeCallback(callback);
                router.addCallback(selector, callback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
            }
            refreshRoutes();
        }
    }

    /** Keeps a route when it is enabled, not the default route, and matches the selector. */
    public boolean onFilterRoute(MediaRouter.RouteInfo route) {
        return !route.isDefaultOrBluetooth() && route.isEnabled() && route.matchesSelector(selector);
    }

    public void onFilterRoutes(List<MediaRouter.RouteInfo> routes) {
        for (int i = routes.size() - 1; i >= 0; i--) {
            if (!onFilterRoute(routes.get(i))) {
                routes.remove(i);
            }
        }
    }

    public void refreshRoutes() {
        routes.clear();
        routes.addAll(router.getRoutes());
        onFilterRoutes(routes);
        Collections.sort(routes, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        if (adapter != null) {
            adapter.clear();
            for (MediaRouter.RouteInfo route : routes) {
                adapter.add(route.getName());
            }
            adapter.notifyDataSetChanged();
            boolean empty = routes.isEmpty();
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub sets the title and the empty-list text below as fixed English strings, while
        // the library takes them from its localized resources.
        setTitle("Cast to");
        // This stub builds its views in code as a plain vertical list of route names, unlike the
        // library, which inflates its own layout with an icon and description for each route and a
        // searching indicator.
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        emptyView = new TextView(getContext());
        emptyView.setText("No devices found");
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        emptyView.setPadding(padding, padding, padding, padding);
        listView = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0 && position < routes.size()) {
                    MediaRouter.RouteInfo route = routes.get(position);
                    if (route.isEnabled()) {
                        route.select();
                        dismiss();
                    }
                }
            }
        });
        content.addView(emptyView);
        content.addView(listView);
        setContentView(content);
        refreshRoutes();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
        router.addCallback(selector, callback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
        refreshRoutes();
    }

    @Override
    public void onDetachedFromWindow() {
        attachedToWindow = false;
        router.removeCallback(callback);
        super.onDetachedFromWindow();
    }

    private final class RouterCallback extends MediaRouter.Callback {
        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
            refreshRoutes();
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
            refreshRoutes();
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
            refreshRoutes();
        }

        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
            dismiss();
        }
    }
}
