/*
 * A ConstraintLayout that builds, in code, a material TextInputLayout holding a single-line
 * TextInputEditText, and forwards the text, input kind, listener, error and end-icon calls to
 * those two views. The one TextWatcher added at construction passes the whole text to the single
 * OnTextChangedListener after each change, while addTextChangedListener adds further watchers
 * beside it. setInputType stores the kind, and refreshFromText later reads it to keep the end icon
 * hidden on password fields. inputLayout and editText are protected so JawwyPhoneInputField can
 * re-anchor the layout and set the keyboard.
 */
package net.telmeria.rockettv.ui.molecule;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.accountfield.InputFieldType;
import app.util.Translator;

/**
 * The app's text input: a material text field with a hint, an error line and an end icon (the
 * password eye, the clear button ...), whose kind (email, landline, password, profile name) sets
 * the keyboard and masking.
 */
public class JawwyInputField extends ConstraintLayout {

    /** Called after every change of the text, with the whole text. */
    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }

    /**
     * Both views get ids from generateViewId, so ConstraintLayout constraints, including the phone
     * subclass's, can refer to them.
     */
    protected final TextInputLayout inputLayout;
    protected final TextInputEditText editText;
    /**
     * Null until setInputType is called; refreshFromText treats null as not a password.
     */
    private InputFieldType inputType;
    /**
     * Only one listener is held; each set replaces it, and null means no callback.
     */
    private OnTextChangedListener textChangedListener;

    public JawwyInputField(Context context) {
        this(context, null);
    }

    public JawwyInputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JawwyInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inputLayout = new TextInputLayout(context);
        inputLayout.setId(View.generateViewId());
        inputLayout.setHintEnabled(true);
        // The edit text is added as a child of the TextInputLayout, which the hint, error line and
        // end icon attach to.
        editText = new TextInputEditText(inputLayout.getContext());
        editText.setId(View.generateViewId());
        editText.setSingleLine(true);
        inputLayout.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Width 0 with start and end bound to the parent makes the field span the full width of
        // this view.
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.startToStart = LayoutParams.PARENT_ID;
        params.endToEnd = LayoutParams.PARENT_ID;
        params.topToTop = LayoutParams.PARENT_ID;
        addView(inputLayout, params);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // afterTextChanged sees the finished text. setText, clearText and reset also run it,
            // so the listener gets "" after a clear.
            @Override
            public void afterTextChanged(Editable s) {
                if (textChangedListener != null) {
                    textChangedListener.onTextChanged(s.toString());
                }
            }
        });
    }

    // ---- text ----

    /** The entered text, never null. */
    public String getText() {
        Editable text = editText.getText();
        // The Editable may be null, and callers get "" instead.
        return text == null ? "" : text.toString();
    }

    public void setText(CharSequence text) {
        editText.setText(text == null ? "" : text);
    }

    public void clearText() {
        editText.setText("");
    }

    public void setSelection(int index) {
        // Clamped to the text length because EditText.setSelection throws for an out-of-range
        // index. For example, with "abc", 10 becomes 3 and -2 becomes 0.
        editText.setSelection(Math.max(0, Math.min(index, getText().length())));
    }

    /** The inner edit text, e.g. for the keyboard. */
    public TextInputEditText getTextFieldReference() {
        return editText;
    }

    public void setHint(int stringRes) {
        // The hint text comes from Translator's lookup by resource id, not from getString.
        inputLayout.setHint(Translator.getInstance().getStringById(stringRes));
    }

    /** Hint colour from a colour or colour-selector resource; a resource that is no colour is ignored. */
    public void setHintTextColor(int colorRes) {
        try {
            // getColorStateList throws NotFoundException for an id with no colour. Both hint
            // colours are set so the hint keeps this colour whether or not the field has focus.
            ColorStateList colors = ContextCompat.getColorStateList(getContext(), colorRes);
            if (colors != null) {
                inputLayout.setHintTextColor(colors);
                inputLayout.setDefaultHintTextColor(colors);
            }
        } catch (Resources.NotFoundException e) {
            // not a colour: the hint keeps its colour
        }
    }

    // ---- kind of input ----

    public InputFieldType getInputType() {
        return inputType;
    }

    public void setInputType(InputFieldType type) {
        // The kind is stored before the null check, so null clears it but leaves the keyboard
        // settings unchanged.
        inputType = type;
        if (type == null) {
            return;
        }
        // Any kind without a case here changes only the stored kind.
        switch (type) {
            case EMAIL:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case LANDLINE:
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case PASSWORD:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // The mask is set explicitly so the characters are hidden as dots.
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case PROFILE:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                break;
        }
    }

    public void setRawInputType(int type) {
        // This changes the keyboard type only. The stored kind and the masking stay as they were.
        editText.setRawInputType(type);
    }

    public void setKeyListener(KeyListener keyListener) {
        editText.setKeyListener(keyListener);
    }

    public InputFilter[] getFilters() {
        return editText.getFilters();
    }

    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    public TransformationMethod getTransformationMethod() {
        return editText.getTransformationMethod();
    }

    public void setTransformationMethod(TransformationMethod method) {
        editText.setTransformationMethod(method);
    }

    public void setImeActionLabel(CharSequence label, int actionId) {
        editText.setImeActionLabel(label, actionId);
        // The same id becomes the IME option, so the keyboard's action key shows the label and
        // reports this action to the editor-action listener.
        editText.setImeOptions(actionId);
    }

    public void setInputClickable(boolean clickable) {
        // All three are set so that false stops both taps and focus by touch or keys, and no
        // keyboard opens.
        editText.setClickable(clickable);
        editText.setFocusable(clickable);
        editText.setFocusableInTouchMode(clickable);
    }

    public void setInputEnabled(boolean enabled) {
        editText.setEnabled(enabled);
        // The layout is disabled as well so its hint and outline also look disabled.
        inputLayout.setEnabled(enabled);
    }

    // ---- listeners ----

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        textChangedListener = listener;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public void setFocusChangeListener(View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // View.requestFocus() overloads end here, so focus always goes to the edit text, where
        // typing lands.
        return editText.requestFocus(direction, previouslyFocusedRect);
    }

    // ---- error ----

    public CharSequence getError() {
        return inputLayout.getError();
    }

    public void setError(CharSequence error) {
        // Null and "" both clear the error line, so callers may pass an empty string to hide it.
        inputLayout.setError(error == null || error.length() == 0 ? null : error);
    }

    public void clearError() {
        inputLayout.setError(null);
    }

    public void setErrorEnabled(boolean enabled) {
        inputLayout.setErrorEnabled(enabled);
    }

    public void setInputLayoutErrorIconClickListener(View.OnClickListener listener) {
        inputLayout.setErrorIconOnClickListener(listener);
    }

    // ---- end icon ----

    public void setEndIconVisibility(boolean visible) {
        // END_ICON_NONE removes the icon. If the custom mode leaves the layout with no drawable,
        // the platform clear icon is used instead.
        inputLayout.setEndIconMode(visible ? TextInputLayout.END_ICON_CUSTOM : TextInputLayout.END_ICON_NONE);
        if (visible && inputLayout.getEndIconDrawable() == null) {
            inputLayout.setEndIconDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        inputLayout.setEndIconVisible(visible);
    }

    public void setEndIconClickListener(View.OnClickListener listener) {
        inputLayout.setEndIconOnClickListener(listener);
    }

    // ---- look ----

    public void setParentBackground(int drawableRes) {
        setBackgroundResource(drawableRes);
    }

    public void setInputPadding(int left, int top, int right, int bottom) {
        // The padding applies inside the edit text, not to the whole field.
        editText.setPadding(left, top, right, bottom);
    }

    /** Margins of this field in its parent; a parent without margins leaves them as they are. */
    public void setMargins(int left, int top, int right, int bottom) {
        // Before this view is attached, the params may be null; the instanceof check then fails
        // and nothing changes.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            ((MarginLayoutParams) params).setMargins(left, top, right, bottom);
            // The params are set again so the new margins are laid out.
            setLayoutParams(params);
        }
    }

    // ---- state ----

    /** Updates the look from the text: the end icon shows while there is text. */
    public void refreshFromText() {
        // Examples: "ab" in an EMAIL field shows the icon; "ab" in a PASSWORD field hides it; an
        // empty field hides it.
        setEndIconVisibility(getText().length() > 0 && inputType != InputFieldType.PASSWORD);
    }

    /** Back to the empty field: no text, no error, no end icon. */
    public void reset() {
        // clearText runs the text watcher, so the listener is told "".
        clearText();
        clearError();
        setEndIconVisibility(false);
    }
}
