package app.ui.carousel;

import androidx.databinding.BindingAdapter;

import at.grabner.circleprogress.CircleProgressView;

/**
 * Binding adapters for the circular countdown on the auto-play cards: the progress is the value
 * the circle shows, the scale the value of a full circle.
 */
public class CircleProgressBindingAdapter {

    @BindingAdapter("progress")
    public static void setProgress(CircleProgressView view, float progress) {
        view.setValue(progress);
    }

    @BindingAdapter("scale")
    public static void setScale(CircleProgressView view, float scale) {
        view.setMaxValue(scale);
    }
}
