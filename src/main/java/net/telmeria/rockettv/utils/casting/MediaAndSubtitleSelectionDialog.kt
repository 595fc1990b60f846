package net.telmeria.rockettv.utils.casting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.ViewClickTracker
import app.util.Translator
import castcontrol.TrackItem
import net.jawwy.tv.R

/**
 * The cast expanded controller's audio and subtitle picker: a heading, the list of track rows
 * (TrackSelectionAdapter, which asks the receiver for the chosen track) and a done button. It
 * shows the very list the controller holds, so the check marks stay in step between showings.
 */
class MediaAndSubtitleSelectionDialog : DialogFragment() {

    private var trackItems: ArrayList<TrackItem> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.media_subtitle_selector, container, false)
        view.findViewById<TextView>(R.id.heading).text =
            Translator.getInstance().getStringById(R.string.cast_tracks_title)
        val doneButton = view.findViewById<TextView>(R.id.btn_done)
        doneButton.text = Translator.getInstance().getStringById(R.string.cast_tracks_done)
        doneButton.setOnClickListener {
            ViewClickTracker.trackClick(it)
            dismiss()
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = TrackSelectionAdapter(requireContext(), trackItems)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Rows may have changed (by the controller's preselection) since the last showing.
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun newInstance(trackItems: ArrayList<TrackItem>): MediaAndSubtitleSelectionDialog {
            val dialog = MediaAndSubtitleSelectionDialog()
            dialog.trackItems = trackItems
            return dialog
        }
    }
}
