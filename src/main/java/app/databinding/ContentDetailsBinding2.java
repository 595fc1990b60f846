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

/**
 * Abstract binding for the content details screen. It holds only view references, and a concrete
 * subclass supplies every view.
 */
public abstract class ContentDetailsBinding2 extends ViewDataBinding {

	public final Group groupHeader;

	public final FrameLayout frameLayout;

	public final Barrier barrier;

	public final ImageView posterImage;

	public final ImageView logoImage;

	public final Guideline guidelineStart;

	public final Guideline guidelineEnd;

	public final ProgressBar loadingBar;

	public final Guideline guidelineMiddle;

	public final Group groupMeta;

	public final Guideline guidelineTop;

	public final AppCompatTextView titleText;

	public final AppCompatTextView subtitleText;

	public final Group groupActions;

	public final View divider;

	public final AppCompatTextView durationText;

	public final AppCompatTextView ratingText;

	public final Group groupInfo;

	public final AppCompatTextView genreText;

	public final AppCompatTextView castText;

	public final ImageView badgeImage;

	public final AppCompatTextView extraText;

	public final Group groupExtra;

	public final View separator;

	public final AppCompatTextView synopsisText;

	public final Guideline guidelineBottom;

	public final View viewTop;

	public final View viewBottom;

	public final View viewLeft;

	public final View viewRight;

	public final ProgressBar progressSpinner;

	public final View bottomBorder;

	public final Guideline guidelineLeft;

	public final ExpandableTextView synopsisView;

	public final DownloadButton downloadButton;

	public final ConstraintLayout rootLayout;

	public final ImageView thumbnailImage;

	public final ProgressBar thumbProgress;

	public final AppCompatTextView priceText;

	public final ProgressBar watchProgress;

	public final ProgressBar downloadProgress;

	public final AppCompatTextView availabilityText;

	public final Group groupDownload;

	public final AppCompatTextView expiryText;

	public final ImageView iconImage;

	public final ButtonWithProgressBar playButton;

	public final ImageView shareImage;

	public final AppCompatTextView seasonText;

	public final Guideline guidelineEdgeStart;

	public final Guideline guidelineEdgeEnd;

	public final AppCompatImageView backButton;

	public final FrameLayout overlayFrame;

	public final AppCompatTextView label1Text;

	public final AppCompatTextView label2Text;

	public final Group groupLabels;

	public final View labelDivider;

	public final AppCompatTextView ribbonText;

	public final Guideline guidelineRibbon;

	public final Group groupRibbon;

	public final TVODProgress tvodProgress;

	public final RelativeLayout tvodContainer;

	public final AppCompatTextView rentText;

	public final ImageView lockImage;

	public final AppCompatTextView buyText;

	public final WatchlistButton watchlistButton;

	public final AppCompatTextView moreText;

