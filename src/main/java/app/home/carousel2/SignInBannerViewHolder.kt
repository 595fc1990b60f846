/*
 * Shows a fixed sign-in banner whose three texts come from translated string resources. Tapping
 * the title text records the click and asks the sign-in actions to start sign-in. Nothing from the
 * bound section changes what is shown.
 */
package app.home.carousel2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SignInBannerBinding
import app.home2.SignInActions
import net.jawwy.tv.R
import app.util.Translator
import app.network.ViewClickTracker
import sections.CarouselSectionObject

class SignInBannerViewHolder(
    private val carouselLayoutBinding: SignInBannerBinding,
    private val signInBannerCallbackListenerClickListener: SignInActions
) : RecyclerView.ViewHolder(carouselLayoutBinding.root) {

    private var carouselObject: CarouselSectionObject<Any>? = null

    fun bind(context: Context, homeCarouselObject: CarouselSectionObject<Any>) {
        carouselObject = homeCarouselObject

        carouselLayoutBinding.titleText.text =
            Translator.getInstance().getStringById(R.string.login_button_home_banner)

        carouselLayoutBinding.actionText.text =
            Translator.getInstance().getStringById(R.string.signin_banner_message)


        carouselLayoutBinding.subtitleText.text =
            Translator.getInstance().getStringById(R.string.signin_banner_description)
        // Only the title text gets a click listener; the action and subtitle texts get none here.
        carouselLayoutBinding.titleText.setOnClickListener { view ->
            onButtonClick(this@SignInBannerViewHolder, view)
        }
    }

    private fun onButtonClick(bannerViewHolder: SignInBannerViewHolder, view: View) {
        ViewClickTracker.trackClick(view)

        bannerViewHolder.signInBannerCallbackListenerClickListener.onSignInClicked()
    }

}
