/*
 * Wraps an inflated subscription_tier_card view tree: name, price, period, discount, button and
 * footer text views, an icon, a features LinearLayout, a footer layout and eight feature rows,
 * each held as a ToolbarBinding. It is obtained through bind(root), which adds the default
 * component and goes through ViewDataBinding.bind with R.layout.subscription_tier_card. Fields are
 * final and assigned once by a concrete subclass's constructor call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class SubscriptionTierCardBinding extends ViewDataBinding {

    public final AppCompatTextView buttonText;
    public final AppCompatTextView discountText;
    /**
     * The eight feature fields hold binding objects rather than views, so each row's views are
     * reached through its own ToolbarBinding.
     */
    public final ToolbarBinding featureEight;
    public final ToolbarBinding featureFive;
    public final ToolbarBinding featureFour;
    public final ToolbarBinding featureOne;
    public final ToolbarBinding featureSeven;
    public final ToolbarBinding featureSix;
    public final ToolbarBinding featureThree;
    public final ToolbarBinding featureTwo;
    public final LinearLayout featuresList;
    public final RelativeLayout footerLayout;
    public final AppCompatTextView footerText;
    public final ImageView iconImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView periodText;
    public final AppCompatTextView priceText;

    /**
     * The order is scrambled relative to the fields, with featureEight coming before featureOne.
     * The eight ToolbarBinding and six AppCompatTextView parameters are interchangeable to the
     * compiler, so a swapped argument compiles but shows a feature or label in the wrong place.
     */
    protected SubscriptionTierCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView buttonText, AppCompatTextView discountText, ToolbarBinding featureEight, ImageView iconImage, LinearLayout featuresList, ToolbarBinding featureFive, ToolbarBinding featureFour, AppCompatTextView footerText, AppCompatTextView nameText, ToolbarBinding featureOne, ToolbarBinding featureSeven, RelativeLayout footerLayout, AppCompatTextView periodText, ToolbarBinding featureSix, ToolbarBinding featureThree, AppCompatTextView priceText, ToolbarBinding featureTwo) {
        super(bindingComponent, root, localFieldCount);
        this.buttonText = buttonText;
        this.discountText = discountText;
        this.featureEight = featureEight;
        this.featureFive = featureFive;
        this.featureFour = featureFour;
        this.featureOne = featureOne;
        this.featureSeven = featureSeven;
        this.featureSix = featureSix;
        this.featureThree = featureThree;
        this.featureTwo = featureTwo;
        this.featuresList = featuresList;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.periodText = periodText;
        this.priceText = priceText;
    }

    @Deprecated
    public static SubscriptionTierCardBinding bind(View root, Object component) {
        // The cast assumes root was inflated from R.layout.subscription_tier_card.
        return (SubscriptionTierCardBinding) ViewDataBinding.bind(component, root, R.layout.subscription_tier_card);
    }

    public static SubscriptionTierCardBinding bind(View root) {
        // Uses DataBindingUtil.getDefaultComponent(), which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

}
