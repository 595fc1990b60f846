/*
 * Abstract binding for a LinearLayout container holding a title text view and a subtitle text
 * view, with a protected click-listener variable slot for subclasses. The constructor only
 * forwards the root to ViewDataBinding and stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextPairBinding extends ViewDataBinding {
	// views
	public final LinearLayout container;
	public final androidx.appcompat.widget.AppCompatTextView titleText;
	public final androidx.appcompat.widget.AppCompatTextView subtitleText;
	// variables
	protected View.OnClickListener mClickListener;

	protected ClickableTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.LinearLayout container
		, androidx.appcompat.widget.AppCompatTextView titleText
		, androidx.appcompat.widget.AppCompatTextView subtitleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
