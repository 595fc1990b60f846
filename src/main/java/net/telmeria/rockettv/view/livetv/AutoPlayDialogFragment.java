package net.telmeria.rockettv.view.livetv;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.AutoPlayDialogBinding;
import app.network.ViewClickTracker;
import app.util.Translator;
import net.jawwy.tv.R;
import net.telmeria.rockettv.model.player.AutoPlayItem;

/**
 * Full-screen dialog shown over a player when its content ends: the title of what just played,
 * a row of what can play next (with a countdown on the next replay when showTimer is set) or, in
 * recommendation mode, the recommended titles, a replay button and a close icon. Every choice is
 * handed to the AutoPlayItemClickListener; the host decides what plays.
 */
public class AutoPlayDialogFragment extends DialogFragment {

    /**
     * Callbacks of the auto-play dialog. The list's adapter reports rows through the last three
     * methods, which forward to the matching main callbacks unless a host overrides them.
     */
    public interface AutoPlayItemClickListener {
        /** A recommended title was picked. */
        void onItemSelected(AutoPlayItem item);

        /** An item of the auto-play row plays; playButton is true when the user chose it. */
        void onItemAutoPlay(AutoPlayItem item, boolean playButton);

        /** The replay button was tapped. */
        void onPlayNow();

        /** The dialog was cancelled (back or outside tap). */
        void onCancel();

        /** The close icon was tapped. */
        void onClose();

        /** The live row was picked; only a live TV host lists one, so nothing happens by default. */
        default void onLiveItemSelected() {
        }
    }

    private ArrayList<AutoPlayItem> autoPlayList;
    private final String currentShowName;
    private final boolean showTimer;
    private final boolean showRecommendations;
    private final AutoPlayItemClickListener autoPlayItemClickListener;

    private AutoPlayDialogBinding binding;
    private AutoPlayAdapter adapter;

    public AutoPlayDialogFragment(ArrayList<AutoPlayItem> autoPlayList, String currentShowName, boolean showTimer,
                                  boolean showRecommendations, AutoPlayItemClickListener autoPlayItemClickListener) {
        this.autoPlayList = autoPlayList;
        this.currentShowName = currentShowName;
        this.showTimer = showTimer;
        this.showRecommendations = showRecommendations;
        this.autoPlayItemClickListener = autoPlayItemClickListener;
    }

    /**
     * Replaces the listed items, e.g. when recommendations arrive after the dialog is shown.
     */
    public void setItems(ArrayList<AutoPlayItem> items) {
        autoPlayList = items;
        if (adapter != null) {
            adapter.setAutoPlayList(items);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AutoPlayDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AutoPlayDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Translator translator = Translator.getInstance();

        // The header is the included toolbar: the show's title and the close icon.
        if (binding.headerInclude != null) {
            binding.headerInclude.textView.setText(currentShowName);
            binding.headerInclude.imageView.setOnClickListener(v -> {
                ViewClickTracker.trackClick(v);
                dismiss();
                autoPlayItemClickListener.onClose();
            });
        }

        // The replay button and its texts exist only in the large-screen layout.
        if (binding.buttonsLayout != null) {
            binding.buttonsLayout.setOnClickListener(v -> {
                ViewClickTracker.trackClick(v);
                autoPlayItemClickListener.onPlayNow();
            });
        }
        if (binding.descriptionText != null) {
            binding.descriptionText.setText(translator.getStringById(R.string.auto_play_replay_tag));
        }
        if (binding.titleText != null) {
            binding.titleText.setText(translator.getStringById(R.string.auto_play_recommended_title));
            binding.titleText.setVisibility(showRecommendations ? View.VISIBLE : View.GONE);
        }

        adapter = new AutoPlayAdapter(getContext(), autoPlayList, showTimer, showRecommendations, autoPlayItemClickListener);
        binding.itemsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.itemsList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.resumeAutoPlayTimer();
        }
    }

    @Override
    public void onPause() {
        // The countdown must not pick an item while the dialog is not in front.
        if (adapter != null) {
            adapter.resetAutoPlayTimer();
        }
        super.onPause();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        autoPlayItemClickListener.onCancel();
    }

    @Override
    public void onDestroyView() {
        if (adapter != null) {
            adapter.resetAutoPlayTimer();
        }
        binding = null;
        super.onDestroyView();
    }
}
