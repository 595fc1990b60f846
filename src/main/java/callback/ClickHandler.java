package callback;

import android.view.View;

/**
 * Click listener that the binding classes put on their views: it passes each click to its
 * listener together with the source id it was made with, so one binding can tell its views apart.
 */
public final class ClickHandler implements View.OnClickListener {

    public interface Listener {
        void onClick(int sourceId, View callbackArg_0);
    }

    final Listener mListener;
    final int mSourceId;

    public ClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }
}
