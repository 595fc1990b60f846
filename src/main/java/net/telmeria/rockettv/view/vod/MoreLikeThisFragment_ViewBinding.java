/*
 * Connects MoreLikeThisFragment's five view fields to views found by id under a root view, and
 * clears them again on unbind.
 */
package net.telmeria.rockettv.view.vod;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class MoreLikeThisFragment_ViewBinding implements Unbinder {
    private MoreLikeThisFragment target;

    /**
     * Looks up each view by id and casts it to the field's type; a missing view or a wrong type
     * fails with a message that names the field.
     */
    public MoreLikeThisFragment_ViewBinding(MoreLikeThisFragment target, View source) {
        this.target = target;

        target.relatedSectionHeader = Utils.findRequiredViewAsType(source, R.id.related_section_header, "field 'relatedSectionHeader'", ConstraintLayout.class);
        target.relatedHolder = Utils.findRequiredViewAsType(source, R.id.movie_details_related_holder, "field 'relatedHolder'", FrameLayout.class);
        target.relatedRecyclerView = Utils.findRequiredViewAsType(source, R.id.related_recycler_view, "field 'relatedRecyclerView'", RecyclerView.class);
        target.relatedLoadingView = Utils.findRequiredViewAsType(source, R.id.related_loading_view, "field 'relatedLoadingView'", LinearLayout.class);
        target.actualView = Utils.findRequiredViewAsType(source, R.id.actual_view, "field 'actualView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MoreLikeThisFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the fragment's references to the views, so a destroyed view
        // tree is not held through them.
        target.relatedSectionHeader = null;
        target.relatedHolder = null;
        target.relatedRecyclerView = null;
        target.relatedLoadingView = null;
        target.actualView = null;
    }
}
