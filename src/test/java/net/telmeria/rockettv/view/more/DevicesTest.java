package net.telmeria.rockettv.view.more;

import static net.telmeria.rockettv.view.settings.ParentalPinTest.call;
import static net.telmeria.rockettv.view.settings.ParentalPinTest.signInAli;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import app.api.AppConfigManager;
import app.api.UserClient;
import app.dialogs.RequestCallback;
import app.main.MainConfigsViewModel;
import net.telmeria.backend.BackendServer;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.DeviceDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J24: my devices (SettingsDevicesFragment: UserClient.loadDevices / deleteDevice) and pairing a
 * TV by the code it shows (PairDeviceFragment: MainConfigsViewModel.pairDevice).
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    /** Runs one of UserClient's requests as the fragment does and returns {response, error}. */
    private static Object[] request(java.util.function.Consumer<RequestCallback> call) throws Exception {
        Object[] answer = TestApp.call(call);
        return new Object[] {answer[1], answer[2]};
    }

    @SuppressWarnings("unchecked")
    private static DeviceDetails tv(String code) throws Exception {
        Object[] list = request(UserClient.getInstance()::loadDevices);
        assertNull(list[1]);
        for (DeviceDetails d : (List<DeviceDetails>) list[0]) {
            if (("TV-" + code).equals(d.getDeviceUniqueIdentifier())) return d;
        }
        return null;
    }

    @Test
    public void pairATvThenSeeAndRemoveItInTheList() throws Exception {
        signInAli();
        String code = BackendServer.newTvPairingCode();
        assertEquals(AppConfigManager.getInstance().getDevicePairingCodeLength2(), code.length());
        assertTrue(call(c -> new MainConfigsViewModel().pairDevice(code, c)).isSuccess());

        DeviceDetails tv = tv(code);
        assertNotNull(tv);
        assertNull(request(cb -> UserClient.getInstance().deleteDevice(tv.getDeviceGUID(), cb))[1]);
        assertNull(tv(code));
    }

    @Test
    public void refusesAWrongOrUsedCodeAndAnUnknownDevice() throws Exception {
        signInAli();
        MainConfigsViewModel vm = new MainConfigsViewModel();
        assertEquals("2020", call(c -> vm.pairDevice("000000", c)).getError().getCode());

        String code = BackendServer.newTvPairingCode();
        assertTrue(call(c -> vm.pairDevice(code, c)).isSuccess());
        try {
            assertEquals("2020", call(c -> vm.pairDevice(code, c)).getError().getCode());
        } finally {
            String guid = tv(code).getDeviceGUID();
            request(cb -> UserClient.getInstance().deleteDevice(guid, cb));
        }
        assertNotNull(request(cb -> UserClient.getInstance().deleteDevice("DEV-none", cb))[1]);
    }
}
