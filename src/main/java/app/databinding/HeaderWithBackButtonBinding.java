/*
 * Abstract binding that holds a header's two image views and two text views as public final
 * fields. Each field is set once from the views a subclass passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderWithBackButtonBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final ImageView backIcon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * The parameter order must match the subclass's super call. The views come in pairs of the same
   * type, so a swapped pair would still compile.
   */
  protected HeaderWithBackButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView backIcon, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
