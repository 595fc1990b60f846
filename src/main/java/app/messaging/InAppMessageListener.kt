package app.messaging

import android.app.Activity
import android.view.View
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.enums.inappmessage.SlideFrom
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * In-app message listener of the screens that show the bottom navigation (Home, content sections).
 * A slide-up message that comes from the bottom is lifted above the bottom navigation bar, so the
 * bar stays usable while the message is on screen; everything else keeps the default handling.
 */
class InAppMessageListener(
    private val activity: Activity,
    private val bottomNav: BottomNavigationView?
) : DefaultInAppMessageManagerListener() {

    override fun beforeInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
        super.beforeInAppMessageViewOpened(inAppMessageView, inAppMessage)
        val nav = bottomNav ?: return
        if (inAppMessage is InAppMessageSlideup && inAppMessage.slideFrom == SlideFrom.BOTTOM &&
            nav.visibility == View.VISIBLE && !activity.isFinishing
        ) {
            inAppMessageView.translationY = -nav.height.toFloat()
        }
    }
}
