/*
 * Shows a list of cast and crew people as cells, each with an avatar and a localized name. Clicks
 * are logged through the click tracker and then passed to the listener. The context is taken when
 * the adapter is attached to its RecyclerView, and inflation in onCreateViewHolder relies on it.
 */
package app.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CrewContentCellBinding
import app.events.CrewListener
import app.util.ImageLoader
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import net.telmeria.rockettv.model.CrewPerson
import net.jawwy.tv.R
import app.util.AppUtils
import app.util.Translator

class CastCrewAdapter(
    private var castAndCrew: ArrayList<CrewPerson>,
    private val contentClickListener: CrewListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onAttachedToRecyclerView; reading it before that throws.
     */
    private lateinit var context: Context

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val crewContentCellBinding =
            CrewContentCellBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        return CastViewHolder(crewContentCellBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter only ever creates CastViewHolder, so this cast holds.
        val castViewHolder = holder as CastViewHolder
        val currentCast =
            castAndCrew[position]
        if (currentCast != null) {
            // Picasso shows the placeholder while loading and again if the load fails.
            if (currentCast.thumbnail != null) {
                com.squareup.picasso.Picasso
                    .get()
                    .load(AppUtils.buildImageUrl(currentCast.thumbnail))
                    .placeholder(R.drawable.ic_content_placeholder)
                    .error(R.drawable.ic_content_placeholder)
                    .into(castViewHolder.cellBinding.avatarImage)
            } else {
                // Clears the image so a recycled cell does not keep the previous person's avatar.
                castViewHolder.cellBinding.avatarImage.setImageDrawable(null)
            }
            if (currentCast.name != null) {
                // The bottom padding under the avatar is added on phones only, not on tablets.
                if (!AppUiHelper.isTablet) {
                    castViewHolder.cellBinding.avatarImage.setPadding(0, 0, 0, 8)
                }
                castViewHolder.cellBinding.nameText.text = Translator.getInstance().resolveLocalized(currentCast.name)
            }
            // The listener keeps the person bound at this position, and a rebind replaces it.
            castViewHolder.cellBinding.root.setOnClickListener {
                ViewClickTracker.trackClick(it)
                contentClickListener.onCrewSelected(currentCast)
            }
        }
    }

    override fun getItemCount(): Int {
        return castAndCrew.size
    }

    class CastViewHolder(val cellBinding: CrewContentCellBinding) :
        RecyclerView.ViewHolder(cellBinding.root) {
        init {
            // The corner radius is applied once per holder, not on every bind.
            AppUiHelper.applyCornerRadius(cellBinding.avatarImage)

            // The avatar's width follows its content instead of the width set in the layout.
            cellBinding.avatarImage.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
