// Stand-in for the cell container base of the epgview library (com.sgerges.epgview.core,
// short-named a_2 as the tree imports it; not served): a view group whose cells come from an
// adapter, with a listener for long presses on a cell. Its nested c_2 is that listener:
// a(parent, cell, channelPosition, programPosition (-1 for the channel cell), id).
package com.sgerges.epgview.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 extends ViewGroup {
    private c_2 onItemLongClickListener;

    public a_2(Context context) {
        super(context);
    }

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnItemLongClickListener(c_2 listener) {
        this.onItemLongClickListener = listener;
    }

    public c_2 getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public interface c_2 {
        boolean a(a_2 parent, View cell, int channelPosition, int programPosition, long id);
    }
}
