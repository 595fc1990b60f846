/*
 * Exposes every view of a content item layout as a public final field, so callers can reach
 * posters, texts, progress bars, guidelines, groups and the download and watchlist buttons without
 * looking them up. The class is abstract and declares no inflate helper. A concrete subclass
 * resolves the views and passes them to the protected constructor in one fixed order. No values
 * are bound or observed in this class, so filling the views falls to whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.telmeria.rockettv.view.download.DownloadButton;
import net.telmeria.rockettv.view.watchlist.WatchlistButton;

public abstract class ContentItemBinding extends ViewDataBinding {

    public final ShapeableImageView posterImage;

    /**
     * Guideline views draw nothing and only position other views inside a ConstraintLayout. Moving
     * one, for example with setGuidelinePercent, shifts every view constrained to it, and the same
     * holds for each Guideline field below.
     */
    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final ProgressBar loadingProgress;

    public final Guideline topGuideline;

    public final ImageView statusImage;

    public final Guideline bottomGuideline;

    public final AppCompatTextView titleText;

    public final AppCompatImageView favoriteIcon;

    public final AppCompatTextView metaText;

    /**
     * A ConstraintLayout Group applies its own visibility to every view it references, as do
     * progressGroup, watchedGroup, overlayGroup and actionGroup. A referenced view hidden on its
     * own can be overridden when the group's visibility is applied again.
     */
    public final Group detailsGroup;

    /**
     * Typed as a plain View, like separatorView, so without a cast only generic View calls such as
     * setVisibility are available through it.
     */
    public final View divider;

    public final AppCompatTextView durationText;

    public final Group progressGroup;

    public final AppCompatTextView ratingText;

    public final AppCompatTextView genreText;

    public final ConstraintLayout rootLayout;

    public final Guideline centerGuideline;

    public final ProgressBar downloadProgress;

    public final DownloadButton downloadButton;

    public final AppCompatTextView expiryText;

    public final ImageView logoImage;

    /**
     * Three separate ProgressBar references, each assigned from its own parameter. Swapping these
     * arguments in a subclass would still compile but bind the wrong bar.
     */
    public final ProgressBar firstProgress;

    public final ProgressBar secondProgress;

    public final ProgressBar thirdProgress;

    public final AppCompatTextView sizeText;

    public final Group watchedGroup;

    public final AppCompatTextView progressText;

    public final ImageView playIcon;

    public final AppCompatTextView timeText;

    public final ImageView lockIcon;

    public final AppCompatTextView labelText;

    public final ConstraintLayout contentLayout;

    public final ImageView thumbnailImage;

    public final Guideline leftGuideline;

    public final ProgressBar ratingProgress;

    /**
     * Typed as a plain TextView, unlike the many AppCompatTextView fields, so only TextView
     * methods are reachable through it without a cast.
     */
    public final TextView countText;

    public final Guideline sideGuideline;

    public final Guideline bottomEdgeGuideline;

    public final AppCompatImageView closeIcon;

    public final FrameLayout overlayFrame;

    public final AppCompatTextView descriptionText;

    public final Guideline topEdgeGuideline;

    public final AppCompatTextView footerText;

    public final Group overlayGroup;

    public final View separatorView;

    public final AppCompatTextView dateText;

    public final Guideline midGuideline;

    public final Group actionGroup;

    public final AppCompatTextView actionText;

    public final WatchlistButton watchlistButton;

    public final AppCompatTextView watchlistText;

    /**
     * The parameter order differs from the field declaration order: logoImage is second here but
     * is declared after expiryText. A subclass must follow this parameter list, not the field
     * list. Because many parameters share a type, a misordered call still compiles and silently
     * binds the wrong view.
     */
    protected ContentItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ShapeableImageView posterImage,
            ImageView logoImage,
            Guideline startGuideline,
            Guideline endGuideline,
            ProgressBar loadingProgress,
            Guideline topGuideline,
            ImageView statusImage,
            Guideline bottomGuideline,
            AppCompatTextView titleText,
            AppCompatImageView favoriteIcon,
            AppCompatTextView metaText,
            Group detailsGroup,
            View divider,
            AppCompatTextView durationText,
            Group progressGroup,
            AppCompatTextView ratingText,
            AppCompatTextView genreText,
            ConstraintLayout rootLayout,
            Guideline centerGuideline,
            ProgressBar downloadProgress,
            DownloadButton downloadButton,
            AppCompatTextView expiryText,
            ProgressBar firstProgress,
            ProgressBar secondProgress,
            ProgressBar thirdProgress,
            AppCompatTextView sizeText,
            Group watchedGroup,
            AppCompatTextView progressText,
            ImageView playIcon,
            AppCompatTextView timeText,
            ImageView lockIcon,
            AppCompatTextView labelText,
            ConstraintLayout contentLayout,
            ImageView thumbnailImage,
            Guideline leftGuideline,
            ProgressBar ratingProgress,
            TextView countText,
            Guideline sideGuideline,
            Guideline bottomEdgeGuideline,
            AppCompatImageView closeIcon,
            FrameLayout overlayFrame,
            AppCompatTextView descriptionText,
            Guideline topEdgeGuideline,
            AppCompatTextView footerText,
            Group overlayGroup,
            View separatorView,
            AppCompatTextView dateText,
            Guideline midGuideline,
            Group actionGroup,
            AppCompatTextView actionText,
            WatchlistButton watchlistButton,
            AppCompatTextView watchlistText
    ) {
        // The base class uses _localFieldCount to size its table of observed objects, so it must
        // equal the number of objects the subclass registers for observation.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the reference from the parameter of the same name. Since the
        // fields are final, these references cannot change for the life of the binding.
        this.posterImage = posterImage;
        this.logoImage = logoImage;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.loadingProgress = loadingProgress;
        this.topGuideline = topGuideline;
        this.statusImage = statusImage;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
        this.favoriteIcon = favoriteIcon;
        this.metaText = metaText;
        this.detailsGroup = detailsGroup;
        this.divider = divider;
        this.durationText = durationText;
        this.progressGroup = progressGroup;
        this.ratingText = ratingText;
        this.genreText = genreText;
        this.rootLayout = rootLayout;
        this.centerGuideline = centerGuideline;
        this.downloadProgress = downloadProgress;
        this.downloadButton = downloadButton;
        this.expiryText = expiryText;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.thirdProgress = thirdProgress;
        this.sizeText = sizeText;
        this.watchedGroup = watchedGroup;
        this.progressText = progressText;
        this.playIcon = playIcon;
        this.timeText = timeText;
        this.lockIcon = lockIcon;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
        this.thumbnailImage = thumbnailImage;
        this.leftGuideline = leftGuideline;
        this.ratingProgress = ratingProgress;
        this.countText = countText;
        this.sideGuideline = sideGuideline;
        this.bottomEdgeGuideline = bottomEdgeGuideline;
        this.closeIcon = closeIcon;
        this.overlayFrame = overlayFrame;
        this.descriptionText = descriptionText;
        this.topEdgeGuideline = topEdgeGuideline;
        this.footerText = footerText;
        this.overlayGroup = overlayGroup;
        this.separatorView = separatorView;
        this.dateText = dateText;
        this.midGuideline = midGuideline;
        this.actionGroup = actionGroup;
        this.actionText = actionText;
        this.watchlistButton = watchlistButton;
        this.watchlistText = watchlistText;
    }
}
