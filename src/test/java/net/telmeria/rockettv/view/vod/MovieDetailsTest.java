package net.telmeria.rockettv.view.vod;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;


import app.api.UserClient;
import app.dialogs.AppConfig2;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: the movie details screen loads the title from the backend and offers what the user may do with it. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    /** Opens the details of a movie as MovieDetailsActivity.newIntent does and waits for the movie and the access check. */
    static Activity open(String movieId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("MOVIE_TO_DISPLAY", movieId);
        Activity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.movie_details_name);
        // the access check disables the watch button until it answers
        TestApp.waitFor(() -> name.getText().length() > 0 && activity.findViewById(R.id.movie_details_watch_button_holder).isEnabled());
        return activity;
    }

    static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /** Each test starts as the guest: a user left signed in is signed out as the app does. */
    @Before
    public void startAsGuest() {
        if (!UserClient.getInstance().isGuest()) UserClient.getInstance().resetSession();
    }

    /** The device this test's sign-in added leaves the account (its device limit), then the user signs out. */
    @After
    public void signOut() throws Exception {
        if (UserClient.getInstance().isGuest()) return;
        TestApp.call(cb -> UserClient.getInstance().deleteDevice(AppConfig2.getInstance().getString("device_guid"), cb));
        UserClient.getInstance().resetSession();
    }

    @Test
    public void guestSeesTheMovieAndIsAskedToSignIn() throws Exception {
        TestApp.start();
        Activity details = open("1001");
        assertEquals("Desert Run", text(details, R.id.movie_details_name));
        assertEquals("Sign in to watch", text(details, R.id.movie_details_watch_button));
    }

    @Test
    public void onlyAnActiveSubscriptionThatIncludesTheMovieLetsTheUserWatch() throws Exception {
        TestApp.start();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        assertEquals("Watch now", text(open("1001"), R.id.movie_details_watch_button));
        // a rental title is in no subscription
        assertEquals("How to rent", text(open("1006"), R.id.movie_details_watch_button));
        signOut();
        TestApp.signIn("sara@example.com", "Sara#2024");
        assertEquals("How to rent", text(open("1001"), R.id.movie_details_watch_button));
    }
}
