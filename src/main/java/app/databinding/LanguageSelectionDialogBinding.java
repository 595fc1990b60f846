/*
 * Holds typed references to a language picker dialog. For each of English, French and Arabic there
 * is an option row, a label and a check image, plus a footer row with its text and the binding of
 * an included toolbar layout. The abstract class only stores these. The static inflate methods
 * have the data binding library inflate language_selection_dialog and build the concrete subclass,
 * which fills the fields once through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageSelectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout englishOption;

  @NonNull
  public final AppCompatTextView englishLabel;

  @NonNull
  public final RelativeLayout frenchOption;

  @NonNull
  public final AppCompatTextView frenchLabel;

  @NonNull
  public final RelativeLayout arabicOption;

  @NonNull
  public final AppCompatTextView arabicLabel;

  @NonNull
  public final ImageView englishCheck;

  @NonNull
  public final ImageView frenchCheck;

  @NonNull
  public final ImageView arabicCheck;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * This is the binding of a nested included layout, not a view; its own views are reached through
   * this object.
   */
  @NonNull
  public final TextPairBinding toolbar;

  /**
   * Stores the eleven views and the toolbar binding exactly as passed, so the caller decides which
   * view lands in which field.
   */
  protected LanguageSelectionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout englishOption, AppCompatTextView englishLabel,
      RelativeLayout frenchOption, AppCompatTextView frenchLabel, RelativeLayout arabicOption,
      AppCompatTextView arabicLabel, ImageView englishCheck, ImageView frenchCheck,
      ImageView arabicCheck, RelativeLayout footerLayout, AppCompatTextView footerText,
      TextPairBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.englishOption = englishOption;
    this.englishLabel = englishLabel;
    this.frenchOption = frenchOption;
    this.frenchLabel = frenchLabel;
    this.arabicOption = arabicOption;
    this.arabicLabel = arabicLabel;
    this.englishCheck = englishCheck;
    this.frenchCheck = frenchCheck;
    this.arabicCheck = arabicCheck;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LanguageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates language_selection_dialog into root and attaches it only when attachToRoot is true.
    // The component is handed on to the binding that gets built.
    return ViewDataBinding.<LanguageSelectionDialogBinding>inflateInternal(inflater, net.jawwy.tv.R.layout.language_selection_dialog, root, attachToRoot, component);
  }
}
