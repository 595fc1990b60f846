/*
 * Holds direct references to the five views of a casting control row: a container, an icon, title
 * and subtitle texts, and a seek bar of a custom float type. A concrete subclass passes each view
 * to the protected constructor. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores the views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.utils.casting.FloatSeekBar;

public abstract class CastingControlBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    public final ImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final FloatSeekBar seekBar;

    protected CastingControlBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout containerLayout,
            ImageView iconImage,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            FloatSeekBar seekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.seekBar = seekBar;
    }
}
