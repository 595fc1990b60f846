/*
 * Shows mixed search results in one RecyclerView, turning each item's class into a view type and
 * reusing the cell code of the movie, crew, rewind and genre adapters. Genre entries, and any
 * object of an unrecognised class, are created and bound by a nested GenreListAdapter. Most cells
 * report clicks to onItemClick, which passes genre clicks to that adapter and then tells the
 * selection listener. Episode cells wire their own banner and info-icon handlers. Cell widths come
 * from the search_results_columns_count integer resource.
 */
package ui.search;

import app.learn.CrewListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation2.AppUiHelper;

import app.network.ViewClickTracker;

import app.ui.carousel.ItemClickListener;
import app.ui.carousel.LoopingAdapter;

import app.ui.genre.GenreListAdapter;

import app.ui.movies.MovieCellAdapter;

import app.rewind.RewindAdapter;

import app.util.ImageLoader;
import app.util.Translator;

import java.util.ArrayList;
import java.util.List;

import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.model.RewindDetails;
import net.telmeria.rockettv.model.config.GenreConfig;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.view.recentwatchlist.RecentWatchlistAdapter;
import net.jawwy.tv.R;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemClickListener {
    /**
     * The constructor and setItems copy the caller's elements into this list, so later changes to
     * the caller's list are not seen.
     */
    protected List<Object> items;
    /**
     * Given through setListener; receives onItemSelected2 for cell clicks, and onItemSelected for
     * episode info clicks only when it is a RecentWatchlistListener.
     */
    private LoopingAdapter.OnItemSelectedListener selectionListener;
    /**
     * Built in the constructor when the first list holds genres, or else in onCreateViewHolder
     * when a type-0 cell is first needed; setItems does not rebuild it.
     */
    private GenreListAdapter genreAdapter;

    /**
     * Only GenreConfig entries, in their list order, go to the genre adapter; with none, its
     * creation waits for the first type-0 cell.
     */
    public SearchResultsAdapter(Context context, List<? extends Object> items) {

        this.items = new ArrayList<>();
        this.items.addAll(items);
        ArrayList<GenreConfig> genres = new ArrayList<>();
        for (Object item : items)
            if (item instanceof GenreConfig)
                genres.add((GenreConfig) item);

        if (genres.size() != 0) {
            genreAdapter = new GenreListAdapter(context, genres,
                    selectionListener, false, false);
        }
    }

    private void bindCrewCell(CrewListAdapter.CrewViewHolder holder, CrewPerson crewMember) {
        int columns = holder.itemView.getContext().getResources().getInteger(R.integer.search_results_columns_count);
        CrewListAdapter.bindCell(holder, crewMember, true, columns);
    }

    /**
     * The rewind layout is reused for episodes, so the logo, time, episode count and title
     * drawables are cleared on every bind, including holders that last showed a rewind.
     */
    private void bindEpisodeCell(RewindAdapter.RewindViewHolder holder, TVEpisode episode, int position) {
        int columns = holder.itemView.getContext().getResources().getInteger(R.integer.search_results_columns_count);
        holder.titleText.setText(Translator.getInstance().resolveLocalized(episode.getTitle()));
        holder.channelNameText.setText(episode.getSubTitle());
        holder.titleText.setCompoundDrawables(null, null, null, null);
        holder.channelLogo.setVisibility(View.GONE);
        holder.timeText.setVisibility(View.GONE);
        holder.episodesCountView.setVisibility(View.GONE);

        AppUiHelper.bindEpisodeProgress(episode, holder.bookmarkProgress);
        if (episode.getLandscapeImageData() != null) {
            // With no image to load, the banner is emptied instead, so a recycled cell shows no
            // old picture.
            int imageWidth = AppUiHelper.getCellWidth(holder, columns);
            AppUiHelper.applyCornerRadius(holder.bannerImage);
            ImageLoader.newImageRequest()
                    .setData(episode.getLandscapeImageData())
                    .setView(holder.bannerImage)
                    .setWidth(imageWidth)
                    .load();
        } else {
            holder.bannerImage.setImageDrawable(null);
        }
        // The banner click goes through onItemClick, and the info icon goes to onRewindClicked
        // with this bind's position.
        holder.bannerImage.setOnClickListener(v -> onCellRemoveClicked(holder, v));
        holder.infoIcon.setVisibility(View.VISIBLE);
        holder.infoIcon.setOnClickListener(v -> onRewindClicked(position, holder, v));
    }

    private void bindRewindCell(RewindAdapter.RewindViewHolder holder, RewindDetails rewind) {
        // Hidden because bindEpisodeCell may have shown the icon on this recycled holder.
        holder.infoIcon.setVisibility(View.GONE);
        RewindAdapter.populateCell(holder, rewind, true);
    }

    private void bindMovieCell(MovieCellAdapter.MovieViewHolder holder, MovieDetails movie) {
        int columns = holder.itemView.getContext().getResources().getInteger(R.integer.search_results_columns_count);
        MovieCellAdapter.bindMovie(holder, movie, true, columns);
    }

    /**
     * Position 0 is read by onItemClick only for genre holders; the listener still gets
     * holder.getAdapterPosition().
     */
    private void onCellRemoveClicked(RewindAdapter.RewindViewHolder holder, View v) {
        ViewClickTracker.trackClick(v);
        onItemClick(holder, 0);
    }

    private void onRewindClicked(int position, RewindAdapter.RewindViewHolder holder, View v) {
        ViewClickTracker.trackClick(v);
        if (selectionListener instanceof RecentWatchlistAdapter.RecentWatchlistListener)
            ((RecentWatchlistAdapter.RecentWatchlistListener) selectionListener).onItemSelected(position, holder);
    }

    @Override
    public void onItemClick(LoopingAdapter.ClickViewHolder holder, int position) {
        // Genre cells are first handled by the genre adapter; every click then also reaches the
        // selection listener, if set.
        if (holder instanceof GenreListAdapter.GenreViewHolder && genreAdapter != null)
            genreAdapter.onItemClick(holder, position);
        if (selectionListener != null)
            selectionListener.onItemSelected2(holder.getAdapterPosition(), holder);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Classes are checked in a fixed order: rewind 4, episode 3, movie 2, crew 1; anything
        // else, GenreConfig included, is 0 and treated as a genre cell.
        Object item = items.get(position);
        if (item instanceof RewindDetails)
            return 4;
        if (item instanceof TVEpisode)
            return 3;
        if (item instanceof MovieDetails)
            return 2;
        if (item instanceof CrewPerson)
            return 1;


        return 0;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public void setListener(LoopingAdapter.OnItemSelectedListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Keeps the same list object and swaps only its contents, then redraws everything since every
     * view type may change.
     */
    public void setItems(List<? extends Object> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Type 0 is bound only once genreAdapter exists; otherwise the cell stays
        // unbound.
        if (viewType == 0) {
            if (genreAdapter != null)
                genreAdapter.onBindViewHolder((GenreListAdapter.GenreViewHolder) holder, position);
        } else if (holder instanceof RewindAdapter.RewindViewHolder) {
            // Types 3 and 4 share one holder class, so the item's own class picks the binding;
            // anything not an episode is cast to RewindDetails.
            Object item = items.get(position);
            if (item instanceof TVEpisode) {
                bindEpisodeCell((RewindAdapter.RewindViewHolder) holder, (TVEpisode) item, position);
            } else {
                bindRewindCell((RewindAdapter.RewindViewHolder) holder, (RewindDetails) item);
            }
        } else if (holder instanceof MovieCellAdapter.MovieViewHolder) {
            bindMovieCell((MovieCellAdapter.MovieViewHolder) holder, (MovieDetails) items.get(position));
        } else if (holder instanceof CrewListAdapter.CrewViewHolder) {
            bindCrewCell((CrewListAdapter.CrewViewHolder) holder, (CrewPerson) items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LoopingAdapter.ClickViewHolder holder = null;
        View v = null;
        if (viewType == 2) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_cell, parent, false);
            holder = new MovieCellAdapter.MovieViewHolder(v, true);
        } else if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.crew_cell, parent, false);
            holder = new CrewListAdapter.CrewViewHolder(v, true);
        } else if (viewType == 3 || viewType == 4) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rewind_cell, parent, false);
            holder = new RewindAdapter.RewindViewHolder(v, true);
        } else if (viewType == 0) {
            // Needs genreAdapter; when the constructor list held no GenreConfig it is built here
            // from the current items, without a listener as in the constructor, since onItemClick
            // tells the listener itself.
            if (genreAdapter == null) {
                ArrayList<GenreConfig> genres = new ArrayList<>();
                for (Object item : items)
                    if (item instanceof GenreConfig)
                        genres.add((GenreConfig) item);
                genreAdapter = new GenreListAdapter(parent.getContext(), genres,
                        null, false, false);
            }
            // The genre adapter creates the holder itself, so its onBindViewHolder gets the
            // GenreViewHolder it expects.
            holder = genreAdapter.onCreateViewHolder(parent, viewType);
        }

        // Episode holders get no listener here because bindEpisodeCell attaches handlers to their
        // banner and info icon.
        if (holder != null && viewType != 3)
            holder.setClickListener(this);

        return holder;
    }
}
