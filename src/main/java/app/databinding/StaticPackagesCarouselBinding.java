/*
 * Exposes a carousel layout made of a RecyclerView, a content FrameLayout, a header reached
 * through its own nested binding, a divider view and a footer LinearLayout. The three-argument
 * inflate adds the default binding component and hands off to the four-argument form. That form
 * inflates static_packages_content_carousel_layout and returns the concrete binding mapped to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class StaticPackagesCarouselBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public final FrameLayout contentFrame;

	/**
	 * Holds the views of an included layout, so header views are reached through this binding
	 * rather than through fields here.
	 */
	public final ConstraintTextBinding headerBinding;

	public final View dividerView;

	public final LinearLayout footerLayout;

	protected StaticPackagesCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
			, RecyclerView recyclerView
			, FrameLayout contentFrame
			, ConstraintTextBinding headerBinding
			, View dividerView
			, LinearLayout footerLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.contentFrame = contentFrame;
		this.headerBinding = headerBinding;
		this.dividerView = dividerView;
		this.footerLayout = footerLayout;
	}

	/**
	 * With attachToRoot false, root only supplies layout parameters and the caller adds the
	 * returned root view itself.
	 */
	public static StaticPackagesCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static StaticPackagesCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return inflateInternal(inflater, R.layout.static_packages_content_carousel_layout, root, attachToRoot, component);
	}

}
