/*
 * Models a single episode, adding season and episode numbers, a season id, a time code, and its
 * own series id and name to TVSeries. Its cell subtitle comes from localized season and episode
 * prefixes instead of year and rating. Its validity check again requires a playable main video,
 * unlike the id-only rule of TVSeries.
 */
package net.telmeria.rockettv.model.ondemand;

import android.text.TextUtils;

import net.jawwy.tv.R;

import app.util.Translator;

public class TVEpisode extends TVSeries {

    private String timeCode;
    private String seriesId;
    private String seriesName;

    private String seasonID;
    private int seasonNumber;
    private int episodeNumber;

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonID() {
        return seasonID;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    /**
     * This seriesId shadows the private field in MovieDetails; together with the overridden
     * setter, it keeps reads and writes on the episode's own field.
     */
    @Override
    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    @Override
    public String getSubTitle() {
        // Cached in the inherited subtitle field. With prefixes "S" and "E", season 2 and episode
        // 5 give "S2 E5". Unset numbers default to 0 and are printed as 0, since there is no guard
        // like the year check in MovieDetails.
        if (TextUtils.isEmpty(this.subtitle)) {
            Translator translator = Translator.getInstance();

            String seasonNumberPrefix = translator.getStringById(R.string.tvseries_season_number_prefix);
            String episodeNumberPrefix = translator.getStringById(R.string.tvseries_episode_number_prefix);

            this.subtitle = seasonNumberPrefix + Translator.formatInteger(seasonNumber) + " " + episodeNumberPrefix + Translator.formatInteger(episodeNumber);
        }
        return this.subtitle;
    }

    public String getTimeCode() {
        return timeCode;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setSeasonID(String seasonID) {
        this.seasonID = seasonID;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    @Override
    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setTimeCode(String timeCode) {
        this.timeCode = timeCode;
    }

    /**
     * Unlike TVSeries, which only needs a media id, an episode counts as valid only when its main
     * video passes VideoData.isValid.
     */
    @Override
    public boolean isValid() {
        return getMedia() != null && getMedia().getMainVideoData() != null && getMedia().getMainVideoData().isValid();
    }
}
