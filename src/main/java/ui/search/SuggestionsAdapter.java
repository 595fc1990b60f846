/*
 * Lists text suggestions and highlights, in bold black, the first case-insensitive match of the
 * current query in each. Rows report clicks by adapter position to the listener given at
 * construction.
 */
package ui.search;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ViewClickTracker;

import java.util.List;

import net.jawwy.tv.R;

public class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.SuggestionViewHolder> {
    /**
     * Empty or null means no highlighting; setQuery does not redraw rows, so the caller must
     * notify the adapter after changing it.
     */
    String query = "";

    private List<String> suggestions;
    private OnSuggestionClickListener listener;

    public SuggestionsAdapter(List<String> suggestions, OnSuggestionClickListener listener) {
        this.listener = listener;
        this.suggestions = suggestions;
    }

    /**
     * Static accessor the holder's click handler uses to reach the listener.
     */
    static OnSuggestionClickListener getListener(SuggestionsAdapter suggestionsAdapter) {
        return suggestionsAdapter.listener;
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {

        String currentText = suggestions.get(position);
        if (query != null && !query.isEmpty()) {
            // For example, query "bat" in "The Batman" gives start 4 and end 7, so "Bat" is
            // highlighted; end is only used once a match is found.
            int start = currentText.toLowerCase().indexOf(query.toLowerCase()); //get where does the query start
            int end = start + query.length();

            if (start != -1) {
                Spannable spannableText = new SpannableString(currentText);
                // One empty state set matches every view state, so the highlight is black in all
                // states.
                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{new int[]{}},
                        new int[]{Color.BLACK}
                );

                // Null family and size -1 keep the view's own font and text size; only the bold
                // style and color change.
                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(
                        null,
                        Typeface.BOLD,
                        -1,
                        colorStateList,
                        null
                );

                spannableText.setSpan(
                        textAppearanceSpan,
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                holder.textView.setText(spannableText);
            } else {
                holder.textView.setText(currentText);
            }
        } else {
            holder.textView.setText(currentText);
        }
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_suggestions_custom, parent, false);

        return new SuggestionViewHolder(view);
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    public interface OnSuggestionClickListener {
        void onSuggestionClick(int position);
    }

    /**
     * An inner, non-static class, so its click handler can reach the enclosing adapter's listener.
     */
    public class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public SuggestionViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            // Set a click listener on the itemView
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickTracker.trackClick(v);
                    // The click is tracked before this check, so it is recorded even with no
                    // listener; getAdapterPosition gives the row's position at click time.
                    if (getListener(SuggestionsAdapter.this) != null) {
                        getListener(SuggestionsAdapter.this).onSuggestionClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
