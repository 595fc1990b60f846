/*
 * Adds one piece of content to the watchlist or removes it through WatchlistManager, showing an
 * add or remove icon and a spinner while a request runs. bind stores the category and id and reads
 * the current membership into inWatchlist, and onClick uses that flag to choose add or remove,
 * passing this view as the callback. onRequestFinished can hide the icon, show the spinner and
 * disable the optional holder view, and onRequestResponse reverses that, rereads membership from
 * the manager and reports it to the StatusListener. bind must be called before a click, since the
 * requests use the stored id and category.
 */
package net.telmeria.rockettv.view.watchlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.dialogs.RequestCallback;

import app.navigation2.AppUiHelper;

import app.api.WatchlistManager;
import app.api.UserClient;

import app.network.ViewClickTracker;

import app.network.NetworkError;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.WatchlistItem;
import net.jawwy.tv.R;

public class WatchlistButton extends FrameLayout implements RequestCallback, View.OnClickListener {

    public interface StatusListener {
        void onStatusChanged(boolean added);
    }

    /**
     * Optional outer view that is disabled while a request runs and enabled again on the response.
     */
    private View holder;
    private ImageView addRemoveButton;
    private ProgressBar loadingIndicator;

    private String contentId;
    private Object contentExtra;
    private WatchlistItem.WatchlistCategory category;
    /**
     * inWatchlist caches the manager's answer from the last updateIcon; pendingRequest, set by
     * refreshStatus, makes an id refresh show the spinner.
     */
    private boolean inWatchlist, pendingRequest;
    private WatchlistManager watchlistManager;

    private StatusListener statusListener;

    public WatchlistButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // In a layout preview nothing is inflated and the child fields stay null, so updateIcon
        // also returns early there.
        if (isInEditMode()) {
            return;
        }

        inflate(getContext(), R.layout.watchlist_button_layout, this);

        watchlistManager = WatchlistManager.getInstance();
        addRemoveButton = (ImageView) findViewById(R.id.watchlist_button_add_remove);
        loadingIndicator = (ProgressBar) findViewById(R.id.watchlist_button_loading);
        addRemoveButton.setOnClickListener(this);
    }

    private void updateIcon() {
        if (isInEditMode()) {
            return;
        }

        // Membership is always reread from the manager, so the icon follows the manager's state
        // after any add, remove or refresh.
        inWatchlist = watchlistManager.isInWatchlist(contentId);
        if (inWatchlist) {
            addRemoveButton.setImageResource(R.drawable.ic_watchlist_remove);
            addRemoveButton.setContentDescription("Remove from Watchlist Button");
        } else {
            addRemoveButton.setImageResource(R.drawable.ic_watchlist_add);
            addRemoveButton.setContentDescription("Add to Watchlist Button");
        }
    }

    private Activity getActivity() {
        Context context = getContext();
        // Walks the chain of wrapped contexts until it finds an Activity; if the chain ends
        // without one it returns null, and onClick then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    private void setHolderEnabled(boolean enabled) {
        if (holder != null) {
            holder.setEnabled(enabled);
        }
    }

    // RequestCallback

    @Override
    public void onRequestFinished(RocketRequestID reqId) {
        // The spinner replaces the icon for add and remove requests and for id refreshes started
        // with pendingRequest true; a plain refreshStatus(false) keeps the icon showing and only
        // hides the spinner. The holder is disabled in every case.
        if (pendingRequest || reqId != RocketRequestID.WATCHLIST_REFRESH_IDS) {
            loadingIndicator.setVisibility(View.VISIBLE);
            addRemoveButton.setVisibility(View.GONE);
        } else {
            loadingIndicator.setVisibility(View.GONE);
        }
        setHolderEnabled(false);
    }

    @Override
    public void onRequestResponse(RocketRequestID reqId, Object result, NetworkError error) {
        // The error argument is not inspected; the state shown always comes from the manager's
        // membership check.
        pendingRequest = false;
        loadingIndicator.setVisibility(View.GONE);
        addRemoveButton.setVisibility(View.VISIBLE);
        updateIcon();
        setHolderEnabled(true);

        if (statusListener != null) {
            statusListener.onStatusChanged(inWatchlist);
        }
    }

    // Public API

    public boolean isInWatchlist() {
        return inWatchlist;
    }

    public void refreshStatus(boolean pendingRequest) {
        // Guests never query the manager, so the icon keeps whatever bind set.
        if (UserClient.getInstance().isGuest()) {
            return;
        }

        this.pendingRequest = pendingRequest;
        watchlistManager.refreshWatchlistIds(this);
    }

    public void bind(WatchlistItem.WatchlistCategory category, String id, Object contentExtra) {
        this.category = category;
        this.contentId = id;
        this.contentExtra = contentExtra;

        updateIcon();
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);

        // Offline (isTablet() is the app's connectivity flag) the no-internet dialog shows and the
        // watchlist is not changed.
        if (!RocketTVApplication.isTablet()) {
            AppUiHelper.showNoInternetDialog(getContext());
            return;
        }

        if (getActivity() != null) {
            // A true result from the guest dialog means the action is blocked, so no request is
            // sent.
            if (AppUiHelper.showGuestBlockedDialog(getActivity(), false)) {
                return;
            }

            if (inWatchlist) {
                watchlistManager.removeFromWatchlist(category, contentId, this);
            } else {
                watchlistManager.addToWatchlist(category, contentId, this);
            }
        }
    }

    public void setHolder(View holder) {
        this.holder = holder;
    }

    public void setIconsTintColor(int color) {
        // SRC_IN paints the icon's opaque pixels in the given color; this needs init to have
        // inflated the button.
        addRemoveButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }
}
