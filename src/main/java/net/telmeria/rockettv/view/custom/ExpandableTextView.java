/*
 * Shows a text capped at a few lines and animates that cap up to the text's line count or back
 * down. expand and collapse set the expanded flag before animating, so a repeated call in the same
 * state does nothing and toggle always goes to the other state.
 */
package net.telmeria.rockettv.view.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A description text that shows a few lines while collapsed and all of its lines once expanded;
 * the change of height is animated over the animation duration.
 */
public class ExpandableTextView extends AppCompatTextView {

    /**
     * Lines shown while collapsed: set in the constructor and the target of every collapse
     * animation.
     */
    private static final int COLLAPSED_MAX_LINES = 3;

    private boolean expanded;
    /**
     * Length in milliseconds of each expand or collapse animation; a new value applies from the
     * next animation on.
     */
    private long animationDuration = 300L;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view starts collapsed, matching expanded being false.
        setMaxLines(COLLAPSED_MAX_LINES);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void expand() {
        if (expanded) {
            return;
        }
        expanded = true;
        // Animates the "maxLines" property through setMaxLines up to the current line count; when
        // there is no layout yet and the count is 0, it aims at Integer.MAX_VALUE, which leaves
        // the text uncapped.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "maxLines", getLineCount() > 0 ? getLineCount() : Integer.MAX_VALUE);
        animator.setDuration(animationDuration);
        animator.start();
    }

    public void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "maxLines", COLLAPSED_MAX_LINES);
        animator.setDuration(animationDuration);
        animator.start();
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }
}
