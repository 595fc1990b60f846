/*
 * Shows a vertical list of carousels by adding one child fragment for each active section of a
 * ContentSection config. The section list comes from one of three sources: the search
 * recommendation sections (kids or regular) or the kids section from the application's detailed
 * config, or the ContentSection held by the activity-scoped ContentSectionViewModel. Each
 * section's type string, often narrowed by its feedType, picks the child fragment class. All
 * children go into one transaction, tagged with the section id and committed once. onCreateView
 * must read the arguments into the flags before onViewCreated uses them to choose the source.
 * While the list is built, any HERO promotions child is kept so that refreshPromotionBanner can
 * reach it later.
 */
package net.telmeria.rockettv.view.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.api.UserClient
import app.home.carousel.ContentSectionViewModel
import app.databinding.ContentCarouselListBinding
import feed.FeedType
import app.util.AppUtils
import app.util.AppUtils3

import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.ContentSection
import net.telmeria.rockettv.view.home.HomeWatchlistFragment
import net.telmeria.rockettv.view.home.horizontalpromobanner.HorizontalPromoBannerFragment
import net.telmeria.rockettv.view.home.livetvsection.LiveTvCarouselHome
import net.telmeria.rockettv.view.home.promotions.PromotionHomeFragment
import net.telmeria.rockettv.view.livetvcatalogue.CatalogueCarouselFragment
import net.telmeria.rockettv.view.providers.HomeProvidersCarousal
import net.telmeria.rockettv.view.recentwatchlist.ContinueWatchingFragment
import net.telmeria.rockettv.view.rewind.FragmentRewindNew
import net.telmeria.rockettv.view.seasons.SeasonsContentCarouselFragment
import net.jawwy.tv.R

class ContentCarouselListFragment : Fragment() {

    /**
     * Assigned in onViewCreated before either builder runs, because both builders read its
     * sectionType and the home branch reads its contentSection; reading it any earlier throws,
     * since it is lateinit.
     */
    private lateinit var contentViewModel: ContentSectionViewModel

    /**
     * Set in onCreateView; only its root is used here, as the view this fragment returns.
     */
    private var binding: ContentCarouselListBinding? = null
    /**
     * Both flags start as false and are overwritten from the arguments in onCreateView; they
     * decide which section source onViewCreated uses and which sectionType the children receive.
     */
    private var isFromSearch = false
    private var isKidsPage = false

    /**
     * Holds the HERO promotions child built by the most recent builder pass; if several HERO
     * promotion sections are active, only the last one built stays here. It stays null when no
     * such section was built.
     */
    private var promotionFragment: PromotionHomeFragment? = null

