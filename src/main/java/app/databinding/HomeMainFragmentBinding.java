/*
 * Gives typed access to a fragment layout made of a LinearLayout container, a NestedScrollView and
 * an included app bar, whose own views are reached through appBarBinding. The three-argument
 * inflate supplies the default binding component. The four-argument form inflates
 * home_main_fragment and returns the concrete binding mapped to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class HomeMainFragmentBinding extends ViewDataBinding {

	public final LinearLayout container;

	public final NestedScrollView scrollView;

	public final app.databinding.AppBarBinding appBarBinding;

	protected HomeMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
			, LinearLayout container
			, NestedScrollView scrollView
			, app.databinding.AppBarBinding appBarBinding
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.scrollView = scrollView;
		this.appBarBinding = appBarBinding;
	}

	/**
	 * With attachToRoot false, root only provides layout parameters and the caller attaches the
	 * returned root view itself.
	 */
	public static HomeMainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static HomeMainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return inflateInternal(inflater, R.layout.home_main_fragment, root, attachToRoot, component);
	}

}
