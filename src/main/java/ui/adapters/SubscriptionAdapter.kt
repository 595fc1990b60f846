/*
 * Shows one add-on cell per SubGroup, in the order of the list passed to the constructor. For each
 * cell it finds the Subscription with the same GUID. It shows a subscribed label when that GUID
 * equals the subscribed GUID given to the constructor, price and unit when it does not, and
 * neither group when there is no match. Title and label texts are localized for every cell, and a
 * click on any cell only asks the listener to refresh.
 */
package ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NetflixAddOnsCellBinding
import app.events.RefreshListener
import net.telmeria.rockettv.model.config.SubGroup
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.jawwy.tv.R
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.Translator

class SubscriptionAdapter(

    private val contentClickListener: RefreshListener,
    private val sortedPartneredPackages: List<SubGroup>,
    private val subscriptionList: List<Subscription>,
    private val subscribedNetflixPackGuid: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Captured in onAttachedToRecyclerView and used by onCreateViewHolder, so attachment must
     * happen before holders are created.
     */
    private lateinit var context: Context

    class SubscriptionCellHolder(cellBinding: NetflixAddOnsCellBinding) :
        RecyclerView.ViewHolder(cellBinding.root) {
        val binding: NetflixAddOnsCellBinding = cellBinding
    }

    override fun getItemCount(): Int {
        return sortedPartneredPackages.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is only one view type, so this cast always matches the holders this adapter
        // creates.
        val addOnHolder = holder as SubscriptionCellHolder

        // Get the current add-on item
        val addOnItem = sortedPartneredPackages[position]
        val addOnGuid = addOnItem.subscriptionGUID

        // Find matching subscription from the list
        val matchingSubscription = subscriptionList.find {
            it.subscriptionGUID == addOnGuid
        }

        // Determine subscription status from matching subscription
        if (matchingSubscription != null) {
            val subscriptionGuid = matchingSubscription.subscriptionGUID
            // The matched GUID equals the cell's GUID, so this really compares the cell's package
            // with the constructor's subscribed GUID.
            val isSubscribed = subscriptionGuid == subscribedNetflixPackGuid

            if (isSubscribed) {
                // Show "Subscribed" label for the subscribed package
                addOnHolder.binding.detailsGroup.visibility =View.GONE
                addOnHolder.binding.metaGroup.visibility = View.VISIBLE
                addOnHolder.binding.summaryText.text =
                    Translator.getInstance().getStringById(R.string.static_add_on_cell_subscribed)
            } else {
                // Show price details for packages that are not subscribed
                addOnHolder.binding.detailsGroup.visibility = View.VISIBLE
                addOnHolder.binding.metaGroup.visibility =View.GONE

                // For example, currency "USD" and unit "month" give "USD/month", and two nulls
                // give "/".
                val currency = matchingSubscription.currency ?: ""
                val unit = matchingSubscription.subscriptionUnit ?: ""
                addOnHolder.binding.nameText.text = "$currency/$unit"

                addOnHolder.binding.ratingText.text =matchingSubscription.amount.toString()
            }
        } else {
            // With no matching subscription both groups are hidden, and only the common labels
            // below remain visible.
            addOnHolder.binding.detailsGroup.visibility = View.GONE
            addOnHolder.binding.metaGroup.visibility = View.GONE
        }

        // Set common fields
        addOnHolder.binding.genreText.text = AppUtils.getLocalizedString(addOnItem.title ?: "", false)
        addOnHolder.binding.yearText.text = AppUtils.getLocalizedString(addOnItem.labelFirst ?: "", false)
        addOnHolder.binding.priceText.text = AppUtils.getLocalizedString(addOnItem.labelSecond ?: "", false)
        addOnHolder.binding.durationText.text = Translator.getInstance().getStringById(R.string.netflix_add_on_plan_label_text)

        // The click does not say which package was tapped; it only triggers a refresh.
        addOnHolder.binding.root.setOnClickListener {
            ViewClickTracker.trackClick(it)
            contentClickListener.onRefresh()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every cell uses the same binding, inflated with the captured context.
        return SubscriptionCellHolder(
            NetflixAddOnsCellBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

}
