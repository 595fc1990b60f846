// Stand-in for com.google.android.gms.cast.framework.media.MediaQueue
// (play-services-cast-framework, not served): the app side view of the receiver's queue, by item
// id, with callbacks as it changes.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.StandInReceiver;

import java.util.ArrayList;
import java.util.List;

public class MediaQueue {
    private final StandInReceiver receiver;
    private final List<Callback> callbacks = new ArrayList<>();
    private List<MediaQueueItem> items = new ArrayList<>();

    MediaQueue(StandInReceiver receiver) {
        this.receiver = receiver;
        this.items = receiver.getQueueItems();
    }

    public int getItemCount() {
        return items.size();
    }

    public int[] getItemIds() {
        int[] ids = new int[items.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = items.get(i).getItemId();
        }
        return ids;
    }

    public int itemIdAtIndex(int index) {
        return index >= 0 && index < items.size() ? items.get(index).getItemId() : MediaQueueItem.INVALID_ITEM_ID;
    }

    public int indexOfItemWithId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public MediaQueueItem getItemAtIndex(int index) {
        return getItemAtIndex(index, true);
    }

    /**
     * fetchIfNeeded is ignored because this stub holds every item of the receiver's queue, so an
     * index in range always gives its item; the real MediaQueue keeps a cache, may give null and
     * then fetches the item.
     */
    public MediaQueueItem getItemAtIndex(int index, boolean fetchIfNeeded) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void registerCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** Takes the receiver's current queue and tells the callbacks what changed. */
    void refresh() {
        List<MediaQueueItem> fresh = receiver.getQueueItems();
        int[] oldIds = getItemIds();
        int[] newIds = new int[fresh.size()];
        for (int i = 0; i < newIds.length; i++) {
            newIds[i] = fresh.get(i).getItemId();
        }
        if (java.util.Arrays.equals(oldIds, newIds)) {
            items = fresh;
            return;
        }
        List<Callback> snapshot = new ArrayList<>(callbacks);
        for (Callback callback : snapshot) {
            callback.mediaQueueWillChange();
        }
        // Any change that is not one run of inserted ids, such as a removal or a reorder, is
        // reported as itemsReloaded; the real MediaQueue reports those through
        // itemsRemovedAtIndexes and itemsReorderedAtIndexes.
        int insertAt = insertionPoint(oldIds, newIds);
        items = fresh;
        for (Callback callback : snapshot) {
            if (insertAt >= 0) {
                callback.itemsInsertedInRange(insertAt, newIds.length - oldIds.length);
            } else {
                callback.itemsReloaded();
            }
        }
        for (Callback callback : snapshot) {
            callback.mediaQueueChanged();
        }
    }

    /** The index where newIds holds a run of new ids and otherwise equals oldIds, or -1. */
    private static int insertionPoint(int[] oldIds, int[] newIds) {
        if (oldIds.length == 0 || newIds.length <= oldIds.length) {
            return -1;
        }
        int start = 0;
        while (start < oldIds.length && oldIds[start] == newIds[start]) {
            start++;
        }
        int added = newIds.length - oldIds.length;
        for (int i = start; i < oldIds.length; i++) {
            if (oldIds[i] != newIds[i + added]) {
                return -1;
            }
        }
        return start;
    }

    public abstract static class Callback {
        public void mediaQueueWillChange() {
        }

        public void mediaQueueChanged() {
        }

        public void itemsReloaded() {
        }

        public void itemsInsertedInRange(int insertIndex, int insertCount) {
        }

        public void itemsUpdatedAtIndexes(int[] indexes) {
        }

        public void itemsRemovedAtIndexes(int[] indexes) {
        }

        public void itemsReorderedAtIndexes(List<Integer> indexes, int insertBeforeIndex) {
        }
    }
}
