/*
 * Binds one item_downloads_movie row: a card holding poster, status and menu images, title,
 * subtitle, duration and size labels, and several nested binding objects for badge, image, action,
 * progress, status and options controls. Inflation goes through inflate, which adds the default
 * component before inflating with ViewDataBinding.inflateInternal. The row's DownloadItem reaches
 * the binding only through the abstract setListener, which a concrete subclass implements, and the
 * protected listener field is there to hold it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telmeria.downloadmanager.download.offline.DownloadItem;

import net.jawwy.tv.R;

public abstract class DownloadsMovieItemBinding extends ViewDataBinding {

    /**
     * This field and badgeView's siblings (imageButton, actionsView, progressView, statusView,
     * optionsView) hold other binding objects rather than views, so their views are reached
     * through those objects' own fields.
     */
    public final ActionButtonBinding badgeView;
    public final ButtonImageBinding imageButton;
    public final ActionButtonsBinding actionsView;
    public final RelativeLayout bottomLayout;
    public final CardView cardView;
    public final View dividerView;
    public final RelativeLayout footerLayout;
    public final LinearLayout infoLayout;
    public final ProgressButtonBinding progressView;
    public final ProgressLabelsBinding statusView;
    public final ButtonWithBackgroundBinding optionsView;
    public final View spacerView;
    public final RelativeLayout topLayout;
    public final RelativeLayout middleLayout;
    public final AppCompatTextView durationText;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatImageView menuImage;
    public final AppCompatImageView posterImage;
    public final FrameLayout thumbnailFrame;
    public final AppCompatImageView statusImage;
    /**
     * Not assigned anywhere in this class. It is protected so that a subclass's setListener
     * implementation can keep the item.
     */
    protected DownloadItem listener;

    /**
     * The order differs from the field order and includes many repeated types: four
     * RelativeLayouts, four AppCompatTextViews, three AppCompatImageViews and two plain Views. A
     * swapped pair compiles but binds the wrong view.
     */
    protected DownloadsMovieItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, FrameLayout thumbnailFrame, AppCompatImageView menuImage, AppCompatImageView posterImage, AppCompatImageView statusImage, ActionButtonBinding badgeView, ButtonImageBinding imageButton, ActionButtonsBinding actionsView, ProgressButtonBinding progressView, View dividerView, ProgressLabelsBinding statusView, ButtonWithBackgroundBinding optionsView, View spacerView, RelativeLayout bottomLayout, RelativeLayout footerLayout, RelativeLayout topLayout, LinearLayout infoLayout, RelativeLayout middleLayout, AppCompatTextView durationText, AppCompatTextView sizeText, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
        this.imageButton = imageButton;
        this.actionsView = actionsView;
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
        this.progressView = progressView;
        this.statusView = statusView;
        this.optionsView = optionsView;
        this.spacerView = spacerView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.durationText = durationText;
        this.sizeText = sizeText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.menuImage = menuImage;
        this.posterImage = posterImage;
        this.thumbnailFrame = thumbnailFrame;
        this.statusImage = statusImage;
    }

    public static DownloadsMovieItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadsMovieItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DownloadsMovieItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_downloads_movie, root, attachToRoot, component);
    }

    /**
     * Abstract hook through which the row's DownloadItem is supplied. Each concrete subclass
     * defines what setting it does.
     */
    public abstract void setListener(DownloadItem item);
}
