/*
 * Exposes the views of the fragment_signup layout as final fields: text views, a logo, two
 * guidelines, two input fields, a button with a progress bar, a group, a coordinator layout and
 * two included child bindings. Concrete subclasses find the views and pass them up, while this
 * class only stores them and offers inflate helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.ui.molecule.JawwyInputField;
import net.telmeria.rockettv.utils.ButtonWithProgressBar;

public abstract class SignupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Included layouts appear as their own binding types, so their inner views are reached through
   * navBarInclude and headerInclude.
   */
  @NonNull
  public final RecyclerScreenBinding navBarInclude;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Guidelines are layout anchors that draw nothing; other views position themselves against them.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final HeaderWithBackButtonBinding headerInclude;

  @NonNull
  public final JawwyInputField emailField;

  @NonNull
  public final JawwyInputField passwordField;

  @NonNull
  public final AppCompatTextView forgotPasswordText;

  @NonNull
  public final ButtonWithProgressBar signupButton;

  @NonNull
  public final AppCompatTextView termsText;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all of its referenced
   * views at once.
   */
  @NonNull
  public final Group optionalGroup;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Sixteen values follow the three ViewDataBinding arguments, in the same order as the fields.
   * Several share the type AppCompatTextView, so a swapped argument would still compile.
   */
  protected SignupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ConstraintLayout rootLayout, RecyclerScreenBinding navBarInclude,
      ImageView logoImage, AppCompatTextView subtitleText, Guideline topGuideline,
      Guideline bottomGuideline, HeaderWithBackButtonBinding headerInclude,
      JawwyInputField emailField, JawwyInputField passwordField,
      AppCompatTextView forgotPasswordText, ButtonWithProgressBar signupButton,
      AppCompatTextView termsText, Group optionalGroup, CoordinatorLayout coordinatorLayout,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.navBarInclude = navBarInclude;
    this.logoImage = logoImage;
    this.subtitleText = subtitleText;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.headerInclude = headerInclude;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.forgotPasswordText = forgotPasswordText;
    this.signupButton = signupButton;
    this.termsText = termsText;
    this.optionalGroup = optionalGroup;
    this.coordinatorLayout = coordinatorLayout;
    this.footerText = footerText;
  }

  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_signup and returns its binding, attaching the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<SignupFragmentBinding>inflateInternal(inflater, net.jawwy.tv.R.layout.fragment_signup, root, attachToRoot, component);
  }
}
