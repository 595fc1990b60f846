/*
 * Full-screen Cast controller built on the Cast framework's expanded controller. It fixes the
 * screen orientation by device class and adds a route button that opens the themed device dialogs.
 * Each time it is paused it saves the playback bookmark, so progress on the receiver is kept when
 * the user leaves.
 */
package net.telmeria.rockettv.utils.casting;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.navigation2.AppUiHelper;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import androidx.mediarouter.app.MediaRouteButton;

import net.jawwy.tv.R;

public class RocketCastExpandedControlsActivity extends ExpandedControllerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets are held in landscape and phones in portrait, whatever the sensor reports.
        if(AppUiHelper.isTablet){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass builds its menu first, and then the app menu is inflated into the same
        // Menu. That menu must contain menu_item_chromecast, because the route button is attached
        // to that item.
        super.onCreateOptionsMenu(menu);
        getMenuInflater()
                .inflate(R.menu.cast_expanded_controller_menu, menu);
        MenuItem mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(this,
                menu,
                R.id.menu_item_chromecast);
        // The action view is cast to MediaRouteButton so the themed dialog factory can replace the
        // default dialogs.
        MediaRouteButton mediaRouteButton = (MediaRouteButton) mediaRouteMenuItem.getActionView();
        mediaRouteButton.setDialogFactory(new RocketThemeableCastDialogFactory());
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        RocketCastManager.getInstance().saveBookmarkPosition();
    }
}
