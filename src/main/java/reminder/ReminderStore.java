package reminder;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.config.ReminderManager;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ApiResponse;
import net.telmeria.rockettv.model.reminder.ReminderModel;

/**
 * The reminders of the user as seen by a screen (the more-programs panel): which programs have a
 * reminder, whether one may still be set, and adding/removing one through ReminderManager.
 * items holds the reminders known to the store, state flips after each change, loadingState is
 * true while a call runs and errorMessage carries a failed call's message.
 * While enabled, the store loads the user's reminders (cached or fetched); a disabled store only
 * knows the reminders changed through it.
 */
public class ReminderStore extends ViewModel {

    /** Used when the config names no window: no reminder for a program starting within 600 s. */
    private static final int DEFAULT_NOT_ALLOWED_SECONDS = 600;

    private final MutableLiveData<List<ReminderModel>> items = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<Boolean> state = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private boolean enabled;

    public LiveData<List<ReminderModel>> getItems() {
        return items;
    }

    public LiveData<Boolean> getState() {
        return state;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            ReminderManager.refreshReminders(new ResultListener(), false);
        }
    }

    public boolean hasReminder(long paId, long listingId) {
        return find(paId, listingId) != null;
    }

    /** A reminder may be set only for a program that starts later than the config's window from now. */
    public boolean canSetReminder(long startTime) {
        int notAllowedSeconds = DEFAULT_NOT_ALLOWED_SECONDS;
        if (RocketTVApplication.getDetailedConfig() != null
                && RocketTVApplication.getDetailedConfig().getAppConfig() != null
                && RocketTVApplication.getDetailedConfig().getAppConfig().getReminderConfig() != null
                && RocketTVApplication.getDetailedConfig().getAppConfig().getReminderConfig().getTimeDurationForNotAllowingReminder() != null) {
            notAllowedSeconds = RocketTVApplication.getDetailedConfig().getAppConfig().getReminderConfig().getTimeDurationForNotAllowingReminder();
        }
        return startTime - System.currentTimeMillis() > notAllowedSeconds * 1000L;
    }

    public void addReminder(long paId, long listingId, long startTime) {
        Context context = RocketTVApplication.getCachedContext();
        if (context == null || !canSetReminder(startTime)) {
            return;
        }
        loadingState.setValue(true);
        ReminderManager.setReminder(context, paId, listingId, new ResultListener());
    }

    public void removeReminder(long paId, long listingId) {
        Context context = RocketTVApplication.getCachedContext();
        ReminderModel reminder = find(paId, listingId);
        if (context == null || reminder == null || reminder.getReminderId() == null) {
            return;
        }
        loadingState.setValue(true);
        ReminderManager.unsetReminder(context, reminder.getReminderId(), listingId, new ResultListener());
    }

    private ReminderModel find(long paId, long listingId) {
        List<ReminderModel> list = items.getValue();
        if (list == null) {
            return null;
        }
        for (ReminderModel reminder : list) {
            if (reminder.getPaId() != null && reminder.getPaId() == paId
                    && reminder.getListingId() != null && reminder.getListingId() == listingId) {
                return reminder;
            }
        }
        return null;
    }

    /** Takes a call's answer (on a background thread): the user's reminder list, or an error. */
    private class ResultListener implements ReminderManager.ReminderActionListener {
        @Override
        public <T> void onResult(ApiResponse<? extends T> response) {
            loadingState.postValue(false);
            if (response != null && response.getData() instanceof List) {
                List<ReminderModel> list = new ArrayList<>();
                for (Object item : (List<?>) response.getData()) {
                    if (item instanceof ReminderModel) {
                        list.add((ReminderModel) item);
                    }
                }
                items.postValue(list);
                state.postValue(!Boolean.TRUE.equals(state.getValue()));
            } else if (response != null && response.getError() != null) {
                errorMessage.postValue(response.getError().getMessage());
            }
        }
    }
}
