/*
 * A base binding for a device row in settings. It exposes the row's logo, status, name, type,
 * last-seen, IP and remove texts, divider, icon, status layout and progress bar, and it inflates
 * the row layout. The three-argument inflate passes the default component to the four-argument
 * one, which has the library inflate the layout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract class for binding SettingsDeviceRow item
 */
public abstract class SettingsDeviceRowBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    public final android.widget.RelativeLayout deviceRow;
    public final androidx.appcompat.widget.AppCompatImageView statusImage;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView typeText;
    public final androidx.appcompat.widget.AppCompatTextView lastSeenText;
    public final androidx.appcompat.widget.AppCompatTextView ipText;
    public final androidx.appcompat.widget.AppCompatTextView removeText;
    public final android.view.View divider;
    public final android.widget.ImageView deviceIcon;
    public final android.widget.RelativeLayout statusLayout;
    public final android.widget.ProgressBar progressBar;

    /**
     * Every view arrives already resolved by the concrete binding, and index is the count of
     * observed local fields passed to ViewDataBinding.
     */
    protected SettingsDeviceRowBinding(Object component, View root, int index, androidx.appcompat.widget.AppCompatImageView logoImage, android.widget.RelativeLayout deviceRow, androidx.appcompat.widget.AppCompatImageView statusImage, androidx.appcompat.widget.AppCompatTextView nameText, androidx.appcompat.widget.AppCompatTextView typeText, androidx.appcompat.widget.AppCompatTextView lastSeenText, androidx.appcompat.widget.AppCompatTextView ipText, androidx.appcompat.widget.AppCompatTextView removeText, android.view.View divider, android.widget.ImageView deviceIcon, android.widget.RelativeLayout statusLayout, android.widget.ProgressBar progressBar) {
        super(component, root, index);
        this.logoImage = logoImage;
        this.deviceRow = deviceRow;
        this.statusImage = statusImage;
        this.nameText = nameText;
        this.typeText = typeText;
        this.lastSeenText = lastSeenText;
        this.ipText = ipText;
        this.removeText = removeText;
        this.divider = divider;
        this.deviceIcon = deviceIcon;
        this.statusLayout = statusLayout;
        this.progressBar = progressBar;
    }
    /**
     * root is the parent ViewGroup; when attachToRoot is true the inflated row is added to it.
     */
    public static SettingsDeviceRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated, so new callers should use the three-argument overload.
     */
    @Deprecated
    public static SettingsDeviceRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The generic result is inferred from the return type, so the layout's binding must be a
        // SettingsDeviceRowBinding or the call fails with a cast error.
        return ViewDataBinding.inflateInternal(inflater, net.jawwy.tv.R.layout.settings_device_row, root, attachToRoot, component);
    }
}
