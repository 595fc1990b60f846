/*
 * Renders a text label centered over a filled shape, with an optional outline in a darker shade of
 * the fill. Instances come only from LetterAvatarBuilder. builder(context) returns it as a
 * TextStep, whose build sets an oval shape and calls createText; createText picks a typeface from
 * the text and runs the private constructor. The constructor copies the builder's values into
 * final fields and prepares the text and outline paints. draw then fills the shape through
 * ShapeDrawable, strokes the outline, and centers the text, taking the bounds for any width,
 * height or font size left at -1.
 */
package app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;

import androidx.core.content.res.ResourcesCompat;

import net.jawwy.tv.R;

/**
 * Draws a String into a shape Drawable.
 *
 */
public class LetterAvatarDrawable extends ShapeDrawable {

    private final int color;
    /**
     * A negative font size, width or height means draw uses values derived from the bounds
     * instead.
     */
    private final int fontSize;
    /**
     * Held as RectShape because OvalShape and RoundRectShape both extend it; drawShape picks the
     * outline by the concrete type.
     */
    private final RectShape shape;
    private final int height;
    private final String text;
    private final int width;
    private final Paint textPaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    private final float cornerRadius;


    /**
     * Start building a new LetterAvatarDrawable instance.
     */
    public static LetterAvatarDrawable.TextStep builder(Context context) {
        return new LetterAvatarBuilder(context);
    }


    /**
     * Draw Shape.
     */
    private void drawShape(Canvas canvas) {
        // Draws only the outline with strokePaint; the fill comes from super.draw. The half-width
        // inset uses integer division, so a 3 px stroke is inset by 1.
        RectF r = new RectF(getBounds());
        // inset by half of the stroke width to avoid clipping
        r.inset(strokeWidth / 2, strokeWidth / 2);

        if (shape instanceof OvalShape) {
            canvas.drawOval(r, strokePaint);
        } else if (shape instanceof RoundRectShape) {
            canvas.drawRoundRect(r, cornerRadius, cornerRadius, strokePaint);
        } else { // rectangle
            canvas.drawRect(r, strokePaint);
        }
    }

    /**
     * Darken the given color.
     */
    private int darken(int color) {
        // Multiplies each channel by 0.9 and truncates, so 255 becomes 229 and 200 becomes 180;
        // Color.rgb makes the result fully opaque, dropping any alpha in the input.
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        return Color.rgb((int) (r * 0.9f), (int) (g * 0.9f), (int) (b * 0.9f));
    }

    @Override
    public void draw(Canvas canvas) {
        // ShapeDrawable fills the shape with getPaint(), whose color the constructor set to the
        // fill color.
        super.draw(canvas);
        Rect bounds = getBounds();

        // The outline is skipped at the default stroke width of 0.
        if (strokeWidth > 0) {
            drawShape(canvas);
        }

        // Save current canvas state before applying translation.
        int count = canvas.save();
        canvas.translate(bounds.left, bounds.top);

        // Use the bounds where no width, height or font size is set.
        int width = this.width < 0 ? bounds.width() : this.width;
        int height = this.height < 0 ? bounds.height() : this.height;
        // A missing font size becomes half the smaller side, so a 120 by 80 area gives 40.
        int fontSize = this.fontSize < 0 ? (Math.min(width, height) / 2) : this.fontSize;

        // The paint's CENTER alignment centers the text horizontally on width/2. Vertically,
        // subtracting the mean of descent and ascent, where ascent is negative, places the
        // baseline so the glyphs sit around height/2.
        textPaint.setTextSize(fontSize);

        // Text that is not Latin is drawn 10 pixels higher.
        canvas.drawText(text, width / 2, height / 2 - (textPaint.descent() + textPaint.ascent()) / 2
                - (text != null && AppUtils.isLatinText(text) ? 0 : 10), textPaint);


        // Undoes the translation so later drawing on this canvas is unaffected.
        canvas.restoreToCount(count);
    }

    @Override
    public int getIntrinsicHeight() {
        // Returns -1 when no height was set, which Android treats as having no intrinsic size, so
        // layout uses the bounds it is given.
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        // Same -1 rule as the height.
        return width;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter reach only the text paint; the fill and outline paints ignore
        // them.
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }


