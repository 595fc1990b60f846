/*
 * Binding for the audio_subtitle_item layout. It exposes the icon and title views and declares
 * setters for an AudioSubtitleViewObject item and a click listener, which a concrete subclass
 * implements to push those values into the views. Callers create it through inflate, where the
 * three-argument form forwards to the four-argument one with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.model.player.AudioSubtitleViewObject;
import net.jawwy.tv.R;

public abstract class AudioSubtitleItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Protected storage for the item value, reachable from the implementing subclass.
     */
    protected AudioSubtitleViewObject mItem;

    protected View.OnClickListener mClickListener;

    protected AudioSubtitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView icon, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setItem(@Nullable AudioSubtitleViewObject item);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static AudioSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.audio_subtitle_item,
                    root, attachToRoot, component);
    }

}
