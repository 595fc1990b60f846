/*
 * Adapts a Material slider's value-change callback to MoviePlayerActivity. Each change casts the
 * source to Slider and passes it, the new value and the fromUser flag to changeBrightnessStatic
 * along with the stored activity.
 */
package app.learn;

import com.google.android.material.slider.Slider;

import net.telmeria.rockettv.view.vod.MoviePlayerActivity;

public final class SliderChangeListener implements com.google.android.material.slider.BaseOnChangeListener {
    public final MoviePlayerActivity fragment;

    public SliderChangeListener(MoviePlayerActivity moviePlayerActivity) {
        fragment = moviePlayerActivity;
    }

    @Override
    public final void onValueChange(Object obj, float f, boolean z) {
        onSliderChanged((Slider) obj, f, z);
    }

    public final void onSliderChanged(Slider slider, float f, boolean z) {
        MoviePlayerActivity.changeBrightnessStatic(fragment, slider, f, z);
    }
}
