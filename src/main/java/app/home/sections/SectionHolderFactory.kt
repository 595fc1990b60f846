/*
 * Turns a home-screen section's integer view type into a RecyclerView view holder, and looks up
 * how many grid spans a section type takes. createViewHolder picks a branch by view type. Each
 * branch inflates one layout binding against the parent without attaching it, then builds a holder
 * from that binding and the few listeners it needs. Several view types share a branch, and the
 * same binding class can back different holders. Any view type not listed gets a
 * HomeSectionsAdapter.SpaceViewHolder. The object keeps no state, so calls can come in any order.
 */
package app.home.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BannerBrazeContentCardBinding
import app.databinding.CarouselLayoutBinding
import app.databinding.PackagesContentCarouselLayoutBinding
import app.databinding.CarouselMiniEpgBinding
import app.databinding.ContentCarouselBinding
import app.databinding.FragmentHomeMoviesBinding
import app.databinding.PromoBannerFragmentBinding
import app.databinding.FragmentPromotionsNewBinding
import app.databinding.ProviderBinding
import app.databinding.SeasonsCarouselBinding
import app.databinding.SignInBannerBinding
import app.databinding.StaticPackagesCarouselBinding
import app.databinding.TestCarouselBinding
import app.home.carousel2.ChannelCarouselHolder
import app.home.carousel2.ChannelFilterCarouselHolder
import app.home.carousel2.EpgCarouselViewHolder
import app.home.carousel2.GenresCarouselViewHolder
import app.home.carousel2.InlineBannerViewHolder
import app.home.carousel2.MovieCarouselViewHolder
import app.home.carousel2.MovieCarouselViewHolder2
import app.home.carousel2.NewPackageCarouselViewHolder
import app.home.carousel2.PersonCarouselViewHolder
import app.home.carousel2.PromoCarouselViewHolder
import app.home.carousel2.ProvidersCarouselViewHolder
import app.home.carousel2.RecentWatchlistCarouselViewHolder
import app.home.carousel2.RecommendationCarouselViewHolder
import app.home.carousel2.RewindCarouselHolder
import app.home.carousel2.RewindCarouselViewHolder
import app.home.carousel2.SectionCarouselViewHolder
import app.home.carousel2.SignInBannerViewHolder
import app.home.carousel2.SubscriptionCarouselViewHolder
import app.home.carousel2.WatchlistCarouselViewHolder
import app.home2.CarouselItemListener
import app.home2.CrewClickListener
import app.home2.ContentCardBannerCallback
import app.home2.MovieDetailsClickListener
import app.home2.MovieListClickListener
import app.home2.ProviderClickListener
import app.home2.RecentWatchlistListener
import app.home2.RecommendationClickListener
import app.home2.RewindClickListener
import app.home2.SelectableItems
import app.home2.SeriesClickListener
import app.home2.SignInActions
import app.home2.SubscriptionClickListener
import app.home2.TvodsClickListener
import app.home2.WatchlistAdapterListener
import ui.header.SeeAllCallback
import net.telmeria.rockettv.view.home.refactor.HomeSectionsAdapter
import livetvsection.ChannelRowType
import offers.OfferRowHolder

object SectionHolderFactory {

    // Falls back to 1 for types without a configured span
    fun getSpanCount(type: String): Int {
        // The span lookup is keyed by the section type string, not the integer view type. It
        // yields null when SectionSpanSizes.spanSizes has no entry for that key.
        val spanSize = SectionSpanSizes.spanSizes[type]
        // The let block hands back the found value unchanged, so only a missing or null entry
        // reaches the elvis. For example, a type mapped to 2 returns 2, and an unmapped type
        // returns 1.
        return spanSize?.let {
            spanSize
        } ?: 1
    }

