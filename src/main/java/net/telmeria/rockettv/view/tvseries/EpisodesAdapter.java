/*
 * Binds each TVEpisode into an episode cell of a looping carousel adapter, filling in the title,
 * number, description, landscape banner, watch progress and a download control. Series-level
 * values (genre, watch id, series, access flag, categories) come from the SeriesDetailFragment set
 * through setFragment. When no fragment is set, they come from the Context cast to
 * TvSeriesDetailsActivity, so one of the two must be available before any binding happens. A
 * banner tap reports to the EpisodeActionListener. A download click without access opens a
 * purchase dialog, and closing or completing that dialog refreshes the subscription and sets
 * needsRefresh.
 */
package net.telmeria.rockettv.view.tvseries;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.navigation2.AppUiHelper;

import app.api.AppConfigManager;
import app.api.UserClient;

import app.ui.carousel.LoopingAdapter;

import app.network.ViewClickTracker;

import java.util.ArrayList;
import java.util.List;

import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.view.download.DownloadButton;
import net.telmeria.rockettv.view.home.addons.PurchaseDialog;
import net.jawwy.tv.R;

import app.config.DataSourcePolicy;

import app.util.AppUtils;
import app.util.Translator;
import app.util.ImageLoader;

public class EpisodesAdapter extends LoopingAdapter<TVEpisode, EpisodesAdapter.EpisodeViewHolder> {
    private EpisodeActionListener listener;
    private Context context;
    /**
     * Starts true and is set back to true whenever a purchase dialog is dismissed or reports a
     * purchase. Nothing in this class reads or clears it; it is package-private so other classes
     * in the package can.
     */
    boolean needsRefresh = true;
    /**
     * When null, every bind and every download click casts context to TvSeriesDetailsActivity to
     * read series data, and throws ClassCastException if the context is anything else.
     */
    private SeriesDetailFragment fragment;

    public EpisodesAdapter(List<TVEpisode> items, EpisodeActionListener listener, Context context) {
        super(items);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.tvseries_episode_cell;
    }

    @Override
    public EpisodeViewHolder createViewHolder(View rootView) {
        return new EpisodeViewHolder(rootView);
    }

