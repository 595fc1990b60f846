/*
 * Binds movie entries to poster cells in a LoopingAdapter, and offers the binding as static
 * methods so other adapters holding a MovieViewHolder can draw the same cell. Each bind sets the
 * texts and sizes the poster from the cell width. It loads the image behind a shimmer view, shows
 * the lock icon when the movie's provider is not subscribed, and fills the bookmark bar. The
 * fullWidth flag fixed at construction decides both the holder's layout size and how the poster
 * width is found.
 */
package app.ui.movies;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.navigation2.AppUiHelper;

import app.ui.carousel.LoopingAdapter;

import java.util.List;

import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.utils.TVODProgress;
import net.jawwy.tv.R;

import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.ImageLoader;
import app.util.Translator;

public class MovieCellAdapter extends LoopingAdapter<MovieDetails, MovieCellAdapter.MovieViewHolder> {
    private boolean fullWidth;
    /**
     * Read only on the full-width path to size cells; the constructor sets 3 for full-width
     * adapters and leaves 0 otherwise.
     */
    private int columns;
    /**
     * Copied onto each item view only in createViewHolder, so it must be set before cells are
     * created; later changes do not reach existing holders.
     */
    private String contentDescription;
    private boolean showTitles;

    public MovieCellAdapter(List<MovieDetails> items, boolean fullWidth) {
        super(items);
        this.fullWidth = fullWidth;

        if (fullWidth)
            columns = 3;
        showTitles = false;
    }

    private static void hideLockIcon(MovieViewHolder baseHolder) {
        baseHolder.lockIcon.setVisibility(View.GONE);
    }

    /**
     * Enlarges the icon to 120% on every show; hideLockIcon leaves the scale as it is.
     */
    private static void showLockIcon(MovieViewHolder baseHolder) {
        baseHolder.lockIcon.setScaleX(1.2f);
        baseHolder.lockIcon.setScaleY(1.2f);
        baseHolder.lockIcon.setVisibility(View.VISIBLE);
    }

    /**
     * A null item resets the transition name, texts and image so a recycled cell drops the
     * previous movie; the non-null path calls item.getTitle() directly, so a movie needs a title.
     */
    public static void bindMovie(MovieViewHolder baseHolder, MovieDetails item, boolean fullWidth, int columns) {
        if (item != null) {
            // Keyed by movie id so a shared-element transition can pair this cell with a view of
            // the same name.
            ViewCompat.setTransitionName(baseHolder.itemView, item.getId());
            baseHolder.titleView.setText(Translator.getInstance().resolveLocalized(item.getTitle()));
            baseHolder.subtitleView.setText(item.getSubTitle());

            int imageWidth;
            // A full-width holder's layout width is MATCH_PARENT (-1), so pixels must come from
            // getCellWidth and the column count; a fixed-width holder already has a pixel width
            // from its constructor.
            if (fullWidth) {
                imageWidth = AppUiHelper.getCellWidth(baseHolder, columns);
            } else
                imageWidth = baseHolder.itemView.getLayoutParams().width;
            baseHolder.imageView.setContentDescription(item.getTitle().getDefaultValue());
            // Keeps a portrait ratio: a 200 px wide cell gets a 294 px tall image (200 × 1.47,
            // truncated).
            baseHolder.imageView.getLayoutParams().height = (int) (imageWidth * 1.47f);
            // Without image data the drawable is cleared, so a recycled cell shows only the
            // placeholder background set in the holder.
            if (item.getImageData() != null) {
                ImageLoader.newImageRequest()
                        .setData(item.getImageData())
                        .setView(baseHolder.imageView)
                        .setLoadingView(baseHolder.loadingView)
                        .setWidth(imageWidth)
                        .load();
            } else baseHolder.imageView.setImageDrawable(null);

            // Items without a known provider are treated as subscribed
            boolean subscribed = true;
            // The subscription check runs only when non-empty categories map to a non-empty
            // provider GUID; otherwise subscribed stays true and the icon is hidden.
            if (!AppUtils3.isNullOrEmpty(item.getCategories())) {
                String providerGuid = AppUtils.getProviderGuidByCategory(item.getCategories());
                if (providerGuid != null && !providerGuid.isEmpty()) {
                    subscribed = AppUtils.isProviderSubscribed(providerGuid);
                }
            }

            if (subscribed) {
                hideLockIcon(baseHolder);
            } else {
                showLockIcon(baseHolder);
            }
            AppUiHelper.bindMovieProgress(item.getId(), baseHolder.bookmarkProgress);
        } else {
            ViewCompat.setTransitionName(baseHolder.itemView, null);
            baseHolder.titleView.setText(null);
            baseHolder.subtitleView.setText(null);
            baseHolder.imageView.setImageDrawable(null);
        }
    }

