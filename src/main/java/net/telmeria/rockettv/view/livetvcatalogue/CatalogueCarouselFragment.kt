/*
 * Shows one layout section as a horizontal carousel of channel programs. newInstance stores the
 * section data and section type in the arguments, and onCreate reads them back. onViewCreated sets
 * up the list and starts collecting the view model's section state flow on an IO coroutine. Each
 * emission is switched to the main thread, where it toggles the loading views, fills the adapter
 * or hides the carousel. Going to the background marks a refresh, and the next foreground
 * transition reloads the programs.
 */
package net.telmeria.rockettv.view.livetvcatalogue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CatalogueCarouselBinding
import app.events.ProgramListener
import app.livetv.ChannelProgramAdapter
import app.livetv.ChannelSectionViewModel
import app.navigation.ActionDirections
import app.navigation2.AppUiHelper
import analytics2.AnalyticsProperties
import app.util.AppUtils
import app.util.AppUtils3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.utils.AppLifeCycleObserver
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.jawwy.tv.R
import kotlinx.coroutines.Dispatchers
import app.home.state.SectionState

class CatalogueCarouselFragment : Fragment(), ProgramListener {

    private var layoutSectionData: LayoutSectionData? = null
    private var sectionType: String? = null
    private var mixpanelSectionType: String? = null
    private lateinit var binding: CatalogueCarouselBinding
    private lateinit var viewModel: ChannelSectionViewModel
    /**
     * Created once with an empty list, so the same adapter instance is reattached whenever the
     * view is recreated.
     */
    private var adapter: ChannelProgramAdapter = ChannelProgramAdapter(ArrayList(), this)
    /**
     * Set on a Background transition and cleared on the next Foreground transition, so at most one
     * reload follows each trip to the background.
     */
    private var pendingRefresh: Boolean = false
    /**
     * onCreate must read the arguments with the same key that newInstance writes; both use this
     * field.
     */
    private var layoutSectionDataKey = "layoutSectionDataKey"
    private var sectionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sectionType = arguments?.getString("section_type")
        layoutSectionData = arguments?.getSerializable(layoutSectionDataKey) as LayoutSectionData
        // Derived from the section type read above and used only as an analytics property on
        // program clicks.
        mixpanelSectionType = AppUtils3.toSectionName(sectionType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CatalogueCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment rather than its view, so it survives view
        // recreation while the fragment lives.
        viewModel = ViewModelProvider(this).get(ChannelSectionViewModel::class.java)

        // When no section data arrived, nothing below runs: the list gets no adapter and no
        // loading or lifecycle observation starts.
        layoutSectionData?.let {
            sectionId = it.id
            val title = it.getTitle()
            binding.carouselContent.titleView.text = title
            binding.carouselContent.titleView.contentDescription = title
            binding.carouselContent.subtitleView.visibility = View.GONE
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            binding.recyclerView.layoutManager = layoutManager

            // The guard keeps offsets from stacking if the decoration step runs again on the same
            // RecyclerView.
            if (binding.recyclerView.itemDecorationCount == 0) {
                context?.let {
                    binding.recyclerView.addItemDecoration(
                        ItemOffsetDecoration(
                            it,
                            R.dimen.cell_space_decoration_side_local,
                            R.dimen.live_tv_cell_space_decoration_side
                        )
                    )
                }
            }
            binding.recyclerView.adapter = adapter
            binding.recyclerView.setHasFixedSize(true)
            loadPrograms(it)
            observeAppLifecycle()
        }
    }

    override fun onLayoutSelected(layoutSectionData: LayoutSectionData) {
    }

