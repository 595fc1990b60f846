/*
 * Base binding for a country cell with a flag image and a name text. Subclasses implement
 * setCountry to take the Country shown in the cell.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.model.config.Country;

public abstract class CountryCellBinding extends ViewDataBinding {

    public final ImageView flagImage;
    public final AppCompatTextView nameText;
    /**
     * Protected so that implementations of setCountry can store and read the bound value.
     */
    protected Country country;

    protected CountryCellBinding(Object obj, View view, int i, ImageView imageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.flagImage = imageView;
        this.nameText = appCompatTextView;
    }

    public abstract void setCountry(Country country);
}
