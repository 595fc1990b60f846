/*
 * Adapter that inflates a country cell for each entry and binds the Country to it. Its list is
 * rebuilt by setCountries, which keeps only entries flagged to show, keeps their order, and
 * refreshes the whole view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.CountryCellBinding;
import app.util.BaseBindingAdapter;
import app.util.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.telmeria.rockettv.model.config.Country;
import net.jawwy.tv.R;

public class CountryAdapter extends BaseBindingAdapter<Country, ViewDataBinding> {

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.country_cell, parent, false);
    }

    @Override
    protected void bindItem(BindingViewHolder<ViewDataBinding> holder, ViewDataBinding binding, Country item) {
        ((CountryCellBinding) binding).setCountry(item);
    }

    public void setCountries(List<Country> data) {
        // Replaces the previous items instead of appending, so each call shows only the latest
        // data.
        items = new ArrayList<>();
        for (int i = 0; i < data.size(); i++){
            // Hidden countries are dropped; if every entry is hidden the adapter ends up empty.
            if (data.get(i).getShow())
                items.add(data.get(i));
        }
        notifyDataSetChanged();
    }
}
