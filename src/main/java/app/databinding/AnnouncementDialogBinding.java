/*
 * Holds typed references to the views of the announcement dialog layout and inflates that layout
 * into a binding. A caller inflates through one of the two static methods, and the concrete
 * subclass registered for the layout fills every field once in the constructor. After that the
 * references never change. Images, texts, an action label and two guidelines are exposed as public
 * final fields for the dialog code to read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class AnnouncementDialogBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView messageText;
    public final AppCompatTextView actionText;
    public final Guideline guidelineEnd;
    public final ImageView closeImage;
    public final Guideline guidelineStart;
    public final TextView footerText;
    public final ImageView arrowImage;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must pass
     * the views in this parameter order, not field order. Swapping two arguments of the same type,
     * such as the two guidelines, would compile but point each field at the wrong view.
     */
    protected AnnouncementDialogBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconImage
            , ImageView logoImage
            , TextView titleText
            , TextView messageText
            , AppCompatTextView actionText
            , ImageView closeImage
            , Guideline guidelineStart
            , ImageView arrowImage
            , Guideline guidelineEnd
            , TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.guidelineEnd = guidelineEnd;
        this.closeImage = closeImage;
        this.guidelineStart = guidelineStart;
        this.arrowImage = arrowImage;
        this.footerText = footerText;
    }

    @Deprecated
    public static app.databinding.AnnouncementDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        return (app.databinding.AnnouncementDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.announcement_dialog_fragment, root, attachToParent, bindingComponent);
    }

    /**
     * Passes DataBindingUtil's default component, so callers need no component of their own. The
     * cast in the other overload throws ClassCastException if the binding registered for the
     * layout is not this type.
     */
    public static app.databinding.AnnouncementDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
