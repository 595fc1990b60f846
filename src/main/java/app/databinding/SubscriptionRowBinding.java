/*
 * Abstract binding for the settings_subscription_row layout, which exposes twenty-one views under
 * a RelativeLayout root. These are text views, an icon, an actions layout and three containers,
 * possibly side containers and a center one. The protected constructor is the only place the
 * fields are assigned, and a subclass supplies the mapped views. The static inflate methods route
 * through ViewDataBinding.inflateInternal with the default or a given component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionRowBinding extends ViewDataBinding {
  /**
   * Fields are declared in sorted name order, but the constructor takes them in a different order,
   * so edits must follow the constructor's parameter list.
   */
  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ImageView iconImage;

  /**
   * The left, center and right containers are all RelativeLayouts, so only their names tell them
   * apart when passed in.
   */
  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final RelativeLayout centerContainer;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final RelativeLayout rightContainer;

  /**
   * The row's root view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView tertiaryText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Order is rootLayout, titleText, subtitleText, iconImage, actionsLayout, then seventeen more
   * ending in dateText and timeText. Sixteen parameters are AppCompatTextView, so a swapped pair
   * compiles and shows text in the wrong place.
   */
  protected SubscriptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      ImageView iconImage, LinearLayout actionsLayout, AppCompatTextView primaryText,
      AppCompatTextView secondaryText, AppCompatTextView tertiaryText,
      AppCompatTextView badgeText, AppCompatTextView priceText, AppCompatTextView detailText,
      RelativeLayout leftContainer, RelativeLayout centerContainer,
      RelativeLayout rightContainer, AppCompatTextView labelText, AppCompatTextView valueText,
      AppCompatTextView hintText, AppCompatTextView statusText, AppCompatTextView footerText,
      AppCompatTextView dateText, AppCompatTextView timeText) {
    // The base class records the component, root and count of locally observed fields before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.actionsLayout = actionsLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.badgeText = badgeText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.leftContainer = leftContainer;
    this.centerContainer = centerContainer;
    this.rightContainer = rightContainer;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.footerText = footerText;
    this.dateText = dateText;
    this.timeText = timeText;
  }

  @NonNull
  public static SubscriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need only inflater, parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates settings_subscription_row and returns the subclass that inflateInternal produces
    // for it.
    return ViewDataBinding.<SubscriptionRowBinding>inflateInternal(inflater, net.jawwy.tv.R.layout.settings_subscription_row, root, attachToRoot, component);
  }
}
