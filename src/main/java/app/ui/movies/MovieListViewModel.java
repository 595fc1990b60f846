/*
 * Holds a movie list and a selected movie in an AndroidX ViewModel, so they outlive configuration
 * changes of the owning screen.
 */
package app.ui.movies;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import net.telmeria.rockettv.model.ondemand.MovieDetails;

public class MovieListViewModel extends ViewModel {

    private List<MovieDetails> movies = new ArrayList<>();
    private MovieDetails selectedMovie;

    /**
     * Returns the held list itself through a cast, so setMovies needs an ArrayList.
     */
    public ArrayList<MovieDetails> getMovies() {
        return (ArrayList<MovieDetails>) movies;
    }

    public void setMovies(List<MovieDetails> movies) {
        this.movies = movies;
    }

    public void setSelectedMovie(MovieDetails selectedMovie) {
        this.selectedMovie = selectedMovie;
    }
}