    @Override
    protected void bindItem(EpisodeViewHolder holder, int position) {
        // Keeps RecyclerView from recycling this holder, so the position and holder captured by
        // the download click listener below stay tied to this episode.
        holder.setIsRecyclable(false);
        TVEpisode item = getItem(position);
        holder.setEpisode(item);
        Translator translator = Translator.getInstance();
        holder.nameView.setText(translator.resolveLocalized(item.getTitle()));

        // Visibility is set before the button is bound. A cell whose episode cannot be downloaded
        // hides the control with INVISIBLE, which keeps its layout space so cells stay aligned.
        updateDownloadVisibility(item, holder);

        AppUiHelper.applyCornerRadius(holder.bannerView);
        if (item.getLandscapeImageData() != null) {
            // The requested image width matches the cell width for the configured episodes column
            // count, so the loader does not fetch a size that differs from the cell.
            int width = AppUiHelper.getCellWidth(holder, holder.itemView.getContext().getResources().getInteger(R.integer.episodes_columns_count));
            ImageLoader.newImageRequest().setData(item.getLandscapeImageData()).setView(holder.bannerView).setWidth(width).setLoadingView(holder.loadingView).load();
        } else {
            // With no landscape image the banner is left empty rather than showing an older
            // drawable.
            holder.bannerView.setImageDrawable(null);
        }
        holder.numberView.setText(" " + Translator.formatInteger(item.getEpisodeNumber()));
        holder.descView.setText(translator.resolveLocalized(item.getDescription()));
        holder.setListener(listener);
        holder.setContext(context);
        AppUiHelper.bindEpisodeProgress(item, holder.bookmarkProgress);
        if (holder.downloadButton != null) {
            if (fragment == null) {
                // Languages are joined with "|", so ["en", "ar"] becomes "en|ar". The watch id and
                // series come from the activity here and from the fragment in the branch below.
                holder.downloadButton.bind(item.getParentalRating(),
                        item.getGuid(),
                        ((TvSeriesDetailsActivity) context).getGenre(),
                        TextUtils.join("|", item.getLanguages()),
                        ((TvSeriesDetailsActivity) context).getWatchId(),
                        null, item, ((TvSeriesDetailsActivity) context).getSeries());
            } else {
                holder.downloadButton.bind(item.getParentalRating(),
                        item.getGuid(),
                        fragment.getGenre(),
                        TextUtils.join("|", item.getLanguages()),
                        fragment.getWatchId(),
                        null, item, fragment.getSeries());
            }

            holder.downloadButton.setPosition(position);

            if (holder.downloadHolder != null) {
                // A new listener is installed on every bind and captures this bind's position and
                // holder.
                holder.downloadHolder.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ViewClickTracker.trackClick(view);
                        // Access and categories are read at click time rather than bind time, so
                        // they reflect any subscription change made since the cell was drawn.
                        boolean hasAccess = false;
                        List<String> categories = new ArrayList<>();
                        if (fragment == null){
                            hasAccess = ((TvSeriesDetailsActivity) context).getHasAccess();
                            categories = ((TvSeriesDetailsActivity) context).getCategories();
                        }else  {
                            hasAccess = fragment.getHasAccess();
                            categories = fragment.getCategories();
                        }

                        // without access, the purchase dialog is offered instead of downloading
                        if (!hasAccess) {
                            // If there is no explore-more guid, or the button refuses the click, a
                            // click without access does nothing at all.
                            String exploreMoreGuid = AppUtils.getExploreMoreGuid(categories);
                            if (holder.downloadButton.canHandleClick() && exploreMoreGuid != null ) {
                                // The dialog calls back with a purchased flag and a guid, and the
                                // purchased flag is passed on as hasAccess.
                                Dialog dialog = PurchaseDialog.LAUNCHER.create(context, exploreMoreGuid, (purchased, guid) -> onPurchaseSuccess(position, holder, purchased, guid), false, null, null,false);
                                // Dismissing the dialog also refreshes the subscription, whether
                                // or not a purchase happened.
                                dialog.setOnDismissListener((dismissedDialog) -> {
                                    onPurchaseDismissed(dismissedDialog);
                                });
                                dialog.show();

                            }
                        } else {
                            // With access, the download button runs its own click handling
                            // directly.
                            holder.downloadButton.onClick();
                        }


                    }

                    // Requests a subscription refresh under the UpdateOnVersionChange policy and
                    // marks the adapter as needing a refresh.
                    private void onPurchaseDismissed(DialogInterface dialog) {
                        UserClient.getInstance().refreshSubscription(DataSourcePolicy.UpdateOnVersionChange);
                        needsRefresh = true;
                    }

                    private void onPurchaseSuccess(int position, EpisodeViewHolder holder, boolean hasAccess, String guid) {
                        UserClient.getInstance().refreshSubscription(DataSourcePolicy.UpdateOnVersionChange);
                        needsRefresh = true;
                        // The purchase path opens the episode only when the purchase granted
                        // access and a listener is set. It reports the position captured at bind
                        // time, not the current adapter position.
                        if (hasAccess && listener != null) {
                            listener.onEpisodeSelected(position, holder);
                        }


                    }
                });
            }
        }
    }


    /**
     * Only item 0 is rebound, not the whole list. The method is a no-op when the list is null or
     * empty.
     */
    public void refresh() {
        if (items == null || items.isEmpty()) {
            return;
        }
        notifyItemChanged(0);
    }

    /**
     * Both download views may be absent from the layout, so each one is null-checked. If offline
     * is disabled, the item is null, or the episode is not downloadable, both are set to
     * INVISIBLE.
     */
    private void updateDownloadVisibility(TVEpisode item, EpisodeViewHolder holder) {
        boolean isOfflineEnabled = AppConfigManager.getInstance().isOfflineEnabled();
        if (isOfflineEnabled && item != null && item.isDownloadable()) {
            // download controls stay hidden (but keep their space) in kids mode
            int visibility = View.VISIBLE;
            if (AppUtils.isKidsMode()) {
                visibility = View.INVISIBLE;
            }
            if (holder.downloadHolder != null)
                holder.downloadHolder.setVisibility(visibility);
            if (holder.downloadButton != null) {
                holder.downloadButton.setVisibility(visibility);
            }
        } else {
            if (holder.downloadHolder != null)
                holder.downloadHolder.setVisibility(View.INVISIBLE);
            if (holder.downloadButton != null) {
                holder.downloadButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Receives episode selections from banner taps and from successful purchases, together with
     * the position and the holder involved.
     */
    public interface EpisodeActionListener {
        void onEpisodeSelected(int position, EpisodeViewHolder holder);
    }

    /**
     * Looks up its views once in the constructor. The banner click goes to whichever listener
     * bindItem set last, and taps are ignored until a listener has been set.
     */
    public static class EpisodeViewHolder extends LoopingAdapter.ClickViewHolder {
        public ShapeableImageView bannerView;
        public ImageView playView;
        private TextView nameView;
        private TextView numberView;
        private TextView descView;
        public ShimmerFrameLayout loadingView;
        public ProgressBar bookmarkProgress;
        public DownloadButton downloadButton;
        private FrameLayout downloadHolder;
        private Context context;

        private TVEpisode episode;

        private EpisodeActionListener listener;

        public EpisodeViewHolder(View itemView) {
            super(itemView);

            bannerView = itemView.findViewById(R.id.episode_cell_banner);
            playView = itemView.findViewById(R.id.episode_cell_play);
            nameView = itemView.findViewById(R.id.episode_cell_name);
            loadingView = itemView.findViewById(R.id.loading_view_carosal);
            numberView = itemView.findViewById(R.id.episode_cell_number);
            bookmarkProgress = itemView.findViewById(R.id.episode_cell_bookmark_progress);
            descView = itemView.findViewById(R.id.episode_cell_desc);
            downloadHolder = itemView.findViewById(R.id.episode_cell_download_holder);
            downloadButton = itemView.findViewById(R.id.episode_cell_download_button);

            bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewClickTracker.trackClick(view);
                    if (listener != null) {
                        // The position is read at tap time. RecyclerView returns NO_POSITION (-1)
                        // when the holder currently has no adapter position.
                        listener.onEpisodeSelected(getAdapterPosition(), EpisodeViewHolder.this);
                    }
                }
            });

        }

        public void setEpisode(TVEpisode episode) {
            this.episode = episode;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void setListener(EpisodeActionListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Must be called before items are bound if fragment data should be used. Otherwise the context
     * has to be a TvSeriesDetailsActivity.
     */
    public void setFragment(SeriesDetailFragment fragment) {
        this.fragment = fragment;
    }
}
