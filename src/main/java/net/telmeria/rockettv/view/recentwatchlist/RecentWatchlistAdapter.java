/*
 * RecyclerView adapter for recently watched and watchlist items, laid out either as a grid or as
 * fixed-width carousel cells depending on the flag given at construction. It keeps its own copy of
 * the item list and builds one cell type. bindItem fills each cell with title, cover image,
 * channel logo or subtitle, last-aired time and viewing progress, and for TVOD-tagged items either
 * rental progress or a price. Clicks from the whole cell and from the banner reach onItemClick,
 * which picks one of the two RecentWatchlistListener callbacks; no callback runs until setListener
 * is called.
 */
package net.telmeria.rockettv.view.recentwatchlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.navigation2.AppUiHelper;

import app.api.ChannelManager;

import app.ui.carousel.LoopingAdapter.ClickViewHolder;
import app.ui.carousel.ItemClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.RecentWatchlistItem;
import net.telmeria.rockettv.model.subscriptions.Tvod;
import net.telmeria.rockettv.utils.TVODProgress;
import net.jawwy.tv.R;

import app.util.AppUtils;
import app.util.Translator;
import app.util.LocalTimeFormatter;
import app.util.ImageLoader;

public class RecentWatchlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemClickListener {
    /**
     * Fixed at construction and passed to every new holder, so switching between grid and carousel
     * layout needs a new adapter.
     */
    private boolean gridLayout;

    private RecentWatchlistListener listener;
    protected List<RecentWatchlistItem> items;

    public RecentWatchlistAdapter(List<RecentWatchlistItem> items, boolean gridLayout) {
        // Copies the caller's list, so later changes to that list are not seen here; a null list
        // throws in addAll.
        this.items = new ArrayList<>();
        this.items.addAll(items);

        this.gridLayout = gridLayout;

        // Stable ids come from getStableViewID, which must be unique and unchanging per item for
        // RecyclerView to match rows across updates.
        this.setHasStableIds(true);
    }


    public static class RecentWatchlistViewHolder extends ClickViewHolder {
        public TextView titleView;
        public TextView channelNameView;
        public TextView timeView;
        public ShapeableImageView bannerImage;
        public ImageView channelLogo;
        public FrameLayout removeOverlay;
        public ProgressBar bookmarkProgress;
        public TVODProgress tvodProgress;
        public ImageView infoIcon;
        public LinearLayout priceContainer;
        public TextView amountView;
        public TextView currencyView;
        public ImageView detailsIcon;


        public RecentWatchlistViewHolder(View itemView, boolean useGrid) {
            super(itemView);

            Context ctx = itemView.getContext();

            titleView = itemView.findViewById(R.id.rewind_cell_title);
            channelNameView = itemView.findViewById(R.id.rewind_cell_channel_name);
            timeView = itemView.findViewById(R.id.rewind_cell_time);
            bannerImage = itemView.findViewById(R.id.rewind_cell_banner);
            channelLogo = itemView.findViewById(R.id.rewind_cell_channel_logo);
            detailsIcon = itemView.findViewById(R.id.recent_watchlist_details);
            removeOverlay = itemView.findViewById(R.id.cell_remove_overlay);
            bookmarkProgress = itemView.findViewById(R.id.rewind_cell_bookmark_progress);
            priceContainer = itemView.findViewById(R.id.priceContainerLL);
            amountView = itemView.findViewById(R.id.amountText);
            currencyView = itemView.findViewById(R.id.currencyText);
            tvodProgress = itemView.findViewById(R.id.tvod_progress);
            infoIcon = itemView.findViewById(R.id.imageView2);

            // Layout params exist here because the cell was inflated against the parent without
            // attaching. RecyclerView's params extend MarginLayoutParams, which the grid branch's
            // cast relies on.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

            // Grid cells fill their column with equal margins on every side; carousel cells get a
            // fixed width from AppUiHelper and fill the row height.
            if (useGrid) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                int margin = ctx.getResources().getDimensionPixelSize(R.dimen.cell_margin);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.setMargins(margin, margin, margin, margin);
            } else {
                layoutParams.width = AppUiHelper.getCarouselItemWidth(false, itemView.getContext());
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            itemView.setLayoutParams(layoutParams);

            // Arabic reads right to left, so the channel name is aligned right.
            if (Translator.getInstance().isArabic()) {
                channelNameView.setGravity(Gravity.RIGHT);
            }
        }

    }

