// Stand-in for androidx.mediarouter.app.MediaRouteChooserDialogFragment (androidx mediarouter, not
// served): hosts a MediaRouteChooserDialog and keeps its selector in the arguments.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.mediarouter.media.MediaRouteSelector;

public class MediaRouteChooserDialogFragment extends DialogFragment {
    private static final String ARGUMENT_SELECTOR = "selector";

    private MediaRouteSelector selector;

    public MediaRouteChooserDialogFragment() {
        setCancelable(true);
    }

    public MediaRouteSelector getRouteSelector() {
        ensureRouteSelector();
        return selector;
    }

    private void ensureRouteSelector() {
        if (selector == null) {
            Bundle args = getArguments();
            if (args != null) {
                selector = MediaRouteSelector.fromBundle(args.getBundle(ARGUMENT_SELECTOR));
            }
            if (selector == null) {
                selector = MediaRouteSelector.EMPTY;
            }
        }
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
        ensureRouteSelector();
        if (!this.selector.equals(selector)) {
            this.selector = selector;
            Bundle args = getArguments();
            if (args == null) {
                args = new Bundle();
            }
            args.putBundle(ARGUMENT_SELECTOR, selector.asBundle());
            setArguments(args);
            Dialog dialog = getDialog();
            if (dialog instanceof MediaRouteChooserDialog) {
                ((MediaRouteChooserDialog) dialog).setRouteSelector(selector);
            }
        }
    }

    public MediaRouteChooserDialog onCreateChooserDialog(Context context, Bundle savedInstanceState) {
        return new MediaRouteChooserDialog(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This stub always builds the classic chooser, while the library can build a dynamic-group
        // chooser instead when dynamic groups are turned on.
        MediaRouteChooserDialog dialog = onCreateChooserDialog(requireContext(), savedInstanceState);
        dialog.setRouteSelector(getRouteSelector());
        return dialog;
    }
}
