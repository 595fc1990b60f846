/*
 * Holds typed references to an action bar layout's views: two nested ImageTextItemBinding
 * instances and an ImageView. A subclass constructor sets them once, and this class binds no data
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {

    public final ImageTextItemBinding primaryButton;

    public final ImageTextItemBinding secondaryButton;

    public final ImageView icon;

    protected ActionBarBinding(Object obj, View view, int i, ImageTextItemBinding imageTextItemBinding, ImageTextItemBinding imageTextItemBinding2, ImageView imageView) {
        super(obj, view, i);
        this.primaryButton = imageTextItemBinding;
        this.secondaryButton = imageTextItemBinding2;
        this.icon = imageView;
    }
}
