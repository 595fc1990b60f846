package net.telmeria.rockettv.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.NotificationsFragmentBinding
import app.filters.HomeToolbarManager
import app.util.AppUtils
import com.braze.ui.contentcards.ContentCardsFragment
import net.jawwy.tv.R

/**
 * Settings screen that places the Braze content cards list inside its own layout.
 */
class NotificationsFragment : Fragment() {

    private lateinit var binding: NotificationsFragmentBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NotificationsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeToolbarManager.setToolbar(
            findNavController(),
            HomeToolbarManager.ToolbarType.MySetting,
            binding.listBinding?.includedToolbar,
            AppUtils.getStringById(R.string.settings_notifications) ?: ""
        )

        // The cards fragment is added when the child fragment manager does not already hold it. It goes into the child fragment
        // manager, so its lifecycle follows this fragment, and the tag lets it be found later.
        if (childFragmentManager.findFragmentByTag("ContentCardsFragment") == null) {
            val content = childFragmentManager.beginTransaction()
            content.add(R.id.contentcard, ContentCardsFragment(), "ContentCardsFragment")
            content.commit()
        }

    }
}
