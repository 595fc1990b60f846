/*
 * Looks up HomeSearchFragment's holder, scroll view and empty-results label by id, checks each
 * one's type and stores it in the fragment's fields; no click listeners are attached. unbind
 * clears the three fields once and throws if called again.
 */
package net.telmeria.rockettv.view.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class HomeSearchFragment_ViewBinding implements Unbinder {
  private HomeSearchFragment target;

  public HomeSearchFragment_ViewBinding(HomeSearchFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws at bind time with the field's name in the message.
    target.allFragmentsHolder = Utils.findRequiredViewAsType(source, R.id.home_fragments_holder, "field 'allFragmentsHolder'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.search_results_empty_view = Utils.findRequiredViewAsType(source, R.id.search_results_empty_view, "field 'search_results_empty_view'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSearchFragment target = this.target;
    // Clearing this.target first is what makes a repeat call reach this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allFragmentsHolder = null;
    target.scrollView = null;
    target.search_results_empty_view = null;
  }
}
