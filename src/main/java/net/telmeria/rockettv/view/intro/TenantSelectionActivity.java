/*
 * Lets the user pick one of the build configurations from a spinner, enter a phone number and set
 * a direct-access switch, then reports the choice back to the calling activity. The configuration
 * list is read once into a field. The button-enable check, the spinner adapter and the click
 * handler all share it, so a spinner position indexes straight into it. Each resume clears any
 * leftover session and the stored tenant title. On confirmation the inputs are stored, the chosen
 * configuration is installed app-wide, the network client is cleared and the activity finishes
 * with RESULT_OK.
 */
package net.telmeria.rockettv.view.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;

import app.api.RetrofitClient;
import app.config.AppInfoStore;
import app.dialogs.AppConfigStore;
import app.navigation2.AppUiHelper;
import app.network.NetworkError;
import app.ui.carousel.BaseSearchActivity;
import app.util.AppUtils;

import java.util.ArrayList;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.config.BuildConfigs;
import net.telmeria.rockettv.model.config.BuildConfigsKt;
import net.jawwy.tv.R;

public class TenantSelectionActivity extends BaseSearchActivity {

    @BindView(R.id.select_operator_spinner)
    Spinner selectTenantSP;

    @BindView(R.id.tenants_loading_view)
    ProgressBar tenantsPB;

    @BindView(R.id.config_loading_view)
    ProgressBar configsPB;

    @BindView(R.id.select_tenant_button)
    TextView selectTenantButton;

    @BindView(R.id.msisdn_edittext)
    TextInputEditText msisdnEdittext;

    @BindView(R.id.direct_access_toggle)
    Switch directAccessToggle;

    /**
     * Read once when the activity is created. The adapter and the click handler both index this
     * list by spinner position, so its order defines what each position means.
     */
    private final ArrayList<BuildConfigs> tenants = BuildConfigsKt.getConfigsList();

    private final AppConfigStore preferences = AppConfigStore.getInstance();

    @Override
    public void onRequestFinished(RocketRequestID requestId) {
        // Not used on this screen
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tenant_selection;
    }

    @Override
    public void onRequestResponse(RocketRequestID requestId, Object response, NetworkError error) {
        // Not used on this screen
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        AppUiHelper.tintProgressBar(tenantsPB, getResources().getColor(R.color.new_button_orange_bg_colors));
        AppUiHelper.tintProgressBar(configsPB, getResources().getColor(R.color.new_button_orange_bg_colors));
        // Enable the button only when tenants are available
        AppUiHelper.setEnabledSafe(selectTenantButton, tenants.size() != 0);
        // adapt spinner to show tenant menu
        TenantSpinnerAdapter adapter = new TenantSpinnerAdapter();
        selectTenantSP.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to this screen, not only the first start, so coming back from a
        // later screen drops the stored tenant title before a new choice is made.
        AppUtils.clearSessionIfNeeded(true);
        preferences.remove("SELECTED_TENANT_TITLE_KEY");
    }

    @OnClick(R.id.select_tenant_button)
    public void onSelectButtonClicked() {
        // The spinner position maps directly into the shared list. With items present, a Spinner
        // selects position 0 until the user picks another entry.
        BuildConfigs selectedTenant = tenants.get(selectTenantSP.getSelectedItemPosition());
        // The MSISDN text is stored exactly as typed, even when empty. Both values are written
        // before the configuration switch.
        AppInfoStore.INSTANCE.putBoolean(
                "SELECTED_TENANT_DIRECT_ACCESS",
                directAccessToggle.isChecked()
        );
        AppInfoStore.INSTANCE.putString(
                "SELECTED_TENANT_MSISDN",
                msisdnEdittext.getText().toString()
        );

        RocketTVApplication.setBuildConfigs(selectedTenant);

        // Comes after setBuildConfigs, so the shared Retrofit client is cleared only once the new
        // tenant's configuration is in place.
        RetrofitClient.Companion.getOrCreate().clearInstance();

        // The result Intent carries no extras, so the caller learns the choice from the stores and
        // application state written above.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Spinner adapter for tenants implementation
     */
    private class TenantSpinnerAdapter extends ArrayAdapter<BuildConfigs> {

        public TenantSpinnerAdapter() {
            super(TenantSelectionActivity.this, android.R.layout.simple_spinner_item, tenants);
        }

        @Override
        public BuildConfigs getItem(int position) {
            // Reads the shared list rather than the adapter's own storage, so positions resolve
            // against the same list the click handler uses.
            return tenants.get(position);
        }

        @Override
        public int getCount() {
            return tenants.size();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView tv = (TextView) getLayoutInflater().inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            // Show the title of the entry at this position
            tv.setText(getItem(position).getTitle());
            tv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_color_white));
            return tv;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new view on each call without reusing convertView. It shows the spinner's
            // current selection rather than the entry at position, so the closed spinner displays
            // the chosen tenant's title.
            TextView tv = (TextView) getLayoutInflater().inflate(android.R.layout.simple_spinner_item, parent, false);
            // Set value for the selected item
            tv.setText(tenants.get(selectTenantSP.getSelectedItemPosition()).getTitle());
            tv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_color_white));
            return tv;
        }
    }
}
