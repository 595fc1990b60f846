/*
 * A dialog that lists seasons and forwards the chosen index to the screen that opened it. The list
 * arrives in the arguments in one of two forms: a parcelable array under seasonList, read through
 * the generated args, or a serializable list under season_list, as set by newInstance. The second
 * form also marks the dialog as serving an episode list. On selection, episode-list mode notifies
 * the fragment tagged movieepisode, and otherwise a SeriesDetailFragment is found among the
 * parent's children. Either way the dialog then dismisses itself.
 */
package net.telmeria.rockettv.view.tvseries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SeasonSelectorDialogBinding
import app.network.ViewClickTracker
import app.vod.ui.SeasonSelectorDialogArgs
import net.telmeria.rockettv.model.ondemand.TVSeason
import net.telmeria.rockettv.view.vod.PlayerEpisodeFragment
import net.jawwy.tv.R
import java.io.Serializable

class SeasonSelectorDialog : DialogFragment(), SeasonListAdapter.SelectionListener {
    private lateinit var binding: SeasonSelectorDialogBinding
    lateinit var adapter: SeasonListAdapter
    /**
     * Stays null until onViewCreated reads the arguments, and stays null if neither key holds
     * data, in which case no adapter is attached.
     */
    private var seasons: List<TVSeason>? = null
    /**
     * Chooses the target of onSeasonSelected; it is true only when the serializable key supplied
     * the list.
     */
    private var isEpisodeList: Boolean = false

    companion object {
        /**
         * Stores the list under season_list, the key onViewCreated treats as episode-list mode;
         * the value must deserialize as a List of TVSeason.
         */
        @JvmStatic
        fun newInstance(seasonList: Serializable): SeasonSelectorDialog {
            val dialog =  SeasonSelectorDialog()

            val bundle = Bundle()
            bundle.putSerializable("season_list", seasonList)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Checks the parent's first child fragment, then scans all of its children, and returns null
     * when there is no parent or no match.
     */
    private fun findSeriesDetailFragment(): SeriesDetailFragment? {

        val parent = parentFragment

        if (parent?.childFragmentManager?.fragments?.first() is SeriesDetailFragment) {
            return parent.childFragmentManager.fragments.first() as SeriesDetailFragment
        }else{

            parent?.childFragmentManager?.fragments?.forEach {
                if (it is SeriesDetailFragment) {
                    return it
                }
            }
        }

        return null
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives a frameless dialog with the expanded-controller theme; this is set in onCreate so
        // it applies before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoActionBar_ExpandedController)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is kept for bindSeasonList and the close button, both of which use it later
        // in onViewCreated.
        binding = SeasonSelectorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            //taking season list as parcelable array
            if(containsKey("seasonList") && getParcelableArray("seasonList") !=null) {
                isEpisodeList = false
                val args =
                    SeasonSelectorDialogArgs.fromBundle(this)
                seasons = args.seasonList.toList()
            }

            //taking season list as serializable
            if(containsKey("season_list") && getSerializable("season_list") !=null) {
                // This key is checked after the parcelable one, so when both are present the
                // serializable list wins and episode mode is set.
                isEpisodeList = true
                val seriz = getSerializable("season_list")as List<TVSeason>
                seasons = seriz
            }


        }
        // Runs after the arguments are read, so the adapter receives the final list.
        bindSeasonList()

        binding.closeIcon.setOnClickListener {
            ViewClickTracker.trackClick(it)
            dismiss()
        }
    }

    private fun bindSeasonList() {
            seasons?.let {
                // The dialog itself is the selection listener, so taps come back to
                // onSeasonSelected.
                adapter = SeasonListAdapter(requireActivity().baseContext, it, this)
                binding.seasonList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.seasonList.adapter = adapter
            }
    }

    override fun onSeasonSelected(index: Int) {
        if (isEpisodeList){
            // Looked up by tag in the dialog's own fragment manager, not in the parent's child
            // manager used by the other branch.
            val fragment =  fragmentManager?.findFragmentByTag("movieepisode")
            (fragment as PlayerEpisodeFragment).onSeasonSelected(index)
        }else{
            findSeriesDetailFragment()?.selectSeason(index)
        }
        // Dismisses only after notifying, so the target already has the index when the dialog
        // closes.
        dismiss()
    }
}
