/*
 * Holds one recently watched or watchlisted entry, either on-demand (VOD) or from a channel
 * (LINEAR), filled field by field through setters and serializable as a whole. As ProgramViewData
 * it gives its count, listing ID and times from the single linear listing, which setListListing
 * keeps at the head of listListings. getSubTitle builds a display line from the category, guid,
 * season and episode, year, rating or channel, then caches it. setPaID sets both the identity used
 * by equals and a numeric stableViewID. copyToRewindDetails turns a linear entry into a
 * RewindDetails.
 */
package net.telmeria.rockettv.model;

import android.text.TextUtils;

import app.api.ChannelManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.telmeria.rockettv.model.ondemand.ProductDetails;
import net.telmeria.rockettv.model.pricetemplate.PriceTemplateDetail;
import net.jawwy.tv.R;

import app.util.Translator;
import app.util.RewindUtils;

public class RecentWatchlistItem implements Serializable,ProgramViewData {

	//VOD & LINEAR

	public enum WatchlistCategory{
		VOD("VOD"),
		LINEAR("LINEAR")
		;

		private String value;
		WatchlistCategory(String value) {
			this.value=value;
		}
		/**
		 * Compares each constant's server string ignoring case, so "linear" gives LINEAR; a null
		 * or unknown value matches no constant and the method returns null.
		 */
		public static WatchlistCategory fromServerValue(String serverValue){
			for (WatchlistCategory watchlistCategory : values()) {
				if (watchlistCategory.value.equalsIgnoreCase(serverValue)){
					return watchlistCategory;
				}
			}
			return null;
		}

	}

	/**
	 * Sorts items in ascending order of the offset RewindUtils computes for each, so the smallest
	 * offset comes first.
	 */
	public static class ExpirationLinearComparator implements Comparator<RecentWatchlistItem>{

		@Override
		public int compare(RecentWatchlistItem leftItem, RecentWatchlistItem rightItem) {
			// Rewind offsets are compared as longs, so large differences keep the correct sign.
			return Long.compare(RewindUtils.getRewindTimeOffset(leftItem), RewindUtils.getRewindTimeOffset(rightItem));
		}
	}



	/**
	 * Identity of the item: equals compares only this value, and setPaID also derives stableViewID
	 * from it.
	 */
	private  String paID;
	private  String assetId;

	private long watchlistAddedTime;

	private boolean isLast;

	// common
	private  LocalizedString title;
	private  LocalizedString description;
	private  ImageData coverImageData;

	/**
	 * Boxed, so it stays null until setTimeCode is called.
	 */
	private  Long timeCode;
	private String guid;
	private int year;
	private String subtitle;

	private LocalizedString sortTitleLocalized;
	private long lastAiredTime;
	private long publishedDate;
	private long duration;


	private WatchlistCategory programType;

	// Movie
	private  ContentRating contentRating;


	// Series
	private  LocalizedString seriesTitle;
	private  ImageData posterImageData;

	// Episode
	private  String seriesId;
	private  int seasonNumber;
	private  int episodeNumber;

	//LINEAR
	private RecentWatchListListing listListing;
	/**
	 * Null until setListListing gets a non-null listing; after that, element 0 is always the
	 * current listListing, and getCount reports the list size, or 0 while the list is null.
	 */
	private List<ProgramListing> listListings;
	private String channelID;


	//TVOD

	private boolean   isTVOD;
	private String pricingTemplateId;
	private String referrerName;
	private String referrerType;
	private PriceTemplateDetail priceTemplateDetail;
	private ProductDetails productDetails;

	private String genre;
	private List<ProgramTags> programTags;
	/**
	 * Set by setPaID from the ID's last path segment, or to the current time in milliseconds when
	 * that segment does not parse as a number.
	 */
	private long stableViewID;

	/**
	 * Copies the fields a rewind view needs. listListings must already exist, which in this class
	 * only a non-null setListListing call arranges.
	 */
	public RewindDetails copyToRewindDetails(){

		RewindDetails rewindDetails = new RewindDetails();
		rewindDetails.setPaID(paID);
		rewindDetails.setTitle(title);
		rewindDetails.setDescription(description);
		rewindDetails.setBanner(coverImageData);
		rewindDetails.setContentRating(contentRating);
		// Copies the list into a new ArrayList so that later changes to the rewind list do not
		// reach this item's list.
		rewindDetails.setListings(new ArrayList<>(listListings));
		rewindDetails.setChannelID(channelID);

		return rewindDetails;
	}

	/**
	 * Always reports PREVIOUS, whatever the listing times are.
	 */
	@Override
	public ChannelProgram.ShowingStatus detectShowingStatus(){
		return ChannelProgram.ShowingStatus.PREVIOUS;
	}

