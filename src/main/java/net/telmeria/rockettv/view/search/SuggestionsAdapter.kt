/*
 * A RecyclerView adapter that lists strings either as search history, with a header row at
 * position 0, or as suggestions with the typed text shown in bold. The context is captured in
 * onAttachedToRecyclerView and is used later for fonts and for the clear-history dialog.
 * updateItems swaps both the list and the mode and then refreshes every row. Clicks pass through
 * companion helpers to SuggestionListener: a body row reports its position, while the header's
 * clear action shows a confirmation dialog first.
 */
package net.telmeria.rockettv.view.search

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.databinding.SearchSuggestionsHeaderBinding
import app.databinding.SuggestionsBodyTypeBinding
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.Translator

import java.util.Locale

import net.jawwy.tv.R

class SuggestionsAdapter constructor(
    data: ArrayList<String>,
    private val listener: SuggestionListener?,
    private var isHistory: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headerViewType = 1
    private val bodyViewType = 2
    /**
     * Set when the adapter is attached. Binding, or clicking the header, before that would throw,
     * because the property is lateinit.
     */
    private lateinit var context: Context
    private var items: ArrayList<String> = arrayListOf()
    /**
     * Read only in suggestion mode. setSearchText does not refresh the rows, so a new value
     * applies on the next bind.
     */
    private var searchText = ""

    init {
        this.items = data
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    fun getItems(): ArrayList<String> {
        return items
    }

    fun setSearchText(mSearchText: String) {
        this.searchText = mSearchText
    }

    override fun getItemCount(): Int = items.size

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SearchSuggestionsHeaderBinding.bind(itemView)
        /**
         * Picks the Arabic or English font from the current language and makes the subtitle bold.
         */
        fun bindHeader(context: Context) {
            val typeface =
                ResourcesCompat.getFont(context, if (Translator.getInstance().isArabic()) R.font.ar_font else R.font.en_font)
            binding.subtitleText.setTypeface(typeface, Typeface.BOLD)
            binding.titleText.setTypeface(typeface)

            binding.subtitleText.text = AppUtils.getStringById(R.string.suggestions_heading_history)
            binding.titleText.text = AppUtils.getStringById(R.string.suggestions_clear_history)
        }

    }

    class BodyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SuggestionsBodyTypeBinding.bind(itemView)
        /**
         * In history mode, position 0 belongs to the header, so updatesList[0] is never shown as a
         * body row.
         */
        fun bind(updatesList: List<String>, position: Int, context: Context, isHistory: Boolean, mSearchText: String) {
            val typeface =
                ResourcesCompat.getFont(context, if (Translator.getInstance().isArabic()) R.font.ar_font else R.font.en_font)
            binding.title.typeface = typeface

            if (isHistory) {
                binding.ivBody.setImageResource(R.drawable.history_icon)
                binding.title.text = updatesList[position]
            } else {
                binding.ivBody.setImageResource(R.drawable.suggestion_arrow)
                val mTitle: String = updatesList.get(position)
                if (mSearchText.isNotEmpty()) {
                    // The match is case-insensitive, using the default locale, and only the first
                    // occurrence is found. For example, title "Star Wars" with search "wa" gives
                    // startPos 5 and endPos 7, so "Wa" is shown in bold.
                    val startPos: Int = mTitle.lowercase(Locale.getDefault()).indexOf(mSearchText.lowercase(Locale.getDefault()))
                    val endPos = startPos + mSearchText.length
                    if (startPos != -1) {
                        val spannable: Spannable = SpannableString(mTitle)
                        // A single state set that is empty matches every view state, so the one
                        // colour always applies.
                        val colorStateList = ColorStateList(
                            arrayOf(
                                intArrayOf()
                            ), intArrayOf(
                                -1
                            )
                        )
                        val textAppearanceSpan = TextAppearanceSpan(
                            null,
                            Typeface.BOLD,
                            -1,
                            colorStateList,
                            null
                        )
                        // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at
                        // either edge.
                        spannable.setSpan(textAppearanceSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.title.text = spannable
                    } else binding.title.text = mTitle
                } else binding.title.text = mTitle
            }


        }
    }

    /**
     * For example, a history list of 4 items gives the header at position 0 and body rows at
     * positions 1 to 3. Suggestion mode has body rows only.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isHistory) {
            if (position == 0) {
                headerViewType
            } else {
                bodyViewType
            }
        } else {
            bodyViewType
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.context = recyclerView.context
    }

    /**
     * Click listeners are set again on every bind, and the body listener captures the position at
     * bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == headerViewType) {

            (holder as HeaderViewHolder).bindHeader(context)
            holder.binding.titleText.setOnClickListener { view -> onHistoryClearClicked(this, view) }

        } else if (getItemViewType(position) == bodyViewType) {
            (holder as BodyViewHolder).bind(items, position, context, isHistory, searchText)
            holder.binding.clBody.setOnClickListener { view ->
                onSuggestionClicked(
                    this,
                    position,
                    view
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            LayoutInflater.from(parent.context)
        if (viewType == headerViewType) {
            val typeface = inflater.inflate(R.layout.search_suggestions_header_layout, parent, false)
            return HeaderViewHolder(typeface)
        }
        return BodyViewHolder(inflater.inflate(R.layout.suggestions_body_type, parent, false))
    }

    /**
     * A full refresh is used because switching modes changes the view type at position 0.
     */
    fun updateItems(arrayList: ArrayList<String>, isHistory: Boolean) {
        items = arrayList
        this.isHistory = isHistory
        notifyDataSetChanged()
    }

    companion object {
        /**
         * The dialog appears only when a listener exists, and history is cleared only if the
         * positive button is pressed.
         */
        private fun onHistoryClearClicked(adapter: SuggestionsAdapter, view: View) = run {
            ViewClickTracker.trackClick(view)
            adapter.listener?.let { listener ->
                val context = adapter.context
                androidx.appcompat.app.AlertDialog.Builder(context)
                    .setMessage(AppUtils.getStringById(R.string.history_dialog_message))
                    .setPositiveButton(AppUtils.getStringById(R.string.help_web_js_yes)) { di, i -> onClearConfirmed(listener, di, i) }
                    .setNegativeButton(AppUtils.getStringById(R.string.help_web_js_no)) { di, i -> onClearCancelled(di, i) }.show()
            }
        }

        /**
         * Clearing is left to the listener. This adapter's items are not changed here.
         */
        private fun onClearConfirmed(listener: SuggestionListener, di: DialogInterface, i: Int) {
            listener.onClearHistoryRequested()
            di.dismiss()
        }

        private fun onClearCancelled(di: DialogInterface, i: Int) {
            di.dismiss()
        }

        /**
         * Reports the row's adapter position, which in history mode counts the header row.
         */
        private fun onSuggestionClicked(adapter: SuggestionsAdapter, position: Int, view: View) = run {
            ViewClickTracker.trackClick(view)
            adapter.listener?.onItemClicked(position)
        }
    }

    interface SuggestionListener {
        fun onItemClicked(position: Int)
        fun onClearHistoryRequested()
    }
}
