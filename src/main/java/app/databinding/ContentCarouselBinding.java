/*
 * Abstract binding for the content carousel layout: a FrameLayout container, a
 * ConstraintTextBinding header, a loading view and a RecyclerView, all supplied by a subclass
 * through the protected constructor. Both inflate overloads resolve to inflateInternal with the
 * content_carousel_layout layout, and the shorter one passes DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class ContentCarouselBinding extends ViewDataBinding {
	// views
	public final FrameLayout container;
	public final ConstraintTextBinding header;
	public final View loadingView;
	public final RecyclerView recyclerView;

	/**
	 * Views arrive as recyclerView, container, header, loadingView rather than in field order, so
	 * callers must follow this parameter sequence.
	 */
	protected ContentCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, android.widget.FrameLayout container
		, ConstraintTextBinding header
		, android.view.View loadingView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.container = container;
		this.header = header;
		this.loadingView = loadingView;
	}

	public static ContentCarouselBinding inflate(LayoutInflater inflater,
	   ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ContentCarouselBinding inflate(LayoutInflater inflater,
	   ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.<ContentCarouselBinding>inflateInternal(inflater, R.layout.content_carousel_layout, root, attachToRoot, component);
	}
}
