/*
 * Declares the fourteen view fields of the player_episode_fragment layout, together with static
 * inflate factories. The fields include guidelines, a poster image, title, subtitle and
 * description texts, a group and a RecyclerView. The constructor only stores the views it
 * receives, after calling ViewDataBinding's constructor; the concrete subclass does the mapping.
 * Callers normally use the three-argument inflate, which supplies the default DataBindingComponent
 * to the four-argument form.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlayerEpisodeFragmentBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final Guideline guidelineStart;
    public final Guideline guidelineCenter;
    public final Guideline guidelineEnd;
    public final AppCompatImageView posterIcon;
    public final TextView descriptionText;
    public final RelativeLayout contentLayout;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final Group episodeGroup;
    public final RecyclerView seasonRecyclerView;
    public final AppCompatTextView titleText;
    public final Guideline guidelineSubtitle;
    public final AppCompatTextView subtitleText;

    protected PlayerEpisodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, Guideline guidelineStart, Guideline guidelineCenter, Guideline guidelineEnd, AppCompatImageView posterIcon, TextView descriptionText, RelativeLayout contentLayout, Guideline guidelineTop, Guideline guidelineBottom, Group episodeGroup, RecyclerView seasonRecyclerView, AppCompatTextView titleText, Guideline guidelineSubtitle, AppCompatTextView subtitleText) {
        // The ViewDataBinding constructor must run first; _localFieldCount sizes the table of
        // observable fields the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.posterIcon = posterIcon;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.episodeGroup = episodeGroup;
        this.seasonRecyclerView = seasonRecyclerView;
        this.titleText = titleText;
        this.guidelineSubtitle = guidelineSubtitle;
        this.subtitleText = subtitleText;
    }

    public static PlayerEpisodeFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set through DataBindingUtil, which
        // may be null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayerEpisodeFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot has its LayoutInflater meaning: when true, the inflated tree is added to
        // root, and when false, root may still supply layout parameters.
        return androidx.databinding.ViewDataBinding.<PlayerEpisodeFragmentBinding>inflateInternal(inflater, net.jawwy.tv.R.layout.player_episode_fragment, root, attachToRoot, component);
    }
}
