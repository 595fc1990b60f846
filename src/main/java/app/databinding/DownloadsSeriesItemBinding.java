/*
 * Typed view references for the item_downloads_series layout: a card with thumbnail, remove and
 * status images, text views for title, subtitle, size and duration, several container layouts and
 * a nested RecyclerView. Inflation goes through the data binding library and returns a concrete
 * subclass that supplies every view. The DownloadItem to show is handed over through the abstract
 * setSeriesItem, which the subclass implements. The protected seriesItem field is where subclasses
 * can keep that item for their bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import net.telmeria.downloadmanager.download.offline.DownloadItem;
import net.jawwy.tv.R;

public abstract class DownloadsSeriesItemBinding extends ViewDataBinding {

    public final CardView cardContainer;
    public final FrameLayout overlayFrame;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView removeImage;
    public final AppCompatImageView statusImage;
    public final RelativeLayout downloadRow;
    public final RelativeLayout infoRow;
    public final LinearLayout actionsLayout;
    public final RecyclerView episodesList;
    public final RelativeLayout footerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView durationText;
    /**
     * Null until a subclass stores an item in it, so any code reading it has to allow for null.
     */
    protected DownloadItem seriesItem;

    /**
     * Only stores the views it receives. The base constructor takes _localFieldCount to size its
     * table of observed fields.
     */
    protected DownloadsSeriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardContainer, FrameLayout overlayFrame, AppCompatImageView thumbnailImage, AppCompatImageView removeImage, AppCompatImageView statusImage, RelativeLayout downloadRow, RelativeLayout infoRow, LinearLayout actionsLayout, RecyclerView episodesList, RelativeLayout footerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView sizeText, AppCompatTextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.overlayFrame = overlayFrame;
        this.thumbnailImage = thumbnailImage;
        this.removeImage = removeImage;
        this.statusImage = statusImage;
        this.downloadRow = downloadRow;
        this.infoRow = infoRow;
        this.actionsLayout = actionsLayout;
        this.episodesList = episodesList;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sizeText = sizeText;
        this.durationText = durationText;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * params.
     */
    public static DownloadsSeriesItemBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadsSeriesItemBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot,
                                                     Object component) {
        // The cast holds only while R.layout.item_downloads_series maps to a subclass of this
        // type.
        return (DownloadsSeriesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_downloads_series, root, attachToRoot, component);
    }

    /**
     * Implemented by the concrete subclass. The argument is the DownloadItem this row is bound to.
     */
    public abstract void setSeriesItem(DownloadItem episodeItem);
}
