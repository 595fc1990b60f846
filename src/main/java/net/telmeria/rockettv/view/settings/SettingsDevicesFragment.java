/*
 * Shows the account's devices in a vertical list, with the device this app runs on moved to the
 * top. The list loads when the views are set up and again on each refresh. The response callback
 * hides the spinner and either reports the error or builds or refills the adapter. A delete tap
 * disables that row's badge and sends a delete for the device's GUID. On success the matching row
 * is removed by GUID; failures go through the shared error handler.
 */
package net.telmeria.rockettv.view.settings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import analytics2.TrackingManager;
import app.api.UserClient;
import app.network.NetworkError;
import app.dialogs.RequestCallback;
import app.navigation2.AppUiHelper;
import app.util.AppUtils3;
import net.telmeria.rockettv.model.DeviceDetails;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.jawwy.tv.R;

import java.util.Iterator;
import java.util.List;

public class SettingsDevicesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RequestCallback, DeviceListAdapter.DeviceActionListener {

    @BindView(R.id.settings_devices_list)
    RecyclerView devicesRecycler;

    @BindView(R.id.settings_devices_loading)
    ProgressBar loadingView;

    @BindView(R.id.textView_paired_devices)
    TextView hintView;

    private DeviceListAdapter adapter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so the next load after the view is rebuilt creates a new adapter and attaches it
        // to the new RecyclerView.
        adapter = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings_devices;
    }

    @Override
    protected void setupViews() {
        hintView.setText(getLocalizedString(R.string.settings_devices_list_hint));

        devicesRecycler.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        devicesRecycler.setLayoutManager(layoutManager);

        // Starts the first load; this fragment receives both callbacks.
        UserClient.getInstance().loadDevices(this);
    }

    /**
     * Pulling to refresh runs the same load as setupViews.
     */
    @Override
    public void onRefresh() {
        UserClient.getInstance().loadDevices(this);
    }

    @Override
    public void onRequestFinished(RocketRequestID id) {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestResponse(RocketRequestID id, Object response, NetworkError error) {
        // The screen was left while the list loaded: its views are unbound.
        if (getView() == null) return;
        loadingView.setVisibility(View.GONE);
        if (error != null) {
            AppUiHelper.handleErrorResponse(error, getActivity());
        } else {
            // The response is cast unchecked and must be a List of DeviceDetails.
            showDevices((List<DeviceDetails>) response);
        }
    }

    private void showDevices(List<DeviceDetails> devices) {
        moveCurrentDeviceToTop(devices);

        if (adapter == null) {
            adapter = new DeviceListAdapter(devices, getContext());
            adapter.setActionListener(this);
            devicesRecycler.setAdapter(adapter);
        } else {
            // Later loads reuse the adapter and replace its items instead of setting a new adapter
            // on the RecyclerView.
            adapter.setItems(devices);
        }
    }

    /**
     * Changes the list in place, so it must support remove and add, and only the first device
     * whose GUID equals the local one moves. For example, [A, B, C] with B local becomes [B, A,
     * C]; with no match the order is unchanged.
     */
    private void moveCurrentDeviceToTop(List<DeviceDetails> devices) {
        String currentDeviceId = AppUtils3.getDeviceGuid();
        DeviceDetails currentDevice = null;
        Iterator<DeviceDetails> iterator = devices.iterator();

        while (iterator.hasNext()) {
            DeviceDetails device = iterator.next();
            if (device.getDeviceGUID().equals(currentDeviceId)) {
                currentDevice = device;
                iterator.remove();
                break;
            }
        }

        if (currentDevice != null) {
            devices.add(0, currentDevice);
        }
    }

    @Override
    public void onDeleteRequested(final DeviceListAdapter.DeviceViewHolder deviceViewHolder) {
        TrackingManager.getInstance().trackEvent("My Account - Devices - Delete Click");
        // The row is resolved from the holder's position at tap time; only its GUID is used after
        // this.
        final DeviceDetails device = adapter.getItem(deviceViewHolder.getAdapterPosition());
        // Disabling the badge blocks another delete tap on this row until the response enables it
        // again.
        AppUiHelper.setEnabledSafe(deviceViewHolder.badge, false);
        UserClient.getInstance().deleteDevice(device.getDeviceGUID(), new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID id) {

                deviceViewHolder.loadingIndicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestResponse(RocketRequestID id, Object response, NetworkError error) {
                AppUiHelper.setEnabledSafe(deviceViewHolder.badge, true);
                deviceViewHolder.loadingIndicator.setVisibility(View.GONE);
                if (error == null) {
                    TrackingManager.getInstance().trackEvent("My Account - Devices - Delete Success");
                    // The row is looked up again by GUID because the list may have shifted or the
                    // holder may have been reused while the request was running.
                    if (adapter != null) {
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            if (adapter.getItem(i).getDeviceGUID().equals(device.getDeviceGUID())) {
                                adapter.removeItem(i);
                                break;
                            }
                        }
                    }
                } else {
                    TrackingManager.getInstance().trackEvent("My Account - Devices - Delete Failed");
                    AppUiHelper.handleErrorResponse(error, getActivity());
                }
            }
        });
    }
}
