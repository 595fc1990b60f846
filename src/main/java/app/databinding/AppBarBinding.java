/*
 * Holds an app bar layout, its collapsing toolbar and the binding of a layout included inside it.
 * The included layout's views are reached through toolbarBinding rather than being fields here,
 * and a concrete subclass supplies all three through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarBinding extends ViewDataBinding {

	public final AppBarLayout appBarLayout;

	public final CollapsingToolbarLayout collapsingToolbar;

	public final LandingBinding toolbarBinding;

	protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
			, AppBarLayout appBarLayout
			, CollapsingToolbarLayout collapsingToolbar
			, LandingBinding toolbarBinding
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.collapsingToolbar = collapsingToolbar;
		this.toolbarBinding = toolbarBinding;
	}

}
