// Stand-in for com.google.android.gms.cast.framework.CastButtonFactory
// (play-services-cast-framework, not served): gives a MediaRouteButton (or a menu item's one) the
// route selector of the app's receiver, from the CastContext.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton mediaRouteButton) {
        if (mediaRouteButton == null) {
            return;
        }
        MediaRouteSelector selector = selectorFor(context);
        if (selector != null) {
            mediaRouteButton.setRouteSelector(selector);
        }
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        View actionView = item.getActionView();
        MediaRouteButton button;
        if (actionView instanceof MediaRouteButton) {
            button = (MediaRouteButton) actionView;
        } else {
            button = new MediaRouteButton(context);
            item.setActionView(button);
        }
        setUpMediaRouteButton(context, button);
        return item;
    }

    private static MediaRouteSelector selectorFor(Context context) {
        try {
            return CastContext.getSharedInstance(context).getMergedSelector();
        } catch (IllegalStateException e) {
            // Without cast options the button keeps an empty selector: it finds no route.
            return null;
        }
    }
}
