/*
 * Shows reminders as rewind cells in a RecyclerView. The adapter keeps its own copy of the list,
 * which setItems replaces and clearItems empties. onCreateViewHolder inflates each cell with the
 * editable flag and registers the adapter as its click listener, and onBindViewHolder fills the
 * cells through bindItem. Whole-cell clicks reach the ReminderClickListener given to
 * setClickListener, but only outside delete mode.
 */
package net.telmeria.rockettv.view.reminders;

import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ChannelManager;
import app.navigation2.AppUiHelper;
import app.rewind.RewindAdapter;
import app.ui.carousel.ItemClickListener;
import app.ui.carousel.LoopingAdapter;
import app.util.ImageLoader;
import app.util.Translator;

import java.util.ArrayList;
import java.util.List;

import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.reminder.DetailReminderModel;
import net.jawwy.tv.R;

public class ReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemClickListener {
    /**
     * While true, bindItem shows the remove overlay and tints its delete button, and onItemClick
     * suppresses item clicks.
     */
    private boolean inDeleteMode = false;
    private ReminderClickListener listener;
    private boolean editable;

    public interface ReminderClickListener {
        void onItemClick(int position, LoopingAdapter.ClickViewHolder holder);
    }

    /**
     * The constructor and setItems copy entries in, so later changes to a caller's list do not
     * reach the adapter.
     */
    protected List<DetailReminderModel> items;

    public ReminderAdapter(List<DetailReminderModel> newItems, boolean editable) {
        this.items = new ArrayList<>();
        this.items.addAll(newItems);
        this.editable = editable;
        setHasStableIds(true);
    }

    /**
     * Sets or hides every optional part explicitly on each bind, since a recycled holder still
     * shows its previous item's state.
     */
    private void bindItem(final RewindAdapter.RewindViewHolder holder, final DetailReminderModel item) {

        Translator translator = Translator.getInstance();
        if (translator.isArabic()) {
            // Arabic titles take the "ar" value and pass it through translator.getString; other
            // locales use the default title.
            holder.titleText.setText(translator.getString(item.getTitle().getValueForLocal("ar")));

        } else {


            holder.titleText.setText(item.getTitleDefault());
        }
        // Category must be non-null. "LINEAR" in any case marks a channel reminder: its title
        // loses its compound icons and it may show a channel logo.
        boolean shouldShowIcons = !item.getCategory().equalsIgnoreCase("LINEAR");

        if (!shouldShowIcons) {
            holder.titleText.setCompoundDrawables(null, null, null, null);
        }
        holder.bannerImage.setContentDescription(item.getTitle().getDefaultValue());
        // Needs at least one image entry; a null first entry or an empty URL clears the banner
        // instead of loading it.
        if (item.getImages().get(0) != null && !TextUtils.isEmpty(item.getImages().get(0).getUrl())) {

            int cellWidth = 0;
            // Reminders with a listing request the image at full screen width; the others use the
            // watchlist grid's cell width.
            if (item.getReminderListing() != null) {
                cellWidth = AppUiHelper.screenWidth;
            } else {
                cellWidth = AppUiHelper.getCellWidth(holder, holder.itemView.getContext().getResources().getInteger(R.integer.watchlist_columns_count));
            }
            AppUiHelper.applyCornerRadius(holder.bannerImage);
            ImageLoader.newImageRequest().setData(item.getImages().get(0)).setView(holder.bannerImage).setWidth(cellWidth).load();
        } else {
            holder.bannerImage.setImageDrawable(null);
        }

        ChannelDetails channelDetails;
        // The logo appears only for LINEAR reminders whose channel id resolves in ChannelManager;
        // otherwise the logo is hidden and the subtitle goes in the channel name field.
        if (!shouldShowIcons && item.getChannelId() != null && ChannelManager.getInstance().getChannelDetails(item.getChannelId()) != null) {
            holder.channelLogo.setVisibility(View.VISIBLE);
            channelDetails = ChannelManager.getInstance().getChannelDetails(item.getChannelId());
            holder.channelNameText.setText(channelDetails.getChannelTitle());
            ImageLoader.newImageRequest().setData(AppUiHelper.getThumbnailImage(channelDetails)).setView(holder.channelLogo).load();
        } else {
            holder.channelLogo.setVisibility(View.GONE);
            holder.channelNameText.setText(item.getSubTitle());
        }

        // The time line is shown only when the reminder has a listing.
        DetailReminderModel.ReminderListing reminderListing = item.getReminderListing();
        if (reminderListing != null) {
            holder.timeText.setVisibility(View.VISIBLE);
            // The start time appears twice, once as a relative date and once as an AM/PM time,
            // joined by " - ".
            String s = String.format("%s - %s",
                    AppUiHelper.formatRelativeDate(reminderListing.getStartTime()),
                    AppUiHelper.formatTimeAmPm(reminderListing.getStartTime()));
            holder.timeText.setText(s);
        } else {
            holder.timeText.setVisibility(View.GONE);
        }

        holder.episodesCountView.setVisibility(View.GONE);

        holder.removeOverlay.setVisibility(inDeleteMode ? View.VISIBLE : View.GONE);

        // Palette generates in the background and calls back later; the banner drawable must be a
        // BitmapDrawable for the cast to hold.
        if (inDeleteMode && holder.bannerImage.getDrawable() != null) {
            Palette.from(((BitmapDrawable) holder.bannerImage.getDrawable()).getBitmap()).generate(palette -> {
                tintDeleteButton(holder, palette);
            });
        }

        holder.playIconView.setVisibility(View.GONE);
        holder.tvodProgressView.setVisibility(View.GONE);
        holder.priceContainer.setVisibility(View.GONE);

        holder.itemView.setContentDescription("ReminderItem");
    }

