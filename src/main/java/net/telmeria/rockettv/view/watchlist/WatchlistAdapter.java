/*
 * Shows watchlist entries in a RecyclerView and picks, for each item, either a poster-style movie
 * cell or a wide rewind cell. It binds the title, artwork, channel, air time, progress and rental
 * or price state into that cell. The adapter keeps its own copy of the items, and the shared
 * editMode flag decides whether each cell shows a delete overlay and whether cell taps reach the
 * listener. Holders built in onCreateViewHolder send their clicks to onItemClick; a delete tap
 * goes to removeItem, which asks WatchlistManager to remove the entry and, on success, drops it
 * from the list and tells the ItemActionListener.
 */
package net.telmeria.rockettv.view.watchlist;

import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ChannelManager;
import app.api.WatchlistManager;
import app.dialogs.RequestCallback;
import app.navigation2.AppUiHelper;
import app.rewind.RewindAdapter;
import app.ui.carousel.ItemClickListener;
import app.ui.carousel.LoopingAdapter;
import app.ui.movies.MovieCellAdapter;
import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.ImageLoader;
import app.util.Translator;

import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import app.network.NetworkError;

import java.util.ArrayList;
import java.util.List;

import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ProgramListing;
import net.telmeria.rockettv.model.ProgramTags;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.subscriptions.Tvod;
import net.jawwy.tv.R;

import androidx.palette.graphics.Palette;

/**
 * Acts as the click listener for every holder it creates, so both whole-cell taps and
 * delete-button taps come back through onItemClick.
 */
public class WatchlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemClickListener {

    /**
     * Adapter-owned list filled by the constructor and replaceItems; indexes into it are the
     * adapter positions used by binding, clicks and removal.
     */
    protected List<WatchlistItem> items;
    /**
     * When true, every bound cell shows the remove overlay and whole-cell taps are not passed to
     * the listener; only toggleEditMode flips it.
     */
    private boolean editMode;
    /**
     * Fixed at construction. False makes every row a rewind cell; true lets getItemViewType choose
     * by category and sizes movie cells to one grid column.
     */
    private boolean gridLayout;
    /**
     * May be null; every use checks it first.
     */
    private ItemActionListener listener;

    /**
     * The given list is copied, so later changes to the caller's list do not reach the adapter
     * unless replaceItems is called. Stable IDs are turned on here, so RecyclerView uses getItemId
     * to match cells across full rebinds.
     */
    public WatchlistAdapter(List<WatchlistItem> items, boolean gridLayout) {
        editMode = false;
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.gridLayout = gridLayout;
        setHasStableIds(true);
    }

