/*
 * Shows a vertical list of live TV program sections for the layout that is passed in the fragment
 * arguments. onViewCreated reads the LayoutSectionData argument and asks ChannelSectionViewModel
 * to load the layout at its see-all URL. It then reacts to loadState: once the layout is loaded,
 * processSections drops inactive or unsupported sections and starts one program flow for each
 * LIVETV_EPG section. Each flow is collected on the IO dispatcher, and its states reach the
 * adapter on the main thread. When the app comes back from the background, the sections are
 * processed again from the layout content the view model already holds.
 */
package net.telmeria.rockettv.view.livetvcatalogue

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ActionDirections
import app.navigation2.AppUiHelper
import app.livetv.ChannelSectionViewModel
import app.livetv.LiveTvSectionAdapter
import app.util.ImageLoader
import app.network.ViewClickTracker
import app.telemetry.Logger
import app.events.ProgramListener
import app.events.ViewState
import app.databinding.LiveTvCatalogueFragmentBinding
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.config.ProgramOrderObject
import net.telmeria.rockettv.utils.AppLifeCycleObserver
import net.jawwy.tv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.Translator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import analytics2.AnalyticsProperties
import app.home.state.SectionState

class LiveTvCatalogueFragment : Fragment(), ProgramListener {

    private lateinit var viewModel: ChannelSectionViewModel

    /**
     * Created together with the fragment rather than the view, so it keeps its sections when the
     * view is recreated; onViewCreated attaches it to each new list.
     */
    private var adapter = LiveTvSectionAdapter(ArrayList(), this, true)

    /**
     * Null until onCreateView runs; every access uses safe calls, so view updates made before then
     * do nothing.
     */
    private var binding: LiveTvCatalogueFragmentBinding? = null
    private var layoutSection: LayoutSectionData? = null
    /**
     * Lets a Foreground event trigger a refresh only when a Background event came before it, not
     * on the first Foreground value delivered after observing starts.
     */
    private var inBackground = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = LiveTvCatalogueFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, not to its view, so the loaded layout content outlives view
        // recreation.
        viewModel = ViewModelProvider(this).get(ChannelSectionViewModel::class.java)

        // Tied to viewLifecycleOwner, so state changes stop reaching binding once the view is
        // destroyed.
        viewModel.loadState.observe(viewLifecycleOwner) { screenState ->
            handleScreenState(screenState)
        }

        // A missing argument gives null, which leaves the URL null, so nothing is loaded and the
        // list stays empty.
        layoutSection = arguments?.getSerializable(CAROUSEL_LAYOUT_SECTION_DATA) as LayoutSectionData?

        binding?.catalogueList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.catalogueList?.adapter = adapter