	/**
	 * VOD items always have a details screen. LINEAR items have one only once a listing is set,
	 * and any other case returns false.
	 */
	public boolean hasDetailsScreen() {
		switch (programType) {
			case VOD:
				return   true;

			case LINEAR:
				return listListing != null;
		}

		return   false;
	}

	/**
	 * Two items are equal when their paID strings match; the other fields are ignored. paID must
	 * be set on this item first.
	 */
	@Override
	public boolean equals(Object other) {
		if (other instanceof  RecentWatchlistItem){
			return paID.equals(((RecentWatchlistItem)other).getPaID());
		}
		else {
			return   false;
		}
	}

	public long getWatchlistAddedTime() {
		return watchlistAddedTime;
	}

	public void setWatchlistAddedTime(long watchlistAddedTime) {
		this.watchlistAddedTime = watchlistAddedTime;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}



	public String getAssetId() {
		return assetId;
	}

	public void setAssetId(String assetId) {
		this.assetId = assetId;
	}

	@Override
	public String getPaID() {
		return paID;
	}

	public WatchlistCategory getProgramType() {
		return programType;
	}

	@Override
	public LocalizedString getTitle() {
		return title;
	}

	@Override
	public LocalizedString getDescription() {
		return description;
	}

	public ImageData getCoverImageData() {
		return coverImageData;
	}

	public Long getTimeCode() {
		return timeCode;
	}

	@Override
	public ContentRating getContentRating() {
		return contentRating;
	}


	public LocalizedString getSeriesTitle() {
		return seriesTitle;
	}

	public ImageData getPosterImageData() {
		return posterImageData;
	}

	public String getSeriesId() {
		return seriesId;
	}

	public int getSeasonNumber() {
		return seasonNumber;
	}

	public int getEpisodeNumber() {
		return episodeNumber;
	}

	@Override
	public boolean hasImages() {
		return  coverImageData != null && !TextUtils.isEmpty(coverImageData.getUrl());
	}


	public boolean isLast() {
		return isLast;
	}

	public void setLast(boolean last) {
		isLast = last;
	}

	public String getSubTitle() {
		// Builds the text only while the cached value is empty, so later changes to year, rating
		// or listing do not refresh a subtitle that is already built.
		if (TextUtils.isEmpty(subtitle)){
			StringBuilder builder = new StringBuilder();
			Translator translator = Translator.getInstance();

			if (programType == WatchlistCategory.VOD) {

				// For VOD the guid is searched for EPISODE, so it must be set before this call;
				// episodes show the season and episode prefixes, each followed by its formatted
				// number.
				if (guid.contains("EPISODE")) {
					builder.append(translator.getStringById(R.string.tvseries_season_number_prefix))
							.append(Translator.formatInteger(seasonNumber));
					builder.append(" ");
					builder.append(translator.getStringById(R.string.tvseries_episode_number_prefix))
							.append(Translator.formatInteger(episodeNumber));

				} else {

					// A year of 0 or less is left out; a year of 1999 with a rating gives "1999 |
					// " followed by the rating text.
					if (year > 0) {
						builder.append(Translator.formatInteger(year))
								.append(" | ");
					}
					if (contentRating != null) {
						builder.append(contentRating.toString());
					}
				}
			} else {
				// The channel is looked up by the listing's station ID. If there is no listing or
				// no channel is found, the subtitle stays empty and is built again on the next
				// call.
				if (listListing != null){
					ChannelDetails channelDetails = ChannelManager.getInstance().getChannelByStationId(getListListing().getStationId());
						if (channelDetails != null){
							builder.append(channelDetails.getChannelTitle());
						}
				}
			}

			subtitle = builder.toString();
		}

		return  subtitle;
	}

	public long getLastAiredTime() {
		return lastAiredTime;
	}

	public long getPublishedDate() {
		return publishedDate;
	}

	public long getDuration() {
		return duration;
	}

	public RecentWatchListListing getListListing() {
		return listListing;
	}