    /**
     * Binds a rewind cell. Each view is set or hidden on every call, because holders are recycled
     * and would otherwise keep state from an earlier item.
     */
    private void bindRewindCell(RewindAdapter.RewindViewHolder viewHolder, WatchlistItem item)
    {
        Translator translator = Translator.getInstance();
        viewHolder.titleText.setText(translator.resolveLocalized(item.getTitle()));

        // Only LINEAR items get the channel logo, air time, episode count and listing progress;
        // other categories use the subtitle and bookmark progress instead.
        boolean isChannel = item.getCategory() == WatchlistItem.WatchlistCategory.LINEAR;

        if (!isChannel) {
            viewHolder.titleText.setCompoundDrawables(null, null, null, null);
        }

        viewHolder.bannerImage.setContentDescription(item.getTitle().getDefaultValue());

        if (item.getCoverImageData() != null && !TextUtils.isEmpty(item.getCoverImageData().getUrl())) {

            // Items with a details screen request an image as wide as the screen; others request
            // the width of one cell in a grid of watchlist_columns_count columns.
            int imageWidth;
            if (item.hasDetailsScreen()) {
                imageWidth = AppUiHelper.screenWidth;
            }
            else {
                imageWidth = AppUiHelper.getCellWidth(viewHolder, viewHolder.itemView.getContext().getResources().getInteger(R.integer.watchlist_columns_count));
            }

            AppUiHelper.applyCornerRadius(viewHolder.bannerImage);

            ImageLoader.newImageRequest()
                    .setData(item.getCoverImageData())
                    .setView(viewHolder.bannerImage)
                    .setWidth(imageWidth)
                    .load();

        } else {
            // Clearing the drawable stops a recycled cell from showing the previous item's cover.
            viewHolder.bannerImage.setImageDrawable(null);
        }

        // The logo needs a resolved channel; if the channel ID is missing or ChannelManager has no
        // details for it, the subtitle is shown instead.
        if (!isChannel || item.getChannelID() == null || ChannelManager.getInstance().getChannelDetails(item.getChannelID()) == null) {
            viewHolder.channelLogo.setVisibility(View.GONE);
            viewHolder.channelNameText.setText(item.getSubTitle());
        } else {
            viewHolder.channelLogo.setVisibility(View.VISIBLE);
            ChannelDetails channelDetails = ChannelManager.getInstance().getChannelDetails(item.getChannelID());
            viewHolder.channelNameText.setText(channelDetails.getChannelTitle());

            ImageLoader.newImageRequest()
                    .setData(AppUiHelper.getThumbnailImage(channelDetails))
                    .setView(viewHolder.channelLogo)
                    .load();
        }

        // A count above zero means at least one listing exists, so get(0) is only reached when
        // there is an entry. The text is the relative date, a dash, then the am/pm start time.
        if (!isChannel || item.getCount() <= 0) {
            viewHolder.timeText.setVisibility(View.GONE);
        } else {
            viewHolder.timeText.setVisibility(View.VISIBLE);
            ProgramListing listing = item.getListings().get(0);
            String date = String.format("%s - %s", AppUiHelper.formatRelativeDate(listing.getStartTime()), AppUiHelper.formatTimeAmPm(listing.getStartTime()));
            viewHolder.timeText.setText(date);
        }

        // The episode badge appears only for two or more listings; an item with a single listing
        // shows its time but no count.
        if (!isChannel || item.getCount() <= 1) {
            viewHolder.episodesCountView.setVisibility(View.GONE);
        } else {
            viewHolder.episodesCountView.setVisibility(View.VISIBLE);
            viewHolder.episodesCountView.setCount(item.getCount());
        }

        viewHolder.removeOverlay.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Palette extraction runs asynchronously on the current bitmap and then tints the delete
        // button. It is skipped when no image has loaded yet, and the cast expects the loaded
        // drawable to be a BitmapDrawable.
        if (editMode && viewHolder.bannerImage.getDrawable() != null) {
            Palette.from(((BitmapDrawable)viewHolder.bannerImage.getDrawable()).getBitmap()).generate(
                    palette -> tintRewindOverlay(viewHolder, palette));
        }

        if (isChannel) {
            // Uses the first entry of all listings, falling back to the last aired listing when
            // that list is null or empty.
            ProgramListing latLinearListing = !AppUtils3.isNullOrEmpty(item.getAllListings()) ? item.getAllListings().get(0) :item.getLastAirListing();
            AppUiHelper.bindListingProgress(latLinearListing, viewHolder.bookmarkProgress);
        } else {
            AppUiHelper.bindWatchlistProgress(item, viewHolder.bookmarkProgress);
        }

        /**
         *  Binding TVod binding here
         * */
        if (item.getProgramTags() != null) {
            // Each tag rewrites the same info, rental and price views, so when an item has several
            // tags the last one in the list decides their final state.
            for (int i = 0; i < item.getProgramTags().size(); i++) { //Binding TVod View here
                ProgramTags programTags = item.getProgramTags().get(i);
                if (programTags.getTitle().equalsIgnoreCase("TVOD")) {
                    viewHolder.infoIcon.setVisibility(View.GONE);

                    Tvod tvod = AppUtils.findTvodByProductId(item.getProductId());
                    if (tvod != null) {
                        // Remaining rental time in milliseconds. For example, an expiry 3,600,000
                        // ms after now is positive, so the rental countdown shows and the price is
                        // hidden; zero or negative means the rental has ended.
                        long totalPeriod = tvod.getExpiryDate() - System.currentTimeMillis();
                        if (totalPeriod > 0) { // have time to watch the video
                            viewHolder.tvodProgressView.setRentalPeriod(tvod.getOrderDate() , tvod.getExpiryDate() , null);
                            viewHolder.tvodProgressView.setVisibility(View.VISIBLE);

                            viewHolder.priceContainer.setVisibility(View.GONE);

                        } else {
                            // An ended rental hides both progress bars and offers the price again.
                            // With no price detail, the price container keeps whatever visibility
                            // it had before.
                            viewHolder.bookmarkProgress.setVisibility(View.GONE);
                            viewHolder.tvodProgressView.setVisibility(View.GONE);

                            //Binding price Container here
                            if (item.getPriceTemplateDetail() != null) {
                                viewHolder.priceContainer.setVisibility(View.VISIBLE);
                                viewHolder.amountText.setText(String.valueOf(item.getPriceTemplateDetail().getPriceWithVat()));
                                viewHolder.currencyText.setText(Translator.getInstance().getCurrencySymbol(item.getPriceTemplateDetail().getCurrency()));
                            }
                        }
                    } else {
                        // When no rental is found for the product ID, the cell is handled like an
                        // ended rental.
                        viewHolder.bookmarkProgress.setVisibility(View.GONE);
                        viewHolder.tvodProgressView.setVisibility(View.GONE);

                        //Binding price Container here
                        if (item.getPriceTemplateDetail() != null) {
                            viewHolder.priceContainer.setVisibility(View.VISIBLE);
                            viewHolder.amountText.setText(String.valueOf(item.getPriceTemplateDetail().getPriceWithVat()));
                            viewHolder.currencyText.setText(Translator.getInstance().getCurrencySymbol(item.getPriceTemplateDetail().getCurrency()));
                        }
                    }
                } else {
                    viewHolder.infoIcon.setVisibility(View.VISIBLE);
                    viewHolder.tvodProgressView.setVisibility(View.GONE);

                    viewHolder.priceContainer.setVisibility(View.GONE);
                }
            }
        } else {
            viewHolder.infoIcon.setVisibility(View.VISIBLE);
            viewHolder.tvodProgressView.setVisibility(View.GONE);

            viewHolder.priceContainer.setVisibility(View.GONE);
        }


        // Fixed accessibility label on the cell itself, separate from the per-item description set
        // on the banner image.
        viewHolder.itemView.setContentDescription("WatchlistItem");
    }

