/*
 * Connects CastCrewFragment's five view fields to views found by id under a root view, and clears
 * them again on unbind.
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

public class CastCrewFragment_ViewBinding implements Unbinder {
    private CastCrewFragment target;

    /**
     * Looks up each view by id and casts it to the field's type; a missing view or a wrong type
     * fails with a message that names the field.
     */
    public CastCrewFragment_ViewBinding(CastCrewFragment target, View source) {
        this.target = target;

        target.castSectionHeader = Utils.findRequiredViewAsType(source, R.id.cast_section_header, "field 'castSectionHeader'", ConstraintLayout.class);
        target.castHolder = Utils.findRequiredViewAsType(source, R.id.movie_details_cast_holder, "field 'castHolder'", FrameLayout.class);
        target.castRecyclerView = Utils.findRequiredViewAsType(source, R.id.cast_recycler_view, "field 'castRecyclerView'", RecyclerView.class);
        target.castLoadingView = Utils.findRequiredViewAsType(source, R.id.cast_loading_view, "field 'castLoadingView'", LinearLayout.class);
        target.actualView = Utils.findRequiredViewAsType(source, R.id.actual_view, "field 'actualView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CastCrewFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the fragment's references to the views, so a destroyed view
        // tree is not held through them.
        target.castSectionHeader = null;
        target.castHolder = null;
        target.castRecyclerView = null;
        target.castLoadingView = null;
        target.actualView = null;
    }
}
