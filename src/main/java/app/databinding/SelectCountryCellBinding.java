/*
 * Holds typed references to the views of the select_country_cell layout: four guidelines, a card,
 * a flag image, and the country name and code texts. Code obtains an instance through inflate. The
 * three-argument form passes the library's default component to the four-argument form, which
 * inflates the layout and casts the created binding to this type. The constructor only stores what
 * it receives, and nothing here sets text or images, so filling a cell is up to the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import net.jawwy.tv.R;

public abstract class SelectCountryCellBinding extends ViewDataBinding {
    /**
     * The four Guideline fields are invisible layout helpers; they are held like the other views
     * but draw nothing.
     */
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final MaterialCardView countryCard;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final net.telmeria.rockettv.utils.typography.JawwyTextView countryName;
    @NonNull
    public final net.telmeria.rockettv.utils.typography.JawwyTextView countryCode;

    /**
     * @param bindingComponent The bindings to these views will be looked up and may be used while
     *                         updating the views.
     */
    protected SelectCountryCellBinding(@NonNull final Object bindingComponent, @NonNull final View root,
                                       final int localFieldCount,
                                       @NonNull final Guideline topGuideline,
                                       @NonNull final MaterialCardView countryCard, @NonNull final Guideline bottomGuideline,
                                       @NonNull final ImageView flagImage, @NonNull final Guideline startGuideline,
                                       @NonNull final Guideline endGuideline,
                                       @NonNull final net.telmeria.rockettv.utils.typography.JawwyTextView countryName,
                                       @NonNull final net.telmeria.rockettv.utils.typography.JawwyTextView countryCode) {
        // localFieldCount is forwarded unchanged; this class keeps no observable state of its own.
        super(bindingComponent, root, localFieldCount);
        this.topGuideline = topGuideline;
        this.countryCard = countryCard;
        this.bottomGuideline = bottomGuideline;
        this.flagImage = flagImage;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.countryName = countryName;
        this.countryCode = countryCode;
    }

    @NonNull
    public static SelectCountryCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default through DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectCountryCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with a ClassCastException if the binding the library creates for
        // select_country_cell is not a subclass of this type.
        return (SelectCountryCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.select_country_cell, root, attachToRoot, bindingComponent);
    }

}