    /**
     * Runs as the Palette callback; the delete button gets the default_color_close tint whether or
     * not a palette was produced.
     */
    private static void tintRewindOverlay(RewindAdapter.RewindViewHolder viewHolder, Palette palette) {
        if (palette != null) {
            ImageView view = viewHolder.removeOverlay.findViewById(R.id.watchlist_overlay_delete_button);
            view.setBackgroundTintList(ColorStateList.valueOf(viewHolder.removeOverlay.getResources().getColor(R.color.default_color_close, null)));
        } else {
            ImageView view = viewHolder.removeOverlay.findViewById(R.id.watchlist_overlay_delete_button);
            view.setBackgroundTintList(ColorStateList.valueOf(viewHolder.removeOverlay.getResources().getColor(R.color.default_color_close, null)));
        }
    }

    /**
     * Binds a poster cell. Title and subtitle are hidden, leaving the artwork, rental or price
     * state and progress.
     */
    private void bindMovieCell(MovieCellAdapter.MovieViewHolder viewHolder, WatchlistItem item) {
        viewHolder.titleView.setVisibility(View.GONE);
        viewHolder.subtitleView.setVisibility(View.GONE);

        // Same TVOD handling as the rewind cell, except that there is no info icon and bookmark
        // progress is left to bindWatchlistProgress at the end.
        if (item.getProgramTags() != null) {
            for (int i = 0; i < item.getProgramTags().size(); i++) { //Binding TVod View here
                ProgramTags programTags = item.getProgramTags().get(i);
                if (programTags.getTitle().equalsIgnoreCase("TVOD")) {

                    Tvod tvod = AppUtils.findTvodByProductId(item.getProductId());
                    if (tvod != null) {
                        long totalPeriod = tvod.getExpiryDate() - System.currentTimeMillis();
                        if (totalPeriod > 0) { // have time to watch the video
                            viewHolder.tvodProgress.setRentalPeriod(tvod.getOrderDate() , tvod.getExpiryDate() , null);
                            viewHolder.tvodProgress.setVisibility(View.VISIBLE);

                            viewHolder.priceContainer.setVisibility(View.GONE);

                        } else {
                            viewHolder.tvodProgress.setVisibility(View.GONE);

                            //Binding price Container here
                            if (item.getPriceTemplateDetail() != null) {
                                viewHolder.priceContainer.setVisibility(View.VISIBLE);
                                viewHolder.amountText.setText(String.valueOf(item.getPriceTemplateDetail().getPriceWithVat()));
                                viewHolder.currencyText.setText(Translator.getInstance().getCurrencySymbol(item.getPriceTemplateDetail().getCurrency()));
                            }
                        }

                    } else {
                        viewHolder.tvodProgress.setVisibility(View.GONE);

                        //Binding price Container here
                        if (item.getPriceTemplateDetail() != null) {
                            viewHolder.priceContainer.setVisibility(View.VISIBLE);
                            viewHolder.amountText.setText(String.valueOf(item.getPriceTemplateDetail().getPriceWithVat()));
                            viewHolder.currencyText.setText(Translator.getInstance().getCurrencySymbol(item.getPriceTemplateDetail().getCurrency()));
                        }
                    }
                } else {
                    viewHolder.tvodProgress.setVisibility(View.GONE);

                    viewHolder.priceContainer.setVisibility(View.GONE);
                }
            }
        } else {
            viewHolder.tvodProgress.setVisibility(View.GONE);

            viewHolder.priceContainer.setVisibility(View.GONE);
        }
        viewHolder.rentedLabel.setVisibility(View.GONE);

        // In a grid the width is one column's share; in a list it is the width already set in the
        // cell's layout params.
        int width;
        int columnsCount = viewHolder.itemView.getContext().getResources().getInteger(R.integer.watchlist_columns_count);
        if (gridLayout) {
            width = AppUiHelper.getCellWidth(viewHolder, columnsCount);
        }
        else {
            width = viewHolder.itemView.getLayoutParams().width;
        }
        // The poster height is 1.47 times its width, so a 200 px column gives a 294 px tall image.
        viewHolder.imageView.getLayoutParams().height = (int)(width * 1.47f);

        viewHolder.imageView.setContentDescription(item.getTitle().getDefaultValue());
        if (item.getPosterImageData() != null) {

            ImageLoader.newImageRequest()
                    .setData(item.getPosterImageData())
                    .setView(viewHolder.imageView)
                    .setWidth(width)
                    .load();

        } else {
            viewHolder.imageView.setImageDrawable(null);
        }

        // Posting delays the resize until the view's queue runs after layout, so the overlay takes
        // the cell's measured height rather than a value from before this bind.
        viewHolder.removeOverlay.post(new Runnable() {
            @Override
            public void run() {
                viewHolder.removeOverlay.getLayoutParams().height = viewHolder.itemView.getMeasuredHeight();
            }
        });
        viewHolder.removeOverlay.setVisibility(editMode ? View.VISIBLE : View.GONE);
        if (editMode && viewHolder.imageView.getDrawable() != null) {
            Palette.from(((BitmapDrawable)viewHolder.imageView.getDrawable()).getBitmap()).generate(
                    palette -> tintMovieOverlay(viewHolder, palette));
        }

        AppUiHelper.bindWatchlistProgress(item, viewHolder.bookmarkProgress);
    }

