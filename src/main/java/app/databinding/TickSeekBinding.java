/*
 * Abstract binding holding a LinearLayout container, a custom tick seek view and a text label; the
 * protected constructor forwards the root and local field count to ViewDataBinding and stores the
 * three views for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TickSeekBinding extends ViewDataBinding {

	// views
	public final android.widget.LinearLayout container;
	public final net.telmeria.rockettv.view.custom.TickSeekView tickSeek;
	public final androidx.appcompat.widget.AppCompatTextView label;

	protected TickSeekBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.LinearLayout container
		, net.telmeria.rockettv.view.custom.TickSeekView tickSeek
		, androidx.appcompat.widget.AppCompatTextView label
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.tickSeek = tickSeek;
		this.label = label;
	}
}
