/*
 * Robolectric tests that drive the profile-selection screen of the main activity, and that call
 * the profiles client directly. They create, rename and delete profiles; lock one with the account
 * password and open and remove it with that password; and choose the kids profile. They also check
 * quick profile set-up, the name rules and the language picker. Each test signs in first, and the
 * After method signs out, so every test starts from the account's initial profiles. The helpers
 * call, names, add and update wrap the client calls and turn the profile list into readable labels
 * for assertions.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.dialogs.RequestCallback;
import app.main.ErrorDisplayType;
import app.util.AppUtils;
import app.util.AppUtils3;
import net.jawwy.tv.R;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.utils.LanguageSelectionFragmentDialog;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.auth.ProfileSelectionFragmentDialog;
import net.telmeria.rockettv.view.auth.SignInTest;
import net.telmeria.rockettv.view.multiprofile.ProfileListAdapter;
import net.telmeria.rockettv.view.multiprofile.QuickProfileCreationDFragment;
import net.telmeria.rockettv.view.guest.GuestTest;
import net.telmeria.rockettv.model.userprofile.UserProfileData;
import net.telmeria.rockettv.model.userprofile.UserProfileObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Who is watching?": creating, editing and deleting a profile, a password-protected profile
 * made, opened and deleted with the account password, and choosing the kids profile;
 * ProfilesClient's rules for locked profiles and names.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    /**
     * The account password is used both to sign in and wherever a locked profile asks for a
     * password.
     */
    private static final String PASSWORD = "Rocket#2024";
    /**
     * One client instance, obtained from its companion, is shared by every test and helper in this
     * class.
     */
    private final ProfilesClient profiles = ProfilesClient.Companion.getInstance();

    /**
     * The app is started and the device marked as the known one before sign-in, so the profiles
     * screen opens without extra prompts.
     */
    private static void signIn() throws Exception {
        TestApp.start();
        SignInTest.sameDevice();
        TestApp.signIn("ali@example.com", PASSWORD);
    }

    @After
    public void signOut() {
        // Signing out after every test keeps one test's session and current profile from leaking
        // into the next.
        GuestTest.signOut();
    }

    /** Runs one ProfilesClient call and returns {response, error}. */
    private static Object[] call(java.util.function.Consumer<RequestCallback> request) throws Exception {
        // TestApp.call hands back an array. Slots 1 and 2 hold the callback's response and error,
        // so callers read [0] for the data and [1] for a failure.
        Object[] answer = TestApp.call(request);
        return new Object[] {answer[1], answer[2]};
    }

    private List<String> names() throws Exception {
        List<String> names = new ArrayList<>();
        // A fresh fetch on each call, so the labels reflect the backend after the latest change
        // rather than any cached list.
        for (UserProfileObject p : ((UserProfileData) call(cb -> profiles.fetchUserProfile(false, cb))[0]).getProfiles()) {
            // The " (kids)" suffix is added only when kids mode is Boolean TRUE, so a null flag
            // counts as not kids. A locked kids profile named Kids would read "Kids (kids)
            // (locked)".
            names.add(p.getProfileName() + (Boolean.TRUE.equals(p.getKidsMode()) ? " (kids)" : "") + (p.getPasswordProtected() ? " (locked)" : ""));
        }
        return names;
    }

    private UserProfileObject add(String name, boolean kids) throws Exception {
        // Every added profile gets the same colour, rating and language settings; only the name
        // and the kids flag vary. A null error is required, so a failed add stops the test here.
        Object[] r = call(cb -> profiles.addUserProfile(cb, name, "#1E88E5", "R18", "en", false, "ar", true, -1, kids));
        assertNull(r[1]);
        return (UserProfileObject) r[0];
    }

    /**
     * The caller passes both the earlier and the wanted locked state. The password is what the
     * client sends to authorise the change, and the response and error come back unchecked.
     */
    private Object[] update(UserProfileObject p, String password, String name, boolean wasLocked, boolean locked) throws Exception {
        return call(cb -> profiles.updateUserProfile(cb, p.getProfileGuid(), password, name, "#1E88E5", "R18", "en", wasLocked, locked,
                "ar", true, -1, null));
    }

    @Test
    public void whoIsWatchingCreatesEditsAndDeletesAProfile() throws Exception {
        signIn();
        // The ScreenName extra makes the main activity open on profile selection instead of its
        // home screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("ScreenName", ErrorDisplayType.ProfileSelection);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        SignInTest.tapText(main, "Add profile");
        SignInTest.type(main, "jif_profile_entry", "Zed");
        SignInTest.tap(main, "tv_done");
        // The wait needs both the new name in the list and the name field gone; the field alone
        // would also vanish if the editor closed without saving.
        TestApp.waitFor(() -> SignInTest.withText(main, "Zed") != null && SignInTest.find(main, "jif_profile_entry") == null);

        // The control that saved the profile above now switches the list into edit mode, where
        // tapping a name opens its editor.
        SignInTest.tap(main, "tv_done"); // Edit
        SignInTest.tapText(main, "Zed");
        SignInTest.type(main, "jif_profile_entry", "Zoe");
        SignInTest.tap(main, "tv_done");
        TestApp.waitFor(() -> SignInTest.withText(main, "Zoe") != null && SignInTest.find(main, "jif_profile_entry") == null);
        assertTrue(names().contains("Zoe"));

        SignInTest.tap(main, "tv_done");
        SignInTest.tapText(main, "Zoe");
        SignInTest.tap(main, "delete_profile");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> SignInTest.withText(main, "Zoe") == null && SignInTest.withText(main, "Ali") != null);
        // The exact list assumes the account starts with only its main profile and the kids
        // profile, which is why every test removes what it creates.
        assertEquals("[Ali, Kids (kids)]", names().toString());
    }

    @Test
    public void guardIsCreatedOpenedAndDeletedWithTheAccountPassword() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("ScreenName", ErrorDisplayType.ProfileSelection);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        FragmentActivity main = controller.get();
        SignInTest.tapText(main, "Add profile");
        SignInTest.type(main, "jif_profile_entry", "Guard");
        // Checking this box makes the new profile password-protected, so Done then asks for the
        // account password before Add creates it.
        SignInTest.tap(main, "check_box_password");
        SignInTest.tap(main, "tv_done");
        SignInTest.type(main, "input_account_password", PASSWORD);
        SignInTest.tapText(main, "Add");
        TestApp.waitFor(() -> SignInTest.withText(main, "Guard") != null && SignInTest.find(main, "jif_profile_entry") == null);
        // The profile is reported locked by the backend, not just shown with a lock in the list.
        assertTrue(names().contains("Guard (locked)"));

        SignInTest.tapText(main, "Guard");
        // A wrong password must leave the prompt open with an error, so the correct password can
        // be typed into the same field afterwards.
        SignInTest.type(main, "input_account_password", "Wrong#2024");
        SignInTest.tapText(main, "Open");
        TestApp.waitFor(() -> SignInTest.withText(main, "The password is wrong.") != null);
        SignInTest.type(main, "input_account_password", PASSWORD);
        SignInTest.tapText(main, "Open");
        NavController nav = Navigation.findNavController(main, R.id.main_activity_nav_host);
        // Reaching the home screen is the sign that the locked profile was opened.
        TestApp.waitFor(() -> nav.getCurrentDestination().getId() == R.id.home_screen);
        // The stored current-profile id must match the locked profile's id on the backend, which
        // proves that this profile became the current one.
        String chosen = AppUtils3.getProfileUserGuid();
        assertTrue(((UserProfileData) call(cb -> profiles.fetchUserProfile(false, cb))[0]).getProfiles().stream()
                .anyMatch(p -> "Guard".equals(p.getProfileName()) && p.getProfileGuid().equals(chosen)));

        controller.newIntent(intent); // the current profile can't be deleted: back to Ali first
        SignInTest.tapText(main, "Ali");
        // The wait covers both the current id changing away from the locked profile and the home
        // screen showing again.
        TestApp.waitFor(() -> !chosen.equals(AppUtils3.getProfileUserGuid()) && nav.getCurrentDestination().getId() == R.id.home_screen);
        controller.newIntent(intent);
        SignInTest.tap(main, "tv_done"); // Edit
        SignInTest.tapText(main, "Guard");
        // Editing a locked profile asks for the account password before its editor opens; deleting
        // it asks once more.
        SignInTest.type(main, "input_account_password", PASSWORD);
        SignInTest.tapText(main, "Update");
        SignInTest.tap(main, "delete_profile");
        SignInTest.type(main, "input_account_password", PASSWORD);
        SignInTest.tapText(main, "Delete");
        TestApp.waitFor(() -> SignInTest.withText(main, "Guard") == null && SignInTest.withText(main, "Ali") != null);
        assertFalse(names().contains("Guard (locked)"));
    }

    @Test
    public void aLockedProfileWantsTheAccountPasswordToChangeOrDelete() throws Exception {
        signIn();
        UserProfileObject p = add("Locky", false);
        // Locking a profile that was not locked goes through with an empty password.
        assertNull(update(p, "", "Locky", false, true)[1]);
        assertTrue(names().contains("Locky (locked)"));
        // Once the profile is locked, a wrong password refuses the rename and the delete. The list
        // still shows the old name, locked, so neither call changed anything.
        assertNotNull(update(p, "Wrong#2024", "Lock", true, true)[1]);
        assertNotNull(call(cb -> profiles.deleteUserProfile(cb, p.getProfileGuid(), true, "Wrong#2024"))[1]);
        assertTrue(names().contains("Locky (locked)"));
        // Only the account password lets the locked profile be deleted.
        assertNull(call(cb -> profiles.deleteUserProfile(cb, p.getProfileGuid(), true, PASSWORD))[1]);
        assertFalse(names().contains("Locky (locked)"));
    }

    @Test
    public void choosingTheKidsProfileTurnsKidsModeOnAndOpensTheKidsLanding() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("ScreenName", ErrorDisplayType.ProfileSelection);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        NavController nav = Navigation.findNavController(main, R.id.main_activity_nav_host);
        ArrayList<View> kids = new ArrayList<>();
        // The condition polls until the profile-selection dialog inside the nav host has drawn a
        // view containing "Kids". The list is cleared on each poll, so repeated polls don't pile
        // up matches.
        TestApp.waitFor(() -> {
            kids.clear();
            for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.main_activity_nav_host).getChildFragmentManager().getFragments()) {
                if (f instanceof ProfileSelectionFragmentDialog && ((DialogFragment) f).getDialog() != null) {
                    ((DialogFragment) f).getDialog().getWindow().getDecorView().findViewsWithText(kids, "Kids", View.FIND_VIEWS_WITH_TEXT);
                }
            }
            return !kids.isEmpty();
        });
        // Kids mode is off before the choice, so the later assertion proves the tap turned it on.
        assertFalse(AppUtils.isKidsMode());
        View item = kids.get(0);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        // The kids landing is the content-section destination, not the ordinary home screen.
        TestApp.waitFor(() -> nav.getCurrentDestination().getId() == R.id.contentSectionFragment);
        assertTrue(AppUtils.isKidsMode());
    }

    /** Shows quick profile set-up in a host screen and waits for its rows of the account's profiles. */
    private static androidx.recyclerview.widget.RecyclerView quickSetUp(FragmentActivity host, int rows) throws Exception {
        // The dialog is shown synchronously in the host's fragment manager. The helper then waits
        // until its adapter holds exactly the expected number of rows, which confirms the
        // account's profiles have loaded.
        QuickProfileCreationDFragment quick = QuickProfileCreationDFragment.newInstance();
        quick.showNow(host.getSupportFragmentManager(), "quick");
        androidx.recyclerview.widget.RecyclerView list = quick.requireView().findViewById(R.id.profile_entry_list);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Quick profile set-up shows an existing profile's own name in its row, not a placeholder. */
    @Test
    public void quickSetUpShowsAnExistingProfilesName() throws Exception {
        signIn();
        // The finally block deletes the added profile even when an assertion fails, so the other
        // tests still see only the two initial profiles.
        UserProfileObject zed = add("Zed", false);
        try {
            // Three rows are the two initial profiles plus the new one. The new profile is
            // expected at position 2, the last row.
            androidx.recyclerview.widget.RecyclerView list = quickSetUp(Robolectric.buildActivity(FragmentActivity.class).setup().get(), 3);
            TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
            // The row's text field must hold the profile's saved name rather than an empty or
            // placeholder entry.
            ProfileListAdapter.ProfileViewHolder row = (ProfileListAdapter.ProfileViewHolder) list.findViewHolderForAdapterPosition(2);
            assertEquals("Zed", row.getProfileBinding().inputEditText.getText().toString());
        } finally {
            assertNull(call(cb -> profiles.deleteUserProfile(cb, zed.getProfileGuid(), false, PASSWORD))[1]);
        }
    }

    /** In a window too short for every row (split screen), Next in quick profile set-up goes on to the app. */
    @Test
    @Config(qualifiers = "w320dp-h70dp")
    public void quickSetUpNextOnAShortScreen() throws Exception {
        signIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = quickSetUp(host, 2);
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertNull(list.findViewHolderForAdapterPosition(1));
        SignInTest.tapText(host, "Next");
        // Next must start the main activity even though not every row was shown.
        assertEquals(MainActivity.class.getName(), org.robolectric.Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileNameRules() {
        // An underscore counts as a special character.
        assertEquals(ProfilesClient.ProfileNameStatus.PROFILE_NAME_SPECIAL_CHARACTER, profiles.validateProfileName(named("a_b", false)));
        assertEquals(ProfilesClient.ProfileNameStatus.PROFILE_NAME_EMPTY, profiles.validateProfileName(named("", false)));
        // The reserved name is refused for an ordinary profile but accepted when the profile is
        // the default one. The rule therefore depends on the default flag, not on the name alone.
        assertEquals(ProfilesClient.ProfileNameStatus.PROFILE_NAME_RESERVED, profiles.validateProfileName(named("Default", false)));
        assertEquals(ProfilesClient.ProfileNameStatus.NONE, profiles.validateProfileName(named("Default", true)));
    }

    /**
     * Builds an unsaved profile with only a name and the default flag set, which is all the name
     * check reads.
     */
    private static UserProfileObject named(String name, boolean isDefault) {
        UserProfileObject p = new UserProfileObject();
        p.setProfileName(name);
        p.setDefaultProfile(isDefault);
        return p;
    }

    /** The subtitle picker's English row is labelled English and ticks its own check (tab 2, which the profile reads as "en"). */
    @Test
    public void theLanguagePickersEnglishRowIsLabelledAndTickedEnglish() throws Exception {
        // Only the device is set up. The picker is tested on its own, without signing in.
        TestApp.device();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LanguageSelectionFragmentDialog picker = LanguageSelectionFragmentDialog.newInstance(true, 0);
        picker.showNow(host.getSupportFragmentManager(), "picker");
        View dialog = picker.requireView();
        // After English is clicked, only the English row's tick is visible and the Arabic marker
        // stays invisible, besides both rows carrying their own labels.
        dialog.findViewById(R.id.english_selection).performClick();
        assertEquals("English", ((android.widget.TextView) dialog.findViewById(R.id.english_tv)).getText().toString());
        assertEquals("Arabic", ((android.widget.TextView) dialog.findViewById(R.id.arabic_tv)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.next_btn_english).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.off_arabic).getVisibility());
    }
}
