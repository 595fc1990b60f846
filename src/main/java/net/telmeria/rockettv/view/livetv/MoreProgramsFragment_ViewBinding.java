/*
 * Binds the more-programs fragment's list and container views and wires its open and close buttons
 * to the expand and collapse handlers. Unbind reverses this and may run only once.
 */
package net.telmeria.rockettv.view.livetv;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class MoreProgramsFragment_ViewBinding implements Unbinder {
  private MoreProgramsFragment target;

  /**
   * These clickable views are kept only so unbind can remove their listeners; the fragment has no
   * fields for them.
   */
  private View moreProgramsButtonView;

  private View closeButtonView;

  public MoreProgramsFragment_ViewBinding(MoreProgramsFragment target, View source) {
    this.target = target;

    View view;
    target.moreProgramsRecyclerView = Utils.findRequiredViewAsType(source, R.id.more_programs_recycler, "field 'moreProgramsRecyclerView'", RecyclerView.class);
    target.more_programs_container = Utils.findRequiredViewAsType(source, R.id.more_programs_container, "field 'more_programs_container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mobile_live_tv_more_programs_button, "method 'onMoreProgramsArrowClicked'");
    moreProgramsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreProgramsArrowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MoreProgramsFragment target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreProgramsRecyclerView = null;
    target.more_programs_container = null;

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer keep it alive.
    moreProgramsButtonView.setOnClickListener(null);
    moreProgramsButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