    private void bindItem(RecentWatchlistViewHolder holder, RecentWatchlistItem item) {
        Translator translator = Translator.getInstance();

        holder.titleView.setText(translator.resolveLocalized(item.getTitle()));

        boolean linear = item.getProgramType() == RecentWatchlistItem.WatchlistCategory.LINEAR;

        // Only non-linear items have their title drawables cleared; a linear item keeps whatever
        // drawables the recycled view already has.
        if (!linear) {
            holder.titleView.setCompoundDrawables(null, null, null, null);
        }

        if (item.getCoverImageData() != null && !TextUtils.isEmpty(item.getCoverImageData().getUrl())) {

            // Items with a details screen load the cover at full screen width; others load it at
            // the width of one cell among watchlist_columns_count columns.
            int targetWidth = item.hasDetailsScreen() ? AppUiHelper.screenWidth : AppUiHelper.getCellWidth(holder, holder.itemView.getContext().getResources().getInteger(R.integer.watchlist_columns_count));

            AppUiHelper.applyCornerRadius(holder.bannerImage);
            ImageLoader.newImageRequest()
                    .setData(item.getCoverImageData())
                    .setView(holder.bannerImage)
                    .setWidth(targetWidth)
                    .load();

        } else {
            // Clearing the image stops a recycled cell from showing the previous item's cover.
            holder.bannerImage.setImageDrawable(null);
        }

        if (linear && item.getListListing() != null) {

            // The channel is looked up by the listing's station id; an unknown station falls back
            // to the item's subtitle with no logo.
            ChannelDetails channel = ChannelManager.getInstance().getChannelByStationId(item.getListListing().getStationID());

            if (channel == null) {
                holder.channelLogo.setVisibility(View.GONE);
                holder.channelNameView.setText(item.getSubTitle());
            } else {
                holder.channelLogo.setVisibility(View.VISIBLE);
                holder.channelNameView.setText(channel.getChannelTitle());
                ImageLoader.newImageRequest()
                        .setData(AppUiHelper.getThumbnailImage(channel))
                        .setView(holder.channelLogo)
                        .load();
            }
        } else {
            holder.channelLogo.setVisibility(View.GONE);
            holder.channelNameView.setText(item.getSubTitle());
        }


        // A time is shown only for linear items that have a positive count and a listing. The
        // listing's start time is first written back into the item as its last-aired time, then
        // formatted.
        if (linear && item.getCount() > 0 && item.getListListing() != null) {

            item.setLastAiredTime(item.getListListing().getStartTime());

            holder.timeView.setVisibility(View.VISIBLE);
            // The date pattern comes from a string resource and is applied in the current locale.
            LocalTimeFormatter timeFormatter = new LocalTimeFormatter(Translator.getInstance().getStringById(R.string.date_format_watchlist_cell), Translator.currentLocale());
            String timeStr = timeFormatter.format(new Date(item.getLastAiredTime()));
            holder.timeView.setText(timeStr);
        } else {
            holder.timeView.setVisibility(View.GONE);
        }

        // Linear items take progress from the listing and the saved time code; other items take it
        // from the item itself.
        if (linear) {
            AppUiHelper.bindRecentProgress(item.getListListing(), holder.bookmarkProgress, item.getTimeCode());
        } else {
            AppUiHelper.bindRecentItemProgress(item, holder.bookmarkProgress);
        }
        // Uses the title's default value rather than the localized text set on titleView.
        holder.bannerImage.setContentDescription(item.getTitle().getDefaultValue());

        // Each tag overwrites the visibility of the info icon, rental progress and price, so the
        // last tag decides them. Tags [TVOD, Drama] end with the info icon shown and rental
        // progress and price hidden, while [Drama, TVOD] end in the TVOD state.
        if (item.getProgramTags() != null) {
            for (int i = 0; i < item.getProgramTags().size(); i++) {
                if (item.getProgramTags().get(i).getTitle().equalsIgnoreCase("TVOD")) {
                    holder.infoIcon.setVisibility(View.GONE);
                    // The rental is looked up by the item's product id, which requires product
                    // details on every TVOD-tagged item.
                    final Tvod tvod = AppUtils.findTvodByProductId(item.getProductDetails().getId());
                    if (tvod != null) {
                        // Example: an expiry one hour ahead gives 3,600,000 ms, so the rental
                        // period is shown. An expiry already passed gives zero or less and falls
                        // to the price branch.
                        long millisTillExpire = tvod.getExpiryDate() - System.currentTimeMillis();
                        if (millisTillExpire > 0) {
                            holder.tvodProgress.setRentalPeriod(tvod.getOrderDate(), tvod.getExpiryDate(), null);
                            holder.tvodProgress.setVisibility(View.VISIBLE);
                            holder.priceContainer.setVisibility(View.GONE);
                        } else {
                            holder.bookmarkProgress.setVisibility(View.GONE);
                            holder.tvodProgress.setVisibility(View.GONE);
                            if (item.getPriceTemplateDetail() != null) {
                                holder.priceContainer.setVisibility(View.VISIBLE);
                                holder.amountView.setText(String.valueOf(item.getPriceTemplateDetail().getPriceWithVat()));
                                holder.currencyView.setText(Translator.getInstance().getCurrencySymbol(item.getPriceTemplateDetail().getCurrency()));
                            }
                        }
                    } else {
                        // With no rental record the cell is treated like an expired rental: both
                        // progress bars are hidden and the price is shown when a template exists.
                        holder.bookmarkProgress.setVisibility(View.GONE);
                        holder.tvodProgress.setVisibility(View.GONE);
                        if (item.getPriceTemplateDetail() != null) {
                            holder.priceContainer.setVisibility(View.VISIBLE);
                            holder.amountView.setText(String.valueOf(item.getPriceTemplateDetail().getPriceWithVat()));
                            holder.currencyView.setText(Translator.getInstance().getCurrencySymbol(item.getPriceTemplateDetail().getCurrency()));
                        }
                    }
                } else {
                    holder.infoIcon.setVisibility(View.VISIBLE);
                    holder.tvodProgress.setVisibility(View.GONE);
                    holder.priceContainer.setVisibility(View.GONE);
                }
            }
        } else {
            holder.infoIcon.setVisibility(View.VISIBLE);
            holder.tvodProgress.setVisibility(View.GONE);
            holder.priceContainer.setVisibility(View.GONE);
        }
        // Every cell gets the same content description, unlike the banner, which carries the
        // item's title.
        holder.itemView.setContentDescription("ContinueWatching");
    }

