/*
 * Holds typed references to the views of the add_profile_detail layout: header and toolbar areas,
 * labelled rows, three switches, an input field, avatar views, four dividers, a progress bar and a
 * scroll container. The inflate overloads pass the layout to the data binding library, which
 * builds the view tree and returns a concrete subclass. That subclass's constructor supplies every
 * view, and callers then read the public final fields. Two of the fields, avatarSection and
 * toolbar, are bindings of included layouts rather than views, so their views are reached one
 * level down.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.ui.molecule.JawwyInputField;
import net.jawwy.tv.R;

/**
 * Abstract because this class only declares the fields and inflation. The object returned by
 * inflateInternal is a subclass that fills every field through the protected constructor.
 */
public abstract class AddProfileDetailBinding extends ViewDataBinding {

	 public final RelativeLayout headerLayout;
	 public final ImageView backIcon;
	 public final LinearLayout buttonsLayout;
	 public final AppCompatTextView statusLabel;
	 public final Switch autoplaySwitch;
	 public final ImageView closeIcon;
	 /**
	  * This is the binding of an included layout, not a view. Its own fields give access to the
	  * views inside that layout.
	  */
	 public final TickSeekBinding avatarSection;
	 public final RelativeLayout countryRow;
	 /**
	  * A custom input field type from the app's UI package, held like any other view.
	  */
	 public final JawwyInputField nicknameField;
	 public final RelativeLayout contentLayout;
	 public final AppCompatTextView emailLabel;
	 public final RelativeLayout nameRow;
	 public final ImageView avatarEditIcon;
	 public final AppCompatTextView birthdayLabel;
	 public final Switch marketingSwitch;
	 public final View dividerOne;
	 public final ProgressBar loadingSpinner;
	 public final ImageView avatarImage;
	 public final View dividerThree;
	 public final RelativeLayout footerRow;
	 public final View dividerFour;
	 public final RelativeLayout passwordRow;
	 public final RelativeLayout birthdayRow;
	 public final View dividerTwo;
	 public final AppCompatTextView nameLabel;
	 public final AppCompatTextView deleteLabel;
	 /**
	  * This is also an included layout's binding, so the toolbar's views are read through this
	  * object's fields.
	  */
	 public final TextPairBinding toolbar;
	 public final RelativeLayout languageRow;
	 public final AppCompatTextView phoneLabel;
	 public final Switch notificationsSwitch;
	 public final AppCompatTextView titleLabel;
	 public final AppCompatTextView avatarLabel;
	 public final RelativeLayout avatarRow;
	 public final RelativeLayout phoneRow;
	 public final AppCompatTextView passwordLabel;
	 public final ImageView countryArrow;
	 public final AppCompatTextView saveLabel;
	 public final ScrollView scrollContainer;
	 public final ImageView languageArrow;

	 /**
	  * The parameter order differs from the field declaration order, so a subclass must pass views
	  * in this parameter order, not in field order. _localFieldCount goes to the base class, which
	  * sizes its table of observed fields from it.
	  */
	 protected AddProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
									RelativeLayout headerLayout, ImageView backIcon,
									ImageView closeIcon, RelativeLayout nameRow,
									AppCompatTextView nameLabel, Switch
											notificationsSwitch, Switch marketingSwitch,
									Switch autoplaySwitch, AppCompatTextView
											emailLabel, AppCompatTextView phoneLabel,
									RelativeLayout phoneRow, RelativeLayout
											birthdayRow, AppCompatTextView birthdayLabel,
									RelativeLayout languageRow, ImageView
											languageArrow, RelativeLayout countryRow,
									ImageView countryArrow, JawwyInputField
											nicknameField, RelativeLayout passwordRow,
									AppCompatTextView passwordLabel,
									AppCompatTextView saveLabel, AppCompatTextView
											deleteLabel, ImageView avatarImage,
									ImageView avatarEditIcon, TickSeekBinding avatarSection,
									AppCompatTextView avatarLabel, RelativeLayout
											avatarRow, AppCompatTextView statusLabel,
									ProgressBar loadingSpinner, RelativeLayout
											contentLayout, RelativeLayout footerRow,
									ScrollView scrollContainer, TextPairBinding
											toolbar, AppCompatTextView titleLabel,
									LinearLayout buttonsLayout, View dividerOne,
									View dividerTwo, View dividerThree, View dividerFour) {
		 super(_bindingComponent, _root, _localFieldCount);
		 this.headerLayout = headerLayout;
		 this.backIcon = backIcon;
		 this.closeIcon = closeIcon;
		 this.nameRow = nameRow;
		 this.nameLabel = nameLabel;
		 this.notificationsSwitch = notificationsSwitch;
		 this.marketingSwitch = marketingSwitch;
		 this.autoplaySwitch = autoplaySwitch;
		 this.emailLabel = emailLabel;
		 this.phoneLabel = phoneLabel;
		 this.phoneRow = phoneRow;
		 this.birthdayRow = birthdayRow;
		 this.birthdayLabel = birthdayLabel;
		 this.languageRow = languageRow;
		 this.languageArrow = languageArrow;
		 this.countryRow = countryRow;
		 this.countryArrow = countryArrow;
		 this.nicknameField = nicknameField;
		 this.passwordRow = passwordRow;
		 this.passwordLabel = passwordLabel;
		 this.saveLabel = saveLabel;
		 this.deleteLabel = deleteLabel;
		 this.avatarImage = avatarImage;
		 this.avatarEditIcon = avatarEditIcon;
		 this.avatarSection = avatarSection;
		 this.avatarLabel = avatarLabel;
		 this.avatarRow = avatarRow;
		 this.statusLabel = statusLabel;
		 this.loadingSpinner = loadingSpinner;
		 this.contentLayout = contentLayout;
		 this.footerRow = footerRow;
		 this.scrollContainer = scrollContainer;
		 this.toolbar = toolbar;
		 this.titleLabel = titleLabel;
		 this.buttonsLayout = buttonsLayout;
		 this.dividerOne = dividerOne;
		 this.dividerTwo = dividerTwo;
		 this.dividerThree = dividerThree;
		 this.dividerFour = dividerFour;
	 }

	 /**
	  * Uses the default binding component set on DataBindingUtil. With attachToRoot false, root
	  * only supplies layout params, and the inflated view is not added to it.
	  */
	 public static AddProfileDetailBinding inflate(LayoutInflater inflater,
												   ViewGroup root, boolean attachToRoot) {
		 return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	 }

	 @Deprecated
	 public static AddProfileDetailBinding inflate(LayoutInflater inflater,
												   ViewGroup root, boolean attachToRoot,
												   Object component) {
		 // inflateInternal inflates R.layout.add_profile_detail and returns the binding mapped to
		 // that layout. The cast holds only while that layout maps to this class.
		 return (AddProfileDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_profile_detail, root, attachToRoot, component);
	 }
}
