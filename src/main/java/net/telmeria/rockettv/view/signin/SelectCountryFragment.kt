/*
 * Shows a country list taken from the app's detailed config so the user can choose one during
 * sign-in. The list comes from the config's sign-in layout, and the code read from the
 * "country_code" argument is passed to the adapter with it. The fragment is the adapter's
 * selection listener, so tapping a row calls onCountrySelected, which hands navigation to
 * DeeplinkNavigator. The binding is created in onCreateView before onViewCreated sets up
 * decoration, layout tweaks, the adapter and the close and back handlers. Both handlers record the
 * click and then navigate up.
 */
package net.telmeria.rockettv.view.signin

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.events.CountrySelectionListener
import app.databinding.SelectCountryFragmentBinding
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.SignInConfig
import net.jawwy.tv.R
import net.telmeria.rockettv.view.signin.CountriesAdapter
import net.telmeria.rockettv.view.signin.DividerItemDecoration
import app.filters.DeeplinkNavigator

class SelectCountryFragment : Fragment(), CountrySelectionListener {

    /**
     * Set in onCreateView; every use goes through safe calls, so the helpers do nothing while it
     * is null.
     */
    private var binding: SelectCountryFragmentBinding? = null

    companion object

    private fun initRecyclerView() {
        // The divider needs a context, so no divider is added when there is no activity, but the
        // visibility update below still runs.
        activity?.let {
            val itemDecoration = DividerItemDecoration(it.applicationContext, R.drawable.divider)
            binding?.countryList?.addItemDecoration(itemDecoration)
        }
        updateCardVisibility()
    }

    override fun onCountrySelected(country: SignInConfig.Countries) {
        DeeplinkNavigator.navigateToCountrySelection(findNavController(), country)
    }

    private fun showCountries(dataList: List<SignInConfig.Countries>, countryCode: String?) {
        binding?.apply {
            countryList.visibility = View.VISIBLE
            // The fragment is passed as the listener, so row selections come back to
            // onCountrySelected; countryCode may be null.
            countryList.adapter =
                CountriesAdapter(dataList, countryCode, this@SelectCountryFragment)
        }
    }

    private fun updateCardVisibility() {
        // On tablets the header stays and the search layout gets the card colour; otherwise the
        // header container is hidden. The close image is shown in both cases.
        if (AppUiHelper.isTablet) {
            binding?.apply {
                closeImage.visibility = View.VISIBLE
                val cardBackgroundColor =
                    activity?.let { it1 ->
                        ContextCompat.getColor(
                            it1.applicationContext, R.color.sign_in_country_card_background
                        )
                    }
                // The colour is null only when there is no activity, in which case the background
                // is left unchanged.
                if (cardBackgroundColor != null) {
                    searchLayout.setBackgroundColor(cardBackgroundColor)
                }

            }
        } else {
            binding?.apply {
                headerInclude.container.visibility = View.GONE
                closeImage.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectCountryFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // From Android 13 the typed getSerializable is used; older versions cast the untyped
        // result, which gives null for a missing or non-String argument.
        @Suppress("DEPRECATION")
        val countryCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable(
            "country_code",
            String::class.java
        )
        else arguments?.getSerializable("country_code") as? String
        // If any level of the config chain is null, no adapter is set and the list keeps its
        // layout visibility.
        RocketTVApplication.getDetailedConfig().appLayoutsConfig?.signInAppLayout?.countries?.let {
            showCountries(
                it,
                countryCode
            )
        }
        binding?.apply {
            closeImage.setOnClickListener { view -> onBackCardClick(view) }
            headerInclude.backIcon.setOnClickListener { view -> onBackButtonClick(view) }
        }
    }

    /**
     * Records the click before navigating up; onBackButtonClick does the same for the header back
     * icon.
     */
    private fun onBackCardClick(view: View) {
        ViewClickTracker.trackClick(view)
        findNavController().navigateUp()
    }

    private fun onBackButtonClick(view: View) {
        ViewClickTracker.trackClick(view)
        findNavController().navigateUp()
    }

}
