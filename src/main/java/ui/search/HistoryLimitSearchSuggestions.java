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
     * 过滤最早的搜索记录，传入上限为 0 时清空全部记录，否则使用 historyLimit
     */
    @Override
    protected void truncateHistory(ContentResolver cr, int maxEntries) {
        // A maxEntries of zero clears all history; any other truncation trims to historyLimit
        // regardless of the caller.
        super.truncateHistory(cr, maxEntries == 0 ? 0 : historyLimit);
    }
}