    /**
     * Both branches apply default_color_close, so the tint is the same whether or not a palette
     * was produced.
     */
    private static void tintDeleteButton(RewindAdapter.RewindViewHolder holder, Palette palette) {
        if (palette != null) {
            ImageView deleteButton = holder.removeOverlay.findViewById(R.id.watchlist_overlay_delete_button);
            deleteButton.setBackgroundTintList(ColorStateList.valueOf(holder.removeOverlay.getResources().getColor(R.color.default_color_close, null)));
        } else {
            ImageView deleteButton = holder.removeOverlay.findViewById(R.id.watchlist_overlay_delete_button);
            deleteButton.setBackgroundTintList(ColorStateList.valueOf(holder.removeOverlay.getResources().getColor(R.color.default_color_close, null)));
        }
    }

    @Override
    public void onItemClick(LoopingAdapter.ClickViewHolder holder, int childId) {
        // The position can be RecyclerView.NO_POSITION while an item is being removed, and it is
        // forwarded unchanged. Only childId -1, a whole-cell click, is handled; any other childId
        // does nothing here.
        int position = holder.getAdapterPosition();
        if (childId == -1) {
            if (listener != null && !inDeleteMode) {
                listener.onItemClick(position, holder);
            }
        }
    }

    public void clearItems() {
        // Notifies only when entries were removed, so clearing an empty list triggers no rebind.
        if (items != null && !items.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public DetailReminderModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setClickListener(ReminderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the contents in place and rebinds every cell; newItems must be non-null.
     */
    public void setItems(List<DetailReminderModel> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound; onCreateViewHolder creates only
        // RewindViewHolder.
        if (holder instanceof RewindAdapter.RewindViewHolder) {
            final RewindAdapter.RewindViewHolder viewHolder = (RewindAdapter.RewindViewHolder) holder;
            bindItem(viewHolder, items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rewind_cell, parent, false);

        RewindAdapter.RewindViewHolder holder = new RewindAdapter.RewindViewHolder(view, editable);

        holder.setClickListener(this);
        // The delete button's clicks arrive at onItemClick with a childId other than -1.
        holder.addChildClickListener(R.id.watchlist_overlay_delete_button);

        return holder;
    }
}
