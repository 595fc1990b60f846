/*
 * Holds typed references to the views of the fragment_auto_play_trailer layout, so callers reach
 * the trailer's SurfaceView, two TimeSeekBars, text labels, control icons and guidelines without
 * looking up views. A concrete subclass hands every view to the protected constructor, which
 * stores each one in a final field. The static inflate methods are the entry point: the
 * three-argument form adds the default binding component, and the four-argument form inflates the
 * layout through ViewDataBinding.inflateInternal and casts the result to this type. No bindable
 * variables are declared here, so the binding only carries views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.view.custom.TimeSeekBar;

import net.jawwy.tv.R;

public abstract class AutoPlayTrailerFragmentBinding extends ViewDataBinding {

    public final AppCompatImageView backImage;
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    public final ConstraintLayout bottomControls;
    public final AppCompatImageView closeImage;
    public final AppCompatImageView replayImage;
    public final AppCompatImageView forwardImage;
    public final ConstraintLayout controlsLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView fullscreenImage;
    public final ConstraintLayout overlayLayout;
    public final AppCompatImageView muteImage;
    public final AppCompatTextView pauseText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView skipText;
    public final AppCompatTextView timeText;
    public final AppCompatImageView playImage;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final Guideline bottomGuideline;
    public final SurfaceView surfaceView;
    /**
     * seekBar and timeSeekBar are separate views of the same type; each is assigned from its own
     * constructor parameter.
     */
    public final TimeSeekBar seekBar;
    public final TimeSeekBar timeSeekBar;

    /**
     * Parameters follow neither the field order nor any grouping by type. Several arguments share
     * a type, such as the two TimeSeekBars, the three Guidelines and the many image and text
     * views, so swapping two of them still compiles but wires the wrong view. localFieldCount goes
     * straight to ViewDataBinding as the number of observed fields.
     */
    protected AutoPlayTrailerFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backImage, FrameLayout topFrame, FrameLayout bottomFrame, AppCompatImageView closeImage, AppCompatTextView titleText, AppCompatImageView playImage, AppCompatImageView muteImage, AppCompatTextView timeText, AppCompatTextView durationText, ConstraintLayout controlsLayout, TimeSeekBar seekBar, Guideline startGuideline, Guideline endGuideline, AppCompatTextView pauseText, AppCompatImageView replayImage, AppCompatImageView forwardImage, AppCompatTextView skipText, ConstraintLayout bottomControls, TimeSeekBar timeSeekBar, AppCompatImageView fullscreenImage, ConstraintLayout overlayLayout, Guideline bottomGuideline, SurfaceView surfaceView, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.playImage = playImage;
        this.muteImage = muteImage;
        this.timeText = timeText;
        this.durationText = durationText;
        this.controlsLayout = controlsLayout;
        this.seekBar = seekBar;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.pauseText = pauseText;
        this.replayImage = replayImage;
        this.forwardImage = forwardImage;
        this.skipText = skipText;
        this.bottomControls = bottomControls;
        this.timeSeekBar = timeSeekBar;
        this.fullscreenImage = fullscreenImage;
        this.overlayLayout = overlayLayout;
        this.bottomGuideline = bottomGuideline;
        this.surfaceView = surfaceView;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), which stays null unless
     * DataBindingUtil.setDefaultComponent was called. With attachToRoot false, root only supplies
     * layout parameters and the inflated view is not added to it.
     */
    public static AutoPlayTrailerFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoPlayTrailerFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding registered for R.layout.fragment_auto_play_trailer is a
        // subclass of this type.
        return (AutoPlayTrailerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auto_play_trailer, root, attachToRoot, component);
    }
}