    /**
     * Takes every listener any section might need, but each branch forwards only its own subset
     * and ignores the rest. sectionType reaches only some holders, and the nullable seeAllCallback
     * is passed on as it is. context is used only to get a LayoutInflater.
     */
    fun createViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int, sectionType: String,
        fragment: Fragment,
        initialScrollPositionForPromotions: Int,
        contentClickListener: MovieListClickListener,
        taContentClickListener: MovieDetailsClickListener,
        watchlistAdapterListener: WatchlistAdapterListener,
        recyclerItemClickListener: CarouselItemListener,
        continueWatchingAdapterListener: RecentWatchlistListener,
        rewindListItemCallbackListener: RewindClickListener,
        seasonContentClickListener: SeriesClickListener,
        providersClickListener: ProviderClickListener,
        personContentClickListener: CrewClickListener,
        tVodsClickListener: TvodsClickListener,
        signInBannerCallbackListenerClickListener: SignInActions,
        refactoredDiveContentClickListener: RecommendationClickListener,
        newPackageContentClickListener: SubscriptionClickListener,
        onPromotionScrolledListener: SelectableItems,
        contentCardBannerCallbackListener: ContentCardBannerCallback,
        seeAllCallback: SeeAllCallback?,
        streamingContentClickListener: app.events.ProgramListener
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // Five view types share one layout and holder, so sectionType is the only thing here
            // that tells them apart inside the holder. The same branch applies to every inflate
            // below. Passing parent with attach set to false lets the binding take its layout
            // params from the RecyclerView, while leaving attachment to the RecyclerView.
            // Attaching here as well would add the view to the parent twice.
            1, 2, 14, 15, 23 -> {
                val binding = CarouselLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                SectionCarouselViewHolder(
                    binding,
                    sectionType,
                    contentClickListener,
                    taContentClickListener,
                    seeAllCallback
                )
            }

            // Types 3 and 16 get the same holder. That holder receives only the movie-list click
            // listener, not the details listener that types 1, 2, 14, 15 and 23 also get.
            3, 16 -> {
                val binding = ContentCarouselBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                MovieCarouselViewHolder2(binding, sectionType, contentClickListener)
            }

            // ProviderBinding is also inflated for types 5, 17, 18, 20, 21 and 27, each with a
            // different holder or different arguments. A change to that layout affects all of
            // them.
            4 -> {
                val binding = ProviderBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ProvidersCarouselViewHolder(
                    binding, sectionType,
                    providersClickListener, fragment, seeAllCallback
                )
            }

            // Plain channel row: ChannelCarouselHolder gets only its named listener and fragment,
            // and every other constructor parameter keeps its default.
            5 -> {
                val binding = ProviderBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ChannelCarouselHolder(
                    binding,
                    recyclerItemClickListener = recyclerItemClickListener,
                    fragment = fragment
                )
            }

            // The EPG holder gets the fragment and seeAllCallback but no sectionType or item
            // listener.
            6 -> {
                val binding = CarouselMiniEpgBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                EpgCarouselViewHolder(binding, fragment, seeAllCallback)
            }
            // Types 7 and 25 share the continue-watching holder. sectionType is what separates
            // them.
            7, 25 -> {
                val binding = FragmentHomeMoviesBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                RecentWatchlistCarouselViewHolder(
                    binding,
                    sectionType,
                    continueWatchingAdapterListener,
                    seeAllCallback
                )
            }

            // Uses the same CarouselLayoutBinding as the first branch but a watchlist holder with
            // its own listener.
            8 -> {
                val binding = CarouselLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                WatchlistCarouselViewHolder(
                    binding,
                    sectionType,
                    watchlistAdapterListener,
                    seeAllCallback
                )
            }

            // This is the only branch that uses initialScrollPositionForPromotions. It also fixes
            // the hero style to HERO, so the caller cannot choose another style for type 9.
            9 -> {
                val binding = FragmentPromotionsNewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                PromoCarouselViewHolder(
                    binding,
                    fragment,
                    onPromotionScrolledListener,
                    initialScrollPositionForPromotions, ui.HeroConfig.HeroStyle.HERO
                )
            }

            // The rewind list holder reuses CarouselLayoutBinding, like types 1 and 8.
            10 -> {
                val binding = CarouselLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                RewindCarouselViewHolder(
                    binding,
                    sectionType,
                    rewindListItemCallbackListener,
                    seeAllCallback
                )
            }

            // The sign-in banner takes only the SignInActions callbacks, with no sectionType or
            // see-all handling.
            11 -> {
                val binding =
                    SignInBannerBinding.inflate(LayoutInflater.from(context), parent, false)
                SignInBannerViewHolder(binding, signInBannerCallbackListenerClickListener)
            }

