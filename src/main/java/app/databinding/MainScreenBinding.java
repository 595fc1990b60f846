/*
 * Abstract binding for a screen built from several parts: a header with two images and a title
 * pair, featured, secondary and footer cards, a content area with a ViewPager2 and a TabLayout,
 * two buttons, a toolbar and six JawwyTextView labels. It only stores the 29 views handed to its
 * constructor in public final fields. It declares no bound variables and no inflate helper, so
 * construction always goes through a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import net.telmeria.rockettv.utils.typography.JawwyTextView;

public abstract class MainScreenBinding extends ViewDataBinding {
  public final ImageView topLeftImage;

  public final ImageView topRightImage;

  public final AppCompatTextView headerTitle;

  public final AppCompatTextView headerSubtitle;

  public final LinearLayout tabsContainer;

  public final MaterialCardView featuredCard;

  public final View featuredDivider;

  /**
   * Guidelines draw nothing; changing one of the four guideline fields only shifts the views
   * constrained to it.
   */
  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final MaterialCardView secondaryCard;

  public final AppCompatImageView contentImage;

  public final ConstraintLayout contentLayout;

  public final View contentDivider;

  public final Guideline centerGuideline;

  /**
   * The pager and tabLayout are separate fields, and nothing in this class links them to each
   * other.
   */
  public final ViewPager2 pager;

  public final Guideline bottomGuideline;

  public final Button primaryButton;

  public final LinearLayout buttonsContainer;

  public final Button secondaryButton;

  public final TabLayout tabLayout;

  public final JawwyTextView titleLabel;

  public final JawwyTextView subtitleLabel;

  public final JawwyTextView descriptionLabel;

  public final JawwyTextView ratingLabel;

  public final JawwyTextView genreLabel;

  public final JawwyTextView castLabel;

  /**
   * This is the androidx.appcompat Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  public final Toolbar toolbar;

  public final MaterialCardView footerCard;

  public final LinearLayout footerLayout;

  /**
   * Fields are set by argument position. The arguments include four Guidelines, three
   * MaterialCardViews, six JawwyTextViews, three LinearLayouts, two Buttons and two plain Views,
   * so a wrong order still compiles and silently swaps views.
   */
  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topLeftImage, ImageView topRightImage, AppCompatTextView headerTitle,
      AppCompatTextView headerSubtitle, LinearLayout tabsContainer, MaterialCardView featuredCard,
      View featuredDivider, Guideline leftGuideline, Guideline rightGuideline,
      MaterialCardView secondaryCard, AppCompatImageView contentImage,
      ConstraintLayout contentLayout, View contentDivider, Guideline centerGuideline,
      ViewPager2 pager, Guideline bottomGuideline, Button primaryButton,
      LinearLayout buttonsContainer, Button secondaryButton, TabLayout tabLayout,
      JawwyTextView titleLabel, JawwyTextView subtitleLabel, JawwyTextView descriptionLabel,
      JawwyTextView ratingLabel, JawwyTextView genreLabel, JawwyTextView castLabel,
      Toolbar toolbar, MaterialCardView footerCard, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLeftImage = topLeftImage;
    this.topRightImage = topRightImage;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.tabsContainer = tabsContainer;
    this.featuredCard = featuredCard;
    this.featuredDivider = featuredDivider;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.secondaryCard = secondaryCard;
    this.contentImage = contentImage;
    this.contentLayout = contentLayout;
    this.contentDivider = contentDivider;
    this.centerGuideline = centerGuideline;
    this.pager = pager;
    this.bottomGuideline = bottomGuideline;
    this.primaryButton = primaryButton;
    this.buttonsContainer = buttonsContainer;
    this.secondaryButton = secondaryButton;
    this.tabLayout = tabLayout;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.descriptionLabel = descriptionLabel;
    this.ratingLabel = ratingLabel;
    this.genreLabel = genreLabel;
    this.castLabel = castLabel;
    this.toolbar = toolbar;
    this.footerCard = footerCard;
    this.footerLayout = footerLayout;
  }
}
