package app.ui.genre;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.ui.carousel.LoopingAdapter;
import app.util.ImageLoader;
import app.util.Translator;
import net.jawwy.tv.R;
import net.telmeria.rockettv.model.config.GenreConfig;

/**
 * Genre tiles (background picture and translated name) of the home genres carousel and of the
 * search results. A click reports the genre's position to the listener.
 */
public class GenreListAdapter extends LoopingAdapter<GenreConfig, GenreListAdapter.GenreViewHolder> {

    private final boolean highlighted;

    /**
     * @param looping     whether the list repeats endlessly (the home carousel)
     * @param highlighted whether the tiles are drawn activated (the carousel of the active section)
     */
    public GenreListAdapter(Context context, List<GenreConfig> genres, OnItemSelectedListener listener,
                            boolean looping, boolean highlighted) {
        super(genres, SelectionMode.NONE, looping);
        this.highlighted = highlighted;
        setOnItemSelectedListener(listener);
    }

    @Override
    public GenreViewHolder createViewHolder(View v) {
        return new GenreViewHolder(v);
    }

    @Override
    protected void bindItem(GenreViewHolder holder, int position) {
        GenreConfig genre = getItem(position);
        String name = genre.getName() == null ? null : Translator.getInstance().getTranslation(genre.getName());
        holder.nameText.setText(name == null ? "" : name);
        holder.itemView.setActivated(highlighted);
        if (genre.getBackgroundUrl() != null && !genre.getBackgroundUrl().isEmpty()) {
            ImageLoader.loadImage(holder.backgroundImage, genre.getBackgroundUrl());
        } else {
            holder.backgroundImage.setImageDrawable(null);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.genre_list_item;
    }

    public static class GenreViewHolder extends LoopingAdapter.ClickViewHolder {
        final ImageView backgroundImage;
        final TextView nameText;

        public GenreViewHolder(View itemView) {
            super(itemView);
            backgroundImage = itemView.findViewById(R.id.genre_background);
            nameText = itemView.findViewById(R.id.genre_name);
        }
    }
}