    private static void tintMovieOverlay(MovieCellAdapter.MovieViewHolder viewHolder, Palette palette) {
        if (palette != null) {
            ImageView view = viewHolder.removeOverlay.findViewById(R.id.watchlist_overlay_delete_button);
            view.setBackgroundTintList(ColorStateList.valueOf(viewHolder.removeOverlay.getResources().getColor(R.color.default_color_close, null)));
        } else {
            ImageView view = viewHolder.removeOverlay.findViewById(R.id.watchlist_overlay_delete_button);
            view.setBackgroundTintList(ColorStateList.valueOf(viewHolder.removeOverlay.getResources().getColor(R.color.default_color_close, null)));
        }
    }

    /**
     * Handles a delete-button tap. A negative adapter position means the holder is no longer tied
     * to an item, so nothing is removed.
     */
    private void removeItem(LoopingAdapter.ClickViewHolder viewHolder) {

        int position = viewHolder.getAdapterPosition();
        if (position < 0) {
            return;
        }

        WatchlistItem item = items.get(position);

        // Analytics gets a one-based position; the first cell is reported as 1.
        TrackingManager.getInstance().trackEventList("Watchlist - Edit Mode - Remove Item", AnalyticsProperties.watchlistProperties(position + 1, item));

        View loadingView = viewHolder.itemView.findViewById(R.id.watchlist_overlay_delete_loading);
        View deleteButton = viewHolder.itemView.findViewById(R.id.watchlist_overlay_delete_button);
        // The delete button stays disabled until the response arrives, which blocks repeated
        // removal requests from the same cell.
        AppUiHelper.setEnabledSafe(deleteButton, false);

        WatchlistManager.getInstance().removeFromWatchlist(item.getCategory(), item.getPaID(), new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestId) {
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestResponse(RocketRequestID requestId, Object response, NetworkError error) {
                // The button is re-enabled on success and on failure, so a failed removal can be
                // tried again.
                loadingView.setVisibility(View.GONE);
                AppUiHelper.setEnabledSafe(deleteButton, true);
                if (error == null) {
                    // The index is looked up again from the item reference, so an index that
                    // shifted during the request cannot remove the wrong entry.
                    int index = items.indexOf(item);
                    if (index >= 0) {
                        items.remove(index);
                        notifyItemRemoved(index);
                    }
                    // The listener is told only after the server confirms the removal, even if the
                    // item had already left the local list.
                    if (listener != null) {
                        listener.onItemRemoved(item);
                    }
                } else {
                    // On error the item stays in the list and only a toast is shown.
                    AppUiHelper.showToastMessage(viewHolder.itemView.getContext(), Translator.getInstance().getStringById(R.string.watchlist_toast_remove_failed));
                }
            }
        });
    }

    @Override
    public void onItemClick(LoopingAdapter.ClickViewHolder viewHolder, int viewId) {
        // Can be -1 if the holder has been unbound; it is passed to the listener unchanged.
        int position = viewHolder.getAdapterPosition();

        // -1 marks a click on the cell itself rather than on a child view
        if (viewId == -1) {
            if (listener != null && !editMode) {
                listener.onItemSelected(position, viewHolder);
            }
        } else if (viewId == R.id.watchlist_overlay_delete_button) {
            removeItem(viewHolder);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // A position past the end returns NO_ID instead of throwing.
        if (position < items.size()) {
            return items.get(position).getStableViewID();
        } else {
            return RecyclerView.NO_ID;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the movie poster cell and type 2 is the rewind cell, matching the cases in
        // onCreateViewHolder; list mode always uses the rewind cell.
        if (!gridLayout) {
            return 2;
        }
        WatchlistItem item = items.get(position);
        switch (item.getCategory()) {
            case VOD:
                // In a grid, VOD episodes and LINEAR items use the rewind cell, and other VOD
                // items use the poster cell.
                if (item.getProgramType() == WatchlistItem.WatchlistProgramType.EPISODE) {
                    return 2;
                } else {
                    return 1;
                }
            case LINEAR:
                return 2;
        }
        // Categories other than VOD and LINEAR get type 0.
        return 0;
    }

    public void clearItems() {
        // Notifies only when something is actually removed, so clearing an empty adapter does not
        // trigger a rebind.
        if (items != null && !items.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public WatchlistItem getItem(int position) {
        // Throws for positions outside the list, as List.get does.
        return items.get(position);
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding chooses the method by the holder's class rather than by the view type number.
        if (viewHolder instanceof RewindAdapter.RewindViewHolder) {
            bindRewindCell((RewindAdapter.RewindViewHolder) viewHolder, items.get(position));
        } else if (viewHolder instanceof MovieCellAdapter.MovieViewHolder) {
            bindMovieCell((MovieCellAdapter.MovieViewHolder) viewHolder, items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LoopingAdapter.ClickViewHolder viewHolder = null;
        switch (viewType) {
            case 1: {
                View movieCell = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movie_cell, viewGroup, false);
                viewHolder = new MovieCellAdapter.MovieViewHolder(movieCell, true);
                break;
            }
            case 2: {
                View rewindCell = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rewind_cell, viewGroup, false);
                viewHolder = new RewindAdapter.RewindViewHolder(rewindCell, gridLayout);
                break;
            }
        }

        // Every holder sends both whole-cell taps and delete-button taps back to this adapter.
        if (viewHolder != null) {
            viewHolder.setClickListener(this);
            viewHolder.addChildClickListener(R.id.watchlist_overlay_delete_button);
        }
        return viewHolder;
    }

    public void toggleEditMode() {
        // Flipping the flag alone changes nothing on screen; the full rebind makes every visible
        // cell add or remove its overlay, and stable IDs let RecyclerView keep the same cells.
        editMode = !editMode;
        // request whole data rebind to show/hide overlays on cells
        notifyDataSetChanged();
    }

    public void replaceItems(List<WatchlistItem> newItems) {
        // Copies the new entries into the adapter's own list instead of keeping a reference to the
        // given list.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Callbacks to the hosting screen: one for a cell tapped outside edit mode, one for an item
     * whose removal the server confirmed.
     */
    public interface ItemActionListener {

        void onItemSelected(int position, LoopingAdapter.ClickViewHolder viewHolder);

        void onItemRemoved(WatchlistItem item);
    }
}
