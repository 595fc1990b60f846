package promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.ViewState
import app.home.feed.CarouselContentSource
import app.home.state.SectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.telmeria.rockettv.model.Promotion
import net.telmeria.rockettv.model.config.LayoutSectionData

/**
 * Promotions of one home section (promotion banner and horizontal promo banner). The promotions
 * come from the section's first data source through CarouselContentSource; the screen puts what
 * PromotionRepository kept from an earlier load in cachedPromotions, to show meanwhile.
 */
class PromotionsViewModel : ViewModel() {

    private val state = MutableLiveData<ViewState>()
    private var loadedPromotions: List<Promotion>? = null
    private var sectionId = ""

    var cachedPromotions: List<Promotion>? = null

    fun viewState(): LiveData<ViewState> = state

    fun promotions(): List<Promotion>? = loadedPromotions

    fun cachedPromotions(): List<Promotion>? = cachedPromotions

    /** The section id, which is the tag the section's fragment is added under. */
    fun fragmentTag(): String = sectionId

    /** Flow of the section's promotions: ContentLoaded carries a map with "dataList" (and "guids"). */
    fun loadPromotions(layoutSectionData: LayoutSectionData): Flow<SectionState> {
        sectionId = layoutSectionData.id
        return CarouselContentSource().carouselContentFlow(layoutSectionData.dataSources?.firstOrNull(), layoutSectionData.id)
    }

    /** Loads the promotions into promotions() and posts DATA_LOADED (an empty list hides the section), or ERROR. */
    fun loadPromotions(homeCarouselContentDataSourceId: String?, secId: String) {
        sectionId = secId
        state.postValue(ViewState.DATA_LOADING)
        viewModelScope.launch {
            CarouselContentSource().carouselContentFlow(homeCarouselContentDataSourceId, secId).collect { response ->
                when (response) {
                    is SectionState.ContentLoaded -> {
                        @Suppress("UNCHECKED_CAST")
                        val list = (response.data as? Map<String, Any?>)?.get("dataList") as? List<Promotion>
                        loadedPromotions = list
                        state.postValue(ViewState.DATA_LOADED)
                    }
                    is SectionState.ErrorState -> state.postValue(ViewState.ERROR)
                    else -> {}
                }
            }
        }
    }
}
