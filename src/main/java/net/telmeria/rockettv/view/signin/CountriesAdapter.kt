/*
 * Binds each country of the given list to a cell showing its name, a plus-prefixed dialling code
 * and a flag image. A cell is marked checked when its code equals selectedCountryCode. Both the
 * list and the selected code are fixed at construction, so a different selection shows only with a
 * new adapter.
 */
package net.telmeria.rockettv.view.signin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectCountryCellBinding
import app.events.CountrySelectionListener
import app.network.ViewClickTracker
import app.util.ImageLoader
import net.telmeria.rockettv.model.config.SignInConfig

/**
 * The countries a user can sign in from: flag, name and dialling code, the one whose code is
 * [selectedCountryCode] marked as chosen. A tap hands the country to the listener.
 */
class CountriesAdapter(
    private val countries: List<SignInConfig.Countries>,
    private val selectedCountryCode: String?,
    private val listener: CountrySelectionListener
) : RecyclerView.Adapter<CountriesAdapter.CountryViewHolder>() {

    class CountryViewHolder(val binding: SelectCountryCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(SelectCountryCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = countries[position]
        holder.binding.countryName.text = country.countryName
        // A null code shows no text; a code of "44" shows "+44".
        holder.binding.countryCode.text = country.countryCode?.let { "+$it" }
        ImageLoader.loadImage(holder.binding.flagImage, country.flagUrl)
        // The checked state is set on every bind because cells are reused. A null code never
        // matches, so when no code is selected no cell is checked, not even one whose code is
        // null.
        holder.binding.countryCard.isCheckable = true
        holder.binding.countryCard.isChecked =
            country.countryCode != null && country.countryCode == selectedCountryCode
        holder.binding.root.setOnClickListener {
            ViewClickTracker.trackClick(it)
            listener.onCountrySelected(country)
        }
    }
}
