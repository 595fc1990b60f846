package net.telmeria.rockettv.view.vod;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ProfilesClient;
import app.api.UserClient;
import app.config.DataSourcePolicy;
import app.config.RequestExecutor;
import app.dialogs.AppConfigStore;
import app.main.ErrorDisplayType;
import app.main.ListStoreLoader;
import app.util.AppUtils3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import net.jawwy.tv.R;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The way to a title's details as a user takes it (tests' helper): the start, the sign-in with the
 * profile chosen, the home screen, and a tap on the title's card in a home carousel, which opens
 * the details screen the navigation graph names.
 */
public final class Details {

    private Details() {
    }

    /** The home screen after the start (once a JVM) and, when login is given, the user's sign-in. */
    public static FragmentActivity home(String login, String password) throws Exception {
        Intent intent = RocketTVApplication.getDetailedConfig() == null ? TestApp.start()
                : new Intent(TestApp.device(), MainActivity.class).putExtra("ScreenName", ErrorDisplayType.Home);
        signOut();
        if (login != null) {
            TestApp.signIn(login, password);
            // As the profile screen and MainActivity after a sign-in: the profile, the user's status, the packages.
            TestApp.call(cb -> ProfilesClient.Companion.getInstance().fetchUserProfile(false, cb));
            AppUtils3.setProfileUserGuid(ProfilesClient.Companion.getInstance().getDefaultProfile().getProfileGuid());
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RequestExecutor.INSTANCE.fetchSubscriptionStatus(
                    UserClient.getInstance().getUserDetails(), DataSourcePolicy.Remote, cont));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new ListStoreLoader().load(cont));
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * A signed-in user's device leaves the account (its device limit), then the user signs out; a
     * test class that signs in in more than one test does this after each (while the test's app
     * still holds the device's id).
     */
    public static void signOut() throws Exception {
        if (UserClient.getInstance().isGuest()) return;
        TestApp.call(cb -> UserClient.getInstance().deleteDevice(AppConfigStore.getInstance().getString("device_guid"), cb));
        UserClient.getInstance().resetSession();
    }

    /** The list of the home carousel of this section, once it shows cards. */
    public static RecyclerView carousel(FragmentActivity main, String section) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        TestApp.waitFor(() -> {
            Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.main_activity_nav_host);
            Fragment home = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            Fragment carousel = home == null ? null : home.getChildFragmentManager().findFragmentByTag(section);
            list[0] = carousel == null || carousel.getView() == null ? null : TestApp.find(carousel.getView(), RecyclerView.class);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** The card at this position of the list, scrolled into view. */
    public static View card(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the cards of the section until one opens this title; returns the screen it opens. */
    public static Activity open(FragmentActivity main, String section, String titleId) throws Exception {
        RecyclerView list = carousel(main, section);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        int titleType = adapter.getItemViewType(adapter.getItemCount() - 1);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) != titleType) continue;
            card(list, i).performClick();
            Activity opened = follow(titleId);
            if (opened != null) return opened;
        }
        fail("no card of " + section + " opens " + titleId);
        return null;
    }

    /** Waits until the screen's text view of this id shows a text (the title has loaded); returns the screen. */
    public static Activity showing(Activity screen, int textId) throws Exception {
        TextView text = screen.findViewById(textId);
        TestApp.waitFor(() -> text.length() > 0);
        return screen;
    }

    /** The screen the app started last, when it shows this title (movieID or seriesID); else null. */
    static Activity follow(String titleId) throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !(titleId.equals(next.getStringExtra("movieID")) || titleId.equals(next.getStringExtra("seriesID")))) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The screen the app starts next, set up as Android would. */
    public static Activity next() throws Exception {
        Intent[] next = new Intent[1];
        TestApp.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }
}
