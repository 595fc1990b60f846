/*
 * Keeps final references to a button, an image view and the RelativeLayout that holds them, so
 * callers can reach these views without looking them up. A concrete subclass passes the views
 * through the protected constructor, and no binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

	public final AppCompatButton button;

	public final AppCompatImageView imageView;

	public final RelativeLayout layout;

	protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
			, AppCompatButton button
			, AppCompatImageView imageView
			, RelativeLayout layout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.imageView = imageView;
		this.layout = layout;
	}

}
