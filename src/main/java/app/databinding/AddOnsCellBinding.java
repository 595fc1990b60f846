/*
 * Exposes the views of the add-ons cell layout as final fields and creates instances from that
 * layout through two inflate overloads. Callers normally use the three-argument inflate, which
 * fills in the default binding component and hands off to the four-argument form. That form asks
 * ViewDataBinding.inflateInternal to inflate add_ons_cell and return the binding mapped to it,
 * which must be a concrete subclass because this class is abstract. The constructor only stores
 * the views it is given, so the fields cannot change once construction ends.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import net.jawwy.tv.R;

public abstract class AddOnsCellBinding extends ViewDataBinding {

	public final MaterialCardView cardView;

	public final ImageView imageView;

	/**
	 * A ConstraintLayout Barrier is never drawn. It sits at the outer edge of the views it
	 * references, so other views can be constrained to whichever of them is widest or tallest.
	 */
	public final Barrier barrier;

	public final AppCompatButton primaryButton;

	public final AppCompatButton secondaryButton;

	public final View topDivider;

	public final View bottomDivider;

	public final ImageView iconImage;

	public final LinearLayout detailsLayout;

	public final ImageView arrowImage;

	public final ConstraintLayout contentLayout;

	/**
	 * This field and the next nine text fields share one custom text view type, so the compiler
	 * cannot detect two of them passed to the constructor in swapped positions.
	 */
	public final net.telmeria.rockettv.utils.typography.JawwyTextView titleText;

	public final net.telmeria.rockettv.utils.typography.JawwyTextView subtitleText;

	public final net.telmeria.rockettv.utils.typography.JawwyTextView priceText;

	public final net.telmeria.rockettv.utils.typography.JawwyTextView periodText;

	public final net.telmeria.rockettv.utils.typography.JawwyTextView statusText;

	public final net.telmeria.rockettv.utils.typography.JawwyTextView descriptionText;

	public final net.telmeria.rockettv.utils.typography.JawwyTextView ctaText;

	public final net.telmeria.rockettv.utils.typography.JawwyTextView footerText;

	public final net.telmeria.rockettv.utils.typography.JawwyTextView extraText1;

	public final net.telmeria.rockettv.utils.typography.JawwyTextView extraText2;

	public final ConstraintLayout rootLayout;

	/**
	 * Parameter order is the contract with subclasses, because each view is assigned to the field
	 * of the same name. Many parameters share a type (three ImageViews, two buttons, ten text
	 * views), so a call in the wrong order still compiles but wires the wrong view to a field.
	 */
	protected AddOnsCellBinding(Object _bindingComponent, View _root, int _localFieldCount
			, MaterialCardView cardView
			, ImageView imageView
			, Barrier barrier
			, AppCompatButton primaryButton
			, AppCompatButton secondaryButton
			, View topDivider
			, View bottomDivider
			, ImageView iconImage
			, LinearLayout detailsLayout
			, ImageView arrowImage
			, ConstraintLayout contentLayout
			, net.telmeria.rockettv.utils.typography.JawwyTextView titleText
			, net.telmeria.rockettv.utils.typography.JawwyTextView subtitleText
			, net.telmeria.rockettv.utils.typography.JawwyTextView priceText
			, net.telmeria.rockettv.utils.typography.JawwyTextView periodText
			, net.telmeria.rockettv.utils.typography.JawwyTextView statusText
			, net.telmeria.rockettv.utils.typography.JawwyTextView descriptionText
			, net.telmeria.rockettv.utils.typography.JawwyTextView ctaText
			, net.telmeria.rockettv.utils.typography.JawwyTextView footerText
			, net.telmeria.rockettv.utils.typography.JawwyTextView extraText1
			, net.telmeria.rockettv.utils.typography.JawwyTextView extraText2
			, ConstraintLayout rootLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.imageView = imageView;
		this.barrier = barrier;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
		this.iconImage = iconImage;
		this.detailsLayout = detailsLayout;
		this.arrowImage = arrowImage;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.periodText = periodText;
		this.statusText = statusText;
		this.descriptionText = descriptionText;
		this.ctaText = ctaText;
		this.footerText = footerText;
		this.extraText1 = extraText1;
		this.extraText2 = extraText2;
		this.rootLayout = rootLayout;
	}

	/**
	 * With attachToRoot true, the new root view is added to root. With false, root only supplies
	 * layout parameters, and the caller must add the view itself.
	 */
	public static AddOnsCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AddOnsCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return inflateInternal(inflater, R.layout.add_ons_cell, root, attachToRoot, component);
	}

}
