/*
 * Wraps an already inflated search suggestions header view and exposes its title and subtitle text
 * views as fields. bind attaches to an existing view instead of inflating one. The one-argument
 * form supplies the default component, and the two-argument form looks up the binding for
 * search_suggestions_header_layout and casts it to this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class SearchSuggestionsHeaderBinding extends ViewDataBinding {

	public final AppCompatTextView titleText;

	public final AppCompatTextView subtitleText;

	protected SearchSuggestionsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
			, AppCompatTextView titleText
			, AppCompatTextView subtitleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	public static SearchSuggestionsHeaderBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SearchSuggestionsHeaderBinding bind(View view, Object component) {
		return (SearchSuggestionsHeaderBinding) bind(component, view, R.layout.search_suggestions_header_layout);
	}
}
