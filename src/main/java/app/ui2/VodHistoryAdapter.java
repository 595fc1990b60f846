/*
 * Shows a list of purchased or subscribed video items as settings rows. bindItem reads the
 * entitlement at a position and fills the row's title, price and date fields. The text it shows
 * depends on whether the item is a TVOD or an SVOD entitlement. ViewHolder looks up the row's
 * views once, and the date formatter is built once in the constructor from a localized pattern
 * string.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import app.api.SubscriptionManager;
import app.navigation2.AppUiHelper;
import app.ui.carousel.LoopingAdapter;

import java.util.Date;
import java.util.List;

import net.telmeria.rockettv.model.SVODEntitlement;
import net.telmeria.rockettv.model.SubscriptionDetails;
import net.telmeria.rockettv.model.TVODEntitlement;
import net.telmeria.rockettv.model.VODEntitlement;
import net.jawwy.tv.R;

import app.util.LocalTimeFormatter;
import app.util.Translator;

public class VodHistoryAdapter extends LoopingAdapter<VODEntitlement, VodHistoryAdapter.ViewHolder> {
    private final Translator localizer = Translator.getInstance();
    private LocalTimeFormatter dateFormatter;

    @Override
    protected int getItemLayoutId() {
        return R.layout.settings_vod_history_row;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindItem(ViewHolder holder, int position) {

        // Every branch below sets both price and dates, even to an empty string, so a reused
        // holder never shows text left over from an earlier row.
        VODEntitlement vod = getItem(position);
        holder.title.setText(vod.getTitle());
        if (vod instanceof TVODEntitlement) {
            TVODEntitlement tvod = ((TVODEntitlement) vod);
            long date = tvod.getExpiryDate();
            String currency = localizer.getCurrencyName(tvod.getCurrency());
            // The amount and the localized currency name are joined as "<amount> <currency>" using
            // the current locale.
            holder.price.setText(String.format(Translator.currentLocale(), "%s %s", Translator.formatAmount(tvod.getPrice()), currency));
            // The expiry timestamp is shown twice: as a relative phrase and as a formatted date,
            // joined by " - ".
            String vodHistoryDate = AppUiHelper.formatRelativeDate(date) + " - " + dateFormatter.format(new Date(date));
            holder.dates.setText(vodHistoryDate);
        } else {
            // Every entitlement that is not a TVOD is cast to SVOD, so any other VODEntitlement
            // subtype would throw ClassCastException here.
            SVODEntitlement svod = ((SVODEntitlement) vod);
            // if item is svod, search for package name and assign it
            SubscriptionDetails subscription = SubscriptionManager.getInstance().findSubscriptionById(svod.getSubscriptionID());
            // If no subscription matches the ID, both fields are blanked rather than showing a
            // package line without a name.
            if (subscription != null) {
                String vodHistoryPackage = String.format(localizer.getStringById(R.string.settings_vod_history_package), localizer.resolveLocalized(subscription.getTitle()));
                holder.dates.setText(vodHistoryPackage);
                holder.price.setText(""); //no price for svod
            } else {
                holder.dates.setText("");
                holder.price.setText("");
            }
        }

        // The divider is hidden from the last data row onward. With 3 items, position 2 and any
        // higher position hide it, and positions 0 and 1 show it.
        holder.divider.setVisibility(position >= getDataCount() - 1 ? View.GONE : View.VISIBLE);
    }

    public VodHistoryAdapter(List<VODEntitlement> data) {
        super(data);
        // The localizer field is already initialized when this runs, because field initializers
        // run right after super returns. The resource holds the date pattern passed to
        // LocalTimeFormatter.
        String strLanguageCode = localizer.getStringById(R.string.date_format_settings_vod_history);
        dateFormatter = new LocalTimeFormatter(strLanguageCode, Translator.currentLocale());
    }

    public static class ViewHolder extends LoopingAdapter.ClickViewHolder {
        TextView title;
        TextView price;
        TextView dates;
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.settings_vod_history_title);
            price = itemView.findViewById(R.id.settings_vod_history_price);
            dates = itemView.findViewById(R.id.settings_vod_history_dates);
            divider = itemView.findViewById(R.id.settings_vod_history_divider);
        }
    }
}