            // Types 12 and 13 share a holder that gets no sectionType, so it cannot tell the two
            // apart from anything passed here.
            12, 13 -> {
                val binding = ContentCarouselBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                RecommendationCarouselViewHolder(
                    binding,
                    refactoredDiveContentClickListener,
                    seeAllCallback
                )
            }

            // Same holder as type 5, but it passes true as the second positional argument instead
            // of leaving that parameter at its default.
            17 -> {
                val binding = ProviderBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ChannelCarouselHolder(
                    binding,
                    true,
                    recyclerItemClickListener = recyclerItemClickListener,
                    fragment = fragment
                )
            }
            // The filter variant of the channel row takes the same listener and fragment as type
            // 5.
            18 -> {
                val binding = ProviderBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ChannelFilterCarouselHolder(
                    binding,
                    recyclerItemClickListener = recyclerItemClickListener,
                    fragment = fragment
                )
            }

            // The person row uses ContentCarouselBinding, like types 3, 12, 13 and 16, with the
            // crew click listener.
            19 -> {
                val binding = ContentCarouselBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                PersonCarouselViewHolder(binding, personContentClickListener, seeAllCallback)
            }

            // The genres row is wired to tVodsClickListener, and it gets neither seeAllCallback
            // nor sectionType.
            20 -> {
                val binding = ProviderBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                GenresCarouselViewHolder(
                    binding,
                    tVodsClickListener
                )
            }

            // RewindCarouselHolder receives true positionally and the fragment by name. It gets no
            // click listener from this factory.
            21 -> {
                val binding = ProviderBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                RewindCarouselHolder(
                    binding,
                    true,
                    fragment = fragment
                )
            }

            // Types 22 and 28 both receive newPackageContentClickListener, but with different
            // layouts and holder classes.
            22 -> {
                val binding = PackagesContentCarouselLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                SubscriptionCarouselViewHolder(
                    binding,
                    newPackageContentClickListener
                )
            }

            // Types 24 and 26 share the seasons layout and are told apart by sectionType.
            24, 26 -> {
                val binding = SeasonsCarouselBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                MovieCarouselViewHolder(
                    binding,
                    sectionType,
                    seasonContentClickListener,
                    seeAllCallback
                )
            }

            // Compared with type 5, it names both the history flag and the row type. This fixes
            // the request for this holder to ChannelRowType.REWIND_CHANNEL_HISTORY.
            27 -> {
                val binding = ProviderBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ChannelCarouselHolder(
                    binding,
                    isHistory = true,
                    apiCall = ChannelRowType.REWIND_CHANNEL_HISTORY,
                    recyclerItemClickListener = recyclerItemClickListener,
                    fragment = fragment
                )
            }

            // Static packages layout, fed the same subscription listener as type 22.
            28 -> {
                val binding = StaticPackagesCarouselBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                NewPackageCarouselViewHolder(
                    binding,
                    newPackageContentClickListener
                )
            }

            // OfferRowHolder gets the fragment through its promoCarouselFragment parameter and no
            // listener.
            29 -> {
                val binding = PromoBannerFragmentBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                OfferRowHolder(binding, promoCarouselFragment = fragment)
            }

            // This is the only branch that forwards contentCardBannerCallbackListener.
            30 -> {
                val binding = BannerBrazeContentCardBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                InlineBannerViewHolder(binding, contentCardBannerCallbackListener)
            }
            // The binding and holder are written with full package names because they are not
            // imported. This is the only use of streamingContentClickListener.
            31 -> {
                val binding = app.databinding.LiveTvCarouselBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                // Passes false as the second argument, before the program listener.
                app.livetv.LiveTvSectionAdapter.CarouselHolder(
                    binding,
                    false,
                    streamingContentClickListener
                )
            }

            else -> {
                // Catches every view type not matched above, including 0, negative values and
                // anything above 31. Each of them gets a HomeSectionsAdapter.SpaceViewHolder
                // wrapping TestCarouselBinding, which uses none of the listeners.
                val binding =
                    TestCarouselBinding.inflate(LayoutInflater.from(context), parent, false)
                HomeSectionsAdapter.SpaceViewHolder(binding)
            }
        }


}
