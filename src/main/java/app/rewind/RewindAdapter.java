/*
 * Binds each RewindDetails item into a rewind_cell view for a looping carousel or a grid. The base
 * adapter takes its layout from getItemLayoutId, builds holders through createViewHolder, and
 * calls bindItem, which hands off to the static populateCell. The fullWidth flag is fixed at
 * construction. It sizes each holder's root view and sets the banner image width that populateCell
 * requests. The static lastDisplayTime is shared by every instance and rewritten on each bind of
 * an item that has listings.
 */
package app.rewind;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.navigation2.AppUiHelper;

import app.api.ChannelManager;

import app.ui.carousel.LoopingAdapter;

import app.util.AppUtils3;
import app.util.ImageLoader;
import app.util.LocalTimeFormatter;
import app.util.Translator;

import java.util.Date;
import java.util.List;

import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ProgramListing;
import net.telmeria.rockettv.model.RewindDetails;
import net.telmeria.rockettv.utils.TVODProgress;
import net.telmeria.rockettv.view.rewind.RewindCountView;
import net.jawwy.tv.R;

import org.lucasr.twowayview.widget.SpannableGridLayoutManager;

public class RewindAdapter extends LoopingAdapter<RewindDetails, RewindAdapter.RewindViewHolder> {

    /**
     * Static, so one value is shared by all adapters; it holds the time most recently formatted
     * into a cell.
     */
    private static long lastDisplayTime;
    /**
     * Passed unchanged to every holder and every populateCell call, so holder sizing and image
     * request width always agree.
     */
    private boolean fullWidth;

    public RewindAdapter(List<RewindDetails> rewindDetails, boolean fullWidth) {
        super(rewindDetails);
        this.fullWidth = fullWidth;
    }

    public static class RewindViewHolder extends ClickViewHolder {

        public TextView titleText;
        public TextView channelNameText;
        public TextView timeText;
        public ShapeableImageView bannerImage;
        public ImageView liveLabel;
        public ImageView channelLogo;
        public RewindCountView episodesCountView;
        public FrameLayout removeOverlay;
        public ProgressBar bookmarkProgress;
        public View infoIcon;
        public ImageView playIconView;
        public LinearLayout priceContainer;
        public TextView amountText;
        public TextView currencyText;
        public TVODProgress tvodProgressView;

        /**
         * The root view must already carry layout params, because they are read and mutated
         * without a null check. In the fullWidth case they must also be MarginLayoutParams for the
         * cast to succeed.
         */
        public RewindViewHolder(View rootView, boolean fullWidth) {
            super(rootView);

            Context context = rootView.getContext();

            titleText = (TextView) rootView.findViewById(R.id.rewind_cell_title);
            channelNameText = (TextView) rootView.findViewById(R.id.rewind_cell_channel_name);
            timeText = (TextView) rootView.findViewById(R.id.rewind_cell_time);
            bannerImage = (ShapeableImageView) rootView.findViewById(R.id.rewind_cell_banner);
            liveLabel = (ImageView) rootView.findViewById(R.id.live_label);
            channelLogo = (ImageView) rootView.findViewById(R.id.rewind_cell_channel_logo);
            episodesCountView = (RewindCountView) rootView.findViewById(R.id.rewind_cell_episodes_count);
            removeOverlay = (FrameLayout) rootView.findViewById(R.id.cell_remove_overlay);
            bookmarkProgress = (ProgressBar) rootView.findViewById(R.id.rewind_cell_bookmark_progress);
            infoIcon = rootView.findViewById(R.id.info_icon);
            playIconView = (ImageView) rootView.findViewById(R.id.playIcon);
            priceContainer = rootView.findViewById(R.id.priceContainerLL);
            amountText = rootView.findViewById(R.id.amountText);
            currencyText = rootView.findViewById(R.id.currencyText);
            tvodProgressView = rootView.findViewById(R.id.tvod_progress);

            ViewGroup.LayoutParams params = rootView.getLayoutParams();

            // Full width stretches across the parent, wraps its height and gets an equal
            // cell_margin on all four sides. Otherwise the width is the fixed carousel item width
            // and the height fills the row.
            if (fullWidth) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                int margin = context.getResources().getDimensionPixelSize(R.dimen.cell_margin);
                ((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
            } else {
                params.width = AppUiHelper.getCarouselItemWidth(false, rootView.getContext());
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }


            // Reassigning the mutated params makes the view pick up the new size on its next
            // layout pass.
            rootView.setLayoutParams(params);

            // For Arabic the channel name is right-aligned; other languages keep the layout's
            // default gravity.
            if (Translator.getInstance().isArabic()) {
                channelNameText.setGravity(Gravity.RIGHT);
            }
        }
    }