    /**
     * While loading, the list is hidden and the divider is shown in its place; otherwise the two
     * are swapped.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.recyclerView.visibility = View.GONE
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.divider.visibility = View.GONE
        }
    }

    /**
     * Collects the flow built by [block] in the fragment's lifecycle scope and hands every
     * emitted state to [callback].
     */
    private fun launchCollection(block: () -> Flow<SectionState>, callback: (SectionState) -> Unit) {
        // Collection starts on the IO dispatcher; ProgramResponseCollector moves each state to the
        // main thread before the callback touches views.
        lifecycleScope.launch(Dispatchers.IO) {
            block().collect(ProgramResponseCollector(callback))
        }
    }

    private fun observeAppLifecycle() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        RocketTVApplication.appLifeCycleObserver.getState().observe(viewLifecycleOwner) { lifecycleState ->
            when (lifecycleState) {
                AppLifeCycleObserver.LifecycleState.Background -> pendingRefresh = true
                AppLifeCycleObserver.LifecycleState.Foreground -> {
                    if (pendingRefresh) {
                        reloadCarousel()
                    }
                    // Cleared on every Foreground state, even when no reload was needed.
                    pendingRefresh = false
                }
                else -> {}
            }
        }
    }

    private fun loadPrograms(sectionData: LayoutSectionData) {
        val dataSources = sectionData.dataSources
        if (!dataSources.isNullOrEmpty()) {
            // Only the first data source is used; a null first entry silently skips loading.
            val dataSource = dataSources[0]
            if (dataSource != null) {
                launchCollection(
                    block = {
                        viewModel.observeSectionPrograms(
                            sectionId,
                            "" + dataSource,
                            sectionData.inlineData?.programOrder
                        )
                    }
                ) { response ->
                    when (response) {
                        is SectionState.LoadingState -> setLoading(true)
                        is SectionState.ContentLoaded -> {
                            // A non-empty list is pushed into the adapter and shows the carousel,
                            // while an empty list hides the whole carousel root; loading ends in
                            // both cases.
                            val programs = response.data as ArrayList<ChannelProgram>
                            if (programs.isNotEmpty()) {
                                adapter.updateChannels(programs)
                                binding.root.visibility = View.VISIBLE
                            } else {
                                binding.root.visibility = View.GONE
                            }
                            setLoading(false)
                        }
                        is SectionState.ErrorState -> {
                            // On error the carousel is hidden entirely rather than showing an
                            // error view.
                            binding.root.visibility = View.GONE
                            setLoading(false)
                        }
                    }
                }

            }
        }
    }


    /**
     * Re-runs the program load for the section currently shown. Used by the lifecycle observer
     * on a Foreground transition.
     */
    private fun reloadCarousel() {
        layoutSectionData?.let { loadPrograms(it) }
    }

    override fun onProgramSelected(program: ChannelProgram) {
        // Analytics and navigation run only when AppUiHelper.ensureInternetConnected returns true.
        if (AppUiHelper.ensureInternetConnected(requireContext())) {
            AnalyticsProperties.trackLiveCarouselClick(
                layoutSectionData?.mixpanelKey,
                mixpanelSectionType,
                layoutSectionData?.mixpanelCarouselType,
                program
            )
            // The nav controller is found from this fragment's view, so this must run while the
            // view exists.
            Navigation.findNavController(requireView()).navigate(ActionDirections.toRewindDetails(program))
        }
    }


    private inner class ProgramResponseCollector(private val callback: (SectionState) -> Unit) :
        FlowCollector<SectionState> {
        override suspend fun emit(value: SectionState) {
            // The withContext call suspends emit until the callback finishes on the main thread,
            // so each state is applied before the next one is handled.
            withContext(Dispatchers.Main) {
                callback.invoke(value)
            }
        }
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(
            layoutSectionData: LayoutSectionData,
            sectionType: String?
        ): CatalogueCarouselFragment {
            val fragment = CatalogueCarouselFragment()
            val args = Bundle()
            // The fragment's own key field is used, so it matches the key onCreate reads.
            args.putSerializable(fragment.layoutSectionDataKey, layoutSectionData)
            args.putString("section_type", sectionType)
            fragment.arguments = args
            return fragment
        }
    }
}
