// Stand-in for androidx.mediarouter.app.MediaRouteControllerDialogFragment (androidx mediarouter,
// not served): hosts a MediaRouteControllerDialog for the selected route.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class MediaRouteControllerDialogFragment extends DialogFragment {

    public MediaRouteControllerDialogFragment() {
        setCancelable(true);
    }

    public MediaRouteControllerDialog onCreateControllerDialog(Context context, Bundle savedInstanceState) {
        return new MediaRouteControllerDialog(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This stub always returns the plain controller dialog, whereas the library can build a
        // dynamic-group controller instead.
        return onCreateControllerDialog(requireContext(), savedInstanceState);
    }
}
