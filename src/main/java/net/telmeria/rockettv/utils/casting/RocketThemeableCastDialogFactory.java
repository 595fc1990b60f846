/*
 * Route-button dialog factory that swaps in themed device-picker and controller dialogs. Each
 * factory method returns a nested fragment subclass. Its dialog is built with an app theme and
 * given the shared cast background drawable. The expanded controller attaches this factory to its
 * route button.
 */
package net.telmeria.rockettv.utils.casting;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

import net.jawwy.tv.R;

public class RocketThemeableCastDialogFactory extends MediaRouteDialogFactory {
    /**
     * Creates a MediaRouteChooserDialogFragment that uses the themed chooser dialog.
     *
     * @return A media route chooser dialog fragment.
     */
    @Override
    public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        return new ThemeableMediaRouterChooserDialogFragment();
    }

    /**
     * Creates a MediaRouteControllerDialogFragment that uses the themed controller dialog.
     *
     * @return A media route controller dialog fragment.
     */
    @Override
    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        return new ThemeableMediaRouteControllerDialogFragment();
    }

    /**
     * Device list shown before connecting, built with CastChooserDialogTheme instead of the
     * default theme.
     */
    public static class ThemeableMediaRouterChooserDialogFragment extends MediaRouteChooserDialogFragment {
        @Override
        @NonNull
        public MediaRouteChooserDialog onCreateChooserDialog(@NonNull Context context, Bundle savedInstanceState) {
            final MediaRouteChooserDialog superDialog =  new MediaRouteChooserDialog(context, R.style.CastChooserDialogTheme);
            // The window background is set after construction, so this drawable overrides any
            // background the theme provides.
            superDialog.getWindow().setBackgroundDrawableResource(R.drawable.cast_dialog_background);
            return superDialog;
        }
    }
    /**
     * Controller shown while connected; it follows the same pattern with
     * CastControllerDialogTheme.
     */
    public static class ThemeableMediaRouteControllerDialogFragment extends MediaRouteControllerDialogFragment {

        @Override
        @NonNull
        public MediaRouteControllerDialog onCreateControllerDialog(@NonNull Context context, Bundle savedInstanceState) {
            final MediaRouteControllerDialog superDialog =  new MediaRouteControllerDialog(context, R.style.CastControllerDialogTheme);
            // As in the chooser, the background set here replaces the one the theme supplies.
            superDialog.getWindow().setBackgroundDrawableResource(R.drawable.cast_dialog_background);
            return superDialog;
        }
    }
}
