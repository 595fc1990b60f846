package net.telmeria.rockettv.view.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.api.UserClient
import app.databinding.DevicesToolbarBinding
import app.filters.HomeToolbarManager
import app.main.MainConfigsViewModel
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.Translator
import kotlinx.coroutines.launch
import net.telmeria.rockettv.view.MainActivity
import net.jawwy.tv.R

/**
 * The app's language (More tab, Language row): English or Arabic, the current one checked. A
 * change is made as on the landing screen: the translator takes the language, its translations
 * are fetched (from the cache when there) and the main screen starts again in it.
 */
class SettingsLanguageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_settings_language, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeToolbarManager.setToolbar(
            findNavController(),
            HomeToolbarManager.ToolbarType.MySetting,
            DevicesToolbarBinding.bind(view.findViewById(R.id.toolbar)),
            AppUtils.getStringById(R.string.settings_app_settings_lang) ?: ""
        )
        setupOption(view.findViewById(R.id.english_tv), Translator.Language.EN, R.string.settings_app_settings_lang_en)
        setupOption(view.findViewById(R.id.arabic_tv), Translator.Language.AR, R.string.settings_app_settings_lang_ar)
    }

    private fun setupOption(option: TextView, language: Translator.Language, label: Int) {
        val current = Translator.getInstance().language == language
        option.text = AppUtils.getStringById(label)
        option.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (current) R.drawable.ic_checked else 0, 0)
        option.setOnClickListener {
            ViewClickTracker.trackClick(it)
            if (!current) changeAppLanguage(language)
        }
    }

    private fun changeAppLanguage(language: Translator.Language) {
        Translator.getInstance().setLanguage(language)
        lifecycleScope.launch {
            MainConfigsViewModel().fetchTranslationConfig(true)
            // MainActivity reads this extra to keep a signed-in user's chosen profile rather than
            // ask again; a guest has none, so a guest's restart is a plain one, as on the landing
            // screen, and a later sign-in still asks who is watching.
            val intent = Intent(requireActivity(), MainActivity::class.java)
                .putExtra("isLanguageChanged", !UserClient.getInstance().isGuest)
            requireActivity().finish()
            startActivity(intent)
        }
    }
}
