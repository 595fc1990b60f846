/*
 * Shows a Cast media-route button only when the detailed config exists and has chromeCastEnabled
 * set; otherwise nothing is inflated and binding stays uninitialized. The constructor inflates the
 * layout into this view, lets CastButtonFactory set up the button, then installs a global-layout
 * listener that keeps the button's enabled flag in step with its visibility. Hosts switch the
 * inflated root on or off through updateCastAvailability, which acts only for MainActivity and
 * maps availability to VISIBLE or GONE.
 */
package net.telmeria.rockettv.view.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.cast.framework.CastButtonFactory
import app.databinding.CastingFabBinding
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.view.MainActivity

class CastingFloatingWidget : ConstraintLayout {

    lateinit var binding: CastingFabBinding

    constructor(mContext: Context, attributeSet: AttributeSet) : super(mContext, attributeSet) {
        if (RocketTVApplication.getDetailedConfig() != null && RocketTVApplication.getDetailedConfig().appInfo.chromeCastConfig.chromeCastEnabled) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = CastingFabBinding.inflate(inflater, this, true)
            initCastButton()
            setLayoutChangeListener()
        }
    }

    private fun initCastButton() {
        CastButtonFactory.setUpMediaRouteButton(context, binding.castButton)
    }

    private fun setLayoutChangeListener() {
        binding.castButton.tag = binding.castButton.visibility
        // The cast button is only enabled while it is visible
        binding.castButton.viewTreeObserver.addOnGlobalLayoutListener {
            val visibility: Int = binding.castButton.visibility
            val tag = binding.castButton.tag
            // The tag holds only the visibility seen at setup, so the test passes when the current
            // visibility differs from it or the tag is not an Int; e.g. tag VISIBLE and button now
            // GONE gives a pass, and the button is disabled.
            if (tag !is Int || visibility != tag) {
                when (binding.castButton.visibility) {
                    View.INVISIBLE, View.GONE -> binding.castButton.isEnabled = false
                    View.VISIBLE -> binding.castButton.isEnabled = true
                }
            }
        }
    }

    fun updateCastAvailability(parent: Activity?, isCastingAvailable: Boolean) {
        if (parent != null && parent is MainActivity) {
            if (isCastingAvailable) applyVisibility(View.VISIBLE, parent)
            else applyVisibility(View.GONE, parent)
        }
    }

    fun applyVisibility(visibility: Int, activity: Activity) {
        // Does nothing when casting was off at construction, because binding was never inflated,
        // or when the activity is not a MainActivity.
        if (this::binding.isInitialized && activity is MainActivity) {
            if (this.binding.root.getVisibility() != visibility)
                this.binding.root.setVisibility(visibility)
        }
    }

}
