/*
 * Holds one section's movie list, layout data, type and selected position, which setData sets
 * together and the getters read back; no loading happens here.
 */
package app.home.carousel

import androidx.lifecycle.ViewModel
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.MovieDetails

class SectionViewModel : ViewModel() {
    private var sectionType: String? = null
    private var movies: ArrayList<MovieDetails> = arrayListOf()
    /**
     * Stays -1 until setSelectedIndex is called; it is not checked against the size of movies.
     */
    private var selectedIndex: Int = -1
    private var sectionData: LayoutSectionData? = null

    // A section holding a single movie gets a page of one
    val pageSize: Int
        get() = if (movies.size != 1) {
            30
        } else {
            1
        }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    fun getSectionData(): LayoutSectionData? {
        return sectionData
    }

    fun getSectionType(): String? {
        return sectionType
    }

    fun getMovies(): ArrayList<MovieDetails> {
        return movies
    }

    /**
     * Stores the given list itself, not a copy, so getMovies returns the caller's list and a
     * change made on either side shows on both.
     */
    fun setData(dataList: ArrayList<MovieDetails>, layoutSectionData: LayoutSectionData?, sectionType: String?) {
        movies = dataList
        this.sectionData = layoutSectionData
        this.sectionType = sectionType
    }
}
