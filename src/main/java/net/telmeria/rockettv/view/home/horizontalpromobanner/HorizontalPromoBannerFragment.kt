/*
 * Shows one home-screen section as a horizontal pager of promotion banners. newInstance stores the
 * section data and type in the arguments, and onCreate reads them back. onViewCreated asks the
 * view model for promotions and collects the section states off the main thread, then switches to
 * the main thread to update the views. When content arrives, series promotions start lookups that
 * fill programGuids, and the pager adapter is built with that map. An empty list or an error hides
 * the fragment's root view.
 */
package net.telmeria.rockettv.view.home.horizontalpromobanner

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.api.PromotionRepository
import app.api.VodRepository
import app.databinding.PromoBannerFragmentBinding
import app.dialogs.RequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.telmeria.rockettv.model.Promotion
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.ondemand.MovieDetails
import app.network.NetworkError
import promotion.PromotionsViewModel
import app.util.Translator
import app.home.state.SectionState
import app.util.AppUtils
import app.util.AppUtils3

/**
 * Promo banner fragment
 * responsible for fetching and displaying any promo banners available
 */
class HorizontalPromoBannerFragment : Fragment() {

    private var sectionType: String? = null
    private var sectionTitle: String? = null
    private var layoutSectionData: LayoutSectionData? = null
    private lateinit var binding: PromoBannerFragmentBinding
    private var adapter: HorizontalPromoBannerAdapter? = null
    /**
     * The same key is used to write the section data in newInstance and to read it in onCreate.
     */
    private var layoutSectionDataKey = "layoutSectionDataKey"
    private var sectionId: String? = ""
    private val viewModel: PromotionsViewModel by viewModels()

    // Collects the flow on the IO dispatcher and hands each response to the callback on the main thread.
    private fun loadAndCollect(block: () -> Flow<SectionState>,
                               callback: (SectionState) -> Unit) {
        // Collection runs on IO inside lifecycleScope, so it is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            block().collect { response ->
                withContext(Dispatchers.Main) {
                    callback(response)
                }
            }
        }
    }

    private fun showPromotions(promotionsList: List<Promotion>?, isFromCache: Boolean = false) {

        // A null list and an empty list both collapse the whole banner, so the section leaves no
        // blank space.
        if (AppUtils3.isNullOrEmpty(promotionsList)) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE

            promotionsList?.let {
                // The adapter gets the programGuids map at the moment it is built, while the
                // series lookups may still be running.
                adapter = HorizontalPromoBannerAdapter(this, it, programGuids, sectionTitle ?: "", layoutSectionData?.mixpanelCarouselType, layoutSectionData?.mixpanelKey, layoutSectionData?.mixpanelCarouselType, layoutSectionData?.getTitle(true))
                binding.pager.setAdapter(adapter)
                // For Arabic the indicator is mirrored by rotating it 180 degrees around the Y
                // axis, so its dots follow right-to-left order.
                if (Translator.getInstance().isArabic()) {
                    binding.pageIndicator.rotationY = 180f
                }

                binding.pageIndicator.setViewPager(binding.pager)
                // Dots appear only when there is more than one page. A single promotion hides
                // them, and three promotions show them.
                binding.pageIndicator.visibility = if (it.size > 1) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sectionType = arguments?.getString("section_type")
        // Reads back the section data that newInstance put under layoutSectionDataKey.
        layoutSectionData = arguments?.getSerializable(layoutSectionDataKey) as LayoutSectionData
        sectionTitle = AppUtils3.toSectionName(sectionType)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = PromoBannerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PromotionRepository.getInstance()
        layoutSectionData?.let { layoutSectionData ->

            sectionId = layoutSectionData.id

            loadAndCollect({
                viewModel.loadPromotions(layoutSectionData)
            }) { response ->
                when (response) {
                    is SectionState.LoadingState -> { }
                    is SectionState.ContentLoaded -> {
                        // The loaded data is expected to be a map whose "dataList" entry holds the
                        // promotions.
                        val data = response.data as Map<String, Any>
                        val promotionsList = data["dataList"] as ArrayList<Promotion>
                        if (promotionsList.isNotEmpty()) {
                            // Series lookups start before the adapter is created, so their
                            // callbacks write into the same map object that the adapter receives.
                            fetchSeriesGuids(promotionsList)
                            showPromotions(promotionsList)
                        } else {
                            binding.root.visibility = View.GONE
                        }
                    }
                    is SectionState.ErrorState -> {
                        // An error hides the section in the same way an empty result does.
                        binding.root.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Maps a series promotion's programAvailabilityID to the guid of the series details loaded for
     * it.
     */
    val programGuids = HashMap<String, String>()
    fun fetchSeriesGuids(promotionsList: List<Promotion>?) {
        promotionsList?.let {
            for (i in it.indices) {
                if (it[i].type == Promotion.PromotionType.SERIES) {
                    // Sends one request for each series promotion, keyed by the
                    // programAvailabilityID of its first property.
                    VodRepository.getInstance().loadSeriesById(it[i].properties?.get(0)?.programAvailabilityID, object : RequestCallback {
                        override fun onRequestFinished(requestId: RocketRequestID?) {
                            Log.d("started ", "started")
                        }

                        override fun onRequestResponse(requestId: RocketRequestID?, response: Any?, networkError: NetworkError?) {
                            // A response that is not MovieDetails, such as null when the request
                            // fails, adds nothing to the map.
                            val details = response as? MovieDetails ?: return
                            programGuids.put(it[i].properties[0].programAvailabilityID, details.guid)
                        }
                    }, "")
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(layoutSectionData: LayoutSectionData, sectionType: String?) =
                HorizontalPromoBannerFragment().apply {
                    arguments = Bundle().apply {
                        // Inside apply, layoutSectionDataKey refers to the new fragment's own
                        // field, so it matches the key that onCreate reads.
                        putSerializable(layoutSectionDataKey, layoutSectionData)
                        putString("section_type", sectionType)
                    }
                }
    }
}