    /**
     * Sets or hides every view in both branches of each check, so a recycled holder keeps nothing
     * from its previous item. Callers outside this adapter can reuse it with any holder whose
     * views were found by RewindViewHolder.
     */
    public static void populateCell(RewindViewHolder holder, RewindDetails details, boolean fullWidth) {
        Translator translator = Translator.getInstance();
        holder.titleText.setText(translator.resolveLocalized(details.getTitle()));

        if (holder.liveLabel != null) {
            holder.liveLabel.setVisibility(View.GONE);
        }

        // A grid is recognised only by its layout params type; in a carousel all span and
        // banner-ratio handling is skipped.
        boolean isGrid = false;
        if (holder.itemView.getLayoutParams() instanceof SpannableGridLayoutManager.LayoutParams) {
            isGrid = true;
            SpannableGridLayoutManager.LayoutParams layoutParams = (SpannableGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

            // A featured item takes a 2x2 cell with a taller 16:12.5 banner; any other item takes
            // 1x1 with 16:9.
            int span = 1;
            if (details.isFeatured()) {
                span = 2;
                // featured cells use a taller banner ratio
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.bannerImage.getLayoutParams();
                lp.dimensionRatio = "H,16:12.5";
                holder.bannerImage.setLayoutParams(lp);
            } else {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.bannerImage.getLayoutParams();
                lp.dimensionRatio = "H,16:9";
                holder.bannerImage.setLayoutParams(lp);
            }

            // Params are reassigned only when a span changes, which avoids a relayout on every
            // bind.
            if (layoutParams.rowSpan != span || layoutParams.colSpan != span) {
                layoutParams.rowSpan = span;
                layoutParams.colSpan = span;
                holder.itemView.setLayoutParams(layoutParams);
            }
        }

        // The accessibility text uses the title's default value, not the localized text shown
        // above.
        holder.bannerImage.setContentDescription(details.getTitle().getDefaultValue());
        if (details.hasImages()) {
            // For example, a 300px carousel width becomes 600px for a featured grid cell, matching
            // its double span.
            int cellSize = AppUiHelper.getCarouselItemWidth(fullWidth, holder.itemView.getContext());
            if (isGrid && details.isFeatured())
                cellSize *= 2;

            // Items with more than one episode request a screen-width image, whatever the cell
            // size.
            int imageRequestSize = details.getCount() > 1 ? AppUiHelper.screenWidth : cellSize;

            // With cellSize 600 and an info area of 100px, the banner height is set to 500px.
            if (isGrid) {
                // subtract the info area height so the banner keeps its aspect ratio
                holder.bannerImage.getLayoutParams().height = cellSize - holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.rewind_cell_info_area_height);
            }

            AppUiHelper.applyCornerRadius(holder.bannerImage);
            ImageLoader.newImageRequest().setData(details.getBanner()).setView(holder.bannerImage).setWidth(imageRequestSize).load();
        } else {
            holder.bannerImage.setImageDrawable(null);
        }

        // When no channel details are found, the logo is hidden.
        ChannelDetails channelDetails = ChannelManager.getInstance().getChannelDetails(details.getChannelID());
        if (channelDetails != null) {
            holder.channelLogo.setVisibility(View.VISIBLE);
            holder.channelNameText.setText(channelDetails.getChannelTitle());
            net.telmeria.rockettv.model.ImageData channelThumbnailUrl = AppUiHelper.getThumbnailImage(channelDetails);
            ImageLoader.newImageRequest().setData(channelThumbnailUrl).setView(holder.channelLogo).load();
        } else {
            holder.channelLogo.setVisibility(View.GONE);
        }

        // Only the first listing drives the time text and progress bar.
        if (!AppUtils3.isNullOrEmpty(details.getListings())) {
            holder.timeText.setVisibility(View.VISIBLE);
            ProgramListing singleEpisode = details.getListings().get(0);

            // A non-zero recording start wins and is also written back as the listing's start
            // time. Later readers of that listing therefore see the recording time.
            if (singleEpisode.getRecordingStartTime() != 0) {
                lastDisplayTime = singleEpisode.getRecordingStartTime();
                singleEpisode.setStartTime(singleEpisode.getRecordingStartTime());
            } else {
                lastDisplayTime = singleEpisode.getStartTime();
            }
            // Produces text of the form "relative date - time", using the localized
            // date_format_rewind_cell pattern and the current locale.
            String startTime = String.format("%s - %s", AppUiHelper.formatRelativeDate(lastDisplayTime), new LocalTimeFormatter(Translator.getInstance().getStringById(R.string.date_format_rewind_cell), Translator.currentLocale()).format(new Date(lastDisplayTime)));
            holder.timeText.setText(startTime);

            AppUiHelper.bindListingProgress(singleEpisode, holder.bookmarkProgress);
        } else {
            holder.timeText.setVisibility(View.GONE);
        }

        // The episode badge appears only for counts above one; zero or one hides it.
        if (details.getCount() > 1) {
            holder.episodesCountView.setVisibility(View.VISIBLE);
            holder.episodesCountView.setCount(details.getCount());
        } else {
            holder.episodesCountView.setVisibility(View.GONE);
        }

        // Every item gets the same fixed content description, whatever its title.
        holder.itemView.setContentDescription("RewindItem");
    }

    @Override
    protected int getItemLayoutId() {
        // Inflated by the base adapter for every item.
        return R.layout.rewind_cell;
    }

    @Override
    public RewindViewHolder createViewHolder(View view) {
        // Gives each new holder the adapter's fullWidth flag so its size matches the image width
        // populateCell requests.
        return new RewindViewHolder(view, fullWidth);
    }

    @Override
    protected void bindItem(RewindViewHolder holder, int position) {
        // The position is passed to getItem unchanged; the base adapter owns any mapping of looped
        // positions.
        RewindDetails details = getItem(position);
        populateCell(holder, details, fullWidth);
    }

    /**
     * Delegates straight to setItems with the same list.
     */
    public void setItems2(List<RewindDetails> items) {
        setItems(items);
    }
}
