/*
 * Abstract binding for the casting floating-button layout, holding the FAB, the cast route button
 * and an icon, which a concrete subclass locates and passes through the protected constructor.
 * Both inflate overloads end in inflateInternal with the custom_casting_fab_button layout. The
 * three-argument form only supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.telmeria.rockettv.view.casting.JawwyMediaRouteButton;
import net.jawwy.tv.R;

public abstract class CastingFabBinding extends ViewDataBinding {
  public final JawwyMediaRouteButton castButton;

  public final FloatingActionButton fab;

  public final ImageView icon;

  /**
   * Parameters arrive as fab, castButton, icon, which differs from the field declaration order, so
   * a subclass must pass its views in this parameter order.
   */
  protected CastingFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, JawwyMediaRouteButton castButton, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.castButton = castButton;
    this.icon = icon;
  }

  public static CastingFabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CastingFabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CastingFabBinding>inflateInternal(inflater, R.layout.custom_casting_fab_button, root, attachToRoot, component);
  }
}