	@Override
	public String getChannelID() {
		return channelID;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public LocalizedString getSortTitleLocalized() {
		return sortTitleLocalized;
	}

	public String getGuid() {
		return guid;
	}
	/**
	 * Null guid gives null. EPISODE is tested before SERIES, so a guid containing both is an
	 * "Episode", and a guid with neither is a "Movie".
	 */
	public String getType() {
		return guid != null? guid.contains("EPISODE") ? "Episode" : guid.contains("SERIES") ? "Series" : "Movie" : null;
	}

	//TVOD
	public boolean getIsTVOD() {
		return isTVOD;
	}



	// Setter methods
	public void setPaID(String paID) {
		this.paID = paID;

		// With "x/42" the text after the last slash is "42", giving 42. With no slash, lastIndexOf
		// returns -1, so the whole ID is parsed. A null or non-numeric ID throws, and the catch
		// falls back to the clock.
		try {
			// numeric last path segment of the ID serves as a stable view ID
			stableViewID = Long.valueOf(paID.substring(paID.lastIndexOf("/")+1));
		}catch (Exception e){
			stableViewID = System.currentTimeMillis();
		}
	}

	public void setTitle(LocalizedString title) {
		this.title = title;
	}

	public void setDescription(LocalizedString description) {
		this.description = description;
	}

	public void setCoverImageData(ImageData coverImageData) {
		this.coverImageData = coverImageData;
	}

	public void setTimeCode(Long timeCode) {
		this.timeCode = timeCode;
	}

	public void setContentRating(ContentRating contentRating) {
		this.contentRating = contentRating;
	}

	public void setSeriesTitle(LocalizedString seriesTitle) {
		this.seriesTitle = seriesTitle;
	}

	public void setPosterImageData(ImageData posterImageData) {
		this.posterImageData = posterImageData;
	}

	public void setSeriesId(String seriesId) {
		this.seriesId = seriesId;
	}

	public void setSeasonNumber(int seasonNumber) {
		this.seasonNumber = seasonNumber;
	}

	public void setEpisodeNumber(int episodeNumber) {
		this.episodeNumber = episodeNumber;
	}


	public void setLastAiredTime(long lastAiredTime) {
		this.lastAiredTime = lastAiredTime;
	}

	public void setPublishedDate(long publishedDate) {
		this.publishedDate = publishedDate;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setListListing(RecentWatchListListing listListing) {
		this.listListing = listListing;
		// Null clears listListing but leaves listListings as it is.
		if (listListing == null)
			return;

		if (listListings == null)
			listListings = new ArrayList<>();

		// An empty list first gets the listing added; set(0) then puts it at the head, replacing
		// an earlier listing and keeping any later elements.
		if (listListings.size() < 1)
			listListings.add(listListing);
		listListings.set(0, this.listListing);
	}

	public void setChannelID(String channelID) {
		this.channelID = channelID;
	}

	public void setSortTitleLocalized(LocalizedString sortTitleLocalized) {
		this.sortTitleLocalized = sortTitleLocalized;
	}

	public void setProgramType(WatchlistCategory programType) {
		this.programType = programType;
	}

	//TVOD
	public String getPricingTemplateId() {
		return pricingTemplateId;
	}

	public void setProductDetails(ProductDetails productDetails) {
		this.productDetails = productDetails;
	}

	public void setPriceTemplateDetail(PriceTemplateDetail priceTemplateDetail) {
		this.priceTemplateDetail = priceTemplateDetail;
	}

	public void setPricingTemplateId(String pricingTemplateId) {
		this.pricingTemplateId = pricingTemplateId;
	}

	public void setIsTVOD(boolean TVOD) {
		isTVOD = TVOD;
	}

	public void setReferrerName(String referrerName) {
		this.referrerName = referrerName;
	}

	public void setReferrerType(String referrerType) {
		this.referrerType = referrerType;
	}

	public PriceTemplateDetail getPriceTemplateDetail() {
		return priceTemplateDetail;
	}

	public ProductDetails getProductDetails() {
		return productDetails;
	}

	public String getReferrerName() {
		return referrerName;
	}

	public String getReferrerType() {
		return referrerType;
	}

	public String getGenre() {
		return genre;
	}

	public void setGenre(String genre) {
		this.genre = genre;
	}

	public List<ProgramTags> getProgramTags() {
		return programTags;
	}

	public void setProgramTags(List<ProgramTags> programTags) {
		this.programTags = programTags;
	}

	public long getStableViewID() {
		return stableViewID;
	}

	public void setStableViewID(long stableViewID) {
		this.stableViewID = stableViewID;
	}


	// mark: Program view data
	@Override
	public int getCount() {
		return listListings == null ? 0 : listListings.size();
	}

	@Override
	public String getListingID() {
		// Uses the current listing first and falls back to the first listing in the list only when
		// listListing is null.
		if (getListListing() != null)
			return getListListing().getListingID();

		if (getListings() != null && getListings().size() > 0)
			return getListings().get(0).getListingID();

		return null;
	}

	@Override
	public List<ProgramListing> getListings() {
		return listListings;
	}

	@Override
	public ImageData getImage() {
		return coverImageData;
	}

	/**
	 * Reads from listListing without a null check, so this and the next two methods need a listing
	 * set first.
	 */
	@Override
	public long getStartTime() {
		return listListing.getStartTime();
	}

	@Override
	public long getEndTime() {
		return listListing.getEndTime();
	}

	@Override
	public long getRecordingStartTime() {
		return listListing.getRecordingStartTime();
	}

}
