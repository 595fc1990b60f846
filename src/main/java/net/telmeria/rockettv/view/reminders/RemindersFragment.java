/*
 * Shows the user's detailed reminders. setupViews builds the toolbar, the hidden empty text and an
 * empty ReminderAdapter; onStart then calls loadReminders, so the list is fetched again on each
 * start. The ReminderManager callback is posted to the main thread, where showReminders keeps only
 * DetailReminderModel items and shows the empty text when none are left. A tap navigates with the
 * tapped item through ActionDirections.toRewindDetails.
 */
package net.telmeria.rockettv.view.reminders;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import analytics2.TrackingManager;
import app.config.ReminderManager;
import app.databinding.RemindersBinding;
import app.filters.HomeToolbarManager;
import app.navigation.ActionDirections;
import app.ui.carousel.LoopingAdapter;
import net.jawwy.tv.R;
import net.telmeria.rockettv.model.ApiResponse;
import net.telmeria.rockettv.model.reminder.DetailReminderModel;
import net.telmeria.rockettv.view.base.BaseFragment;

/**
 * The user's reminders (remindersFragment, reached through ActionDirections.toReminders): the
 * programmes a reminder is set for, with their channel and airing time, listed with
 * ReminderAdapter from the detailed reminder list. A tap opens the programme's details, where the
 * reminder can be removed; the list is read again whenever the screen shows.
 */
public class RemindersFragment extends BaseFragment implements ReminderAdapter.ReminderClickListener {

    private RemindersBinding binding;
    private ReminderAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reminders;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RemindersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setupViews() {
        HomeToolbarManager.INSTANCE.setToolbar(NavHostFragment.findNavController(this),
                HomeToolbarManager.ToolbarType.MySetting, binding.emptyStateBinding.sectionItem,
                getLocalizedString(R.string.reminders_title), false, getActivity());
        binding.titleView.setVisibility(View.GONE);
        binding.descriptionView.setText(getLocalizedString(R.string.reminders_empty));
        binding.descriptionView.setVisibility(View.GONE);
        binding.remindersList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Starts empty; showReminders replaces its items after each load.
        adapter = new ReminderAdapter(new ArrayList<>(), true);
        adapter.setClickListener(this);
        binding.remindersList.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        TrackingManager.getInstance().trackScreen("Reminders - View");
        loadReminders();
    }

    private void loadReminders() {
        // The spinner shows on every load, including reloads over a list already on screen, and
        // only showReminders hides it.
        binding.loadingProgress.setVisibility(View.VISIBLE);
        ReminderManager.loadAllReminders(new ReminderManager.ReminderActionListener() {
            @Override
            public <T> void onResult(ApiResponse<? extends T> response) {
                // The answer comes on a background thread.
                new Handler(Looper.getMainLooper()).post(() -> showReminders(response));
            }
        });
    }

    private void showReminders(ApiResponse<?> response) {
        // The answer can arrive after onDestroyView has nulled binding; it is then dropped.
        if (binding == null) {
            return;
        }
        binding.loadingProgress.setVisibility(View.GONE);
        List<DetailReminderModel> reminders = new ArrayList<>();
        // A null response or data that isn't a list gives an empty list, and items of other types
        // are skipped. For example, data holding two reminders and one other object shows two
        // rows.
        if (response != null && response.getData() instanceof List) {
            for (Object item : (List<?>) response.getData()) {
                if (item instanceof DetailReminderModel) {
                    reminders.add((DetailReminderModel) item);
                }
            }
        }
        adapter.setItems(reminders);
        binding.descriptionView.setVisibility(reminders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int position, LoopingAdapter.ClickViewHolder holder) {
        // The item is read from the adapter at tap time, so it comes from the list most recently
        // set by showReminders.
        NavHostFragment.findNavController(this).navigate(ActionDirections.toRewindDetails(adapter.getItem(position)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once binding is null, a load answer that arrives late stops at the check in
        // showReminders.
        binding = null;
    }
}
