/*
 * Declares a realmGet$ reader and a matching realmSet$ writer for each field. The fields are
 * strings, primitive ints, one primitive boolean, and three nested objects of types DevicesConfig,
 * DownloadConfig and StreamConcurrencyConfig.
 */
package io.realm;

import net.telmeria.rockettv.model.subscriptions.DevicesConfig;
import net.telmeria.rockettv.model.subscriptions.DownloadConfig;
import net.telmeria.rockettv.model.subscriptions.StreamConcurrencyConfig;

public interface s7_2 {

    /**
     * A primitive boolean, so this value can never be null, unlike the String fields.
     */
    boolean realmGet$casting();

    void realmSet$casting(boolean casting);

    /**
     * The three object-typed pairs, here and below, return and take whole nested model objects
     * rather than scalar values.
     */
    DevicesConfig realmGet$devicesConfig();

    void realmSet$devicesConfig(DevicesConfig devicesConfig);

    DownloadConfig realmGet$downloadConfig();

    void realmSet$downloadConfig(DownloadConfig downloadConfig);

    String realmGet$downloadVodVideoQuality();

    void realmSet$downloadVodVideoQuality(String downloadVodVideoQuality);

    /**
     * The epg day counts are primitive ints, so implementations cannot report them as absent with
     * null.
     */
    int realmGet$epgNextDays();

    void realmSet$epgNextDays(int epgNextDays);

    int realmGet$epgPreviousDays();

    void realmSet$epgPreviousDays(int epgPreviousDays);

    String realmGet$linearVideoQuality();

    void realmSet$linearVideoQuality(String linearVideoQuality);

    /**
     * price is held as a String, with its currency kept separately in priceCurrency.
     */
    String realmGet$price();

    void realmSet$price(String price);

    String realmGet$priceCurrency();

    void realmSet$priceCurrency(String priceCurrency);

    /**
     * rewindDuration is a bare int whose unit is kept separately, as a String, in
     * rewindDurationUnit.
     */
    int realmGet$rewindDuration();

    void realmSet$rewindDuration(int rewindDuration);

    String realmGet$rewindDurationUnit();

    void realmSet$rewindDurationUnit(String rewindDurationUnit);

    StreamConcurrencyConfig realmGet$streamConcurrencyConfig();

    void realmSet$streamConcurrencyConfig(StreamConcurrencyConfig streamConcurrencyConfig);

    String realmGet$tierGuid();

    void realmSet$tierGuid(String tierGuid);

    String realmGet$tierName();

    void realmSet$tierName(String tierName);

    String realmGet$vodVideoQuality();

    void realmSet$vodVideoQuality(String vodVideoQuality);
}
