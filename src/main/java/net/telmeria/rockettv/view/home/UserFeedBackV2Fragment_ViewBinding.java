/*
 * Connects each annotated field of the feedback fragment to its view in the inflated layout, and
 * routes taps on the back and done labels to the fragment's handlers. The constructor does all the
 * lookups at once, failing on the first id the layout lacks. unbind clears every field, removes
 * the two click listeners it attached, and can run only once.
 */
package net.telmeria.rockettv.view.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class UserFeedBackV2Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is nulled in unbind, and unbind uses that null to detect a second
   * call.
   */
  private UserFeedBackV2Fragment target;

  /**
   * Kept only so unbind can detach the click listener it set on the back label.
   */
  private View backView;

  /**
   * Kept only so unbind can detach the click listener it set on the done label.
   */
  private View doneView;

  public UserFeedBackV2Fragment_ViewBinding(final UserFeedBackV2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent from the layout.
    // Binding therefore fails at view creation instead of later on a null field.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onBackClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    backView = view;
    // The debounced listener ignores rapid repeat taps and forwards a tap to onBackClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'onDoneClicked'");
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    doneView = view;
    // Same forwarding for the done label, which triggers dismissal and feedback submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneClicked();
      }
    });
    // The remaining views get no listeners. findRequiredViewAsType both requires the view and
    // checks that it has the stated class.
    target.emoji_title = Utils.findRequiredViewAsType(source, R.id.emoji_title, "field 'emoji_title'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'title'", TextView.class);
    target.dialog_message = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'dialog_message'", TextView.class);
    target.imageView_smilei = Utils.findRequiredViewAsType(source, R.id.imageView_smilei, "field 'imageView_smilei'", ImageView.class);
    // The checkbox container is bound as a plain View, since the fragment only changes its
    // visibility.
    target.ll_checkboxes = Utils.findRequiredView(source, R.id.ll_checkboxes, "field 'll_checkboxes'");
    target.text_0 = Utils.findRequiredViewAsType(source, R.id.text_0, "field 'text_0'", TextView.class);
    target.text_1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text_1'", TextView.class);
    target.text_2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text_2'", TextView.class);
    target.text_3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text_3'", TextView.class);
    target.text_4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text_4'", TextView.class);
    target.text_5 = Utils.findRequiredViewAsType(source, R.id.text_5, "field 'text_5'", TextView.class);
    target.text_6 = Utils.findRequiredViewAsType(source, R.id.text_6, "field 'text_6'", TextView.class);
    target.text_7 = Utils.findRequiredViewAsType(source, R.id.text_7, "field 'text_7'", TextView.class);
    target.text_8 = Utils.findRequiredViewAsType(source, R.id.text_8, "field 'text_8'", TextView.class);
    target.text_9 = Utils.findRequiredViewAsType(source, R.id.text_9, "field 'text_9'", TextView.class);
    target.text_10 = Utils.findRequiredViewAsType(source, R.id.text_10, "field 'text_10'", TextView.class);
    target.seek_bar_recommend = Utils.findRequiredViewAsType(source, R.id.seek_bar_recommend, "field 'seek_bar_recommend'", SeekBar.class);
    target.feedBackPopUpNPSMaxMsg = Utils.findRequiredViewAsType(source, R.id.feedBackPopUpNPSMaxMsg, "field 'feedBackPopUpNPSMaxMsg'", TextView.class);
    target.feedBackPopUpNPSMinMsg = Utils.findRequiredViewAsType(source, R.id.feedBackPopUpNPSMinMsg, "field 'feedBackPopUpNPSMinMsg'", TextView.class);
    target.eou_message = Utils.findRequiredViewAsType(source, R.id.eou_message, "field 'eou_message'", TextView.class);
    target.text_01 = Utils.findRequiredViewAsType(source, R.id.text_01, "field 'text_01'", TextView.class);
    target.text_02 = Utils.findRequiredViewAsType(source, R.id.text_02, "field 'text_02'", TextView.class);
    target.text_03 = Utils.findRequiredViewAsType(source, R.id.text_03, "field 'text_03'", TextView.class);
    target.text_04 = Utils.findRequiredViewAsType(source, R.id.text_04, "field 'text_04'", TextView.class);
    target.text_05 = Utils.findRequiredViewAsType(source, R.id.text_05, "field 'text_05'", TextView.class);
    target.seek_bar_eou = Utils.findRequiredViewAsType(source, R.id.seek_bar_eou, "field 'seek_bar_eou'", SeekBar.class);
    target.feedBackPopUpEOUMinMsg = Utils.findRequiredViewAsType(source, R.id.feedBackPopUpEOUMinMsg, "field 'feedBackPopUpEOUMinMsg'", TextView.class);
    target.feedBackPopUpEOUMaxMsg = Utils.findRequiredViewAsType(source, R.id.feedBackPopUpEOUMaxMsg, "field 'feedBackPopUpEOUMaxMsg'", TextView.class);
    target.cbContent = Utils.findRequiredViewAsType(source, R.id.cb_content, "field 'cbContent'", CheckBox.class);
    target.cbMoney = Utils.findRequiredViewAsType(source, R.id.cb_money, "field 'cbMoney'", CheckBox.class);
    target.cbFeatures = Utils.findRequiredViewAsType(source, R.id.cb_features, "field 'cbFeatures'", CheckBox.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.recommend_message = Utils.findRequiredViewAsType(source, R.id.recommend_message, "field 'recommend_message'", TextView.class);
  }

  @Override
  public void unbind() {
    UserFeedBackV2Fragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later call reaches the check above.
    this.target = null;

    // Nulling each field stops the fragment from holding on to views of a destroyed layout.
    target.tv_back = null;
    target.tv_done = null;
    target.emoji_title = null;
    target.title = null;
    target.dialog_message = null;
    target.imageView_smilei = null;
    target.ll_checkboxes = null;
    target.text_0 = null;
    target.text_1 = null;
    target.text_2 = null;
    target.text_3 = null;
    target.text_4 = null;
    target.text_5 = null;
    target.text_6 = null;
    target.text_7 = null;
    target.text_8 = null;
    target.text_9 = null;
    target.text_10 = null;
    target.seek_bar_recommend = null;
    target.feedBackPopUpNPSMaxMsg = null;
    target.feedBackPopUpNPSMinMsg = null;
    target.eou_message = null;
    target.text_01 = null;
    target.text_02 = null;
    target.text_03 = null;
    target.text_04 = null;
    target.text_05 = null;
    target.seek_bar_eou = null;
    target.feedBackPopUpEOUMinMsg = null;
    target.feedBackPopUpEOUMaxMsg = null;
    target.cbContent = null;
    target.cbMoney = null;
    target.cbFeatures = null;
    target.et_comment = null;
    target.recommend_message = null;

    // Detaching the listeners means the views can no longer call back into the fragment.
    backView.setOnClickListener(null);
    backView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
