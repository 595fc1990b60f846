/*
 * Feeds the home screen's vertical RecyclerView with one row per layout section; each row is a
 * CarouselSectionObject that pairs the section's config with its loaded items. setSections first
 * builds every row with empty items. The update methods later find rows by section id, swap in a
 * copy that carries the fetched data, and rebind only that position. onCreateViewHolder hands view
 * creation to SectionHolderFactory along with every listener the adapter was given, and
 * onBindViewHolder picks the bind call by holder class before restoring each carousel's saved
 * horizontal offset. The context and SeeAllCallback host are captured on attach, so creating and
 * binding rows depend on the adapter being attached first.
 */
package net.telmeria.rockettv.view.home.refactor

import android.content.Context
import android.util.Log
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.databinding.TestCarouselBinding
import app.events.ProgramListener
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
import app.home.sections.SectionHolderFactory
import app.home2.ContentCardBannerCallback
import app.home2.CrewClickListener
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
import app.home2.CarouselItemListener
import app.livetv.LiveTvSectionAdapter
import offers.OfferRowHolder
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.ChannelsFilter
import net.telmeria.rockettv.model.CrewPerson
import net.telmeria.rockettv.model.RecentWatchlistItem
import net.telmeria.rockettv.model.RecommendationObject
import net.telmeria.rockettv.model.RewindDetails
import net.telmeria.rockettv.model.WatchlistItem
import net.telmeria.rockettv.model.config.GenreConfig
import net.telmeria.rockettv.model.config.InlineData
import net.telmeria.rockettv.model.config.LayoutSectionData
import net.telmeria.rockettv.model.config.Providers
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.subscriptions.Subscription
import net.telmeria.rockettv.view.home.addons.AddOnItem
import sections.CarouselSectionObject
import ui.header.SeeAllCallback

/**
 * The listeners are never called by the adapter itself; they are only forwarded to
 * SectionHolderFactory when a row is created. The constructor's list is the live backing list, so
 * setSections and the update methods mutate it in place.
 */