    @Override
    public void onItemClick(ClickViewHolder clickViewHolder, int viewId) {

        // NO_POSITION means the holder was removed or the data changed since layout, so the click
        // is dropped.
        int pos = clickViewHolder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) return;

        if (listener != null) {
                // A banner tap goes to onRewindBannerClicked for non-TVOD items, or for items
                // whose rental AppUtils reports as expired. A banner tap on an active rental, and
                // any other click, goes to onItemSelected.
                if (viewId == R.id.rewind_cell_banner && (AppUtils.isTvodExpired(items.get(pos).getGuid()) || !items.get(pos).getIsTVOD())) {
                    listener.onRewindBannerClicked(pos, clickViewHolder);
                } else {
                    listener.onItemSelected(pos, clickViewHolder);
                }

        }
    }


    public RecentWatchlistItem getItem(int position) {
        // Positions at or past the end return null instead of throwing.
        if (items != null && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public void setListener(RecentWatchlistListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getStableViewID();
    }

    @Override
    public int getItemViewType(int position) {
        // Only one cell type exists; onCreateViewHolder handles just this value and returns null
        // for any other.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ClickViewHolder vh = null;
        switch (viewType) {
            case 2:
                Context ctx = parent.getContext();
                LayoutInflater li = LayoutInflater.from(ctx);
                View view = li.inflate(R.layout.recent_watchlist_cell, parent, false);
                vh = new RecentWatchlistViewHolder(view, gridLayout);
                break;
        }

        if (vh != null) {
            // The banner is registered as a separate click source, so onItemClick can tell its
            // taps apart from whole-cell taps by view id.
            vh.setClickListener(this);
            vh.addChildClickListener(R.id.rewind_cell_banner);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecentWatchlistViewHolder) {
            bindItem((RecentWatchlistViewHolder) holder, items.get(position));
        }
    }

    /**
     * Receives clicks with the adapter position at click time and the clicked holder.
     */
    public interface RecentWatchlistListener {

        void onItemSelected(int position, ClickViewHolder view);
        void onRewindBannerClicked(int position, ClickViewHolder view);
    }
}
