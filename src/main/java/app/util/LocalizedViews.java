/*
 * Thin view helpers: one sets a TextView from a translation key via Translator.getString, the
 * other hands an image URL to ImageLoader.
 */
package app.util;

import android.widget.ImageView;
import android.widget.TextView;

public final class LocalizedViews {
    public static void setLocalizedText(TextView textView, String key) {
        Translator translator = Translator.getInstance();
        textView.setText(translator.getString(key));
    }

    public static void loadImage(ImageView imageView, String url) {
        ImageLoader.loadImage(imageView, url);
    }
}