	/**
	 * The order of these parameters must match the order of the casts in the concrete subclass.
	 * Any two neighbours of the same type can be swapped without a compile error and would then
	 * silently bind the wrong views.
	 */
	protected ContentDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount
			, Group groupHeader
			, FrameLayout frameLayout
			, Barrier barrier
			, ImageView posterImage
			, ImageView logoImage
			, Guideline guidelineStart
			, Guideline guidelineEnd
			, ProgressBar loadingBar
			, Guideline guidelineMiddle
			, Group groupMeta
			, Guideline guidelineTop
			, AppCompatTextView titleText
			, AppCompatTextView subtitleText
			, Group groupActions
			, View divider
			, AppCompatTextView durationText
			, AppCompatTextView ratingText
			, Group groupInfo
			, AppCompatTextView genreText
			, AppCompatTextView castText
			, ImageView badgeImage
			, AppCompatTextView extraText
			, Group groupExtra
			, View separator
			, AppCompatTextView synopsisText
			, Guideline guidelineBottom
			, View viewTop
			, View viewBottom
			, View viewLeft
			, View viewRight
			, ProgressBar progressSpinner
			, View bottomBorder
			, Guideline guidelineLeft
			, ExpandableTextView synopsisView
			, DownloadButton downloadButton
			, ConstraintLayout rootLayout
			, ImageView thumbnailImage
			, ProgressBar thumbProgress
			, AppCompatTextView priceText
			, ProgressBar watchProgress
			, ProgressBar downloadProgress
			, AppCompatTextView availabilityText
			, Group groupDownload
			, AppCompatTextView expiryText
			, ImageView iconImage
			, ButtonWithProgressBar playButton
			, ImageView shareImage
			, AppCompatTextView seasonText
			, Guideline guidelineEdgeStart
			, Guideline guidelineEdgeEnd
			, AppCompatImageView backButton
			, FrameLayout overlayFrame
			, AppCompatTextView label1Text
			, AppCompatTextView label2Text
			, Group groupLabels
			, View labelDivider
			, AppCompatTextView ribbonText
			, Guideline guidelineRibbon
			, Group groupRibbon
			, TVODProgress tvodProgress
			, RelativeLayout tvodContainer
			, AppCompatTextView rentText
			, ImageView lockImage
			, AppCompatTextView buyText
			, WatchlistButton watchlistButton
			, AppCompatTextView moreText
	) {
		// The base class receives the binding component, the root and the number of observed
		// fields. The other arguments are stored as fields and never touched here.
		super(_bindingComponent, _root, _localFieldCount);
		// These are plain assignments, with no checks for null or type. A view that is missing
		// from the layout reaches the field as whatever the subclass passes.
		this.groupHeader = groupHeader;
		this.frameLayout = frameLayout;
		this.barrier = barrier;
		this.posterImage = posterImage;
		this.logoImage = logoImage;
		this.guidelineStart = guidelineStart;
		this.guidelineEnd = guidelineEnd;
		this.loadingBar = loadingBar;
		this.guidelineMiddle = guidelineMiddle;
		this.groupMeta = groupMeta;
		this.guidelineTop = guidelineTop;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.groupActions = groupActions;
		this.divider = divider;
		this.durationText = durationText;
		this.ratingText = ratingText;
		this.groupInfo = groupInfo;
		this.genreText = genreText;
		this.castText = castText;
		this.badgeImage = badgeImage;
		this.extraText = extraText;
		this.groupExtra = groupExtra;
		this.separator = separator;
		this.synopsisText = synopsisText;
		this.guidelineBottom = guidelineBottom;
		this.viewTop = viewTop;
		this.viewBottom = viewBottom;
		this.viewLeft = viewLeft;
		this.viewRight = viewRight;
		this.progressSpinner = progressSpinner;
		this.bottomBorder = bottomBorder;
		this.guidelineLeft = guidelineLeft;
		this.synopsisView = synopsisView;
		this.downloadButton = downloadButton;
		this.rootLayout = rootLayout;
		this.thumbnailImage = thumbnailImage;
		this.thumbProgress = thumbProgress;
		this.priceText = priceText;
		this.watchProgress = watchProgress;
		this.downloadProgress = downloadProgress;
		this.availabilityText = availabilityText;
		this.groupDownload = groupDownload;
		this.expiryText = expiryText;
		this.iconImage = iconImage;
		this.playButton = playButton;
		this.shareImage = shareImage;
		this.seasonText = seasonText;
		this.guidelineEdgeStart = guidelineEdgeStart;
		this.guidelineEdgeEnd = guidelineEdgeEnd;
		this.backButton = backButton;
		this.overlayFrame = overlayFrame;
		this.label1Text = label1Text;
		this.label2Text = label2Text;
		this.groupLabels = groupLabels;
		this.labelDivider = labelDivider;
		this.ribbonText = ribbonText;
		this.guidelineRibbon = guidelineRibbon;
		this.groupRibbon = groupRibbon;
		this.tvodProgress = tvodProgress;
		this.tvodContainer = tvodContainer;
		this.rentText = rentText;
		this.lockImage = lockImage;
		this.buyText = buyText;
		this.watchlistButton = watchlistButton;
		this.moreText = moreText;
	}

}
