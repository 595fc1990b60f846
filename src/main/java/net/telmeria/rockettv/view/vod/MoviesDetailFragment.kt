/*
 * Movie-detail fragment that holds the current movie and the user's entitlement, sends watch
 * clicks to VodNavigator and handles back navigation. The nested collectors show rental options
 * when a TVOD title is not entitled, and the package listener refreshes the subscription, records
 * the purchase in a shared BooleanRef and can start playback. The function-object classes supply
 * the IAP config, a fragment, and the ViewModel store and factory for lazy ViewModel lookup. A
 * comparator orders layout sections and a drag callback can lock the app bar. currentMovie is
 * lateinit, so it must be set before any collector, the listener or triggerWatchClick runs.
 */
package net.telmeria.rockettv.view.vod

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation2.VodNavigator
import net.telmeria.rockettv.model.ondemand.MovieDetails
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.api.UserClient
import app.config.DataSourcePolicy
import app.config.RequestExecutor
import app.dialogs.ChannelChecker
import com.google.android.material.appbar.AppBarLayout
import java.util.Comparator
import kotlin.comparisons.compareValues
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.InAppPurchaseConfig
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.view.home.addons.PurchaseDialog

/**
 * Fragment for displaying Movie Details and VOD content.
 */
class MoviesDetailFragment : Fragment() {

    // The movie that the collectors and the package listener below act on.
    lateinit var currentMovie: MovieDetails

    // Whether the user may play currentMovie.
    var entitled = false

    /** Plays the movie, or starts its purchase when the user is not entitled. */
    fun triggerWatchClick() {
        // The movie goes through applyResumeProgress first, and entitled is passed along for
        // VodNavigator to act on.
        VodNavigator.showDetailsInApp(VodNavigator.applyResumeProgress(currentMovie), entitled, requireActivity())
    }

    fun handleBack() {
        // Pops this destination off the navigation back stack.
        findNavController().navigateUp()
    }

    class TvodPurchaseCollector(private val fragment: MoviesDetailFragment) : FlowCollector<Boolean> {
        override suspend fun emit(tvodState: Boolean) {
            // The emitted value is ignored, so every emission re-checks only the movie and the
            // entitlement.
            if (fragment.currentMovie.isTVOD && !fragment.entitled) {
                ChannelChecker.showRentalOptions(fragment.currentMovie, fragment)
            }
        }
    }

    class TvodRentalCollector(private val fragment: MoviesDetailFragment) : FlowCollector<Boolean> {
        override suspend fun emit(tvodState: Boolean) {
            if (fragment.currentMovie.isTVOD && !fragment.entitled) {
                ChannelChecker.showRentalOptions(fragment.currentMovie, fragment)
            }
        }
    }

    private suspend fun userDetailsSyncJob() {
        // Suspends while the subscription status for the current user details is fetched.
        RequestExecutor.fetchSubscriptionStatus(
            UserClient.getInstance().userDetails
        )
    }

    class PackageSelectionListener(
        private val purchased: Ref.BooleanRef,
        private val fragment: MoviesDetailFragment
    ) : PurchaseDialog.PurchaseListener {
        override fun onPurchaseResult(
            isWatchNowClicked: Boolean,
            packageGUID: String
        ) {
            val client = UserClient.getInstance()
            // The refresh is requested before the purchase is recorded or playback starts.
            client.refreshSubscription(DataSourcePolicy.UpdateOnVersionChange)

            // The shared BooleanRef lets the code that created this listener see that a purchase
            // happened.
            purchased.element = true

            if (isWatchNowClicked) {
                // Uses the fragment's current entitlement flag, which this listener does not
                // change.
                fragment.triggerWatchClick()
            }
        }
    }

    object IapConfigProvider : () -> InAppPurchaseConfig? {
        override fun invoke(): InAppPurchaseConfig? {
            // Read again on every call. Returns null when no detailed config is loaded.
            return RocketTVApplication.getDetailedConfig()?.getIapConfig()
        }
    }

    class FragmentProvider(private val fragment: Fragment): () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    class ViewModelStoreProducer(
        private val ownerProducer: () -> ViewModelStoreOwner
    ) : () -> ViewModelStore {
        /**
         * The owner is resolved on each call, so it can be chosen lazily after construction.
         */
        override operator fun invoke(): ViewModelStore =
            ownerProducer().viewModelStore
    }

    class ViewModelFactoryProducer(
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val fragment: Fragment
    ) : () -> ViewModelProvider.Factory {

        override operator fun invoke(): ViewModelProvider.Factory {
            val owner = ownerProducer() as? HasDefaultViewModelProviderFactory

            // Falls back to the fragment's own factory when the owner has no default factory.
            return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }

    class DisplayOrderComparator : Comparator<LayoutSectionData> {
        override fun compare(o1: LayoutSectionData?, o2: LayoutSectionData?): Int {
            // Sorts in ascending displayOrder. A null section throws NullPointerException.
            return compareValues(o1!!.displayOrder, o2!!.displayOrder)
        }
    }


    // drag callback that disallows dragging the app bar while fullScreen is set
    class AppBarDragFilter(private val fullScreen: Boolean) : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            // The value is fixed when the callback is built, so a change in full-screen state
            // needs a new callback.
            return !fullScreen
        }
    }

}
