/*
 * Holds typed references for a media item layout with title and subtitle text, dividers, a cover
 * image, price, rating and duration labels, a progress bar and a TVOD progress view. A concrete
 * subclass locates the thirteen views and hands them to the protected constructor, which stores
 * each in a public final field in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.telmeria.rockettv.utils.TVODProgress;
import net.telmeria.rockettv.utils.typography.JawwyTextView;

public abstract class MediaItemBinding extends ViewDataBinding {
    public final JawwyTextView titleText;

    public final JawwyTextView subtitleText;

    public final View topDivider;

    public final View bottomDivider;

    public final FrameLayout mediaContainer;

    public final ProgressBar progressBar;

    public final LinearLayout infoRow;

    public final ShapeableImageView coverImage;

    public final AppCompatTextView priceText;

    public final AppCompatTextView ratingText;

    public final AppCompatTextView durationText;

    public final LinearLayout footerRow;

    public final TVODProgress tvodProgress;

    /**
     * topDivider and bottomDivider are both plain View parameters, and the three labels share
     * AppCompatTextView, so argument position alone decides which view each of these fields gets.
     */
    protected MediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            JawwyTextView titleText, JawwyTextView subtitleText, View topDivider,
            View bottomDivider, FrameLayout mediaContainer, ProgressBar progressBar,
            LinearLayout infoRow, ShapeableImageView coverImage, AppCompatTextView priceText,
            AppCompatTextView ratingText, AppCompatTextView durationText, LinearLayout footerRow,
            TVODProgress tvodProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.mediaContainer = mediaContainer;
        this.progressBar = progressBar;
        this.infoRow = infoRow;
        this.coverImage = coverImage;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.durationText = durationText;
        this.footerRow = footerRow;
        this.tvodProgress = tvodProgress;
    }
}
