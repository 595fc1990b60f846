/*
 * Gives typed access to the views of seasons_content_cell: a poster image, an overlay view, a card
 * and three text views. It also inflates that layout through data binding, and a subclass
 * constructor supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public abstract class SeasonCellBinding extends ViewDataBinding {

    public final ImageView posterImage;

    public final View overlay;

    public final MaterialCardView cardView;

    public final JawwyTextView titleText;

    public final JawwyTextView subtitleText;

    public final JawwyTextView badgeText;

    /**
     * The arguments are assigned in order: image, overlay and card, then the title, subtitle and
     * badge text.
     */
    protected SeasonCellBinding(Object obj, View view, int i, ImageView imageView, View view2, MaterialCardView materialCardView, JawwyTextView jawwyTextView, JawwyTextView jawwyTextView2, JawwyTextView jawwyTextView3) {
        super(obj, view, i);
        this.posterImage = imageView;
        this.overlay = view2;
        this.cardView = materialCardView;
        this.titleText = jawwyTextView;
        this.subtitleText = jawwyTextView2;
        this.badgeText = jawwyTextView3;
    }

    /**
     * Default-component form; z decides whether the inflated root is attached to viewGroup.
     */
    public static SeasonCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeasonCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Casts the result of inflateInternal; obj is passed as the binding component.
        return (SeasonCellBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.seasons_content_cell, viewGroup, z, obj);
    }
}