class HomeSectionsAdapter(
    private var layoutSectionDataList:MutableList< CarouselSectionObject<Any>>,
    private val fragment : Fragment,
    private var contentClickListener: MovieListClickListener,
    private var taContentClickListener: MovieDetailsClickListener,
    private var watchlistAdapterListener: WatchlistAdapterListener,
    private var recyclerItemClickListener: CarouselItemListener,
    private var continueWatchingAdapterListener: RecentWatchlistListener,
    private var rewindListItemCallbackListener: RewindClickListener,
    private var seasonContentClickListener: SeriesClickListener,
    private var providersClickListener: ProviderClickListener,
    private var personContentClickListener: CrewClickListener,
    private var tVodsClickListener: TvodsClickListener,
    private var signInBannerCallbackListenerClickListener: SignInActions,
    private var refactoredDiveContentClickListener: RecommendationClickListener,
    private var newPackageContentClickListener: SubscriptionClickListener,
    private var contentCardBannerCallbackListener : ContentCardBannerCallback,
    private val onPromotionScrolledListener: SelectableItems,
    private val streamingContentClickListener: ProgramListener

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Read only in onCreateViewHolder, so a new value reaches holders created afterwards; holders
     * that already exist keep the value they were built with.
     */
    private var scrollPosition = 0
    fun setScrollPosition(scrollPosition: Int) {
        this.scrollPosition = scrollPosition
    }
    /**
     * Row that shows only the section's enTitle; the binding is exposed so onBindViewHolder can
     * set that text.
     */
    class SpaceViewHolder(spaceBinding: TestCarouselBinding):RecyclerView.ViewHolder(spaceBinding.root){
        private val binding = spaceBinding
        fun getBinding(): TestCarouselBinding{
            return binding
        }
    }

    /**
     * Every new row starts with an empty items list, so its carousel has nothing to show until an
     * update method fills it by section id. The whole list is invalidated because positions can
     * all shift. Rows already in the list are cleared first, so nothing from an earlier call
     * survives.
     */
    fun setSections(updatedMoviesList: List<LayoutSectionData>){
        layoutSectionDataList.clear()

        val casted = ArrayList<CarouselSectionObject<Any>>()
        updatedMoviesList.forEach {
            casted.add(
                CarouselSectionObject(it,ArrayList<Any>())
            )
        }
        layoutSectionDataList.addAll(casted)

        notifyDataSetChanged()
    }
    /**
     * Every row whose section id matches is replaced by a copy that holds newData and uses
     * scrollIndex as its scrollPosition; if no row matches, nothing changes and nothing is
     * notified. Replacing by index keeps the list size, so the positions passed to
     * notifyItemChanged stay valid.
     */
    fun updateSubscriptions(sectionId: String, newData: ArrayList<Subscription>, scrollIndex: Int) {
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId) {

                layoutSectionDataList[index] =  item.copy(items = newData as ArrayList<Any>, scrollPosition =  scrollIndex)

                notifyItemChanged(index)
            }
        }
    }
    override fun getItemCount(): Int {
        return layoutSectionDataList.size
    }

    /**
     * The view type is whatever SectionHolderFactory.getSpanCount returns for the section's layout
     * type; onCreateViewHolder passes that same number back to the factory, so both factory
     * methods must agree on the mapping.
     */
    override fun getItemViewType(position: Int): Int {
        return SectionHolderFactory.getSpanCount(layoutSectionDataList[position].layoutSectionData.type)
    }

    /**
     * Same match-and-copy pattern, but only items is overridden, so the row keeps its existing
     * scrollPosition.
     */
    fun updateChannelDetails(sectionId: String, newData: ArrayList<ChannelDetails>) {
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId) {

                layoutSectionDataList[index] =  item.copy(items = newData as ArrayList<Any>)

                notifyItemChanged(index)
            }
        }
    }


    /**
     * Items become the filter list as given, without copying into a new list.
     */
    fun updateChannelsFilters(sectionId: String, newData: List<ChannelsFilter>) {
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId) {

                layoutSectionDataList[index] =  item.copy(items = newData)

                notifyItemChanged(index)
            }
        }
    }
    /**
     * Unlike setChannelPrograms, the caller's list is stored directly rather than copied.
     */
    fun updateChannelPrograms(sectionId: String, newData: ArrayList<ChannelProgram>) {
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId) {

                layoutSectionDataList[index] =  item.copy(items = newData)

                notifyItemChanged(index)
            }
        }
    }

    /**
     * Items become a single InlineData object rather than a list, so in onBindViewHolder both size
     * lookups fail for this row and scroll restoration is skipped.
     */
    fun updateInlineData(sectionId: String, newData: InlineData){
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId) {

                layoutSectionDataList[index] =  item.copy(items = newData)

                notifyItemChanged(index)
            }
        }
    }
    /**
     * Stores the list as given; the row is rebound through
     * RecentWatchlistCarouselViewHolder.bindCarousel if that is the holder the factory created.
     */
    fun updateRecentWatchlist(sectionId: String, newData : List<RecentWatchlistItem>){
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId) {

                layoutSectionDataList[index] =  item.copy(items = newData)

                notifyItemChanged(index)
            }
        }
    }


    /**
     * Stores the crew list as given and rebinds every row that matches the section id.
     */
    fun updateCrewPersons(sectionId: String, newData: ArrayList<CrewPerson>) {
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId) {

                layoutSectionDataList[index] =  item.copy(items = newData)

                notifyItemChanged(index)
            }
        }
    }

    /**
     * Map-shaped items are supported by onBindViewHolder, which reads their "dataList" entry to
     * size the carousel before restoring its scroll position.
     */
    fun updateDataMap(sectionId: String, newData: Map<String, Any>) {
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId) {

                layoutSectionDataList[index] =  item.copy(items = newData)

                notifyItemChanged(index)
            }
        }
    }
    fun updateProviders(sectionId: String, newData: ArrayList<Providers>) {
        layoutSectionDataList.forEachIndexed { index, item ->

            if (item.sectionData.id == sectionId) {
                layoutSectionDataList[index] =  item.copy(items = newData )

                notifyItemChanged(index)
            }
        }
    }
    /**
     * Set in onAttachedToRecyclerView; onCreateViewHolder and onBindViewHolder read it, so calling
     * either before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var context : Context
    /**
     * Stays null when the RecyclerView's context does not implement SeeAllCallback, and that null
     * is forwarded to every holder the factory creates.
     */
    private var hostActivity : SeeAllCallback? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
        try{
            // A failed cast throws ClassCastException, which the catch below absorbs, leaving
            // hostActivity null.
            hostActivity = context as SeeAllCallback

        }catch (e : Exception){
            Log.d("","")

        }
    }
    /**
     * Binds the row's data first, then tries to restore the carousel's horizontal scroll; a
     * failure in the second step never undoes the first.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("","")

        // Branches are tested in order and the first match wins, so a holder class that extends
        // another listed class binds through whichever appears earlier. A holder matching none of
        // them gets no data here. The generic casts are unchecked, so a wrong item type only fails
        // inside the holder's bind.
        when (holder) {
            is SpaceViewHolder ->{
                holder.getBinding().textView.text = layoutSectionDataList[position].layoutSectionData.enTitle
            }
            is SectionCarouselViewHolder -> {
                    holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<ArrayList<MovieDetails?>>)

            }
            is WatchlistCarouselViewHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<List<WatchlistItem>>)
            }
            is EpgCarouselViewHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<ArrayList<MovieDetails?>>)
            }
            is ChannelCarouselHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<List<ChannelDetails>>)
            }
            is RewindCarouselHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<List<ChannelProgram>>)
            }
            is ChannelFilterCarouselHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<List<ChannelsFilter>>)
            }
            is RecentWatchlistCarouselViewHolder -> {
                holder.bindCarousel(context, layoutSectionDataList[position] as CarouselSectionObject<List<RecentWatchlistItem>>)
            }
            is RewindCarouselViewHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<List<RewindDetails>>)
            }
            is MovieCarouselViewHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<ArrayList<MovieDetails?>>)
            }
            is ProvidersCarouselViewHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<ArrayList<Providers>>)
            }
            is MovieCarouselViewHolder2 -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<ArrayList<MovieDetails?>>)
            }
            is PersonCarouselViewHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<ArrayList<CrewPerson?>>)
            }

            is GenresCarouselViewHolder -> {
                holder.bindCarousel(context, layoutSectionDataList[position] as CarouselSectionObject<List<GenreConfig>>)
            }
            is SignInBannerViewHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<Any>)
            }
            is RecommendationCarouselViewHolder -> {
                holder.bindCarousel(context, layoutSectionDataList[position] as CarouselSectionObject<ArrayList<RecommendationObject?>>)
            }
            is SubscriptionCarouselViewHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<ArrayList<Subscription>>)
            }
            is PromoCarouselViewHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<Map<String, Any>>)
            }
            is OfferRowHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<Map<String, Any>> )
            }
            is NewPackageCarouselViewHolder -> {
                holder.bindCarousel(context, layoutSectionDataList[position] as CarouselSectionObject<ArrayList<AddOnItem>>)
            }
            is InlineBannerViewHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<InlineData>)
            }
            is LiveTvSectionAdapter.CarouselHolder -> {
                holder.bind(context, layoutSectionDataList[position] as CarouselSectionObject<ArrayList<ChannelProgram>>)
            }
        }

        // Any exception left over from scroll restoration is logged and swallowed, so a bad stored
        // position never breaks binding.
        try {
            var carouselDataSize = 0
            // Section items are either a plain list or a map holding the list under "dataList"
            try {
                // Example: items holding three MovieDetails gives carouselDataSize 3; an
                // InlineData object makes this cast throw, which moves on to the map lookup.
                val dataList: List<Any> = (layoutSectionDataList[position].items as List<Any>)
                carouselDataSize = dataList.size
            } catch (e: Exception) {
                try {
                    // For items like mapOf("dataList" to listOf(a, b)) this yields 2; a map
                    // without that key gives null, and casting null to List throws.
                    val dataList = (layoutSectionDataList[position].items as Map<String, Any>)["dataList"]
                    carouselDataSize = (dataList as List<Any>).size
                } catch (e: Exception) {
                    Log.d("homeAdapter","exception occurred because the stored scrollPosition is bigger than the new carousel data")
                    // Ends onBindViewHolder early for rows whose items are neither a list nor a
                    // map holding a list, so those rows never have their scroll restored.
                    return
                }
            }
            // Restore the carousel's saved horizontal scroll position
            if (holder is CarouselHolder && carouselDataSize > 0) {
                // A holder that reports no layout manager is left at whatever offset it had.
                val layoutManagerState = holder.getRecyclerLayoutState()
                layoutManagerState?.let { layoutManager ->
                    (fragment as? HomeMainFragmentRefactored)?. apply {
                        // Saved offsets are keyed by the holder's getId(), so two carousels that
                        // return the same id share one stored position.
                        val scrollPosition = homeState.scrollPositions().getInt(holder.getId())
                        // Example: a stored 4 scrolls the carousel to item 4. A stored 0 or below
                        // scrolls to 0, so a recycled holder does not keep the previous row's
                        // offset.
                        if(scrollPosition > 0) {
                            try {
                                layoutManager.scrollToPosition(scrollPosition)
                            } catch (exceptionParsing: Exception) {
                                Log.d("homeAdapter","exception occurred because the stored scrollPosition is bigger than the new carousel data")
                            }
                        }
                        else layoutManager.scrollToPosition(0)

                    }

                }
            }
        } catch (e: Exception) {
            Log.d("homeAdapter","exception occurred because the stored scrollPosition is bigger than the new carousel data")
        }

    }

    /**
     * Implemented by carousel rows whose horizontal position should survive rebinding;
     * getRecyclerLayoutState exposes the inner layout manager and getId supplies the key into the
     * saved positions.
     */
    interface CarouselHolder{
        fun getRecyclerLayoutState(): RecyclerView.LayoutManager?
        fun getId():String
    }
    /**
     * The factory gets the viewType from getItemViewType, the fixed "home_carousel" string, the
     * current scrollPosition, the listeners and the possibly null hostActivity. Argument order
     * must match the factory's parameter list, because several listener types could be confused if
     * it shifts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return SectionHolderFactory.createViewHolder(
            context,
            parent,
            viewType,
            "home_carousel",
            fragment,
            scrollPosition,
            contentClickListener,
            taContentClickListener,
            watchlistAdapterListener,
            recyclerItemClickListener,
            continueWatchingAdapterListener,
            rewindListItemCallbackListener,
            seasonContentClickListener,
            providersClickListener,
            personContentClickListener,
            tVodsClickListener,
            signInBannerCallbackListenerClickListener,
            refactoredDiveContentClickListener,
            newPackageContentClickListener,
            onPromotionScrolledListener,
            contentCardBannerCallbackListener,
            hostActivity,
            streamingContentClickListener
        )
    }
    /**
     * Stores the recommendation list as given and keeps the row's scrollPosition.
     */
    fun updateRecommendations(sectionId: String, newData:  java.util.ArrayList<RecommendationObject>) {
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId) {

                layoutSectionDataList[index] =  item.copy(items = newData )

                notifyItemChanged(index)
            }
        }


    }

    /**
     * The data is copied into a fresh ArrayList<Any>, so later changes to the caller's list do not
     * reach the adapter. A null newData throws NullPointerException before any row is touched.
     */
    fun setChannelPrograms(sectionId: String, newData: List<ChannelProgram>?) {
        val items = java.util.ArrayList<Any>()
        items.addAll(newData!!)
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId ) {

                layoutSectionDataList[index] =  item.copy(items =  items )

                notifyItemChanged(index)
            }
        }
    }

    /**
     * Rebinds matching rows without changing their data, which also reruns scroll restoration for
     * them.
     */
    fun notifySectionChanged(sectionId: String) {
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId) {
                notifyItemChanged(index)
            }
        }
    }


    /**
     * indexToRemove is overwritten on each match, so when several rows share the id only the last
     * one is removed. With no match, nothing is removed or notified.
     */
    fun removeSection(sectionId: String) {
        var indexToRemove = -1
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId) {
                indexToRemove = index
            }
        }
        if (indexToRemove != -1) {
            // The row is removed before notifyItemRemoved, so the RecyclerView sees a list that is
            // already one item shorter.
            layoutSectionDataList.removeAt(indexToRemove)
            notifyItemRemoved(indexToRemove)
        }

    }

    /**
     * Stores the rewind list as given and keeps the row's existing scrollPosition.
     */
    fun updateRewindDetails(sectionId: String, newData: List<RewindDetails>) {
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId ) {

                layoutSectionDataList[index] =  item.copy(items = newData )

                notifyItemChanged(index)
            }
        }
    }

    /**
     * The old row object has its items replaced by an empty list, then a copy with newData and
     * scrollIndex takes its place in the list.
     */
    fun updateDisplayItems(sectionId: String, newData: ArrayList<AddOnItem>, scrollIndex: Int) {
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId) {
                val items = ArrayList<Any>()
                item.items = items
                layoutSectionDataList[index] =  item.copy(items = newData, scrollPosition = scrollIndex )

                notifyItemChanged(index)
            }
        }
    }

    /**
     * Besides the items, both titles are overwritten, including with null when the caller passes
     * null.
     */
    fun updateMovies(sectionId: String, newData: List<MovieDetails>, titleAr: String?, titleEn: String?) {
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId) {
                layoutSectionDataList[index] =  item.copy(items = newData, titleAr=titleAr, titleEn=titleEn)
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Copies into a new list like setChannelPrograms; null input throws before any row changes.
     */
    fun updateMovieDetails(sectionId: String, newData: List<MovieDetails>?) {
        val items = java.util.ArrayList<Any>()
        items.addAll(newData!!)
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId ) {

                layoutSectionDataList[index] =  item.copy(items =  items )

                notifyItemChanged(index)
            }
        }
    }

    /**
     * Same copy-then-replace pattern for watchlist items; a null list throws NullPointerException
     * and leaves every row as it was.
     */
    fun updateWatchlist(sectionId: String, newData: List<WatchlistItem>?) {
        val items = java.util.ArrayList<Any>()
        items.addAll(newData!!)
        layoutSectionDataList.forEachIndexed { index, item ->
            if (item.sectionData.id == sectionId) {

                layoutSectionDataList[index] =  item.copy(items =  items )

                notifyItemChanged(index)
            }
        }
    }



}
