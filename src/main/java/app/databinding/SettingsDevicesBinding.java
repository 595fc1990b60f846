/*
 * Abstract data-binding base for the devices settings screen. It holds final references to an app
 * bar, a content layout, title and subtitle texts, an image, three plain text views, a divider, a
 * RecyclerView inside a NestedScrollView, a progress bar, two guidelines and an included toolbar
 * binding. Static factories inflate R.layout.fragment_settings_devices through the data-binding
 * library, which chooses the concrete subclass. That subclass locates the views and passes them to
 * the protected constructor, after which callers use the public fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsDevicesBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final View divider;
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final Guideline bottomGuideline;
    /**
     * This field holds the binding of an included layout, not a View; the included layout's
     * widgets are reached through that binding's own fields.
     */
    public final ToolbarFragmentBinding includedHeader;
    public final ProgressBar progressBar;
    public final RecyclerView recycler;
    public final NestedScrollView scrollView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final Guideline topGuideline;

    /**
     * Parameter order differs from field order, and several parameters share a type: two
     * Guidelines, three TextViews and two AppCompatTextViews. A subclass passing two of them in
     * the wrong position still compiles but wires the wrong widget.
     */
    protected SettingsDevicesBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , LinearLayout contentLayout
            , AppCompatTextView titleText
            , Guideline topGuideline
            , ImageView imageView
            , NestedScrollView scrollView
            , AppCompatTextView subtitleText
            , View divider
            , RecyclerView recycler
            , ProgressBar progressBar
            , Guideline bottomGuideline
            , TextView firstText
            , TextView secondText
            , TextView thirdText
            , ToolbarFragmentBinding includedHeader
    ) {
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.topGuideline = topGuideline;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.recycler = recycler;
        this.progressBar = progressBar;
        this.bottomGuideline = bottomGuideline;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.includedHeader = includedHeader;
    }

    /**
     * Delegates to inflateInternal with the process-wide default binding component from
     * DataBindingUtil.
     */
    public static SettingsDevicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsDevicesBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding created for fragment_settings_devices extends this class;
        // otherwise a ClassCastException is thrown.
        return (SettingsDevicesBinding) ViewDataBinding.inflateInternal(inflater, net.jawwy.tv.R.layout.fragment_settings_devices, root, attachToRoot, bindingComponent);
    }
}
