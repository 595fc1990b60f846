/*
 * Abstract binding holding two included child bindings, tabs and list; the constructor forwards
 * the root to ViewDataBinding and stores both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FilterPanelBinding extends ViewDataBinding {
	// views
	public final CardLayoutBinding tabs;
	public final ImageTextBinding list;

	protected FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
		, CardLayoutBinding tabs
		, ImageTextBinding list
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tabs = tabs;
		this.list = list;
	}
}
