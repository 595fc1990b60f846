/*
 * Holds typed references to the views of one cell layout as final fields that a subclass
 * constructor sets once: seven text views, a poster image, two linear layouts, two groups and a
 * divider. Callers obtain an instance through the static inflate methods. The three-argument one
 * passes the default binding component to the four-argument one, which inflates the cell layout
 * and casts the binding the library returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class NetflixAddOnsCellBinding extends ViewDataBinding {

  public final android.widget.LinearLayout infoLayout;
  public final net.telmeria.rockettv.utils.typography.JawwyTextView nameText;
  /**
   * detailsGroup and metaGroup are ConstraintLayout groups, so a visibility set on either applies
   * to all the views it references at once.
   */
  public final androidx.constraintlayout.widget.Group detailsGroup;
  public final net.telmeria.rockettv.utils.typography.JawwyTextView ratingText;
  public final net.telmeria.rockettv.utils.typography.JawwyTextView genreText;
  public final net.telmeria.rockettv.utils.typography.JawwyTextView durationText;
  public final net.telmeria.rockettv.utils.typography.JawwyTextView yearText;
  public final android.widget.LinearLayout tagsLayout;
  public final net.telmeria.rockettv.utils.typography.JawwyTextView priceText;
  public final android.widget.ImageView posterImage;
  public final androidx.constraintlayout.widget.Group metaGroup;
  public final net.telmeria.rockettv.utils.typography.JawwyTextView summaryText;
  public final android.view.View dividerView;

  /**
   * Each parameter is stored unchanged in the field of the same name after the superclass call,
   * which must come first and receives the observed-field count.
   */
  protected NetflixAddOnsCellBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.LinearLayout infoLayout
      , net.telmeria.rockettv.utils.typography.JawwyTextView nameText
      , androidx.constraintlayout.widget.Group detailsGroup
      , net.telmeria.rockettv.utils.typography.JawwyTextView ratingText
      , net.telmeria.rockettv.utils.typography.JawwyTextView genreText
      , net.telmeria.rockettv.utils.typography.JawwyTextView durationText
      , net.telmeria.rockettv.utils.typography.JawwyTextView yearText
      , android.widget.LinearLayout tagsLayout
      , net.telmeria.rockettv.utils.typography.JawwyTextView priceText
      , android.widget.ImageView posterImage
      , androidx.constraintlayout.widget.Group metaGroup
      , net.telmeria.rockettv.utils.typography.JawwyTextView summaryText
      , android.view.View dividerView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.detailsGroup = detailsGroup;
    this.ratingText = ratingText;
    this.genreText = genreText;
    this.durationText = durationText;
    this.yearText = yearText;
    this.tagsLayout = tagsLayout;
    this.priceText = priceText;
    this.posterImage = posterImage;
    this.metaGroup = metaGroup;
    this.summaryText = summaryText;
    this.dividerView = dividerView;
  }

  public static NetflixAddOnsCellBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent, in which case it is passed along here.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetflixAddOnsCellBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only when the binding the library creates for this layout is a subclass of
    // this one; attachToRoot decides whether the inflated view is added to root.
    return (NetflixAddOnsCellBinding) ViewDataBinding.inflateInternal(inflater,
        net.jawwy.tv.R.layout.netflix_add_ons_cell, root, attachToRoot, component);
  }

}
