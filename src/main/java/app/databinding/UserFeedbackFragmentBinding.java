/*
 * Abstract binding for the user_feedback_fragment_v2 layout. It exposes thirty-six views: three
 * check boxes, four question texts, four option labels, a message input and its layout, two seek
 * bars with a rating label, fourteen scale labels and header, cancel, confirm and submit texts.
 * Subclasses pass every view through the protected constructor. Unlike the other inflate methods,
 * these take no parent, so the layout is always inflated detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UserFeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  /**
   * The three check boxes are separate fields rather than a list, so code that reads them must
   * name each one.
   */
  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final TextView headerText;

  /**
   * Fields are sorted by name as text, so scaleLabel10 to scaleLabel14 come right after
   * scaleLabel1 and before scaleLabel2. The constructor takes them in numeric order from 1 to 14.
   */
  @NonNull
  public final TextView scaleLabel1;

  @NonNull
  public final TextView scaleLabel10;

  @NonNull
  public final TextView scaleLabel11;

  @NonNull
  public final TextView scaleLabel12;

  @NonNull
  public final TextView scaleLabel13;

  @NonNull
  public final TextView scaleLabel14;

  @NonNull
  public final TextView scaleLabel2;

  @NonNull
  public final TextView scaleLabel3;

  @NonNull
  public final TextView scaleLabel4;

  @NonNull
  public final TextView scaleLabel5;

  @NonNull
  public final TextView scaleLabel6;

  @NonNull
  public final TextView scaleLabel7;

  @NonNull
  public final TextView scaleLabel8;

  @NonNull
  public final TextView scaleLabel9;

  /**
   * Four option labels that pair by name with the four question texts.
   */
  @NonNull
  public final AppCompatTextView optionLabelOne;

  @NonNull
  public final AppCompatTextView optionLabelTwo;

  @NonNull
  public final AppCompatTextView optionLabelThree;

  @NonNull
  public final AppCompatTextView optionLabelFour;

  @NonNull
  public final ImageView attachImage;

  /**
   * Two SeekBars, ratingBar and satisfactionBar. Only the names separate them, so the constructor
   * order decides which view lands in which field.
   */
  @NonNull
  public final SeekBar ratingBar;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final SeekBar satisfactionBar;

  @NonNull
  public final AppCompatTextView questionOneText;

  @NonNull
  public final AppCompatTextView questionTwoText;

  @NonNull
  public final AppCompatTextView questionThreeText;

  @NonNull
  public final AppCompatTextView questionFourText;

  /**
   * The editable field is messageInput and its wrapper is messageInputLayout. Code that reads text
   * uses the former and code that sets error or hint state uses the latter.
   */
  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final TextInputLayout messageInputLayout;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final CheckBox thirdCheckBox;

  /**
   * Order starts with the check boxes, questions and message input, then option labels,
   * attachImage, messageInputLayout, optionsLayout, submitText, the two bars, ratingLabel,
   * scaleLabel1 to scaleLabel14 and finally headerText, cancelText and confirmText. Many
   * parameters share a type, so a misordered call still compiles.
   */
  protected UserFeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox,
      AppCompatTextView questionOneText, AppCompatTextView questionTwoText,
      AppCompatTextView questionThreeText, AppCompatTextView questionFourText,
      TextInputEditText messageInput, AppCompatTextView optionLabelOne,
      AppCompatTextView optionLabelTwo, AppCompatTextView optionLabelThree,
      AppCompatTextView optionLabelFour, ImageView attachImage,
      TextInputLayout messageInputLayout, LinearLayout optionsLayout,
      AppCompatTextView submitText, SeekBar ratingBar, SeekBar satisfactionBar,
      TextView ratingLabel, TextView scaleLabel1, TextView scaleLabel2, TextView scaleLabel3,
      TextView scaleLabel4, TextView scaleLabel5, TextView scaleLabel6, TextView scaleLabel7,
      TextView scaleLabel8, TextView scaleLabel9, TextView scaleLabel10, TextView scaleLabel11,
      TextView scaleLabel12, TextView scaleLabel13, TextView scaleLabel14, TextView headerText,
      AppCompatTextView cancelText, AppCompatTextView confirmText) {
    // The base constructor runs before any view field is set, so the base class cannot read these
    // fields while it is being built.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.questionOneText = questionOneText;
    this.questionTwoText = questionTwoText;
    this.questionThreeText = questionThreeText;
    this.questionFourText = questionFourText;
    this.messageInput = messageInput;
    this.optionLabelOne = optionLabelOne;
    this.optionLabelTwo = optionLabelTwo;
    this.optionLabelThree = optionLabelThree;
    this.optionLabelFour = optionLabelFour;
    this.attachImage = attachImage;
    this.messageInputLayout = messageInputLayout;
    this.optionsLayout = optionsLayout;
    this.submitText = submitText;
    this.ratingBar = ratingBar;
    this.satisfactionBar = satisfactionBar;
    this.ratingLabel = ratingLabel;
    this.scaleLabel1 = scaleLabel1;
    this.scaleLabel2 = scaleLabel2;
    this.scaleLabel3 = scaleLabel3;
    this.scaleLabel4 = scaleLabel4;
    this.scaleLabel5 = scaleLabel5;
    this.scaleLabel6 = scaleLabel6;
    this.scaleLabel7 = scaleLabel7;
    this.scaleLabel8 = scaleLabel8;
    this.scaleLabel9 = scaleLabel9;
    this.scaleLabel10 = scaleLabel10;
    this.scaleLabel11 = scaleLabel11;
    this.scaleLabel12 = scaleLabel12;
    this.scaleLabel13 = scaleLabel13;
    this.scaleLabel14 = scaleLabel14;
    this.headerText = headerText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static UserFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest entry point, which fills in the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the root's layout parameters are not
    // resolved against a container. The caller must add getRoot to a parent or dialog itself.
    return ViewDataBinding.<UserFeedbackFragmentBinding>inflateInternal(inflater, net.jawwy.tv.R.layout.user_feedback_fragment_v2, null, false, component);
  }
}
