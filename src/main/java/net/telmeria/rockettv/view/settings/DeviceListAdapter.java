/*
 * Binds a list of DeviceDetails records to swipeable settings rows, one per device, each showing a
 * name, a type icon and label, and a marker on the row whose GUID matches this device's. The
 * constructor hands the items to LoopingAdapter, passes the ids from getOpenSwipeIds to the
 * ViewBinderHelper so those rows are swipe-locked, and allows only one open row at a time.
 * bindItem fills each DeviceViewHolder. In edit mode it also shows a delete button, and a click on
 * it is forwarded with the holder to the DeviceActionListener set through setActionListener.
 */
package net.telmeria.rockettv.view.settings;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chauthai.swipereveallayout.ViewBinderHelper;

import app.network.ViewClickTracker;
import app.ui.carousel.LoopingAdapter;

import java.util.ArrayList;
import java.util.List;

import net.telmeria.rockettv.model.DeviceDetails;
import net.jawwy.tv.R;

import app.util.AppUtils3;
import app.util.Translator;

public class DeviceListAdapter extends LoopingAdapter<DeviceDetails, DeviceListAdapter.DeviceViewHolder> {

  private final ViewBinderHelper swipeHelper = new ViewBinderHelper();
  private Context context;
  /**
   * Read in bindItem to decide whether rows past position 0 show the delete button and get shifted
   * padding; it starts false.
   */
  private boolean inEditMode = false;
  private Translator resourceHelper = Translator.getInstance();
  /**
   * May stay null; the delete click checks for null before calling it.
   */
  private DeviceActionListener actionListener;

  public DeviceListAdapter(List<DeviceDetails> deviceDetailsList, Context context) {

    super(deviceDetailsList);

    // ids of the current device and STBs
    swipeHelper.lockSwipe(getOpenSwipeIds());

    // allow opening only one at a time
    swipeHelper.setOpenOnlyOne(true);

    this.context = context;
  }

  /**
   * Collects the GUIDs of the rows to lock: the entry whose trimmed GUID equals this device's
   * trimmed GUID, and every entry whose type is exactly "STB". For example, items A (this device),
   * B (an STB) and C (a Smartphone) give [A, B]. If nothing matches, this device's own GUID is
   * used, so the array always has at least one element. A null GUID, in an item or from AppUtils3,
   * throws on trim.
   */
  private String[] getOpenSwipeIds() {

    List<String> ids = new ArrayList<>();

    for (DeviceDetails deviceInfo : this.items) {

      // find current & stb
      if (deviceInfo.getDeviceGUID().trim().equals(AppUtils3.getDeviceGuid().trim()) ||
              "STB".equals(deviceInfo.getDeviceType())) {
        ids.add(deviceInfo.getDeviceGUID());
      }
    }

    // add current anyway
    if (ids.isEmpty()) {
      ids.add(AppUtils3.getDeviceGuid());
    }

    // convert to array
    String[] openSwipeIds = new String[ids.size()];

    for (int i = 0; i < ids.size(); i++) {
      openSwipeIds[i] = ids.get(i);
    }

    return openSwipeIds;
  }

  @Override
  protected int getItemLayoutId() {
    return R.layout.settings_device_row;
  }

  @Override
  public DeviceViewHolder createViewHolder(View v) {
    return new DeviceViewHolder(v);
  }

