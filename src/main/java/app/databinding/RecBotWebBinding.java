/*
 * Declares the views of a web page fragment layout (a web view, a progress bar and an included
 * toolbar binding) and inflates that layout with the data-binding library. It uses either the
 * default component or, through the deprecated overload, a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class RecBotWebBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final ImageTextOverlayBinding toolbar;
    /**
     * The toolbar field holds the include's own binding object, not a plain view.
     */
    protected RecBotWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView, android.widget.ProgressBar progressBar, ImageTextOverlayBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static RecBotWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecBotWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. The result is cast to
        // this abstract type.
        return (RecBotWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recbot_web, root, attachToRoot, component);
    }
}
