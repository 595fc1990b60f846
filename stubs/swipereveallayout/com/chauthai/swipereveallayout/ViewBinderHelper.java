// Stand-in for com.chauthai.swipereveallayout.ViewBinderHelper (SwipeRevealLayout library, not
// served): keeps, per row id, whether a swipe row is locked, and whether only one row may be open
// at a time. The tree only sets these (it binds no SwipeRevealLayout), so that is all it holds.
package com.chauthai.swipereveallayout;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ViewBinderHelper {
    private final Set<String> lockedSwipeSet = Collections.synchronizedSet(new HashSet<String>());
    private volatile boolean openOnlyOne = false;

    public void lockSwipe(String... id) {
        if (id != null) {
            Collections.addAll(lockedSwipeSet, id);
        }
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}
