/*
 * Connects TVGuideFragment's annotated fields and click methods to views from the inflated layout.
 * The constructor looks up each required id in the source view, stores it on the fragment and
 * wires the day and filter buttons to onSelectDayClicked and onFilterChannelsClicked. unbind nulls
 * those fields, removes the listeners and can succeed only once.
 */
package net.telmeria.rockettv.view.tvguide;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class TVGuideFragment_ViewBinding implements Unbinder {
  private TVGuideFragment target;

  /**
   * Kept so unbind can detach the click listeners, which hold the fragment.
   */
  private View selectDayView;
  private View channelsFilterView;

  public TVGuideFragment_ViewBinding(final TVGuideFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field in its
    // message.
    target.toolbarLayout = Utils.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.dropDownContent = Utils.findRequiredViewAsType(source, R.id.drop_down_content, "field 'dropDownContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.select_day_button, "field 'selectDayButton' and method 'onSelectDayClicked'");
    target.selectDayButton = Utils.castView(view, R.id.select_day_button, "field 'selectDayButton'", TextView.class);
    selectDayView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so one quick
    // double tap toggles the panel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectDayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.channels_filter_button, "field 'channelsFilterButton' and method 'onFilterChannelsClicked'");
    target.channelsFilterButton = Utils.castView(view, R.id.channels_filter_button, "field 'channelsFilterButton'", TextView.class);
    channelsFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterChannelsClicked();
      }
    });
    target.dropDownOverlay = Utils.findRequiredView(source, R.id.drop_down_overlay, "field 'dropDownOverlay'");
    target.datesList = Utils.findRequiredViewAsType(source, R.id.dates_list_view, "field 'datesList'", ListView.class);
    target.filtersList = Utils.findRequiredViewAsType(source, R.id.filters_list_view, "field 'filtersList'", ListView.class);
  }

  @Override
  public void unbind() {
    TVGuideFragment target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayout = null;
    target.dropDownContent = null;
    target.selectDayButton = null;
    target.channelsFilterButton = null;
    target.dropDownOverlay = null;
    target.datesList = null;
    target.filtersList = null;

    // Removing the listeners drops their reference to the fragment.
    selectDayView.setOnClickListener(null);
    selectDayView = null;
    channelsFilterView.setOnClickListener(null);
    channelsFilterView = null;
  }
}
