/*
 * Abstract view binding for the add_on_purchase_flow layout that holds four included sub-bindings
 * as final fields, set once in the constructor. Its static inflate methods build the layout
 * through the data binding runtime and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class AddOnPurchaseFlowBinding extends ViewDataBinding {
  public final PurchaseOptionsBinding footer;

  public final TextActionBinding plans;

  public final PurchaseButtonBinding summary;

  public final OtpVerificationBinding toolbar;

  protected AddOnPurchaseFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PurchaseOptionsBinding footer, TextActionBinding plans, PurchaseButtonBinding summary,
      OtpVerificationBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.plans = plans;
    this.summary = summary;
    this.toolbar = toolbar;
  }

  public static AddOnPurchaseFlowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddOnPurchaseFlowBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a view hierarchy itself.
    return (AddOnPurchaseFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.add_on_purchase_flow, null, false, bindingComponent);
  }
}
