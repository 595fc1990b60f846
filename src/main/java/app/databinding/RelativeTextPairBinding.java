/*
 * Holds a RelativeLayout root and two AppCompatTextViews for header and body text, all supplied
 * once by a concrete subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextPairBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final AppCompatTextView headerText;

  public final AppCompatTextView bodyText;

  protected RelativeTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AppCompatTextView headerText, AppCompatTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    // headerText and bodyText share a type, so swapping them in a subclass call would compile but
    // bind the wrong views.
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.bodyText = bodyText;
  }
}
