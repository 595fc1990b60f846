/*
 * Holds direct references to the five views of an action row, two icons, a title, a subtitle and a
 * button, so code can reach them through one binding object. Every field is final and assigned
 * once in the constructor, so a concrete subclass must supply all five views when it is built.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * _localFieldCount goes to the base class, which sizes its tracking of observed fields from
     * it.
     */
    protected ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView leftIcon, AppCompatTextView title,
                               AppCompatButton actionButton, AppCompatTextView subtitle,
                               AppCompatImageView rightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.title = title;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.rightIcon = rightIcon;
    }

}
