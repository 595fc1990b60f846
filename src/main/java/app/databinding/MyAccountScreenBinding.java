/*
 * Abstract binding for an account screen layout that holds forty public final fields: 39 views and
 * the binding of an included layout. The views include four RelativeLayout rows with icons, arrows
 * and labels, plus text views, guidelines, dividers and a progress button. A subclass finds the
 * views and passes them to the constructor, which stores each one unchanged. Callers reach the
 * views through these fields and create the binding through the static inflate helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.jawwy.tv.R;

public abstract class MyAccountScreenBinding extends ViewDataBinding {

  /**
   * This is the app's ButtonWithProgressBar type, not a platform Button.
   */
  public final ButtonWithProgressBar submitButton;

  public final RelativeLayout profileLayout;

  public final RelativeLayout paymentLayout;

  public final RelativeLayout subscriptionLayout;

  public final RelativeLayout logoutLayout;

  public final View divider;

  /**
   * The guidelines are layout anchors stored like any other view. bottomGuideline is passed much
   * later in the constructor than the other three.
   */
  public final Guideline topGuideline;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final AppCompatImageView profileIcon;

  /**
   * This field is typed ImageView, unlike the three AppCompatImageView icons beside it.
   */
  public final ImageView paymentIcon;

  public final AppCompatImageView subscriptionIcon;

  public final AppCompatImageView logoutIcon;

  public final ImageView profileArrow;

  public final ImageView paymentArrow;

  public final ImageView subscriptionArrow;

  public final ImageView logoutArrow;

  public final View sectionDivider;

  public final Guideline bottomGuideline;

  public final AppCompatTextView nameText;

  public final AppCompatTextView emailText;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView countryText;

  public final AppCompatTextView languageText;

  public final AppCompatTextView versionText;

  public final AppCompatTextView profileLabel;

  public final AppCompatTextView paymentLabel;

  public final AppCompatTextView subscriptionLabel;

  public final AppCompatTextView logoutLabel;

  public final AppCompatTextView headerText;

  public final AppCompatTextView footerText;

  /**
   * This holds a nested binding for an included layout, not a view; the included layout's views
   * are reached through it.
   */
  public final ToolbarFragmentBinding headerLayout;

  /**
   * There are eight plain View dividers, named One to Eight. Only their names tell them apart, so
   * their position in the constructor matters.
   */
  public final View rowDividerOne;

  public final View rowDividerTwo;

  public final View rowDividerThree;

  public final View rowDividerFour;

  public final View rowDividerFive;

  public final View rowDividerSix;

  public final View rowDividerSeven;

  public final View rowDividerEight;

  /**
   * After the local field count come forty arguments, many of them the same type. They are
   * assigned by position, so a swapped pair in the subclass's super call would compile and bind
   * the wrong view.
   */
  protected MyAccountScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonWithProgressBar submitButton, RelativeLayout profileLayout,
      RelativeLayout paymentLayout, RelativeLayout subscriptionLayout,
      RelativeLayout logoutLayout, View divider, Guideline topGuideline,
      Guideline startGuideline, Guideline endGuideline, AppCompatImageView profileIcon,
      ImageView paymentIcon, AppCompatImageView subscriptionIcon,
      AppCompatImageView logoutIcon, ImageView profileArrow, ImageView paymentArrow,
      ImageView subscriptionArrow, ImageView logoutArrow, View sectionDivider,
      Guideline bottomGuideline, AppCompatTextView nameText, AppCompatTextView emailText,
      AppCompatTextView phoneText, AppCompatTextView countryText, AppCompatTextView languageText,
      AppCompatTextView versionText, AppCompatTextView profileLabel, AppCompatTextView paymentLabel,
      AppCompatTextView subscriptionLabel, AppCompatTextView logoutLabel,
      AppCompatTextView headerText, AppCompatTextView footerText,
      ToolbarFragmentBinding headerLayout, View rowDividerOne, View rowDividerTwo,
      View rowDividerThree, View rowDividerFour, View rowDividerFive, View rowDividerSix,
      View rowDividerSeven, View rowDividerEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.profileLayout = profileLayout;
    this.paymentLayout = paymentLayout;
    this.subscriptionLayout = subscriptionLayout;
    this.logoutLayout = logoutLayout;
    this.divider = divider;
    this.topGuideline = topGuideline;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.profileIcon = profileIcon;
    this.paymentIcon = paymentIcon;
    this.subscriptionIcon = subscriptionIcon;
    this.logoutIcon = logoutIcon;
    this.profileArrow = profileArrow;
    this.paymentArrow = paymentArrow;
    this.subscriptionArrow = subscriptionArrow;
    this.logoutArrow = logoutArrow;
    this.sectionDivider = sectionDivider;
    this.bottomGuideline = bottomGuideline;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.countryText = countryText;
    this.languageText = languageText;
    this.versionText = versionText;
    this.profileLabel = profileLabel;
    this.paymentLabel = paymentLabel;
    this.subscriptionLabel = subscriptionLabel;
    this.logoutLabel = logoutLabel;
    this.headerText = headerText;
    this.footerText = footerText;
    this.headerLayout = headerLayout;
    this.rowDividerOne = rowDividerOne;
    this.rowDividerTwo = rowDividerTwo;
    this.rowDividerThree = rowDividerThree;
    this.rowDividerFour = rowDividerFour;
    this.rowDividerFive = rowDividerFive;
    this.rowDividerSix = rowDividerSix;
    this.rowDividerSeven = rowDividerSeven;
    this.rowDividerEight = rowDividerEight;
  }

  @NonNull
  public static MyAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates my_account_screen, attaching it to root only when attachToRoot is true.
    // inflateInternal binds the result, and the cast expects that binding to extend this class.
    return (MyAccountScreenBinding)ViewDataBinding.<MyAccountScreenBinding>inflateInternal(inflater, R.layout.my_account_screen, root, attachToRoot, bindingComponent);
  }
}
