/*
 * Wraps a devices_toolbar view tree that is already inflated, exposing back, title and subtitle
 * labels, a progress area and the toolbar frame. Unlike the inflate-based bindings, it is obtained
 * through bind(root), which adds the default component and goes through ViewDataBinding.bind with
 * R.layout.devices_toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class DevicesToolbarBinding extends ViewDataBinding {

    public final AppCompatTextView backText;
    public final FrameLayout toolbarLayout;
    public final RelativeLayout progressLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Parameter order is toolbarLayout, progressLayout, backText, subtitleText, titleText, which
     * differs from the field order. The three AppCompatTextView arguments are interchangeable to
     * the compiler, so a swapped pair compiles silently.
     */
    protected DevicesToolbarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout toolbarLayout, RelativeLayout progressLayout, AppCompatTextView backText, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backText = backText;
        this.toolbarLayout = toolbarLayout;
        this.progressLayout = progressLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Deprecated
    public static DevicesToolbarBinding bind(View root, Object component) {
        // The cast assumes root was inflated from R.layout.devices_toolbar.
        return (DevicesToolbarBinding) ViewDataBinding.bind(component, root, R.layout.devices_toolbar);
    }

    public static DevicesToolbarBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

}