    /**
     * Creates the fragment with its two flags stored in the arguments Bundle, which the framework
     * keeps when it recreates the fragment. The key strings must match the ones read in
     * onCreateView. If both flags are true, the search source wins, because onViewCreated checks
     * isFromSearch first.
     */
    companion object FragmentFactory {
        fun create(isFromSearch: Boolean = false, isKidsPage: Boolean = false): ContentCarouselListFragment {
            return ContentCarouselListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_FROM_SEARCH", isFromSearch)
                    putBoolean("IS_KIDS_LANDING_PAGE", isKidsPage)
                }
            }
        }
    }

    /**
     * Inflates the layout and loads the flags; the view is not yet attached, so no child fragments
     * are added here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = ContentCarouselListBinding.inflate(inflater, container, false)
        // The elvis fallback covers a fragment created without arguments; a missing key also
        // yields false from getBoolean, so both flags default to false.
        isFromSearch = arguments?.getBoolean("IS_FROM_SEARCH") ?: false
        isKidsPage = arguments?.getBoolean("IS_KIDS_LANDING_PAGE") ?: false

        return binding?.root
    }

    /**
     * Picks one section source by priority (search, then kids page, then home) and hands it to the
     * matching builder; a null source adds no carousels and leaves the list empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity rather than this fragment, so the contentSection and sectionType
        // set by other screens of the same activity are the ones read here.
        contentViewModel = ViewModelProvider(requireActivity()).get(ContentSectionViewModel::class.java)
        // Search takes priority over the kids flag; in search mode the regular builder is used
        // even when the kids recommendation section is picked.
        if (isFromSearch) {
            RocketTVApplication
                .getDetailedConfig()
                .configuration
                .uiConfigs?.apply {
                // Either kids check being true is enough to pick the kids recommendation section;
                // only when both are false is the regular one used.
                if(AppUtils.isKidsMode() || AppUtils3.isInKidsMode()){
                    // A null section here means nothing is added, and no fallback to the other
                    // section is tried.
                    searchRecommendationKidsSection?.let {
                        addCarouselFragments(it)
                    }
                }
                else {
                    searchRecommendationSection?.let {
                        addCarouselFragments(it)
                    }
                }
            }
        } else if (isKidsPage) {
            // The kids section goes to the kids builder, which maps section types more strictly
            // than the regular builder.
            RocketTVApplication.getDetailedConfig().configuration.uiConfigs.kidsSection.let {
                addKidsCarouselFragments(it)
            }
        } else {
            // This is the home case: the section comes from the shared view model, so whatever
            // another screen last stored there is what gets built.
            contentViewModel.contentSection?.let {
                addCarouselFragments(it)
            }
        }
    }

    private fun addKidsCarouselFragments(contentSection: ContentSection) {
        // Carousels are only added once, while no child fragments exist yet
        if (childFragmentManager.fragments.size < 1) {
            // Every add goes into this one transaction, so the carousels are attached together and
            // stay in the order of the sections list.
            val transaction = childFragmentManager.beginTransaction()
            // A null sections list skips the loop, so an empty transaction is committed. Inactive
            // sections are skipped.
            contentSection.sections?.forEach { data ->
                if (data.active) {
                    // Unlike the regular builder, most types here add a child only for the listed
                    // feed types. For example, a SQUARE section whose feedType is not the channel
                    // code adds nothing, and it does not fall through to the else branch.
                    when (data.type) {
                        "SQUARE" -> {
                            when{
                                // SQUARE adds a child only for channel feeds, using the view
                                // model's sectionType.
                                data.feedType == FeedType.TYPE_CHANNEL.code() -> {
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        LiveTvCarouselHome.newInstance(
                                            data,
                                            sectionType = contentViewModel.sectionType
                                        ),
                                        data.id
                                    )
                                }
                            }

                        }
                        "LANDSCAPE" -> {
                            when {
                                // This builder is only called from the kids branch of
                                // onViewCreated, where isFromSearch is false, so the sectionType
                                // always comes from the view model.
                                data.feedType == FeedType.TYPE_REWIND.code() -> {
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        FragmentRewindNew.newInstance(
                                            data, sectionType = if (isFromSearch) "search_recommended" else contentViewModel.sectionType
                                        ),
                                        data.id
                                    )
                                }
                            }

                        }
                        "LANDSCAPE_PROGRESS_REWIND" -> {

                            // This handles the same rewind feed check and arguments as LANDSCAPE
                            // above; any other feed type under this type adds nothing.
                            when {
                                data.feedType == FeedType.TYPE_REWIND.code() -> {
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        FragmentRewindNew.newInstance(
                                            data, sectionType = if (isFromSearch) "search_recommended" else contentViewModel.sectionType
                                        ),
                                        data.id
                                    )
                                }
                            }

                        }
                        "PORTRAIT_TRENDING" -> {
                            // Trending sections use the fixed "home_carousel" sectionType instead
                            // of the view model's. TA feeds get the plain carousel, and DIVE feeds
                            // get the recommended carousel with isLocal set to true.
                            when {
                                data.feedType == FeedType.TYPE_TA.code() -> {
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        ContentCarouselFragment.newInstance(
                                            data,
                                            sectionType = "home_carousel"
                                        ),
                                        data.id
                                    )
                                }
                                data.feedType == FeedType.TYPE_DIVE.code() -> {
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        ContentDiveRecommendedCarouselFragment.newInstance(
                                            data,
                                            sectionType ="home_carousel",
                                            isLocal = true
                                        ),
                                        data.id
                                    )
                                }
                            }

                        }
                        "PORTRAIT" -> {
                            when {
                                data.feedType == FeedType.TYPE_MPX.code() -> {
                                    // For MPX, TA, filmography and because-you-watched feeds, a
                                    // section whose id contains "watchlist" is skipped. The match
                                    // is case-sensitive, so an id such as "kids_watchlist" is
                                    // dropped but "Kids_WatchList" is not. The if has no braces,
                                    // so it guards only the add below it.
                                    if (!data.id.contains("watchlist"))
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        ContentCarouselFragment.newInstance(
                                            data,
                                            sectionType ="home_carousel"
                                        ),
                                        data.id
                                    )
                                }
                                data.feedType == FeedType.TYPE_TA.code() -> {
                                    if (!data.id.contains("watchlist"))
                                        transaction.add(
                                        R.id.carousel_list_container,
                                        ContentCarouselFragment.newInstance(
                                            data,
                                            sectionType = "home_carousel"
                                        ),
                                        data.id
                                    )
                                }
                                // DIVE portrait sections have no watchlist id check and are always
                                // added with isLocal set to true.
                                data.feedType == FeedType.TYPE_DIVE.code() -> {
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        ContentDiveRecommendedCarouselFragment.newInstance(
                                            data,
                                            sectionType ="home_carousel",
                                            isLocal = true
                                        ),
                                        data.id
                                    )
                                }
                                data.feedType == FeedType.TYPE_MPX_FILMOGRAPHY.code() -> {
                                    if (!data.id.contains("watchlist"))
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        ContentCarouselFragment.newInstance(
                                            data,
                                            sectionType = "home_carousel"
                                        ),
                                        data.id
                                    )
                                }

                                data.feedType == FeedType.TYPE_BECAUSE_YOU_WATCHED.code() -> {
                                    if (!data.id.contains("watchlist"))
                                        transaction.add(
                                            R.id.carousel_list_container,
                                            ContentCarouselFragment.newInstance(
                                                data,
                                                sectionType = "home_carousel"
                                            ),
                                            data.id
                                        )
                                }
                            }

                        }
                        "PORTRAIT_CAST" -> {
                            when {
                                // Cast sections are added only for biography feeds; other feeds
                                // under PORTRAIT_CAST add nothing.
                                data.feedType == FeedType.TYPE_MPX_BIOGRAPHY.code() -> {
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        CastAndCrewContentCarouselFragment.newInstance(
                                            data,
                                            sectionType ="home_carousel"
                                        ),
                                        data.id
                                    )
                                }

                            }

                        }
                        "HERO" -> {
                            when {
                                data.feedType == FeedType.TYPE_PROMOTIONS.code() -> {
                                    // The promotions child is kept in promotionFragment so that
                                    // refreshPromotionBanner can reach it, and it gets the fixed
                                    // "kids" sectionType. The non-null assertion below holds
                                    // because the field was assigned on the line before.
                                    promotionFragment = PromotionHomeFragment.newInstance(
                                        data,
                                        sectionType = "kids"
                                    )
                                    transaction.add(
                                        R.id.carousel_list_container, promotionFragment!!,
                                        data.id
                                    )
                                }
                            }

                        }
                        "PORTRAIT_TVOD" -> {
                            when {
                                data.feedType == FeedType.TYPE_MPX.code()-> {
                                   // TVOD sections appear only when
                                   // AppUtils.isTvodOperatorFiltered() is true at build time; a
                                   // later change to that value has no effect until the list is
                                   // rebuilt.
                                   if(AppUtils.isTvodOperatorFiltered())
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        ContentCarouselFragment.newInstance(
                                            data,
                                            sectionType ="home_carousel"
                                        ),
                                        data.id
                                    )
                                }

                            }

                        }

                        "LANDSCAPE_PROGRESS" -> {
                            when {

                                // Continue-watching feeds are hidden from guests. TA feeds under
                                // the same type are added for guests as well, with the third
                                // argument set to true instead of false.
                                data.feedType == FeedType.TYPE_CONTINUE_WATCHING.code() -> {
                                    if (!UserClient.getInstance().isGuest) {
                                        transaction.add(
                                            R.id.carousel_list_container,
                                            ContinueWatchingFragment.newInstance(
                                                data, sectionType = contentViewModel.sectionType,
                                                false
                                            ),
                                            data.id
                                        )
                                    }
                                }
                                data.feedType == FeedType.TYPE_TA.code() -> {
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        ContinueWatchingFragment.newInstance(
                                            data, sectionType = contentViewModel.sectionType,
                                            true
                                        ),
                                        data.id
                                    )
                                }
                            }

                        }
                        "LANDSCAPE_PROGRESS_WATCHLIST" -> {
                            when {
                                // The watchlist carousel is added only for users who are not
                                // guests; for guests, the section is silently skipped.
                                data.feedType == FeedType.TYPE_WATCHLIST.code() -> {
                                    if (!UserClient.getInstance().isGuest) {
                                        transaction.add(
                                            R.id.carousel_list_container,
                                            HomeWatchlistFragment.newInstance(
                                                data,
                                                contentViewModel.sectionType
                                            ),
                                            data.id
                                        )
                                    }
                                }
                            }

                        }
                        "ROUND" -> {
                            when{
                                // Providers are created here without the isHomeScreen argument
                                // that the regular builder passes as true.
                                data.feedType == FeedType.TYPE_PROVIDER.code() -> {
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        HomeProvidersCarousal.newInstance(
                                            data
                                        ),
                                        data.id
                                    )
                                }

                            }
                        }
                        "HORIZONTAL_PROMOTIONS" -> {
                            when{
                                data.feedType == FeedType.TYPE_HORIZONTAL_PROMOTION.code() -> {
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        HorizontalPromoBannerFragment.newInstance(
                                            data,
                                            sectionType = contentViewModel.sectionType
                                        ),
                                        data.id
                                    )
                                }
                            }
                        }
                        "LANDSCAPE_LIVETV" -> {
                            when{
                                // EPG feeds get the catalogue carousel; the two channel feed types
                                // below get the live TV carousel instead.
                                data.feedType == FeedType.TYPE_LIVE_STREAMING_EPG.code() -> {
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        CatalogueCarouselFragment.newInstance(
                                            data,
                                            sectionType = contentViewModel.sectionType
                                        ),
                                        data.id
                                    )
                                }
                                data.feedType == FeedType.TYPE_CHANNEL_SPEC_STREAMING.code() -> {
                                    // The extra true argument is passed unless the first data
                                    // source starts with "$". For example, a first source "$abc"
                                    // gives the two-argument call, while "abc", a null dataSources
                                    // list or a null first entry makes the comparison false and
                                    // gives the call with true.
                                    if (data.dataSources?.get(0)?.startsWith("$") == true) {
                                        transaction.add(
                                            R.id.carousel_list_container,
                                            LiveTvCarouselHome.newInstance(
                                                data,
                                                sectionType = contentViewModel.sectionType
                                            ),
                                            data.id
                                        )
                                    } else {
                                        transaction.add(
                                            R.id.carousel_list_container,
                                            LiveTvCarouselHome.newInstance(
                                                data, true,
                                                sectionType = contentViewModel.sectionType
                                            ),
                                            data.id
                                        )
                                    }
                                }
                                // This uses the same "$" prefix rule as the streaming branch
                                // above, applied to channel listings feeds.
                                data.feedType == FeedType.TYPE_CHANNEL_CHANNELS_LISTINGS.code() -> {
                                    if (data.dataSources?.get(0)?.startsWith("$") == true) {
                                        transaction.add(
                                            R.id.carousel_list_container,
                                            LiveTvCarouselHome.newInstance(
                                                data,
                                                sectionType = contentViewModel.sectionType
                                            ),
                                            data.id
                                        )
                                    } else {
                                        transaction.add(
                                            R.id.carousel_list_container,
                                            LiveTvCarouselHome.newInstance(
                                                data, true,
                                                sectionType = contentViewModel.sectionType
                                            ),
                                            data.id
                                        )
                                    }
                                }
                            }
                        }
                        "SEASONS", "SEASONEPISODES"  -> {
                            // The section type is passed on as carouselSectionType so that the
                            // child can tell SEASONS apart from SEASONEPISODES, since both share
                            // this branch.
                            val contentCarouselFragment = SeasonsContentCarouselFragment.newInstance(data, sectionType = contentViewModel.sectionType, carouselSectionType = data.type)
                            transaction.add(
                                R.id.carousel_list_container,
                                contentCarouselFragment,
                                data.id
                            )
                        }
                        else -> {
                            // Any type not matched above gets a plain carousel, whatever its
                            // feedType, with the view model's sectionType.
                            transaction.add(
                                R.id.carousel_list_container,
                                ContentCarouselFragment.newInstance(data, sectionType = contentViewModel.sectionType),
                                data.id
                            )
                        }
                    }
                }
            }
            // commit schedules the transaction rather than running it at once. Once the children
            // exist, including ones restored after the activity is recreated, the size check above
            // stops a second pass from adding them again.
            transaction.commit()
        }
    }

    /**
     * Forwards to the stored HERO promotions child; it does nothing if no promotions section was
     * built, or before the first build pass.
     */
    fun refreshPromotionBanner() {
        promotionFragment?.refreshAdapterPosition()
    }

    /**
     * Builds the carousels for the search recommendations and the home list, one child per active
     * section in list order, tagged with data.id. As in the kids version, carousels are only
     * added while no child fragments exist yet.
     */
    private fun addCarouselFragments(selectedContentSection: ContentSection) {
        if (childFragmentManager.fragments.isNotEmpty()) return
        val transaction = childFragmentManager.beginTransaction()
        // A null sections list commits an empty transaction. Only active sections are added, in
        // list order.
        selectedContentSection.sections?.forEach { data ->
            if (data.active) {
                // This builder is looser than the kids one: PORTRAIT_TRENDING, PORTRAIT, SQUARE,
                // LANDSCAPE_PROGRESS_REWIND and LANDSCAPE_LIVETV add a child for any feed type.
                when (data.type) {
                    "LANDSCAPE" -> {
                        when {
                            // Only rewind feeds are added under LANDSCAPE; other feeds add nothing
                            // here and do not fall through to the else branch.
                            data.feedType == FeedType.TYPE_REWIND.code() -> {
                                transaction.add(
                                    R.id.carousel_list_container,
                                    FragmentRewindNew.newInstance(
                                        data, sectionType = if (isFromSearch) "search_recommended" else contentViewModel.sectionType
                                    ),
                                    data.id
                                )
                            }
                        }

                    }
                    "LANDSCAPE_PROGRESS_REWIND" -> {

                            // Unlike the kids builder, this type is added without checking
                            // feedType.
                            transaction.add(
                                R.id.carousel_list_container,
                                FragmentRewindNew.newInstance(data, sectionType = if (isFromSearch) "search_recommended" else contentViewModel.sectionType),
                                data.id
                            )


                    }
                    "HERO" -> {
                        when {
                            data.feedType == FeedType.TYPE_PROMOTIONS.code() -> {
                                // The promotions child takes the view model's sectionType even in
                                // search mode, and it replaces any fragment stored earlier.
                                promotionFragment = PromotionHomeFragment.newInstance(data , sectionType = contentViewModel.sectionType)
                                transaction.add(
                                    R.id.carousel_list_container, promotionFragment!!,
                                    data.id
                                )
                            }
                        }

                    }
                    "LANDSCAPE_PROGRESS" -> {
                        // Guests get no child for any feed of this type. For users who are not
                        // guests, the third argument is true only for TA feeds; for example, a TA
                        // feed gives true and a continue-watching feed gives false.
                        if (!UserClient.getInstance().isGuest) {
                            transaction.add(
                                R.id.carousel_list_container,
                                ContinueWatchingFragment.newInstance(
                                    data, sectionType = contentViewModel.sectionType,
                                    data.feedType == FeedType.TYPE_TA.code()
                                ),
                                data.id
                            )
                        }

                    }
                    "LANDSCAPE_PROGRESS_WATCHLIST" -> {
                        // The watchlist carousel is added only for users who are not guests, with
                        // the view model's sectionType.
                        if (!UserClient.getInstance().isGuest) {
                            transaction.add(
                                R.id.carousel_list_container,
                                HomeWatchlistFragment.newInstance(
                                    data,
                                    contentViewModel.sectionType
                                ),
                                data.id
                            )
                        }

                    }
                    "ROUND" -> {
                        when{
                            data.feedType == FeedType.TYPE_PROVIDER.code() -> {
                                // isHomeScreen is set to true even when this list is showing
                                // search recommendations.
                                transaction.add(
                                    R.id.carousel_list_container,
                                    HomeProvidersCarousal.newInstance(
                                        data,
                                        isHomeScreen = true
                                    ),
                                    data.id
                                )
                            }

                        }
                    }

                    "HORIZONTAL_PROMOTIONS" -> {
                        when{
                            data.feedType == FeedType.TYPE_HORIZONTAL_PROMOTION.code() -> {
                                transaction.add(
                                    R.id.carousel_list_container,
                                    HorizontalPromoBannerFragment.newInstance(
                                        data,
                                        sectionType = contentViewModel.sectionType
                                    ),
                                    data.id
                                )
                            }
                        }
                    }

                    "LANDSCAPE_LIVETV" -> {
                        when{
                            // EPG feeds get the catalogue carousel; any other feed type falls to
                            // the live TV carousel with the "$" prefix rule below.
                            data.feedType == FeedType.TYPE_LIVE_STREAMING_EPG.code() -> {
                                transaction.add(
                                    R.id.carousel_list_container,
                                    CatalogueCarouselFragment.newInstance(
                                        data,
                                        sectionType = contentViewModel.sectionType
                                    ),
                                    data.id
                                )
                            }
                            else -> {
                                // As in the kids builder, a first data source starting with "$"
                                // gives the two-argument call. A null list, a null first entry or
                                // any other prefix passes true.
                                if (data.dataSources?.get(0)?.startsWith("$") == true) {
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        LiveTvCarouselHome.newInstance(
                                            data,
                                            sectionType = contentViewModel.sectionType
                                        ),
                                        data.id
                                    )
                                } else {
                                    transaction.add(
                                        R.id.carousel_list_container,
                                        LiveTvCarouselHome.newInstance(
                                            data, true,
                                            sectionType = contentViewModel.sectionType
                                        ),
                                        data.id
                                    )
                                }
                            }
                        }
                    }

                    "PORTRAIT_TRENDING" -> {
                        // Trending sections are added for any feed type, using
                        // "search_recommended" in search mode and the view model's sectionType
                        // otherwise.
                        transaction.add(
                            R.id.carousel_list_container,
                            ContentCarouselFragment.newInstance(data,
                                sectionType = if (isFromSearch) "search_recommended" else contentViewModel.sectionType),
                            data.id
                        )
                    }
                    "PORTRAIT" -> {
                        when {
                            // Both branches build the same ContentCarouselFragment with the same
                            // sectionType, so for PORTRAIT the result does not depend on feedType.
                            data.feedType == "ta" -> {
                                transaction.add(
                                    R.id.carousel_list_container,
                                    ContentCarouselFragment.newInstance(data,sectionType = if (isFromSearch) "search_recommended" else contentViewModel.sectionType),
                                    data.id
                                )
                            }
                            else -> {
                                transaction.add(
                                    R.id.carousel_list_container,
                                    ContentCarouselFragment.newInstance(data,
                                        sectionType = if (isFromSearch) "search_recommended" else contentViewModel.sectionType),
                                    data.id
                                )
                            }
                        }
                    }
                    "SQUARE"->{
                        // SQUARE sections get the live TV carousel for any feed type, using the
                        // view model's sectionType even in search mode.
                        transaction.add(
                            R.id.carousel_list_container,
                            LiveTvCarouselHome.newInstance(
                                data,
                                sectionType = contentViewModel.sectionType
                            ),
                            data.id
                        )
                    }
                    "SEASONS", "SEASONEPISODES" -> {
                        // As in the kids builder, the type string lets the child tell seasons from
                        // season episodes.
                        val contentCarouselFragment = SeasonsContentCarouselFragment.newInstance(data, sectionType = contentViewModel.sectionType, carouselSectionType = data.type)
                        transaction.add(
                            R.id.carousel_list_container,
                            contentCarouselFragment,
                            data.id
                        )
                    }
                    else -> {
                        // Any other type gets a plain carousel, with the search or home
                        // sectionType chosen by isFromSearch.
                        transaction.add(
                            R.id.carousel_list_container,
                            ContentCarouselFragment.newInstance(data, sectionType = if (isFromSearch) "search_recommended" else contentViewModel.sectionType),
                            data.id
                        )
                    }
                }
            }
        }
        // The single commit adds every carousel built above in one step; when the early return at
        // the top is taken, nothing is committed.
        transaction.commit()
    }
}
