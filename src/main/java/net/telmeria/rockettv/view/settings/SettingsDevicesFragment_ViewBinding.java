/*
 * Binds the three views of SettingsDevicesFragment from the inflated layout into its fields, and
 * clears them again in unbind, which may be called only once.
 */
package net.telmeria.rockettv.view.settings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class SettingsDevicesFragment_ViewBinding implements Unbinder {
  private SettingsDevicesFragment target;

  public SettingsDevicesFragment_ViewBinding(SettingsDevicesFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks any of these views or it has another type.
    target.devicesRecycler = Utils.findRequiredViewAsType(source, R.id.settings_devices_list, "field 'devicesRecycler'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.settings_devices_loading, "field 'loadingView'", ProgressBar.class);
    target.hintView = Utils.findRequiredViewAsType(source, R.id.textView_paired_devices, "field 'hintView'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsDevicesFragment target = this.target;
    // The first call nulls target, so a repeat call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null until a new binding is created.
    target.devicesRecycler = null;
    target.loadingView = null;
    target.hintView = null;
  }
}