  /**
   * Fills one row from getItem(position). Android devices, judged by getVmxDeviceType rather than
   * getDeviceType, show their model; all others show their name. The spinner is always hidden
   * here.
   */
  @Override
  protected void bindItem(DeviceViewHolder holder, int position) {

    // get data
    DeviceDetails deviceDetails = getItem(position);

    // determine label to use
    boolean isAndroid = "ANDROID".equals(deviceDetails.getVmxDeviceType());

    // set texts etc
    holder.deviceNameValue.setText(isAndroid ? deviceDetails.getDeviceModel() : deviceDetails.getDeviceName());

    // hide loading
    holder.loadingIndicator.setVisibility(View.GONE);

    // determine image to use
    switch (deviceDetails.getDeviceType()) {

      // Types are matched case-sensitively. A type not listed sets neither icon nor label, so the
      // holder keeps whatever it showed before. A null type makes the switch throw
      // NullPointerException.
      case "STB":
        holder.deviceIcon.setImageResource(R.drawable.settings_device_type_stb);
        holder.deviceTypeValue.setText(resourceHelper.getStringById(R.string.settings_device_type_stb));
        break;
      case "Tablet":
        holder.deviceIcon.setImageResource(R.drawable.settings_device_tablet);
        holder.deviceTypeValue.setText(resourceHelper.getStringById(R.string.settings_device_type_tablet));
        break;
      case "Smartphone":
        holder.deviceIcon.setImageResource(R.drawable.settings_device_mobile);
        holder.deviceTypeValue.setText(resourceHelper.getStringById(R.string.settings_device_type_mobile));
        break;
      case "wcp":
        holder.deviceIcon.setImageResource(R.drawable.settings_device_type_browser);
        holder.deviceTypeValue.setText(resourceHelper.getStringById(R.string.settings_device_type_wcp));
        break;
      case "wcp_firefox":
        holder.deviceIcon.setImageResource(R.drawable.settings_device_type_browser);
        holder.deviceTypeValue.setText(resourceHelper.getStringById(R.string.settings_device_type_wcp_firefox));
        break;
      case "wcp_edge":
        holder.deviceIcon.setImageResource(R.drawable.settings_device_type_browser);
        holder.deviceTypeValue.setText(resourceHelper.getStringById(R.string.settings_device_type_wcp_edge));
        break;
      case "wcp_safari":
        holder.deviceIcon.setImageResource(R.drawable.settings_device_type_browser);
        holder.deviceTypeValue.setText(resourceHelper.getStringById(R.string.settings_device_type_wcp_safari));
        break;
      case "wcp_chrome":
        holder.deviceIcon.setImageResource(R.drawable.settings_device_type_browser);
        holder.deviceTypeValue.setText(resourceHelper.getStringById(R.string.settings_device_type_wcp_chrome));
        break;
    }

    // check if it is current device & set active state
    boolean isCurrentDevice = deviceDetails.getDeviceGUID().trim().equals(AppUtils3.getDeviceGuid().trim());
    // Uses the same trimmed comparison as getOpenSwipeIds, so the marked row is always one of the
    // locked rows.
    holder.activeIndicator.setVisibility(isCurrentDevice ? View.VISIBLE : View.GONE);

    // set click listener for delete button
    holder.deleteButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // The listener field is read at click time, so a listener set after binding still receives
        // the click. The holder is passed rather than a position.
        if (actionListener != null) actionListener.onDeleteRequested(holder);
      }
    });

    // Row 0 never gets a delete button; a later row gets one only in edit mode.
    holder.deleteButton.setVisibility(inEditMode && holder.getAdapterPosition() > 0 ? View.VISIBLE : View.GONE);

    // Under the same condition as the delete button, the row gets a negative 50dp padding: on the
    // left for Arabic, on the right otherwise. Every other row has its padding reset to zero, so a
    // row shifted earlier goes back to normal.
    if (resourceHelper.isArabic()) {
      if (inEditMode && holder.getAdapterPosition() > 0) {
        Float scale = context.getResources().getDisplayMetrics().density;
        // Converts -50dp to pixels. With density 2.0 this is -100 + 0.5 = -99.5, and the int cast
        // truncates toward zero, giving -99.
        float left = ((-50 * scale) + 0.5f);
        holder.deviceRow.setPadding((int) left, 0, 0, 0);
      } else {
        holder.deviceRow.setPadding(0, 0, 0, 0);
      }
    } else {
      if (inEditMode && holder.getAdapterPosition() > 0) {
        Float scale = context.getResources().getDisplayMetrics().density;
        float left = ((-50 * scale) + 0.5f);
        holder.deviceRow.setPadding(0, 0, (int) left, 0);
      } else {
        holder.deviceRow.setPadding(0, 0, 0, 0);
      }
    }

  }

  public void setActionListener(DeviceActionListener listener) {
    this.actionListener = listener;
  }

  public interface DeviceActionListener {
    void onDeleteRequested(DeviceViewHolder holder);
  }

  /**
   * Looks up every row view once, at construction. The two caption labels get their translated
   * text here because it is the same for every device, which leaves bindItem to set only
   * per-device values.
   */
  public static class DeviceViewHolder extends LoopingAdapter.ClickViewHolder {

    public ProgressBar loadingIndicator;
    public RelativeLayout deviceRow;
    ImageView deviceIcon;
    TextView deviceNameLabel;
    TextView deviceNameValue;
    TextView deviceTypeValue;
    TextView deviceTypeLabel;
    ImageView badge;
    ImageView activeIndicator;
    View divider;
    View infoHolder;
    AppCompatImageView deleteButton;

    DeviceViewHolder(View itemView) {
      super(itemView);

      Translator translator = Translator.getInstance();

      infoHolder = itemView.findViewById(R.id.settings_device_row_info_holder);
      deviceIcon = itemView.findViewById(R.id.settings_device_row_icon);
      deviceNameLabel = itemView.findViewById(R.id.settings_device_row_device_name_label);
      deviceNameValue = itemView.findViewById(R.id.settings_device_row_device_name_value);
      deviceTypeLabel = itemView.findViewById(R.id.settings_device_row_device_type_label);
      deviceTypeValue = itemView.findViewById(R.id.settings_device_row_device_type_value);
      activeIndicator = itemView.findViewById(R.id.settings_device_active);
      loadingIndicator = itemView.findViewById(R.id.settings_device_row_loading);
      divider = itemView.findViewById(R.id.settings_device_row_divider);
      deleteButton = itemView.findViewById(R.id.ivDelete);
      deviceRow = itemView.findViewById(R.id.rlDevice);

      deviceNameLabel.setText(translator.getStringById(R.string.settings_device_row_device_name));
      deviceTypeLabel.setText(translator.getStringById(R.string.settings_device_row_device_type));
    }
  }
}
