/*
 * Holds typed references for a dialog layout that combines a password input field, an OTP entry
 * view with its error and resend controls, label groups, a progress bar and a nested text-pair
 * binding. The protected constructor receives every view in one fixed parameter order and stores
 * each in a final field. A concrete subclass supplies these views and must implement
 * setClickHandler. The protected clickHandler field is available to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import in.aabhasjindal.otptextview.OtpTextView;

import net.telmeria.rockettv.ui.molecule.JawwyInputField;
import net.telmeria.rockettv.utils.typography.JawwyTextView;

public abstract class DialogProfielProtectPasswordBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final Button resendButton;

  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group controls the visibility of all the views it references as one unit.
   */
  public final Group otpViewGroup;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final JawwyInputField inputField;

  public final NestedScrollView scrollView;

  public final LinearLayout errorLayout;

  public final OtpTextView otpView;

  public final FrameLayout reactMessenger;

  public final RelativeLayout mainLayout;

  public final ProgressBar progressBar;

  public final JawwyTextView descText;

  public final JawwyTextView titleText;

  public final JawwyTextView otpError;

  public final RelativeLayout secondaryLayout;

  /**
   * Held as a TextPairBinding rather than as a view, so its own views are reached through this
   * object.
   */
  public final TextPairBinding includedView;

  public final AppCompatTextView topLabel;

  public final AppCompatTextView middleLabel;

  public final AppCompatTextView bottomLabel;

  public final Group labelGroup;

  public final JawwyTextView msgResentOtp;

  /**
   * The constructor does not set this field, so it starts null.
   */
  protected View.OnClickListener clickHandler;

  /**
   * The twenty-three views are passed in the same order the fields are declared. Several share a
   * type (four JawwyTextView, three AppCompatTextView, two Guideline, two Group, two
   * RelativeLayout), so swapped arguments would compile but bind the wrong views.
   */
  protected DialogProfielProtectPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button resendButton, ConstraintLayout rootLayout,
      Group otpViewGroup, Guideline startGuideline, Guideline endGuideline,
      JawwyInputField inputField, NestedScrollView scrollView, LinearLayout errorLayout,
      OtpTextView otpView, FrameLayout reactMessenger, RelativeLayout mainLayout,
      ProgressBar progressBar, JawwyTextView descText, JawwyTextView titleText,
      JawwyTextView otpError, RelativeLayout secondaryLayout, TextPairBinding includedView,
      AppCompatTextView topLabel, AppCompatTextView middleLabel, AppCompatTextView bottomLabel,
      Group labelGroup, JawwyTextView msgResentOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.resendButton = resendButton;
    this.rootLayout = rootLayout;
    this.otpViewGroup = otpViewGroup;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.inputField = inputField;
    this.scrollView = scrollView;
    this.errorLayout = errorLayout;
    this.otpView = otpView;
    this.reactMessenger = reactMessenger;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.descText = descText;
    this.titleText = titleText;
    this.otpError = otpError;
    this.secondaryLayout = secondaryLayout;
    this.includedView = includedView;
    this.topLabel = topLabel;
    this.middleLabel = middleLabel;
    this.bottomLabel = bottomLabel;
    this.labelGroup = labelGroup;
    this.msgResentOtp = msgResentOtp;
  }

  /**
   * Declared abstract, so each concrete binding decides how the handler reaches its views.
   */
  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
