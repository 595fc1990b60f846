/*
 * Holds the catalogue metadata of one on-demand title so it can be shown as a list cell through
 * CellListItemModel and passed around by Java serialization. Most members are plain getters and
 * setters. getSubTitle builds a cell subtitle from year and parental rating on first use and
 * caches it in the protected subtitle field. getDownloadStatus falls back to IDLE. The trailer and
 * playability checks walk through the nested MediaDetails to its VideoData. TVSeries and TVEpisode
 * extend this class and replace the subtitle and validity rules.
 */
package net.telmeria.rockettv.model.ondemand;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import net.telmeria.rockettv.model.CellListItemModel;
import net.telmeria.rockettv.model.ContentRating;
import net.telmeria.rockettv.model.ImageData;
import net.telmeria.rockettv.model.LocalizedString;
import net.telmeria.rockettv.model.pricetemplate.PriceTemplateDetail;

import net.telmeria.downloadmanager.download.offline.DownloadStatus;

import app.util.Translator;

public class MovieDetails implements CellListItemModel, Serializable {

    private ImageData portraitImageData, landscapeImageData;
    private ContentRating parentalRating;
    private int year;
    private LocalizedString description;
    private List<String> languages;
    private List<String> genres;
    private List<String> categories;
    private ProductDetails productDetails;
    private MediaDetails media;

    private PriceTemplateDetail priceTemplateDetail;

    /**
     * Shared with TVEpisode, which fills it with its own season and episode text. Once it is
     * non-empty, getSubTitle returns it unchanged, so a value given to setSubtitle wins over the
     * derived text.
     */
    protected String subtitle;
    private String introSt;
    private String introEt;
    private String outroSt;
    private String outroEt;

    private int totalCount;
    private Scopes scopes;
    /**
     * Starts as an empty map rather than null, so readers need no null check unless
     * setSeriesTitleLocal replaces it with null.
     */
    private HashMap<String, String> seriesTitleLocal = new HashMap<>();

    private String id;

    private String guid;

    private LocalizedString title;

    private String useCaseId;
    private String referrerType;
    private String referrerName;

    private String seriesTitle;

    /**
     * TVEpisode declares its own seriesId and overrides both accessors, so for an episode this
     * field is not reached through getSeriesId or setSeriesId.
     */
    private String seriesId;

    private String episodesCount;

    private String subType;

    private String assetType;

    private String pricingTemplateId;

    private HashMap<String, String> maxHeightCodecMap;


    /**
     * Null until setDownloadStatus is called; getDownloadStatus reports that case as IDLE.
     */
    private DownloadStatus downloadStatus;

    private boolean isDownloadable = false;

    private Integer tvSeasonNumber;

    public String getAssetType() {
        return assetType;
    }

    public String getReferrerName() {
        return referrerName;
    }

    public String getReferrerType() {
        return referrerType;
    }

    public String getUseCaseId() {
        return useCaseId;
    }

    public Scopes getScopes() {
        return scopes;
    }

    public String getPricingTemplateId() {
        return pricingTemplateId;
    }

    public void setPricingTemplateId(String pricingTemplateId) {
        this.pricingTemplateId = pricingTemplateId;
    }

    public PriceTemplateDetail getPriceTemplateDetail() {
        return priceTemplateDetail;
    }

    public void setPriceTemplateDetail(PriceTemplateDetail priceTemplateDetail) {
        this.priceTemplateDetail = priceTemplateDetail;
    }

