/*
 * Holds references to two text views of one layout as final fields that a subclass constructor
 * supplies; CheckableListBinding declares a field of this type for its nested texts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatTextView firstText;
  public final androidx.appcompat.widget.AppCompatTextView secondText;

  protected TextPairBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.appcompat.widget.AppCompatTextView firstText
      , androidx.appcompat.widget.AppCompatTextView secondText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

}