    /**
     * Runs the common bind, then can only turn the title and subtitle visible; it never hides
     * them.
     */
    public static void bindMovieWithTitles(MovieViewHolder baseHolder, MovieDetails item, boolean fullWidth, int columns, boolean showTitles) {

        bindMovie(baseHolder, item, fullWidth, columns);

        if (showTitles) {
            baseHolder.titleView.setVisibility(View.VISIBLE);
            baseHolder.subtitleView.setVisibility(View.VISIBLE);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public MovieViewHolder createViewHolder(View view) {
        MovieViewHolder viewHolder = new MovieViewHolder(view, fullWidth);
        viewHolder.itemView.setContentDescription(contentDescription);
        return viewHolder;
    }

    @Override
    public void bindItem(MovieViewHolder holder, int position) {
        bindMovieWithTitles(holder, getItem(position), fullWidth, columns, showTitles);
    }

    public int getColumns() {
        return columns;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setColumns(int columnsCount) {
        this.columns = columnsCount;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.movie_cell;
    }

    /**
     * An empty adapter gets a full refresh; otherwise only the appended range is announced. For
     * example, 10 movies plus 5 new ones notifies 5 insertions starting at position 10.
     */
    public void addMovies(List<MovieDetails> movies) {
        int oldPosition = this.items.size();
        this.items.addAll(movies);
        if (oldPosition == 0)
            notifyDataSetChanged();
        else
            notifyItemRangeInserted(oldPosition, movies.size());

    }

    public static class MovieViewHolder extends LoopingAdapter.ClickViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public ShapeableImageView imageView;
        public TextView rentedLabel;
        public LinearLayout priceContainer;
        public TextView currencyText;
        public TextView amountText;
        public ShimmerFrameLayout loadingView;
        public TVODProgress tvodProgress;
        public View lockIcon;
        public TextView rentingStatusView;
        public ProgressBar bookmarkProgress;
        public FrameLayout removeOverlay;
        public LinearLayout contentLayout;

        public MovieViewHolder(View itemView, boolean fullWidth) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.movie_cell_title);
            this.subtitleView = itemView.findViewById(R.id.movie_cell_subtitle);
            this.rentingStatusView = itemView.findViewById(R.id.movie_cell_renting_status);
            this.removeOverlay = itemView.findViewById(R.id.cell_remove_overlay);
            this.contentLayout = itemView.findViewById(R.id.movie_cell_content);
            this.bookmarkProgress = itemView.findViewById(R.id.movie_cell_bookmark_progress);
            this.loadingView = itemView.findViewById(R.id.loading_view_carosal);
            this.lockIcon = itemView.findViewById(R.id.lock_icon);
            this.rentedLabel = itemView.findViewById(R.id.label_rented);
            this.imageView = itemView.findViewById(R.id.movie_cell_image);
            // Rounds the poster corners and sets placeholder artwork behind it, seen while loading
            // and whenever bindMovie clears the drawable.
            AppUiHelper.applyCornerRadius(imageView);
            this.imageView.setBackgroundResource(R.drawable.placeholder_vod);
            this.priceContainer = itemView.findViewById(R.id.priceContainerLL);
            this.amountText = itemView.findViewById(R.id.amountText);
            this.currencyText = itemView.findViewById(R.id.currencyText);
            this.tvodProgress = itemView.findViewById(R.id.tvod_progress);

            // Full-width cells fill the parent with cell_margin on all sides; others take the
            // fixed movie_cell_image_width, which bindMovie reuses as the poster width.
            if (fullWidth) {
                itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                int margin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.cell_margin);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                layoutParams.setMargins(margin, margin, margin, margin);
            } else {
                itemView.getLayoutParams().width = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.movie_cell_image_width);
                itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            }
        }
    }
}