    public HashMap<String, String> getMaxHeightCodecMap() {
        return maxHeightCodecMap;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public Integer getTvSeasonNumber() {
        return tvSeasonNumber;
    }

    public void setTvSeasonNumber(Integer tvSeasonNumber) {
        this.tvSeasonNumber = tvSeasonNumber;
    }

    public HashMap<String, String> getSeriesTitleLocal() {
        return seriesTitleLocal;
    }

    public void setSeriesTitleLocal(HashMap<String, String> seriesTitleLocal) {
        this.seriesTitleLocal = seriesTitleLocal;
    }

    public String getEpisodesCount() {
        return episodesCount;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setReferrerType(String referrerType) {
        this.referrerType = referrerType;
    }

    public void setReferrerName(String referrerName) {
        this.referrerName = referrerName;
    }

    public void setUseCaseId(String useCaseId) {
        this.useCaseId = useCaseId;
    }

    public String getGuid() {
        return guid;
    }

    public void setMaxHeightCodecMap(HashMap<String, String> maxHeightCodecMap) {
        this.maxHeightCodecMap = maxHeightCodecMap;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setEpisodesCount(String episodesCount) {
        this.episodesCount = episodesCount;
    }

    public void setScopes(Scopes scopes) {
        this.scopes = scopes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * The cell image is the portrait artwork; the landscape image is reachable only through
     * getLandscapeImageData.
     */
    @Override
    public ImageData getImageData() {
        return getPortraitImageData();
    }

    public ImageData getPortraitImageData() {
        return portraitImageData;
    }

    public ImageData getLandscapeImageData() {
        return landscapeImageData;
    }

    public void setPortraitImageData(ImageData portraitImageData) { this.portraitImageData = portraitImageData; }

    public void setLandscapeImageData(ImageData landscapeImageData) { this.landscapeImageData = landscapeImageData; }

    public ContentRating getParentalRating() {
        return parentalRating;
    }

    public int getYear() {
        return year;
    }

    public LocalizedString getDescription() {
        return description;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public List<String> getGenres() {
        return genres;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public void setParentalRating(ContentRating parentalRating) {
        this.parentalRating = parentalRating;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setDescription(LocalizedString description) {
        this.description = description;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    @Override
    public LocalizedString getTitle() {
        return title;
    }

    public void setTitle(LocalizedString title) {
        this.title = title;
    }

    /**
     * Builds the subtitle on the first call and stores it in subtitle, so later calls skip the
     * work. An empty result does not stick: with year 0 and no rating the builder yields "", and
     * the next call builds it again.
     */
    @Override
    public String getSubTitle() {
        if (TextUtils.isEmpty(subtitle)) {
            StringBuilder builder = new StringBuilder();
            // A year of zero or below is treated as unknown and left out, together with its
            // separator.
            if (getYear() > 0) {
                builder.append(Translator.formatInteger(getYear()))
                        .append(" | ");
            }
            // The rating's own toString supplies this text. For example, year 2019 with a rating
            // that prints PG gives "2019 | PG", with the digits as Translator.formatInteger
            // renders them.
            if (getParentalRating() != null) {
                builder.append(getParentalRating().toString());
            }
            subtitle = builder.toString();
        }
        return subtitle;
    }

    public String getIntroSt() {
        return introSt;
    }

    public String getIntroEt() {
        return introEt;
    }

    public String getOutroSt() {
        return outroSt;
    }

    public String getOutroEt() {
        return outroEt;
    }

    public void setIntroSt(String introSt) {
        this.introSt = introSt;
    }

    public void setIntroEt(String introEt) {
        this.introEt = introEt;
    }

    public void setOutroSt(String outroSt) {
        this.outroSt = outroSt;
    }

    public void setOutroEt(String outroEt) {
        this.outroEt = outroEt;
    }

    /**
     * Returns the raw field without deriving anything, so it stays null until getSubTitle or
     * setSubtitle has run.
     */
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Never returns null: an unset status reads as IDLE.
     */
    public DownloadStatus getDownloadStatus() {
        if (downloadStatus != null) {
            return downloadStatus;
        }
        return DownloadStatus.IDLE;
    }

    public void setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public boolean isDownloadable() {
        return isDownloadable;
    }

    public boolean getIsTVOD() {
        return isTVOD;
    }

    public void setDownloadable(boolean isDownloadable) {
        this.isDownloadable = isDownloadable;
    }

    public void setIsTVOD(boolean TVOD) {
        isTVOD = TVOD;
    }

    /**
     * Defaults to false and is set apart from isDownloadable.
     */
    private boolean isTVOD;

    public MediaDetails getMedia() {
        return media;
    }

    /**
     * Null-safe walk: returns false if media is missing, if it has no trailer, or if
     * VideoData.isValid rejects the trailer.
     */
    public boolean hasTrailer() {
        return getMedia() != null && getMedia().getTrailerVideoData() != null && getMedia().getTrailerVideoData().isValid();
    }

    public void setMedia(MediaDetails media) {
        this.media = media;
    }

    /**
     * Playable only when media exists and its main video passes VideoData.isValid. TVSeries
     * relaxes this to a non-empty media id, and TVEpisode restores this same check.
     */
    public boolean isValid() {
        return getMedia() != null && getMedia().getMainVideoData() != null && getMedia().getMainVideoData().isValid();
    }

}
