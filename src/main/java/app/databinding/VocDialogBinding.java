/*
 * Holds a title text view, a progress bar, a frame container and a WebView for
 * R.layout.dialog_layout_voc. The static helpers inflate that layout with no parent, so the root
 * comes back detached and ready for the caller to place.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public abstract class VocDialogBinding extends ViewDataBinding {
  @NonNull
  public final JawwyTextView title;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WebView webView;

  protected VocDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JawwyTextView title, ProgressBar progressBar, FrameLayout container, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.progressBar = progressBar;
    this.container = container;
    this.webView = webView;
  }

  @NonNull
  public static VocDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and defers to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  @Deprecated
  public static VocDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToRoot false yields a root that has no parent-derived
    // layout parameters.
    return ViewDataBinding.<VocDialogBinding>inflateInternal(inflater, R.layout.dialog_layout_voc, null, false, component);
    }
}
