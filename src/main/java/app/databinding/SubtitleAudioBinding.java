/*
 * Binds the audio and subtitle dialog. A LinearLayout root sits in slot 0, and eleven views in
 * slots 1 to 11 cover a close icon, an audio section with its empty message and list, a subtitle
 * section, and a subtitle size section with its list. The three RecyclerView slots, 5, 8 and 11,
 * reach the base class alongside their section holders and titles. Nothing is observed, so the
 * binding's state is one dirty-flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SubtitleAudioBinding extends AudioSubtitlesDialogBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots in listed order, from iv_close at 1 to subtitles_size_list at 11.
        // mapBindings sizes its array at 12 to hold these plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.iv_close, 1);
        sViewsWithIds.put(net.jawwy.tv.R.id.audio_section_holder, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.audio_section_title, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.no_audio_found, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.audio_List, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.subtitle_section_holder, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.subtitle_section_title, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.subtitles_List, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.subtitle_size_section_holder, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.subtitle_font_section_title, 10);
        sViewsWithIds.put(net.jawwy.tv.R.id.subtitles_size_list, 11);
    }
    // views
    private final android.widget.LinearLayout mRoot;
    // end views

    private long mDirtyFlags = -1L;

    public SubtitleAudioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SubtitleAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so audio_List (slot 5) comes first and
        // subtitles_size_list (slot 11) comes last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
