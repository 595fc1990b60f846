/*
 * An abstract holder for three views of a countries layout: a root RelativeLayout and two text
 * views. The constructor stores each one once in a public final field for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CountriesBaseBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;
  public final AppCompatTextView titleText;
  public final AppCompatTextView descriptionText;

  protected CountriesBaseBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout rootLayout, AppCompatTextView titleText, AppCompatTextView descriptionText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
