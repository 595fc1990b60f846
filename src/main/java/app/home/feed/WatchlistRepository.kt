/*
 * Turns the watchlist manager's callback results into a flow of section states and adds TVOD
 * pricing to each loaded item before publishing it. observeWatchlist registers a callback with
 * three outcomes: a finished request emits LoadingState, a network error emits ErrorState, and a
 * WATCHLIST_LOAD_ALL response starts a coroutine that runs fetchTvodPrices over the same list.
 * fetchTvodPrices joins the product ids, resolves the price URL, fetches movie details and writes
 * the pricing fields into the matching items in place. Because the list is changed in place,
 * ContentLoaded carries the already enriched objects.
 */
package app.home.feed

import app.api.VodRepository
import app.api.WatchlistManager
import app.api2.getServiceUrl
import app.config.HomeScreenRepository
import app.dialogs.RequestCallback
import app.network.NetworkError
import app.home.state.SectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.WatchlistItem

/** Watchlist loading + TVOD price enrichment. */
class WatchlistRepository {

    fun observeWatchlist(sectionId: String): Flow<SectionState> = callbackFlow {
        val watchlistManager = WatchlistManager.getInstance()
        
        watchlistManager.loadWatchlist(object : RequestCallback {
            override fun onRequestFinished(requestID: RocketRequestID?) {
                trySend(SectionState.LoadingState(sectionId))
            }
            
            override fun onRequestResponse(requestID: RocketRequestID?, response: Any?, networkError: NetworkError?) {
                if (networkError != null) {
                    trySend(SectionState.ErrorState(sectionId))
                } else if (requestID == RocketRequestID.WATCHLIST_LOAD_ALL) {
                    // A null response emits nothing, so the section keeps whatever state it last
                    // received.
                    val items = response as ArrayList<WatchlistItem>?
                    if (items != null) {
                       launch {
                             // Enrich the items with TVOD prices before publishing them
                             fetchTvodPrices(items).collect {
                                 // The collected Boolean is ignored, so ContentLoaded is sent even
                                 // when the price lookup fails, and the items are then published
                                 // without prices.
                                 trySend(SectionState.ContentLoaded(sectionId, items))
                             }
                        }
                    }
                }
            }
        })
        
        // This keeps the flow open so that late callbacks can still call trySend, and it runs when
        // the collector stops.
        awaitClose { 
            channel.close()
        }
    }

    fun fetchTvodPrices(watchList: ArrayList<WatchlistItem>): Flow<Boolean> = flow {
         val productIds = buildProductIdString(watchList)
         // The joined product id string is passed as the last argument.
         val contentUrl = getServiceUrl(
            RocketRequestID.WATCHLIST_TVOD_PRICE_DETAILS_API.getUrlKey(),
            null,
            false,
            null,
            null,
            productIds
         )
    
         if (contentUrl != null) {
             val repository = HomeScreenRepository
             val contentResponse = repository.fetchContent<ArrayList<net.telmeria.rockettv.model.ondemand.MovieDetails?>>(
                 contentUrl,
                 RocketRequestID.TV_SERIES,
                 VodRepository.getInstance(),
                 ""
             )
             
             if (contentResponse.data != null) {
                for (movieDetails in contentResponse.data!!) {
                    // find returns only the first item with this productId, so other items with a
                    // duplicate id get no pricing.
                    val watchlistItem = watchList.find { it.productId == movieDetails?.id }
                    watchlistItem?.let {
                        it.pricingTemplateId = movieDetails?.pricingTemplateId
                        it.productDetails = movieDetails?.productDetails
                        it.priceTemplateDetail = RocketTVApplication.getPriceTemplate(movieDetails?.pricingTemplateId)
                        // An item is marked TVOD only when a price template resolved for its
                        // pricingTemplateId.
                        it.setIsTVOD(it.priceTemplateDetail != null)
                    }
                }
                // This is true whenever the response list is non-empty, even if no item matched.
                emit(contentResponse.data!!.size > 0)
             } else {
                  emit(false)
             }
         } else {
             emit(false)
         }
    }

    private fun buildProductIdString(items: ArrayList<WatchlistItem>): String {
      val itemIds = StringBuilder()
      for (item in items) {
        val productId = item.productId
        // The last item gets no separator, so ids A, B, C give "A|B|C", and an empty list gives
        // "".
        if (!productId.isNullOrEmpty() && items.last() != item) {
          itemIds.append("$productId|")
        } else {
          itemIds.append(productId)
        }
      }
      return itemIds.toString()
    }
}
