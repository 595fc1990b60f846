/*
 * Binds TV episodes into the cells of a looping carousel. The base LoopingAdapter supplies items
 * through getItem and builds holders from getItemLayoutId and createViewHolder, while bindItem
 * fills each holder. Each cell is sized from the screen width and shows the localized title and
 * description, episode number, duration in minutes, landscape image and progress. A cell is
 * highlighted when its id matches the selected id given at construction. A tap on the banner of
 * any other episode reports its position and holder to the EpisodeClickListener.
 */
package app.vod.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.navigation2.AppUiHelper;

import app.ui.carousel.LoopingAdapter;

import app.network.ViewClickTracker;

import java.util.List;

import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.view.vod.PlayerEpisodeFragment;
import net.jawwy.tv.R;

import app.util.ImageLoader;
import app.util.Translator;

public class EpisodeAdapter extends LoopingAdapter<TVEpisode, EpisodeAdapter.EpisodeViewHolder> {
    /**
     * Fallback 1920x1080 size, written into image data that reports both dimensions as zero.
     */
    private int imageHeight = 1080;
    private int imageWidth = 1920;
    private EpisodeClickListener listener;
    /**
     * Compared case-insensitively with each episode id in bindItem and again on click, so it must
     * not be null or binding throws.
     */
    private String selectedId;
    private PlayerEpisodeFragment fragment;
    private Context context;

    public EpisodeAdapter(List<TVEpisode> model, EpisodeClickListener listener, Context context, String id) {
        super(model);
        this.listener = listener;
        this.context = context;
        selectedId = id;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.player_episode_cell;
    }

    @Override
    public EpisodeViewHolder createViewHolder(View view) {
        return new EpisodeViewHolder(view);
    }

    @Override
    protected void bindItem(EpisodeViewHolder holder, final int position) {
        final TVEpisode episode = getItem(position);
        // Cell width is a fraction of the screen, about 4.2 cells per screen width on tablets and
        // 1.8 on phones, truncated to int. For example, a 1080-pixel phone screen gives 1080 / 1.8
        // = 600.
        int width = (int) (AppUiHelper.screenWidth / (AppUiHelper.isTablet ? 4.2 : 1.8));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.parentLayout.setLayoutParams(params);

        String title = Translator.getInstance().resolveLocalized(episode.getTitle());
        holder.nameText.setText(title);

        AppUiHelper.applyCornerRadius(holder.banner);
        if (episode.getLandscapeImageData() != null) {
            // Applies only when both dimensions are zero, and the default is written into the
            // episode's own image data, so later binds of the same episode also see 1920x1080.
            if (episode.getLandscapeImageData().getHeight() == 0 && episode.getLandscapeImageData().getWidth() == 0) {
                // fall back to a default size when the image carries no dimensions
                episode.getLandscapeImageData().setHeight(imageHeight);
                episode.getLandscapeImageData().setWidth(imageWidth);
            }
            int cellWidth = AppUiHelper.getCellWidth(holder, 2);
            int placeholderId = AppUiHelper.isTablet ? R.drawable.placeholder_vod_details_tab : R.drawable.placeholder_vod;
            ImageLoader.newImageRequest()
                    .setData(episode.getLandscapeImageData())
                    .setView(holder.banner)
                    .setWidth(cellWidth)
                    .setBackgroundResource(placeholderId)
                    .load();
        } else {
            // When the episode has no landscape image, clears any image left on this holder from
            // an earlier bind.
            holder.banner.setImageDrawable(null);
        }
        // Frames the episode number with spaces and a period; for example, 7 becomes " 7. " when
        // formatInteger yields plain digits.
        holder.numberText.setText(" " + Translator.formatInteger(episode.getEpisodeNumber()) + ". ");
        // Both branches set the same four properties, so a holder moved between selected and
        // unselected episodes never keeps stale styling.
        if (selectedId.equalsIgnoreCase(episode.getId())) {
            holder.episodeLayout.setBackgroundResource(R.drawable.episode_hightlight_active_bg);
            holder.playIcon.setVisibility(View.GONE);
            holder.descText.setTextColor(context.getColor(R.color.text_color_white));
            holder.separator.setBackgroundColor(context.getColor(R.color.text_color_white));

        } else {
            holder.episodeLayout.setBackgroundResource(R.drawable.episode_hightlight_in_active_bg);
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.descText.setTextColor(context.getColor(R.color.color_grey_6));
            holder.separator.setBackgroundColor(context.getColor(R.color.text_color_grey));
        }
        holder.descText.setText(Translator.getInstance().resolveLocalized(episode.getDescription()));
        // Integer division truncates to whole minutes; for example, 3,599 seconds shows as 59. The
        // media and its main video data must be non-null here.
        int duration = (int) (episode.getMedia().getMainVideoData().getDurationInSeconds() / 60L);
        holder.durationText.setText(Translator.getInstance().getString(duration + " Mins"));
        holder.setListener(listener);
        holder.setContext(context);
        AppUiHelper.bindEpisodeProgress(episode,holder.progressBar);
        // The selection is checked again at tap time, and the tap does nothing for the selected
        // episode or when no listener is set. The position passed on is the one captured at bind
        // time.
        holder.banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickTracker.trackClick(view);
                if (!selectedId.equalsIgnoreCase(episode.getId())) {
                    if (listener != null) {
                        listener.onEpisodeClick(position, holder);
                    }
                }
            }
        });
    }

    public void setFragment(PlayerEpisodeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Implemented by the owner to react to a tap on the banner of an unselected episode.
     */
    public interface EpisodeClickListener {
        void onEpisodeClick(int position, EpisodeViewHolder holder);
    }

    /**
     * Looks up each cell view once by id when the holder is created. The listener and context are
     * reassigned on every bind.
     */
    public static class EpisodeViewHolder extends LoopingAdapter.ClickViewHolder {

        public ShapeableImageView banner;
        public ImageView playIcon;
        private TextView nameText;
        public ShimmerFrameLayout loadingView;
        private TextView numberText;
        public ProgressBar progressBar;
        private TextView descText;
        private EpisodeClickListener listener;
        private ConstraintLayout parentLayout;
        private TextView durationText;

        private ConstraintLayout episodeLayout;
        private Context context;
        private View separator;


        public EpisodeViewHolder(View view) {
            super(view);
            this.banner = (ShapeableImageView) view.findViewById(R.id.episode_cell_banner);
            this.playIcon = (ImageView) view.findViewById(R.id.episode_cell_play);
            this.nameText = (TextView) view.findViewById(R.id.episode_cell_name);
            this.loadingView = (ShimmerFrameLayout) view.findViewById(R.id.loading_view_carosal);
            this.numberText = (TextView) view.findViewById(R.id.episode_cell_number);
            this.progressBar = (ProgressBar) view.findViewById(R.id.episode_cell_bookmark_progress);
            this.descText = (TextView) view.findViewById(R.id.episode_cell_desc);
            this.parentLayout = (ConstraintLayout) view.findViewById(R.id.cell_parent);
            this.episodeLayout = (ConstraintLayout) view.findViewById(R.id.cell_episode);
            this.durationText = (TextView) view.findViewById(R.id.episode_duration);
            this.separator = view.findViewById(R.id.seprator);
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void setListener(EpisodeClickListener listener) {
            this.listener = listener;
        }
    }
}
