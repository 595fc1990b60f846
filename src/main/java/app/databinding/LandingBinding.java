/*
 * Declares the abstract base binding for the landing layout and holds its eight views as public
 * final fields, among them a landing button and two recycler views. A subclass maps these views
 * from the inflated layout and passes them to this constructor, together with the count of
 * observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telmeria.rockettv.ui.molecule.JawwyButtonLanding;

public abstract class LandingBinding extends ViewDataBinding {
    public final JawwyButtonLanding landingButton;
    public final RelativeLayout layoutContainer;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final ImageView imageView;

    public final LinearLayout linearLayout;
    public final AppCompatTextView textView;
    public final ImageView secondImageView;

    /**
     * The fields are final and set only here, so each one points at the view passed in for the
     * binding's whole life. A null argument is stored as null.
     */
    protected LandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            JawwyButtonLanding landingButton, RelativeLayout layoutContainer,
            RecyclerView firstRecycler, RecyclerView secondRecycler, ImageView imageView,
            LinearLayout linearLayout, AppCompatTextView textView, ImageView secondImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.landingButton = landingButton;
        this.layoutContainer = layoutContainer;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.secondImageView = secondImageView;
    }
}
