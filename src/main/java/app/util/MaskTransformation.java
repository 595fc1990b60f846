/*
 * Shapes an image with a drawable mask. The mask is drawn across a new ARGB_8888 bitmap the size
 * of the source, then the source is drawn over it with SRC_IN, so source pixels survive only where
 * the mask is opaque.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Transformation;

/**
 * A {@link Transformation} which masks out portions of an image.
 */
public class MaskTransformation implements Transformation {
    private Context context;
    private int maskId;
    /**
     * One Paint is shared by every instance and set up once in the static block.
     */
    private static Paint maskPaint = new Paint();

    static {
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public MaskTransformation(Context context, int maskId)
    {
        // The application context is kept so the transformation holds no Activity.
        this.context = context.getApplicationContext();
        this.maskId = maskId;
    }

    @Override
    public String key() {
        // Including the mask's entry name in the key makes Picasso cache results separately for
        // each mask.
        return "MaskTransformation(maskId=" + context.getResources().getResourceEntryName(maskId) + ")";
    }

    @Override public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Drawable mask = ContextCompat.getDrawable(context, maskId);
        Canvas canvas = new Canvas(canvasBitmap);

        mask.setBounds(0, 0, width, height);
        mask.draw(canvas);
        canvas.drawBitmap(source, 0, 0, maskPaint);

        // Picasso's contract requires the input to be recycled when a different bitmap is
        // returned.
        source.recycle();

        return canvasBitmap;
    }
}
