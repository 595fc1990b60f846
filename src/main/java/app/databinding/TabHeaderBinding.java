/*
 * Abstract binding that stores a TabLayout and three AppCompatTextViews named for the first three
 * tabs, all set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabHeaderBinding extends ViewDataBinding {
  public final AppCompatTextView firstTabText;

  public final AppCompatTextView secondTabText;

  public final AppCompatTextView thirdTabText;

  public final TabLayout tabLayout;

  /**
   * The three text views share a type, so the constructor wires them by position only; swapping
   * two arguments compiles but mixes up the tab texts.
   */
  protected TabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstTabText, AppCompatTextView secondTabText,
      AppCompatTextView thirdTabText, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.thirdTabText = thirdTabText;
    this.tabLayout = tabLayout;
  }
}
