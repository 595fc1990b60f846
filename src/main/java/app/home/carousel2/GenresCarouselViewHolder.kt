/*
 * Binds a home-screen row that shows the genre list from the app's detailed configuration in a
 * horizontal list. bindCarousel stores the section, sets up the header and scans the home layout
 * sections to compute a flag for the adapter. It then installs a GenreListAdapter whose clicks
 * call back into onGenreClicked. getId reads the stored section and getRecyclerLayoutState returns
 * the list's layout manager, so both reflect the last bindCarousel call.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProviderBinding
import app.home2.TvodsClickListener
import app.ui.carousel.LoopingAdapter
import app.util.AppUtils
import app.ui.genre.GenreListAdapter
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.GenreConfig
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter.CarouselHolder
import net.jawwy.tv.R
import sections.CarouselSectionObject

class GenresCarouselViewHolder(private val binding: ProviderBinding, private val listener: TvodsClickListener) :
    RecyclerView.ViewHolder(binding.root),
    CarouselHolder {

    /**
     * Null until the first bind, and getId returns an empty string while it is null.
     */
    private var carouselObject: CarouselSectionObject<List<GenreConfig>>? = null


    /**
     * Looks the genre up by position in the same configuration list that is handed to the adapter,
     * so adapter positions and list indexes line up.
     */
    private fun onGenreClicked(homeCarouselObject: CarouselSectionObject<List<GenreConfig>>, position: Int, clickedHolder: LoopingAdapter.ClickViewHolder?) {
        val genreConfig = RocketTVApplication.getDetailedConfig().configuration.uiConfigs.homeGenresCarousel.get(position)
        listener.onGenreClick(genreConfig, homeCarouselObject.sectionData)
    }

    /**
     * Each bind overwrites the stored section and rebuilds the header, so a recycled holder shows
     * only the latest section.
     */
    fun bindCarousel(context: Context, homeCarouselObject: CarouselSectionObject<List<GenreConfig>>) {

        carouselObject = homeCarouselObject
        val title = homeCarouselObject.sectionData.getTitle()
        // A blank title hides the title view; a non-blank title makes it visible again.
        if (title.isBlank())
        {
            binding.providerBinding.titleView.visibility = View.GONE
        }
        else
        {
            binding.providerBinding.titleView.visibility = View.VISIBLE
            binding.providerBinding.titleView.text = title
            binding.providerBinding.titleView.contentDescription = title
        }



        binding.providerBinding.subtitleView.visibility = if (homeCarouselObject.sectionData.isSeeAllValid()) View.VISIBLE else View.GONE
        // The subtitle text is set even when the subtitle is hidden.
        binding.providerBinding.subtitleView.text = AppUtils.getStringById(R.string.see_all_home) ?: ""

        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager

        // Both indexes start at 0, so when the layout or its sections are null the flag passed to
        // the adapter is true.
        var tvodPosition = 0
        var lastActivePosition = 0
        // Both indexes keep the last match. For sections [active, SQUARE_MOVIES_TVSHOWS_FILTERS
        // active, inactive] both end at 1 and the flag is true; if the third section were active,
        // lastActivePosition would be 2 and the flag false.
        RocketTVApplication.getDetailedConfig().layouts?.home?.layoutContent?.layoutSections?.let { layoutSectionDataList ->
            for ((index, sectionData) in layoutSectionDataList.withIndex()) {
                if (sectionData.type == "SQUARE_MOVIES_TVSHOWS_FILTERS") {
                    tvodPosition = index
                }

                if (sectionData.active) {
                    lastActivePosition = index
                }
            }
        }

        // A new adapter is built on every bind, and its click lambda captures the section bound at
        // that time.
        val adapter = GenreListAdapter(context, RocketTVApplication.getDetailedConfig().configuration.uiConfigs.homeGenresCarousel, { position, clickedHolder -> onGenreClicked(homeCarouselObject, position, clickedHolder) }, true, tvodPosition == lastActivePosition
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
    }

    override fun getRecyclerLayoutState(): RecyclerView.LayoutManager? {
        return binding.recyclerView.layoutManager
    }

    override fun getId(): String {
        return carouselObject?.sectionData?.id ?: ""
    }

}
