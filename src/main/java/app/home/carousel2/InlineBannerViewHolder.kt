/*
 * Shows one full-width banner image for a home section and passes a tap on it to a navigation
 * callback. bind chooses one of four image URLs from the section's items, by device class and then
 * by language. It loads that image at screen width and sets a click listener that records the
 * click before asking the callback to navigate.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BannerBrazeContentCardBinding
import app.home2.ContentCardBannerCallback
import app.navigation2.AppUiHelper
import net.telmeria.rockettv.model.ImageData
import net.telmeria.rockettv.model.config.InlineData
import app.util.ImageLoader
import app.util.Translator
import app.network.ViewClickTracker
import sections.CarouselSectionObject

class InlineBannerViewHolder(
    private val carouselLayoutBinding: BannerBrazeContentCardBinding,
    private val contentCardBannerCallbackListener: ContentCardBannerCallback
) : RecyclerView.ViewHolder(carouselLayoutBinding.root) {

    private var carouselObject: CarouselSectionObject<InlineData>? = null

    fun bind(context: Context, homeCarouselObject: CarouselSectionObject<InlineData>) {
        carouselObject = homeCarouselObject
        val imageData = ImageData()
        // Tablet or phone is decided first, then Arabic or not. For example, an Arabic tablet gets
        // tabletImageUrlAr. The chosen URL is used as both imageId and url.
        if (AppUiHelper.isTablet) {
            if (Translator.getInstance().isArabic) {
                imageData.imageId = homeCarouselObject.items.tabletImageUrlAr
                imageData.url = homeCarouselObject.items.tabletImageUrlAr
            } else {
                imageData.imageId = homeCarouselObject.items.tabletImageUrl
                imageData.url = homeCarouselObject.items.tabletImageUrl
            }
        } else {
            if (Translator.getInstance().isArabic) {
                imageData.imageId = homeCarouselObject.items.imageUrlAr
                imageData.url = homeCarouselObject.items.imageUrlAr
            } else {
                imageData.imageId = homeCarouselObject.items.imageUrl
                imageData.url = homeCarouselObject.items.imageUrl
            }
        }

        // The width on the image data and on the request both come from the screen width, so the
        // banner is always requested at full screen width.
        imageData.width = AppUiHelper.screenWidth

        ImageLoader.newImageRequest().setData(imageData).setView(carouselLayoutBinding.image)
            .setWidth(AppUiHelper.screenWidth).load()
        // The listener is replaced on every bind, so a recycled holder drops the previous
        // section's handler. onNavigate receives nothing about which section was tapped.
        carouselLayoutBinding.root.setOnClickListener { view -> onBannerClick(this@InlineBannerViewHolder, view) }
    }

    private fun onBannerClick(
        inlineViewHolder: InlineBannerViewHolder,
        view: View
    ) {
        ViewClickTracker.trackClick(view)
        inlineViewHolder.contentCardBannerCallbackListener.onNavigate()
    }

}
