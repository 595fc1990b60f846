/*
 * Covers the More tab's device list and pairing a TV by code, against the test backend, which
 * hands out pairing codes and stores the paired devices. request runs UserClient's callback-style
 * requests through TestApp.call and keeps the response and error; tv looks up a paired TV by the
 * code used for it; rows reads the names the list shows. Tests that pair a TV also remove it,
 * because another test expects the account to list only this device.
 */
package net.telmeria.rockettv.view.more;

import static net.telmeria.rockettv.view.settings.ParentalPinTest.call;
import static net.telmeria.rockettv.view.settings.ParentalPinTest.signInAli;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.api.AppConfigManager;
import app.api.UserClient;
import app.dialogs.RequestCallback;
import app.main.MainConfigsViewModel;
import net.telmeria.backend.BackendServer;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.view.home.HomeCarouselsTest;
import net.telmeria.rockettv.model.DeviceDetails;
import net.telmeria.rockettv.model.RocketRequestID;
import net.jawwy.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My devices from the More tab (SettingsDevicesFragment: UserClient.loadDevices /
 * deleteDevice) and pairing a TV by the code it shows (PairDeviceFragment:
 * MainConfigsViewModel.pairDevice).
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    /** Runs one of UserClient's requests as the fragment does and returns {response, error}. */
    private static Object[] request(java.util.function.Consumer<RequestCallback> call) throws Exception {
        // TestApp.call gives the callback's arguments; indexes 1 and 2 are the response and the
        // error, returned at 0 and 1.
        Object[] answer = TestApp.call(call);
        return new Object[] {answer[1], answer[2]};
    }

    @SuppressWarnings("unchecked")
    private static DeviceDetails tv(String code) throws Exception {
        // Loads the account's devices and requires the load to end without an error.
        Object[] list = request(UserClient.getInstance()::loadDevices);
        assertNull(list[1]);
        for (DeviceDetails d : (List<DeviceDetails>) list[0]) {
            // A TV paired with code "123456" is listed with unique identifier "TV-123456"; when no
            // device matches, the loop ends and null is returned.
            if (("TV-" + code).equals(d.getDeviceUniqueIdentifier())) return d;
        }
        return null;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The device rows the devices screen lists, by the name they show. */
    private static List<String> rows(SettingsDevicesFragment screen) {
        // Only laid-out children are read, so this is what is on screen, not the adapter's full
        // count.
        RecyclerView list = screen.requireView().findViewById(R.id.settings_devices_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.settings_device_row_device_name_value)).getText().toString());
        }
        return names;
    }

    @Test
    public void fromTheMoreTabPairATvThenRemoveItFromTheList() throws Exception {
        signInAli();
        MoreFragment more = MyAccountTest.moreTab();
        FragmentActivity main = more.requireActivity();
        MyAccountTest.tap(main, "My devices");
        SettingsDevicesFragment devices = MyAccountTest.shown(main, SettingsDevicesFragment.class);
        // Before pairing, the account lists one device, this one.
        TestApp.waitFor(() -> rows(devices).size() == 1);
        assertEquals("My devices", text(devices.requireView(), R.id.textView_title));
        assertEquals("Pair", text(devices.requireView(), R.id.pair_device));

        MyAccountTest.tap(main, "Pair");
        PairDeviceFragment pair = MyAccountTest.shown(main, PairDeviceFragment.class);
        // The backend issues a fresh code that a TV would show.
        String code = BackendServer.newTvPairingCode();
        TestApp.find(pair.requireView().findViewById(R.id.textInputLayoutPairCode), EditText.class).setText(code);
        pair.requireView().findViewById(R.id.button_pair).findViewById(R.id.button).performClick();
        // The success dialog is the sign that the pairing request has ended; its positive button
        // closes it and goes back to the list.
        TestApp.waitFor(() -> MyAccountTest.dialogWith("The device has been paired.") != null);
        MyAccountTest.dialogWith("The device has been paired.").findViewById(android.R.id.button1).performClick();

        SettingsDevicesFragment back = MyAccountTest.shown(main, SettingsDevicesFragment.class);
        // The list reloads with this device, named "robolectric", then the paired TV.
        TestApp.waitFor(() -> rows(back).equals(Arrays.asList("robolectric", "TV")));
        // Edit mode shows a delete icon on removable rows; this device's own row has it hidden.
        MyAccountTest.tap(main, "Edit");
        RecyclerView rows = back.requireView().findViewById(R.id.settings_devices_list);
        assertEquals("Mobile", text(rows.getChildAt(0), R.id.settings_device_row_device_type_value));
        assertEquals("TV", text(rows.getChildAt(1), R.id.settings_device_row_device_type_value));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.ivDelete).getVisibility());
        rows.getChildAt(1).findViewById(R.id.ivDelete).performClick();
        TestApp.waitFor(() -> rows(back).equals(Arrays.asList("robolectric")));
        // The TV is gone from the backend as well as from the screen.
        assertNull(tv(code));
    }

    @Test
    public void theSettingsDevicesScreenOpensWithItsHintAndListsTheDevices() throws Exception {
        signInAli();
        FragmentActivity main = MyAccountTest.moreTab().requireActivity();
        // A SettingsDevicesFragment from the settings package, not the More one, added straight
        // into the activity's content.
        net.telmeria.rockettv.view.settings.SettingsDevicesFragment screen = new net.telmeria.rockettv.view.settings.SettingsDevicesFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        assertEquals("Devices signed in to your account", text(screen.requireView(), R.id.textView_paired_devices));
        RecyclerView list = screen.requireView().findViewById(R.id.settings_devices_list);
        // Waits for its first load to show this device before the screen is removed.
        TestApp.waitFor(() -> list.getChildCount() == 1);
        // Left while the list reloads: the answer reaches the screen after it is gone.
        main.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        // Hands a devices answer to the detached screen; with no assertion after it, the test
        // passes as long as this call does not throw.
        screen.onRequestResponse(RocketRequestID.LOAD_DEVICES_BOLT, new ArrayList<DeviceDetails>(), null);
    }

    @Test
    public void goingBackWhilePairingRunsLeavesTheDevicesScreenUp() throws Exception {
        signInAli();
        FragmentActivity main = MyAccountTest.moreTab().requireActivity();
        MyAccountTest.tap(main, "My devices");
        MyAccountTest.shown(main, SettingsDevicesFragment.class);
        MyAccountTest.tap(main, "Pair");
        PairDeviceFragment pair = MyAccountTest.shown(main, PairDeviceFragment.class);
        // Code "000000" is one the backend refuses, so the request ends with an error after the
        // user has left.
        TestApp.find(pair.requireView().findViewById(R.id.textInputLayoutPairCode), EditText.class).setText("000000");
        pair.requireView().findViewById(R.id.button_pair).findViewById(R.id.button).performClick();
        main.onBackPressed();
        // Gives the pairing request two seconds of real time to be answered after leaving.
        long answered = System.currentTimeMillis() + 2000;
        TestApp.waitFor(() -> System.currentTimeMillis() > answered);
        // A late answer must not pop or replace the screen the user went back to.
        assertTrue(HomeCarouselsTest.shown(main) instanceof SettingsDevicesFragment);
    }

    @Test
    public void refusesAWrongOrUsedCodeAndAnUnknownDevice() throws Exception {
        signInAli();
        MainConfigsViewModel vm = new MainConfigsViewModel();
        // The code "000000" is refused with error code "2020".
        assertEquals("2020", call(c -> vm.pairDevice("000000", c)).getError().getCode());

        String code = BackendServer.newTvPairingCode();
        // A fresh code pairs once; reusing it must be refused with the same code.
        assertTrue(call(c -> vm.pairDevice(code, c)).isSuccess());
        try {
            assertEquals("2020", call(c -> vm.pairDevice(code, c)).getError().getCode());
        } finally {
            // Removes the paired TV even when the reuse check fails, so other tests still see one
            // device.
            String guid = tv(code).getDeviceGUID();
            request(cb -> UserClient.getInstance().deleteDevice(guid, cb));
        }
        // Deleting a device id the account does not have returns an error.
        assertNotNull(request(cb -> UserClient.getInstance().deleteDevice("DEV-none", cb))[1]);
    }
}
