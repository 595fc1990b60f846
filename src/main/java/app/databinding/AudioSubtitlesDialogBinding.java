/*
 * Holds typed references to the views of the audio and subtitles dialog layout: three RecyclerView
 * lists, their label and value texts, the LinearLayouts that wrap them and a close icon, so
 * callers reach them without findViewById. The class is abstract and keeps no data of its own. The
 * inflate methods hand the layout to the data binding library, which builds the concrete subclass
 * and returns it. That subclass fills every field once through the protected constructor, and
 * since the fields are final they keep pointing at the views of that one inflated hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AudioSubtitlesDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subtitlesList;

  @NonNull
  public final LinearLayout subtitlesLayout;

  @NonNull
  public final AppCompatTextView subtitlesTitle;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView audioLabel;

  @NonNull
  public final AppCompatTextView subtitlesLabel;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final AppCompatTextView audioValue;

  @NonNull
  public final LinearLayout subtitlesLayoutContainer;

  @NonNull
  public final RecyclerView audioList;

  @NonNull
  public final RecyclerView subtitlesSizeList;

  /**
   * Only a subclass can call this. The three leading arguments go straight to ViewDataBinding, and
   * the eleven views are stored as given, in parameter order.
   */
  protected AudioSubtitlesDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView subtitlesList, LinearLayout subtitlesLayout,
      AppCompatTextView subtitlesTitle, AppCompatImageView closeIcon, AppCompatTextView audioLabel,
      AppCompatTextView subtitlesLabel, LinearLayout audioLayout, AppCompatTextView audioValue,
      LinearLayout subtitlesLayoutContainer, RecyclerView audioList,
      RecyclerView subtitlesSizeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitlesList = subtitlesList;
    this.subtitlesLayout = subtitlesLayout;
    this.subtitlesTitle = subtitlesTitle;
    this.closeIcon = closeIcon;
    this.audioLabel = audioLabel;
    this.subtitlesLabel = subtitlesLabel;
    this.audioLayout = audioLayout;
    this.audioValue = audioValue;
    this.subtitlesLayoutContainer = subtitlesLayoutContainer;
    this.audioList = audioList;
    this.subtitlesSizeList = subtitlesSizeList;
  }

  @NonNull
  public static AudioSubtitlesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component from DataBindingUtil, which stays
    // null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioSubtitlesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates audio_subtitles_dialog_fragment into root, attaching it only when attachToRoot is
    // true, and returns the binding the library builds for that view tree.
    return ViewDataBinding.<AudioSubtitlesDialogBinding>inflateInternal(inflater, net.jawwy.tv.R.layout.audio_subtitles_dialog_fragment, root, attachToRoot, component);
  }
}
