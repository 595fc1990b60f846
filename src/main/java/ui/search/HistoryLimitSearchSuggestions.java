package ui.search;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.SearchRecentSuggestions;

/**
 * Keeps stored recent searches capped at a fixed count chosen at construction.
 */
public class HistoryLimitSearchSuggestions extends SearchRecentSuggestions {

    private int historyLimit;

    /**
     * @param historyLimit 最大搜索记录数
     */
    public HistoryLimitSearchSuggestions(Context context, String authority, int mode, int historyLimit) {
        super(context, authority, mode);
        this.historyLimit = historyLimit;
    }

    /**
     * 过滤最早的搜索记录，忽略传入的上限，始终使用 historyLimit
     */
    @Override
    protected void truncateHistory(ContentResolver cr, int maxEntries) {
        // The maxEntries argument is ignored, so every truncation trims to historyLimit regardless
        // of the caller.
        super.truncateHistory(cr, historyLimit);
    }
}
