/*
 * Holds typed references for a live TV cell layout: a player container and overlay, thumbnail and
 * poster images, play, rewind and forward icons, a rewind counter, position and duration texts,
 * and two progress bars. Callers create it only through the protected constructor. A concrete
 * subclass passes the seventeen views in parameter order, and each is stored in a public final
 * field for callers to read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.telmeria.rockettv.view.rewind.RewindCountView;

public abstract class LiveTvCellBinding extends ViewDataBinding {
    public final FrameLayout overlayContainer;

    public final LinearLayout actionRow;

    public final TextView titleText;

    public final FrameLayout playerContainer;

    public final ConstraintLayout controlsLayout;

    public final ImageView thumbnailView;

    public final AppCompatImageView playIcon;

    public final ConstraintLayout rewindContainer;

    public final ShapeableImageView posterImage;

    public final ProgressBar loadingBar;

    public final ImageView rewindIcon;

    public final AppCompatTextView rewindLabel;

    public final RewindCountView rewindCount;

    public final AppCompatTextView durationText;

    public final AppCompatTextView positionText;

    public final ImageView forwardIcon;

    public final ProgressBar bufferBar;

    /**
     * Several parameters share a type: three plain ImageView, three AppCompatTextView, two
     * FrameLayout, two ConstraintLayout and two ProgressBar. Arguments swapped within one type
     * compile but attach the wrong view to a field.
     */
    protected LiveTvCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout overlayContainer, LinearLayout actionRow, TextView titleText,
            FrameLayout playerContainer, ConstraintLayout controlsLayout, ImageView thumbnailView,
            AppCompatImageView playIcon, ConstraintLayout rewindContainer,
            ShapeableImageView posterImage, ProgressBar loadingBar, ImageView rewindIcon,
            AppCompatTextView rewindLabel, RewindCountView rewindCount,
            AppCompatTextView durationText, AppCompatTextView positionText, ImageView forwardIcon,
            ProgressBar bufferBar) {
        // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
        // chooses the value.
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayContainer = overlayContainer;
        this.actionRow = actionRow;
        this.titleText = titleText;
        this.playerContainer = playerContainer;
        this.controlsLayout = controlsLayout;
        this.thumbnailView = thumbnailView;
        this.playIcon = playIcon;
        this.rewindContainer = rewindContainer;
        this.posterImage = posterImage;
        this.loadingBar = loadingBar;
        this.rewindIcon = rewindIcon;
        this.rewindLabel = rewindLabel;
        this.rewindCount = rewindCount;
        this.durationText = durationText;
        this.positionText = positionText;
        this.forwardIcon = forwardIcon;
        this.bufferBar = bufferBar;
    }
}
