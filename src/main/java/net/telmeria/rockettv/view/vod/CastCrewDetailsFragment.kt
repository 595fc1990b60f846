/*
 * Shows the details of a cast or crew member passed in the navigation arguments, then loads that
 * person's filmography and shows it as a grid. The fragment is its own callback: VodRepository
 * calls onRequestResponse, which builds the grid adapter, and the adapter calls onItemSelected2,
 * which opens the chosen title. The app bar calls onOffsetChanged, which shows the toolbar title
 * only when the header is nearly collapsed. Arguments must be read before bindCrewDetails and
 * requestFilmography run, since both rely on crewPerson.
 */
package net.telmeria.rockettv.view.vod

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.api.VodRepository
import app.dialogs.RequestCallback
import app.databinding.CastCrewDetailsBinding
import app.filters.DeeplinkNavigator
import app.learn.CastCrewDetailsFragmentArgs
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.ui.carousel.LoopingAdapter
import app.ui.movies.MovieCellAdapter
import app.network.NetworkError
import net.telmeria.rockettv.model.CrewPerson
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVSeries
import net.jawwy.tv.R
import app.util.AppUtils
import app.util.ImageLoader
import app.util.Translator
import app.util.finishIfNoBackStack

class CastCrewDetailsFragment : Fragment(), RequestCallback,
    LoopingAdapter.OnItemSelectedListener, AppBarLayout.OnOffsetChangedListener {

    private lateinit var binding: CastCrewDetailsBinding
    /**
     * Stays null when the fragment has no arguments; the header is then bound with empty values
     * and no filmography request is made.
     */
    private var crewPerson: CrewPerson? = null
    private var adapter: MovieCellAdapter? = null
    private var gridSize: Int = 0
    private var langManager: Translator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CastCrewDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Registers this fragment with the app bar, so scrolling drives onOffsetChanged.
     */
    override fun onResume() {
        super.onResume()
        binding.appBar.addOnOffsetChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        if (args != null) {
            val fragmentArgs = CastCrewDetailsFragmentArgs.fromBundle(args)
            crewPerson = fragmentArgs.crewPerson
        }

        // Assigned before bindCrewDetails, which uses it to localize the person's name.
        langManager = Translator.getInstance()
        bindCrewDetails()
        requestFilmography()
    }

    private fun requestFilmography() {
        crewPerson?.let {
            VodRepository.getInstance().loadFilmography(it, this)
        }
    }

    private fun bindCrewDetails() {
        // Without a thumbnail the image is cleared instead of loaded.
        if (crewPerson?.thumbnail != null) {
            // The view's laid-out width is passed to the loader so the image is requested at that
            // size.
            val width = binding.contentInclude.image.layoutParams.width
            ImageLoader.newImageRequest()
                .setData(crewPerson?.thumbnail)
                .setView(binding.contentInclude.image)
                .setWidth(width)
                .load()
            AppUiHelper.applyCornerRadius(binding.contentInclude.image)
        } else {
            binding.contentInclude.image.setImageDrawable(null)
        }

        binding.contentInclude.titleText.text = langManager?.resolveLocalized(crewPerson?.name)
        binding.titleView.text = langManager?.resolveLocalized(crewPerson?.name)

        // The role label is set only when creditType is non-empty and maps to a label; otherwise
        // the subtitle keeps its layout value.
        if (!TextUtils.isEmpty(crewPerson?.creditType)) {
            val label = AppUiHelper.getCastRoleLabel(crewPerson?.creditType)
            if (label != null) binding.contentInclude.subtitleText.text = label
        }

        binding.backImage.setOnClickListener {
            ViewClickTracker.trackClick(it)
            findNavController().finishIfNoBackStack(requireActivity())
        }

        binding.contentInclude.detailText.text = AppUtils.getStringById(R.string.crew_movies_title)
    }

    private fun showFilmography(movies: List<MovieDetails>?) {
        // The response can arrive after the fragment is detached or its view is destroyed;
        // returning early avoids touching resources or binding then.
        if (!isAdded || view == null) return
        // The same column count feeds both the grid layout manager and the adapter's columns
        // field.
        gridSize = resources.getInteger(R.integer.grid_size_small_tile)
        val layoutManager = GridLayoutManager(context, gridSize)
        binding.castList.layoutManager = layoutManager
        binding.castList.setHasFixedSize(true)
        adapter = MovieCellAdapter(movies, true).apply { columns = gridSize }
        binding.castList.adapter = adapter
        adapter?.setOnItemSelectedListener(this)
    }

    override fun onRequestFinished(requestID: RocketRequestID?) {}

    override fun onItemSelected2(position: Int, clickedHolder: LoopingAdapter.ClickViewHolder) {
        // A series opens details with true and its id as is; any other title opens only when its
        // id is non-null, yet the click is still tracked.
        val movie: MovieDetails? = adapter?.getItem(position) as MovieDetails?
        if (movie != null) {
            if (movie is TVSeries) {
                DeeplinkNavigator.openContentDetails(findNavController(), true, movie.id)
            } else {
                movie.id?.let {
                    DeeplinkNavigator.openContentDetails(findNavController(), false, it)
                }
            }
            // Analytics
            TrackingManager.getInstance()
                .trackEventInternal(
                    "Filmography - Item Click",
                    AnalyticsProperties.movieDetailProperties(movie)
                )
        }
    }

    override fun onRequestResponse(requestID: RocketRequestID?, response: Any?, networkError: NetworkError?) {
        if (networkError != null) {
            AppUiHelper.handleErrorResponse(networkError, activity)
        } else {
            // A null list still reaches showFilmography, and the analytics count becomes 0.
            val movies = response as List<MovieDetails>?
            showFilmography(movies)

            // Analytics
            TrackingManager.getInstance()
                .trackScreenList(
                    "Filmography - View",
                    AnalyticsProperties.castCountProperties(crewPerson, movies?.size ?: 0)
                )
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset runs from 0 when expanded down to minus totalScrollRange when collapsed.
        // For example, a range of 400 with offset -320 gives 80, so the title shows and the bar
        // gets elevation 1; an offset of -200 gives 200, which hides it.
        val scroll = appBarLayout!!.totalScrollRange + verticalOffset
        if (scroll <= 100) {
            binding.titleView.visibility = View.VISIBLE
            ViewCompat.setElevation(appBarLayout, 1f)
        } else {
            binding.titleView.visibility = View.GONE
            ViewCompat.setElevation(appBarLayout, 0f)
        }
    }
}
