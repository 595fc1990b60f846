/*
 * Connects TVEpisodeDetailsActivity's fields and click methods to the views of its layout. The
 * constructor finds each view by id in source, assigns it to the matching target field, and
 * attaches a DebouncingOnClickListener to five views, each calling one handler on the target. It
 * keeps those five clickable views in its own fields so that unbind can detach their listeners
 * after clearing the target's fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package net.telmeria.rockettv.view.tvseries;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.telmeria.rockettv.view.download.DownloadButton;
import net.telmeria.rockettv.view.watchlist.WatchlistButton;
import net.jawwy.tv.R;

public class TVEpisodeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is also how a repeated unbind is detected.
     */
    private TVEpisodeDetailsActivity target;

    /**
     * These five view references exist only so that unbind can remove the listeners it set.
     */
    private View watchlistHolderView;
    private View downloadHolderView;
    private View holderView;
    private View closeButtonView;
    private View playButtonView;

    public TVEpisodeDetailsActivity_ViewBinding(final TVEpisodeDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.episodeBanner = Utils.findRequiredViewAsType(source, R.id.episode_tab_details_banner, "field 'episodeBanner'", ImageView.class);
        target.bookmarksProgress = Utils.findRequiredViewAsType(source, R.id.episode_tab_details_bookmark_progress, "field 'bookmarksProgress'", ProgressBar.class);
        target.episodeName = Utils.findRequiredViewAsType(source, R.id.episode_tab_details_name, "field 'episodeName'", TextView.class);
        target.episodeNumber = Utils.findRequiredViewAsType(source, R.id.episode_tab_details_number, "field 'episodeNumber'", TextView.class);
        target.episodeDesc = Utils.findRequiredViewAsType(source, R.id.episode_tab_details_desc, "field 'episodeDesc'", TextView.class);

        // The description names both the field and the click method, since this one view serves as
        // both.
        View watchlistHolder = Utils.findRequiredView(source, R.id.episode_tab_details_watchlist_holder, "field 'watchlistButtonHolder' and method 'onWatchlistButtonClicked'");
        target.watchlistButtonHolder = watchlistHolder;
        watchlistHolderView = watchlistHolder;
        // The debouncing listener drops extra clicks that arrive while an earlier click is still
        // pending, so a double tap toggles the watchlist only once.
        watchlistHolder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onWatchlistButtonClicked();
            }
        });
        target.watchlistButton = Utils.findRequiredViewAsType(source, R.id.episode_tab_details_watchlist_button, "field 'watchlistButton'", WatchlistButton.class);
        target.watchlistButtonText = Utils.findRequiredViewAsType(source, R.id.episode_tab_details_watchlist_desc, "field 'watchlistButtonText'", TextView.class);
        View downloadButtonHolder = Utils.findRequiredView(source, R.id.episode_details_download_button_holder, "field 'downloadButtonHolder' and method 'onDownloadMovieClicked'");
        // castView checks that the view is a LinearLayout for the field, while the listener is
        // attached to the uncast view.
        target.downloadButtonHolder = Utils.castView(downloadButtonHolder, R.id.episode_details_download_button_holder, "field 'downloadButtonHolder'", LinearLayout.class);
        downloadHolderView = downloadButtonHolder;
        downloadButtonHolder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDownloadMovieClicked();
            }
        });
        target.downloadButtonText = Utils.findRequiredViewAsType(source, R.id.episode_details_download_desc, "field 'downloadButtonText'", TextView.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.episode_details_download_button, "field 'downloadButton'", DownloadButton.class);

        // The holder has no field on the target; it is looked up only to attach the click that
        // closes the popup.
        View holder = Utils.findRequiredView(source, R.id.episode_tab_details_holder, "method 'onHolderClicked'");
        holderView = holder;
        holder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onHolderClicked();
            }
        });

        View closeButton = Utils.findRequiredView(source, R.id.episode_tab_details_close, "method 'onCloseButtonClicked'");
        closeButtonView = closeButton;
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseButtonClicked();
            }
        });

        View playButton = Utils.findRequiredView(source, R.id.episode_tab_details_play, "method 'onPlayButtonClicked'");
        playButtonView = playButton;
        playButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPlayButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TVEpisodeDetailsActivity target = this.target;
        // Guards against a second unbind, which would otherwise try to clear listeners through
        // view fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind call fails at the check above.
        this.target = null;

        // Nulling the target's view fields releases the views; afterwards code such as
        // resetDownloadButtonText sees these fields as null.
        target.episodeBanner = null;
        target.bookmarksProgress = null;
        target.episodeName = null;
        target.episodeNumber = null;
        target.episodeDesc = null;
        target.watchlistButtonHolder = null;
        target.watchlistButton = null;
        target.watchlistButtonText = null;
        target.downloadButtonHolder = null;
        target.downloadButtonText = null;
        target.downloadButton = null;

        // Listeners are removed so the views stop calling handlers on the activity after
        // unbinding.
        watchlistHolderView.setOnClickListener(null);
        watchlistHolderView = null;
        downloadHolderView.setOnClickListener(null);
        downloadHolderView = null;

        holderView.setOnClickListener(null);
        holderView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        playButtonView.setOnClickListener(null);
        playButtonView = null;
    }
}
