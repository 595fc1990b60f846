/*
 * Holds optional details attached to a promotion: channel, series, season and episode data,
 * subscription, pricing, ratings, categories and genre, timing and a trailer video. Every method
 * is a plain getter or setter, with no validation, defaults or derived values. Which fields are
 * filled depends on the caller.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;
import java.util.List;

public class PromotionProperties implements Serializable {

    /**
     * A VideoData object for the trailer; null until set.
     */
    private VideoData trailerVideoData;
    /**
     * The channel, season, episode-count and episode-number fields are ints, so an unset value
     * reads as 0 and cannot be told apart from a real 0.
     */
    private int channelNumber;
    private int seasonNumber;
    private int noOfEpisodes;
    /**
     * seriesID and seriesPaId are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String seriesID;
    private int episodeNumber;
    private String programAvailabilityID;
    private String subscriptionGUID;
    private String title;
    /**
     * year and duration are kept as strings exactly as given; nothing here parses or checks their
     * format.
     */
    private String year;
    private String duration;
    /**
     * price is a double, paired with the separate currency string. Nothing here rounds the price,
     * validates it or ties it to the currency, and an unset price reads as 0.0.
     */
    private double price;
    private String currency;
    /**
     * Two separate ratings are kept: parentalRating uses ContentRating, while rating holds a
     * PromotionRating with its own scheme and rating text.
     */
    private ContentRating parentalRating;
    /**
     * categories and genre are independent string lists. Their setters store the given list
     * reference, so later changes by the caller show through the getters.
     */
    private List<String> categories;
    /**
     * A ProgramTitle object, kept apart from the plain title string.
     */
    private ProgramTitle programTitle;
    private PromotionRating rating;
    private String channelD;
    private String programType;
    /**
     * Raw longs with no check that the end comes after the start.
     */
    private long startTime;
    private long endTime;
    private List<String> genre;
    private String firstEpisodeId;
    private String seriesPaId;

    public List<String> getCategories() {
        return categories;
    }

    public String getChannelD() {
        return channelD;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getFirstEpisodeId() {
        return firstEpisodeId;
    }

    public List<String> getGenre() {
        return genre;
    }

    public int getNoOfEpisodes() {
        return noOfEpisodes;
    }

    public ContentRating getParentalRating() {
        return parentalRating;
    }

    public double getPrice() {
        return price;
    }

    public String getProgramAvailabilityID() {
        return programAvailabilityID;
    }

    public ProgramTitle getProgramTitle() {
        return programTitle;
    }

    public String getProgramType() {
        return programType;
    }

    public PromotionRating getRating() {
        return rating;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeriesID() {
        return seriesID;
    }

    public String getSeriesPaId() {
        return seriesPaId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSubscriptionGUID() {
        return subscriptionGUID;
    }

    public String getTitle() {
        return title;
    }

    public VideoData getTrailerVideoData() {
        return trailerVideoData;
    }

    public String getYear() {
        return year;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setChannelD(String channelD) {
        this.channelD = channelD;
    }

    public void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setFirstEpisodeId(String firstEpisodeId) {
        this.firstEpisodeId = firstEpisodeId;
    }

    public void setGenre(List<String> genre) {
        this.genre = genre;
    }

    public void setNoOfEpisodes(int noOfEpisodes) {
        this.noOfEpisodes = noOfEpisodes;
    }

    public void setParentalRating(ContentRating parentalRating) {
        this.parentalRating = parentalRating;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProgramAvailabilityID(String programAvailabilityID) {
        this.programAvailabilityID = programAvailabilityID;
    }

    public void setProgramTitle(ProgramTitle programTitle) {
        this.programTitle = programTitle;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setRating(PromotionRating rating) {
        this.rating = rating;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSeriesID(String seriesID) {
        this.seriesID = seriesID;
    }

    public void setSeriesPaId(String seriesPaId) {
        this.seriesPaId = seriesPaId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubscriptionGUID(String subscriptionGUID) {
        this.subscriptionGUID = subscriptionGUID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrailerVideoData(VideoData trailerVideoData) {
        this.trailerVideoData = trailerVideoData;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
