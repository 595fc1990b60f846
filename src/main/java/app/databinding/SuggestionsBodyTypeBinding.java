/*
 * Holds the container, image and title views of the suggestions_body_type layout and binds an
 * already inflated view of that layout to them, with the one-argument bind delegating through the
 * default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class SuggestionsBodyTypeBinding extends ViewDataBinding {
  public final ConstraintLayout clBody;

  public final ImageView ivBody;

  public final AppCompatTextView title;

  /**
   * Subclasses supply the three located views; each is stored once and never reassigned.
   */
  protected SuggestionsBodyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBody, ImageView ivBody, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.ivBody = ivBody;
    this.title = title;
  }

  public static SuggestionsBodyTypeBinding bind(View view) {
    // The default component is null unless one has been set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionsBodyTypeBinding bind(View view, Object component) {
    // The view must have been inflated from suggestions_body_type; the binding returned for it is
    // cast to this type.
    return (SuggestionsBodyTypeBinding)bind(component, view, R.layout.suggestions_body_type);
  }
}
