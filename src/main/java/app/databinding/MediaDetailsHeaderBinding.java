/*
 * Collects the views of a media details header layout into final fields, so presentation code can
 * set banner and thumbnail images, titles, meta text, progress bars and the play, download, share
 * and watchlist controls without looking them up. The class holds no state beyond these references
 * and runs no binding logic. A concrete subclass passes every view through the protected
 * constructor, which assigns each one to the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.telmeria.rockettv.utils.TVODProgress;
import net.telmeria.rockettv.view.custom.ExpandableTextView;
import net.telmeria.rockettv.view.download.DownloadButton;
import net.telmeria.rockettv.view.watchlist.WatchlistButton;

public abstract class MediaDetailsHeaderBinding extends ViewDataBinding {

	/**
	 * A ConstraintLayout Group has no children of its own. Setting its visibility applies to every
	 * view it references, so related header views are shown or hidden together through it.
	 */
	public final Group groupHeader;

	public final FrameLayout frameLayout;

	/**
	 * The Barrier is never drawn. It follows the outer edge of the views it references, so views
	 * constrained to it stay clear of the largest of them.
	 */
	public final Barrier barrier;

	public final ImageView bannerImage;

	public final ImageView bannerOverlay;

	/**
	 * Guidelines are invisible anchors at a fixed offset or percentage. Moving one shifts every
	 * view constrained to it.
	 */
	public final Guideline guidelineStart;

	public final Guideline guidelineEnd;

	public final FrameLayout bannerLayout;

	/**
	 * bannerProgress, thumbProgress, watchProgress, downloadProgress and progressSpinner are
	 * separate ProgressBar fields. Each one must be updated on its own, because this binding links
	 * none of them.
	 */
	public final ProgressBar bannerProgress;

	public final Guideline guidelineMiddle;

	/**
	 * groupMeta, groupActions, groupInfo and the other Group fields work like groupHeader. Hiding
	 * a group hides its referenced views, and a view hidden directly may become visible again when
	 * the group's visibility is set.
	 */
	public final Group groupMeta;

	public final Guideline guidelineTop;

	public final AppCompatTextView category;

	public final AppCompatTextView subtitleText;

	public final Group groupActions;

	public final View divider;

	public final AppCompatTextView durationText;

	public final AppCompatTextView dot;

	public final Group groupInfo;

	public final AppCompatTextView genreText;

	public final AppCompatTextView duration;

	public final ImageView ultraHdIcon;

	public final AppCompatTextView languageLabel;

	/**
	 * Despite its name, languageLayout is a Group rather than a container. It has no child views
	 * and only toggles the visibility of the views it references.
	 */
	public final Group languageLayout;

	public final View languageDivider;

	public final AppCompatTextView languageValue;

	public final Guideline guidelineBottom;

	public final View viewTop;

	public final View viewBottom;

	public final View viewLeft;

	public final View viewRight;

	public final ProgressBar progressSpinner;

	public final View bottomBorder;

	public final Guideline guidelineLeft;

	public final ExpandableTextView description;

	public final DownloadButton downloadButton;

	public final ConstraintLayout rootLayout;

	public final ImageView thumbnailImage;

	public final ProgressBar thumbProgress;

	public final AppCompatTextView priceText;

	public final ProgressBar watchProgress;

	public final ProgressBar downloadProgress;

	public final AppCompatTextView title;

	/**
	 * groupDownload, groupLabels and groupRibbon follow the same visibility rule as groupHeader.
	 */
	public final Group groupDownload;

	public final AppCompatTextView parentalControl;

	public final ImageView iconImage;

	public final ButtonWithProgressBar playButton;

	public final ImageView shareImage;

	public final AppCompatTextView seasonText;

	public final Guideline guidelineEdgeStart;

	public final Guideline guidelineEdgeEnd;

	public final AppCompatImageView shareButton;

	public final FrameLayout overlayFrame;

	public final AppCompatTextView shareLabel;

	public final AppCompatTextView label2Text;

	public final Group groupLabels;

	public final View labelDivider;

	public final AppCompatTextView ribbonText;

	public final Guideline guidelineRibbon;

	public final Group groupRibbon;

	public final TVODProgress tvodProgress;

	public final RelativeLayout upsellLayout;

	public final AppCompatTextView upsellMessage;

	public final ImageView lockImage;

	public final AppCompatTextView watchlistLabel;

	public final WatchlistButton watchlistButton;

	public final AppCompatTextView year;

	/**
	 * The views arrive by position. Nine parameters are Guidelines, and many are
	 * AppCompatTextViews or ProgressBars, so a subclass that passes two views of the same type in
	 * swapped order still compiles but assigns each to the other's field. Keep the parameter list,
	 * the field list and every subclass call in the same order when adding or removing a view.
	 */
	protected MediaDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
			, Group groupHeader
			, FrameLayout frameLayout
			, Barrier barrier
			, ImageView bannerImage
			, ImageView bannerOverlay
			, Guideline guidelineStart
			, Guideline guidelineEnd
			, FrameLayout bannerLayout
			, ProgressBar bannerProgress
			, Guideline guidelineMiddle
			, Group groupMeta
			, Guideline guidelineTop
			, AppCompatTextView category
			, AppCompatTextView subtitleText
			, Group groupActions
			, View divider
			, AppCompatTextView durationText
			, AppCompatTextView dot
			, Group groupInfo
			, AppCompatTextView genreText
			, AppCompatTextView duration
			, ImageView ultraHdIcon
			, AppCompatTextView languageLabel
			, Group languageLayout
			, View languageDivider
			, AppCompatTextView languageValue
			, Guideline guidelineBottom
			, View viewTop
			, View viewBottom
			, View viewLeft
			, View viewRight
			, ProgressBar progressSpinner
			, View bottomBorder
			, Guideline guidelineLeft
			, ExpandableTextView description
			, DownloadButton downloadButton
			, ConstraintLayout rootLayout
			, ImageView thumbnailImage
			, ProgressBar thumbProgress
			, AppCompatTextView priceText
			, ProgressBar watchProgress
			, ProgressBar downloadProgress
			, AppCompatTextView title
			, Group groupDownload
			, AppCompatTextView parentalControl
			, ImageView iconImage
			, ButtonWithProgressBar playButton
			, ImageView shareImage
			, AppCompatTextView seasonText
			, Guideline guidelineEdgeStart
			, Guideline guidelineEdgeEnd
			, AppCompatImageView shareButton
			, FrameLayout overlayFrame
			, AppCompatTextView shareLabel
			, AppCompatTextView label2Text
			, Group groupLabels
			, View labelDivider
			, AppCompatTextView ribbonText
			, Guideline guidelineRibbon
			, Group groupRibbon
			, TVODProgress tvodProgress
			, RelativeLayout upsellLayout
			, AppCompatTextView upsellMessage
			, ImageView lockImage
			, AppCompatTextView watchlistLabel
			, WatchlistButton watchlistButton
			, AppCompatTextView year
	) {
		// The base ViewDataBinding receives the component, the root view and the observed field
		// count before any view field is assigned. The fields are final, so this constructor is
		// the only place they get values.
		super(_bindingComponent, _root, _localFieldCount);
		this.groupHeader = groupHeader;
		this.frameLayout = frameLayout;
		this.barrier = barrier;
		this.bannerImage = bannerImage;
		this.bannerOverlay = bannerOverlay;
		this.guidelineStart = guidelineStart;
		this.guidelineEnd = guidelineEnd;
		this.bannerLayout = bannerLayout;
		this.bannerProgress = bannerProgress;
		this.guidelineMiddle = guidelineMiddle;
		this.groupMeta = groupMeta;
		this.guidelineTop = guidelineTop;
		this.category = category;
		this.subtitleText = subtitleText;
		this.groupActions = groupActions;
		this.divider = divider;
		this.durationText = durationText;
		this.dot = dot;
		this.groupInfo = groupInfo;
		this.genreText = genreText;
		this.duration = duration;
		this.ultraHdIcon = ultraHdIcon;
		this.languageLabel = languageLabel;
		this.languageLayout = languageLayout;
		this.languageDivider = languageDivider;
		this.languageValue = languageValue;
		this.guidelineBottom = guidelineBottom;
		this.viewTop = viewTop;
		this.viewBottom = viewBottom;
		this.viewLeft = viewLeft;
		this.viewRight = viewRight;
		this.progressSpinner = progressSpinner;
		this.bottomBorder = bottomBorder;
		this.guidelineLeft = guidelineLeft;
		this.description = description;
		this.downloadButton = downloadButton;
		this.rootLayout = rootLayout;
		this.thumbnailImage = thumbnailImage;
		this.thumbProgress = thumbProgress;
		this.priceText = priceText;
		this.watchProgress = watchProgress;
		this.downloadProgress = downloadProgress;
		this.title = title;
		this.groupDownload = groupDownload;
		this.parentalControl = parentalControl;
		this.iconImage = iconImage;
		this.playButton = playButton;
		this.shareImage = shareImage;
		this.seasonText = seasonText;
		this.guidelineEdgeStart = guidelineEdgeStart;
		this.guidelineEdgeEnd = guidelineEdgeEnd;
		this.shareButton = shareButton;
		this.overlayFrame = overlayFrame;
		this.shareLabel = shareLabel;
		this.label2Text = label2Text;
		this.groupLabels = groupLabels;
		this.labelDivider = labelDivider;
		this.ribbonText = ribbonText;
		this.guidelineRibbon = guidelineRibbon;
		this.groupRibbon = groupRibbon;
		this.tvodProgress = tvodProgress;
		this.upsellLayout = upsellLayout;
		this.upsellMessage = upsellMessage;
		this.lockImage = lockImage;
		this.watchlistLabel = watchlistLabel;
		this.watchlistButton = watchlistButton;
		// year is the last parameter and the last field assigned, so a view added at the end of
		// the parameter list needs a matching assignment after this line.
		this.year = year;
	}

}