        val url = layoutSection?.inlineData?.seeAll?.layoutUrl
        if (url != null) {
            viewModel.loadLayout(url)
        }
        setupHeader()
        observeAppLifecycle()

    }

    private fun setupHeader() {

        // Adds the status bar height to the back button's top margin so it sits below the status
        // bar; the cast fails if binding or its backImage is null.
        val layoutParame =
                binding?.backImage?.layoutParams as ConstraintLayout.LayoutParams
        layoutParame.setMargins(
                layoutParame.leftMargin,
                layoutParame.topMargin + AppUiHelper.statusBarHeight,
                layoutParame.rightMargin,
                layoutParame.bottomMargin
        )
        binding?.backImage?.layoutParams = layoutParame

        val icon: Int = if (AppUiHelper.isTablet) R.drawable.back_icon else R.drawable.back_icon_mobile

        binding?.backImage?.setImageResource(icon)

        binding?.titleText?.text =
                Translator.getInstance().getString(layoutSection?.inlineData?.seeAll?.layoutTitle)
        val url = layoutSection?.inlineData?.seeAll?.layoutTitleImgsvg
        // A null or empty URL clears the image instead of leaving an earlier drawable in place.
        if (url.isNullOrEmpty()) {
            binding?.filterImage?.setImageDrawable(null)
        } else {
            ImageLoader.loadUri(binding?.filterImage, url)
        }

        binding?.backImage?.setOnClickListener {
            ViewClickTracker.trackClick(it)
            Navigation.findNavController(requireView()).navigateUp()
        }
    }

    private fun showLoading() {
        binding?.loadingBar?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding?.loadingBar?.visibility = View.GONE
    }

    override fun onProgramLayoutSelected(program: ChannelProgram, layoutSectionData: LayoutSectionData) {

        // Analytics and navigation run only when ensureInternetConnected returns true; otherwise
        // the tap does nothing here.
        if (AppUiHelper.ensureInternetConnected(requireContext())) {

            AnalyticsProperties.trackLiveCarouselClick(
                layoutSectionData.mixpanelKey, Translator.getInstance().getTranslation(layoutSectionData.inlineData?.seeAll?.layoutTitle),
                layoutSectionData.mixpanelCarouselType, program)

            val action = ActionDirections.toRewindDetails(program)

            // Navigate using that action
            Navigation.findNavController(requireView()).navigate(action)

        }
    }

    override fun onProgramSelected(program: ChannelProgram) {
    }

    override fun onLayoutSelected(layoutSectionData: LayoutSectionData) {
        // we are expecting only programs
    }

    /**
     * Hands every section to the adapter first and then removes the ones that cannot be shown. For
     * example, given A (active, LIVETV_EPG, dataSources ["ch1"]), B (inactive) and C (another
     * type), B and C are removed and A loads programs for ch1.
     */
    private fun processSections(selectedContentSection: List<LayoutSectionData>?) {

        selectedContentSection?.let { sections ->

            adapter.updateSections(sections)

            for (section in sections) {
                if (!section.active) {
                    adapter.removeSection(section.id)
                    continue
                }

                when (section.type) {
                    "LIVETV_EPG" -> {

                        // Only the first data source is used as the channel id; a null or empty
                        // list removes the section.
                        val channelId = section.dataSources?.firstOrNull()
                        channelId?.let { _channelId ->

                            val sectionId = section.id

                            val order = section.inlineData?.programOrder

                            loadEpgPrograms(sectionId, _channelId, order)

                        } ?: run {
                            adapter.removeSection(section.id)
                        }
                    }
                    else -> {
                        // Not supported section
                        adapter.removeSection(section.id)
                    }
                }

            }
        }

    }

    private fun refreshContent() {
        // Returns early if the view model has not been assigned yet.
        if (!::viewModel.isInitialized) {
            return
        }
        // Uses the layout that is already loaded instead of fetching it again, so each active EPG
        // section starts a new program collection.
        viewModel.layoutContent?.let { processSections(it.layoutSections) }
    }

    private fun collectResponses(producer: () -> Flow<SectionState>, callback: (SectionState) -> Unit) {
        // Runs in the fragment's lifecycleScope and is cancelled when the fragment is destroyed;
        // the producer flow runs on IO.
        lifecycleScope.launch(Dispatchers.IO) {
            producer()
                    .collect(ResponseCollector(callback))
        }
    }

    private fun loadEpgPrograms(
        id: String, channelId: String, programOrder: List<ProgramOrderObject>?) {
        collectResponses({
            viewModel.observeSectionPrograms(id, channelId, programOrder)
        }, { response ->
            when (response) {
                is SectionState.LoadingState -> adapter.showSectionLoading(response.sectionId)
                is SectionState.ErrorState -> adapter.removeSection(response.sectionId)
                is SectionState.ContentLoaded -> {
                    val programs = response.data as ArrayList<ChannelProgram>

                    // An empty program list removes the section, so no empty rows are shown.
                    if (programs.isNotEmpty()) {
                        adapter.setSectionPrograms(response.sectionId, programs)
                    } else {
                        adapter.removeSection(response.sectionId)
                    }
                }
            }
        })
    }


    /**
     * Switches to the main dispatcher for each emitted state before calling the callback, so the
     * adapter is only touched on the main thread; each emit waits until the callback has returned.
     */
    private class ResponseCollector(private val callback: (SectionState) -> Unit) :
            FlowCollector<SectionState> {
        override suspend fun emit(response: SectionState) {
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    private fun observeAppLifecycle() {
        // Observed with viewLifecycleOwner, as onViewCreated registers it again for each new view.
        RocketTVApplication.getAppLifeCycleObserver().getState().observe(viewLifecycleOwner) { state ->

            when (state) {
                AppLifeCycleObserver.LifecycleState.Background -> {
                    inBackground = true
                }
                AppLifeCycleObserver.LifecycleState.Foreground -> {

                    // Refreshes only when returning from the background, then resets the flag so
                    // later Foreground events do nothing until the next Background event.
                    if (inBackground) {
                        refreshContent()
                    }

                    inBackground = false
                }
                else -> {
                }
            }
        }
    }

    private fun handleScreenState(screenState: ViewState?) {
        when (screenState) {
            ViewState.DATA_LOADING -> {
                showLoading()
            }
            ViewState.DATA_LOADED -> {
                // The view model's loaded layout content; the loaded state alone does not
                // guarantee it is there.
                val layoutContent = viewModel.layoutContent
                if (layoutContent != null) {
                    hideLoading()
                    processSections(layoutContent.layoutSections)
                } else {
                    // Turns a load with no content into ERROR; the observer delivers it back here,
                    // and the ERROR branch hides the loading bar.
                    viewModel.loadState.setValue(ViewState.ERROR)
                }
            }
            ViewState.ERROR -> {
                hideLoading()
            }
            else -> {
                // Any other state, including null, is only logged and leaves the screen unchanged.
                Logger.debug(
                        "Unhandled when statement",
                        "Unhandled when case in ContentCarouselFragment -> screenState.observe()"
                )
            }
        }
    }

    companion object {
        /**
         * Argument key whose value must be a Serializable LayoutSectionData carrying the see-all
         * URL and title.
         */
        const val CAROUSEL_LAYOUT_SECTION_DATA = "LAYOUT_SECTION_DATA"
    }
}
