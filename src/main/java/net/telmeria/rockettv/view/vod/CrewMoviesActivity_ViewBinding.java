/*
 * Connects CrewMoviesActivity's five view fields to views found by id under a root view, and
 * clears them again on unbind.
 */
package net.telmeria.rockettv.view.vod;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class CrewMoviesActivity_ViewBinding implements Unbinder {
    private CrewMoviesActivity target;

    /**
     * Looks up each view by id and casts it to the field's type; a missing view or a wrong type
     * fails with a message that names the field.
     */
    public CrewMoviesActivity_ViewBinding(CrewMoviesActivity target, View source) {
        this.target = target;

        target.personImageView = Utils.findRequiredViewAsType(source, R.id.crew_image_view, "field 'personImageView'", ImageView.class);
        target.personNameTextView = Utils.findRequiredViewAsType(source, R.id.crew_name_view, "field 'personNameTextView'", TextView.class);
        target.personRoleTextView = Utils.findRequiredViewAsType(source, R.id.crew_type_view, "field 'personRoleTextView'", TextView.class);
        target.moviesGridRecycler = Utils.findRequiredViewAsType(source, R.id.crew_movies_grid_recycler, "field 'moviesGridRecycler'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.crew_movies_grid_loading, "field 'loadingView'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CrewMoviesActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so the view tree is not
        // held through them after unbinding.
        target.personImageView = null;
        target.personNameTextView = null;
        target.personRoleTextView = null;
        target.moviesGridRecycler = null;
        target.loadingView = null;
    }
}
