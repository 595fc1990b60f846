/*
 * Extends JawwyInputField with a LinearLayout holding a TextView for the dialling code, placed
 * before the inherited text layout in the same ConstraintLayout. The constructor runs after the
 * parent has already added inputLayout. It then rewrites that layout's start constraint to follow
 * the code block and sets the phone keyboard on the edit text. The shown code is whatever
 * setCountryCode last set, and callers supply the block's click listener.
 */
package net.telmeria.rockettv.ui.molecule;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The phone number input: the country dialling code in a block at the start (tapping it picks the
 * country) followed by the number field.
 */
public class JawwyPhoneInputField extends JawwyInputField {

    private final LinearLayout countryCodeLayout;
    private final TextView countryCodeText;

    public JawwyPhoneInputField(Context context) {
        this(context, null);
    }

    public JawwyPhoneInputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JawwyPhoneInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        countryCodeLayout = new LinearLayout(context);
        countryCodeLayout.setId(View.generateViewId());
        countryCodeLayout.setGravity(Gravity.CENTER_VERTICAL);
        countryCodeText = new TextView(context);
        countryCodeLayout.addView(countryCodeText);
        // Height 0 with top and bottom bound to inputLayout makes the block exactly as tall as the
        // text field, and CENTER_VERTICAL centres the code in it.
        LayoutParams codeParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        codeParams.startToStart = LayoutParams.PARENT_ID;
        codeParams.topToTop = inputLayout.getId();
        codeParams.bottomToBottom = inputLayout.getId();
        addView(countryCodeLayout, codeParams);
        // The cast holds because the parent added inputLayout with ConstraintLayout params.
        // startToStart is cleared so that only startToEnd anchors its start, while its end stays
        // on the parent.
        LayoutParams inputParams = (LayoutParams) inputLayout.getLayoutParams();
        inputParams.startToStart = LayoutParams.UNSET;
        inputParams.startToEnd = countryCodeLayout.getId();
        // The params are set again so the new anchoring is laid out.
        inputLayout.setLayoutParams(inputParams);
        // The keyboard is set directly, not through setInputType, so getInputType stays null
        // unless a caller sets a kind.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    public void setCountryCode(String countryCode) {
        countryCodeText.setText(countryCode);
    }

    public String getCountryCode() {
        return countryCodeText.getText().toString();
    }

    /** The country code block, e.g. to anchor or pad it. */
    public LinearLayout getCountryCodeLayoutReference() {
        return countryCodeLayout;
    }

    public void setCountryCodeLayoutClickable(boolean clickable) {
        // View.setOnClickListener makes the view clickable again, so to leave the block
        // unclickable, call this after setting the listener.
        countryCodeLayout.setClickable(clickable);
    }

    public void setOnCountryCodeClickListener(View.OnClickListener listener) {
        countryCodeLayout.setOnClickListener(listener);
    }

    public void setCountrycodePadding(int left, int top, int right, int bottom) {
        countryCodeLayout.setPadding(left, top, right, bottom);
    }
}
