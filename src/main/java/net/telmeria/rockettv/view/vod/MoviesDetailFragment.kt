package net.telmeria.rockettv.view.vod

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.api.VodRepository
import app.dialogs.RequestCallback
import app.navigation2.AppUiHelper
import app.navigation2.VodNavigator
import app.network.NetworkError
import app.util.Translator
import net.jawwy.tv.R
import net.telmeria.rockettv.model.RocketRequestID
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
class MoviesDetailFragment : Fragment(), RequestCallback {

    // The movie shown, set once its details have loaded; the collectors below read it.
    lateinit var currentMovie: MovieDetails

    // Whether the user may play the movie, from ChannelChecker's access check.
    var entitled = false

    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var watchButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.media_details_body_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.title)
        descriptionView = view.findViewById(R.id.movie_details_desc)
        view.findViewById<View>(R.id.closeButton)?.setOnClickListener { handleBack() }
        // A movie has no seasons; the season row of the shared details layout stays hidden.
        view.findViewById<View>(R.id.season_layout)?.visibility = View.GONE
        view.findViewById<View>(R.id.backgroundOfSelector)?.visibility = View.GONE

        // The watch button stays disabled until the access check has answered.
        watchButton = Button(requireContext()).apply {
            text = Translator.getInstance().getStringById(R.string.movie_details_button_watch_now)
            isEnabled = false
            setOnClickListener { triggerWatchClick() }
        }
        view.findViewById<LinearLayout>(R.id.asset_details_list_container)?.addView(watchButton, 0)

        // Arguments as ActionDirections.toMovieDetails writes them.
        val movieId = requireArguments().getString("movieID")
        if (requireArguments().getBoolean("isTvod")) {
            VodRepository.getInstance().loadTvodMovieById(movieId, this)
        } else {
            VodRepository.getInstance().loadMovieById(movieId, this)
        }
    }

    /**
     * Plays the movie when the user is entitled; a TVOD title the user has not rented offers the
     * rental options, any other title goes through the purchase flow of VodNavigator.
     */
    fun triggerWatchClick() {
        if (!this::currentMovie.isInitialized) {
            return
        }
        if (currentMovie.isTVOD && !entitled) {
            ChannelChecker.showRentalOptions(currentMovie, this)
            return
        }
        VodNavigator.showDetailsInApp(VodNavigator.applyResumeProgress(currentMovie), entitled, requireActivity())
    }

    fun handleBack() {
        findNavController().navigateUp()
    }

    // Not implemented by the fragment itself: the callback's onStart would clash with the
    // fragment's lifecycle onStart.
    private val accessCallback = ChannelChecker.AccessCallback { hasAccess, _, _ ->
        entitled = hasAccess
        watchButton?.isEnabled = true
    }

    override fun onRequestFinished(requestID: RocketRequestID?) {}

    override fun onRequestResponse(requestID: RocketRequestID?, response: Any?, networkError: NetworkError?) {
        if (!isAdded) {
            return
        }
        if (networkError != null) {
            AppUiHelper.handleErrorResponse(networkError, requireActivity())
            return
        }
        // The TVOD request answers with a list; the movie request with the movie itself.
        val movie = when (response) {
            is MovieDetails -> response
            is List<*> -> response.firstOrNull() as? MovieDetails
            else -> null
        }
        if (movie == null) {
            handleBack()
            return
        }
        currentMovie = movie
        titleView?.text = Translator.getInstance().resolveLocalized(movie.title)
        descriptionView?.text = Translator.getInstance().resolveLocalized(movie.description)
        ChannelChecker.checkAccess(movie, accessCallback)
    }

    /**
     * Collects a Boolean flow but ignores the emitted value, offering rental options whenever the
     * current movie is TVOD and the user is not entitled.
     */
    class TvodPurchaseCollector(private val fragment: MoviesDetailFragment) : FlowCollector<Boolean> {
        override suspend fun emit(tvodState: Boolean) {
            if (fragment.currentMovie.isTVOD && !fragment.entitled) {
                ChannelChecker.showRentalOptions(fragment.currentMovie, fragment)
            }
        }
    }

    /**
     * Same check as TvodPurchaseCollector; every emission re-tests entitlement, so repeated
     * emissions while unentitled show the rental options again.
     */
    class TvodRentalCollector(private val fragment: MoviesDetailFragment) : FlowCollector<Boolean> {
        override suspend fun emit(tvodState: Boolean) {
            if (fragment.currentMovie.isTVOD && !fragment.entitled) {
                ChannelChecker.showRentalOptions(fragment.currentMovie, fragment)
            }
        }
    }

    private suspend fun userDetailsSyncJob() {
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
            // Refreshes the subscription before setting the flag, so anything reading purchased
            // afterwards sees it only once the refresh has been requested.
            val client = UserClient.getInstance()
            client.refreshSubscription(DataSourcePolicy.UpdateOnVersionChange)

            // Shared through a Ref so the code that created this listener can read the purchase
            // result after the dialog closes.
            purchased.element = true

            if (isWatchNowClicked) {
                fragment.triggerWatchClick()
            }
        }
    }

    object IapConfigProvider : () -> InAppPurchaseConfig? {
        override fun invoke(): InAppPurchaseConfig? {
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
        override operator fun invoke(): ViewModelStore =
            ownerProducer().viewModelStore
    }

    class ViewModelFactoryProducer(
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val fragment: Fragment
    ) : () -> ViewModelProvider.Factory {

        override operator fun invoke(): ViewModelProvider.Factory {
            // Owners that do not expose a default factory fall back to the fragment's own factory.
            val owner = ownerProducer() as? HasDefaultViewModelProviderFactory

            return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }

    class DisplayOrderComparator : Comparator<LayoutSectionData> {
        override fun compare(o1: LayoutSectionData?, o2: LayoutSectionData?): Int {
            // Both arguments are force-unwrapped, so sorting a list that holds null sections
            // throws.
            return compareValues(o1!!.displayOrder, o2!!.displayOrder)
        }
    }


    // drag callback that disallows dragging the app bar while fullScreen is set
    class AppBarDragFilter(private val fullScreen: Boolean) : AppBarLayout.Behavior.DragCallback() {
        /**
         * fullScreen is fixed at construction; a new callback is needed when the mode changes.
         */
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return !fullScreen
        }
    }

}