    /**
     * {@link LetterAvatarDrawable} uses the builder pattern.
     */
    private LetterAvatarDrawable(LetterAvatarBuilder builder) {
        // ShapeDrawable fills the shape passed to super, and the same object is kept in shape for
        // drawing the outline.
        super(LetterAvatarBuilder.getShape(builder));

        shape = LetterAvatarBuilder.getShape(builder);
        height = LetterAvatarBuilder.getHeight(builder);
        width = LetterAvatarBuilder.getWidth(builder);
        cornerRadius = builder.cornerRadius;
        // Uppercasing happens once here, so draw always works with the final text.
        text = LetterAvatarBuilder.isUppercase(builder) ?
                LetterAvatarBuilder.getText(builder).toUpperCase() : LetterAvatarBuilder.getText(builder);
        color = LetterAvatarBuilder.getColor(builder);
        fontSize = LetterAvatarBuilder.getFontSize(builder);

        textPaint = new Paint();
        textPaint.setColor(builder.textColor);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(LetterAvatarBuilder.isBold(builder));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(LetterAvatarBuilder.getTypeface(builder));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(LetterAvatarBuilder.getStrokeWidth(builder));

        strokeWidth = LetterAvatarBuilder.getStrokeWidth(builder);
        strokePaint = new Paint();
        // The outline uses a 10% darker shade of the fill color.
        strokePaint.setColor(darken(color));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        getPaint().setColor(color);
    }


    /**
     * Allow the text to be rendered to be selected.
     */
    public interface TextStep {
        /**
         * The only step that builder() exposes: it supplies the text and fill color and returns
         * the finished drawable.
         */
        LetterAvatarDrawable build(String text, int color);
    }

    /**
     * Step returned after the shape is selected.
     */
    public interface ShapeStep {
    }


    /**
     * LetterAvatarDrawable builder.
     */
    public static class LetterAvatarBuilder implements TextStep, ShapeStep {

        private RectShape shape;
        private String text;
        private int color;
        private int fontSize;
        private int height;
        private Typeface typeface;
        private int width;
        private int strokeWidth;
        private Context context;
        public int textColor;
        public float cornerRadius;
        private boolean bold;
        private boolean uppercase;

        /**
         * Defaults: gray fill, white text, no outline, a rectangle shape, and -1 for width, height
         * and font size so draw falls back to the bounds.
         */
        private LetterAvatarBuilder(Context context) {
            this.context = context;
            text = "";
            color = Color.GRAY;
            textColor = Color.WHITE;
            strokeWidth = 0;
            width = -1;
            height = -1;
            shape = new RectShape();
            typeface = ResourcesCompat.getFont(context, Translator.getInstance().isArabic() ? R.font.ar_font : R.font.en_font);
            fontSize = -1;
            bold = false;
            uppercase = false;
        }

        @Override
        public LetterAvatarDrawable build(String text, int color) {
            // build always yields an oval; createText called directly keeps the current shape,
            // which is a rectangle unless setOval ran.
            setOval();
            return createText(text, color);
        }

        public LetterAvatarDrawable createText(String text, int color) {
            this.color = color;
            this.text = text;
            // The typeface is chosen again from the text itself, with Latin text getting the
            // English font and any other text the Arabic one, replacing the language-based choice
            // made in the constructor.
            typeface = ResourcesCompat.getFont(context, AppUtils.isLatinText(text) ? R.font.en_font : R.font.ar_font);
            return new LetterAvatarDrawable(this);
        }

        public ShapeStep setOval() {
            shape = new OvalShape();
            return this;
        }

        /**
         * Static accessors the drawable's constructor uses to read the builder's private fields.
         */
        static RectShape getShape(LetterAvatarBuilder builder) {
            return builder.shape;
        }

        static int getColor(LetterAvatarBuilder builder) {
            return builder.color;
        }

        static int getFontSize(LetterAvatarBuilder builder) {
            return builder.fontSize;
        }

        static int getHeight(LetterAvatarBuilder builder) {
            return builder.height;
        }

        static String getText(LetterAvatarBuilder builder) {
            return builder.text;
        }

        static Typeface getTypeface(LetterAvatarBuilder builder) {
            return builder.typeface;
        }

        static int getWidth(LetterAvatarBuilder builder) {
            return builder.width;
        }

        static int getStrokeWidth(LetterAvatarBuilder builder) {
            return builder.strokeWidth;
        }

        static boolean isBold(LetterAvatarBuilder builder) {
            return builder.bold;
        }

        static boolean isUppercase(LetterAvatarBuilder builder) {
            return builder.uppercase;
        }
    }
}
