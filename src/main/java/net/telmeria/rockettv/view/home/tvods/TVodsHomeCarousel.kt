/*
 * Reads the section data and the selected flag from its arguments. When the view is created, it
 * fills in the title and the see-all label and lays out the configured genres in a horizontal
 * list. The binding exists only between onCreateView and onDestroyView. A missing section or
 * binding leaves the inflated view empty.
 */
package net.telmeria.rockettv.view.home.tvods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProviderBinding
import app.home2.GenreClickHandler
import app.ui.genre.GenreListAdapter
import app.util.AppUtils
import net.jawwy.tv.R
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.LayoutSectionData

/**
 * Home carousel of the movies / TV shows filters (section type SQUARE_MOVIES_TVSHOWS_FILTERS): the
 * genre tiles of the home genres config; a tile opens its deep-link path through GenreClickHandler.
 * The tiles are drawn highlighted when this filters section is the last active section of home.
 */
class TVodsHomeCarousel : Fragment() {

    /**
     * Null outside the view's lifetime, so nothing keeps the old views after onDestroyView.
     */
    private var binding: ProviderBinding? = null
    private var layoutSectionData: LayoutSectionData? = null
    private var isSelected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values come from newInstance; a missing flag reads as false.
        layoutSectionData = arguments?.getSerializable(layoutSectionDataKey) as LayoutSectionData?
        isSelected = arguments?.getBoolean(selectedKey) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProviderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sectionData = layoutSectionData ?: return
        val viewBinding = binding ?: return
        val title = sectionData.getTitle()
        // A blank title hides the title view; otherwise the title is used as both the text and the
        // spoken description.
        if (title.isBlank()) {
            viewBinding.providerBinding.titleView.visibility = View.GONE
        } else {
            viewBinding.providerBinding.titleView.text = title
            viewBinding.providerBinding.titleView.contentDescription = title
        }
        // See all shows only when the section reports its link as valid; its label becomes empty
        // if the string lookup gives null.
        viewBinding.providerBinding.subtitleView.visibility = if (sectionData.isSeeAllValid()) View.VISIBLE else View.GONE
        viewBinding.providerBinding.subtitleView.text = AppUtils.getStringById(R.string.see_all_home) ?: ""

        // The genres come from the app config, not from the section, so every filters carousel
        // lists the same genres.
        val genres = RocketTVApplication.getDetailedConfig().configuration.uiConfigs.homeGenresCarousel
        val clickHandler = GenreClickHandler(this)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The click indexes the same genres list with the position the adapter reports, and passes
        // the section along with the genre.
        viewBinding.recyclerView.adapter = GenreListAdapter(requireContext(), genres, { position, _ ->
            clickHandler.onGenreClick(genres[position], sectionData)
        }, true, isSelected)
        // A fixed size lets the list skip measuring itself again when its items change.
        viewBinding.recyclerView.setHasFixedSize(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val layoutSectionDataKey = "layoutSectionDataKey"
        private const val selectedKey = "isSelectedKey"

        /**
         * The section data is stored as a Serializable, so LayoutSectionData must be serializable
         * to go in the bundle.
         */
        fun newInstance(layoutSectionData: LayoutSectionData, isSelected: Boolean): TVodsHomeCarousel {
            return TVodsHomeCarousel().apply {
                arguments = Bundle().apply {
                    putSerializable(layoutSectionDataKey, layoutSectionData)
                    putBoolean(selectedKey, isSelected)
                }
            }
        }
    }
}
