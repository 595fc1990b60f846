/*
 * Compound view that inflates rewind_count_view into itself and shows a count formatted by
 * Translator.
 */
package net.telmeria.rockettv.view.rewind;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.Translator;

import net.jawwy.tv.R;

public class RewindCountView extends RelativeLayout {
    private TextView countText;

    /**
     * The only constructor is the XML-inflation one, so this view comes from layouts.
     */
    public RewindCountView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.rewind_count_view, this);
        countText = findViewById(R.id.rewind_count_text_view);
    }

    public void setCount(int count) {
        countText.setText(Translator.formatInteger(count));
    }
}
