/*
 * Describes a rewindable program for ProgramViewData views: title, description, banner, rating,
 * channel and its ArrayList of program listings. Times and listing ID come from the first listing,
 * and the count falls back to the list size. Three comparators sort by resolved title, newest
 * start time, or rewind offset.
 */
package net.telmeria.rockettv.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Comparator;

import app.util.Translator;
import app.util.AppUtils3;
import app.util.RewindUtils;

public class RewindDetails implements  ProgramViewData{
	private LocalizedString title;
	private LocalizedString description;
	private String assetType;
	private String paID;
	private ImageData banner;
	private ContentRating contentRating;
	private ArrayList<ProgramListing> listings;
	private String channelID;
	private int count;
	private boolean isFeatured;





	/**
	 * Always reports PREVIOUS, whatever the listing times are.
	 */
	@Override
	public ChannelProgram.ShowingStatus detectShowingStatus(){
		return ChannelProgram.ShowingStatus.PREVIOUS;
	}



	public static class NameComparator implements Comparator<RewindDetails> {
		@Override
		public int compare(RewindDetails program1, RewindDetails program2) {
			// Resolves both titles through the Translator and compares the resulting strings with
			// String.compareTo, which is case-sensitive.
			return Translator.getInstance().resolveLocalized(program1.getTitle()).compareTo(Translator.getInstance().resolveLocalized(program2.getTitle()));
		}
	}


	/**
	 * Orders by start time from newest to oldest; an item without listings has start time 0, so it
	 * sorts last.
	 */
	public static class LatestComparator implements Comparator<RewindDetails> {

		@Override
		public int compare(RewindDetails program1, RewindDetails program2) {
			// Newest first. Start times are compared as longs, so large gaps keep the right order.
			return Long.compare(program2.getStartTime(), program1.getStartTime());
		}
	}

	/**
	 * Sorts in ascending order of the offset RewindUtils computes, so the smallest offset comes
	 * first.
	 */
	public static class  SoonExpireComparator implements  Comparator<RewindDetails>{

		@Override
		public int compare(RewindDetails leftItem, RewindDetails rightItem) {
			// Ascending rewind offset, compared as longs, so large differences keep the right order.
			return Long.compare(RewindUtils.getRewindTimeOffset(leftItem), RewindUtils.getRewindTimeOffset(rightItem));
		}
	}



	// Getter methods
	public String getAssetType() {
		return assetType;
	}

	@Override
	public String getPaID() {
		return paID;
	}

	public ImageData getBanner() {
		return banner;
	}

	@Override
	public ContentRating getContentRating() {
		return contentRating;
	}


	@Override
	public boolean hasImages() {
		return banner != null && !TextUtils.isEmpty(banner.getUrl());
	}

	@Override
	public int getCount() {
		// An explicit non-zero count takes priority: count 5 returns 5 whatever the list holds,
		// while count 0 with three listings returns 3, and 0 with no listings returns 0.
		if (count == 0 && !AppUtils3.isNullOrEmpty(listings)) {
			return  listings.size();
		}
		return count;
	}

	public boolean isFeatured() {
		return isFeatured;
	}

	@Override
	public LocalizedString getTitle() {
		return title;
	}


	@Override
	public LocalizedString getDescription() {
		return description;
	}

	@Override
	public ImageData getImage(){ return  banner;
	}



	@Override
	public String getListingID() {
		// Takes the ID of the first listing, or null when the list is null or empty.
		if (getListings() != null && getListings().size() > 0)
			return getListings().get(0).getListingID();

		return null;
	}

	@Override
	public String getChannelID() {
		return channelID;
	}


	@Override
	public ArrayList<ProgramListing> getListings() {
			return listings;
	}

	@Override
	public long getStartTime() {
		// Uses the first listing only; this and the next two methods return 0 when there are no
		// listings.
		if (listings != null && !listings.isEmpty()){
			return listings.get(0).getStartTime();
		}
		return  0;
	}

	@Override
	public long getEndTime() {
		if (listings != null && !listings.isEmpty()){
			return listings.get(0).getEndTime();
		}
		return  0;
	}

	@Override
	public long getRecordingStartTime() {
		if (listings != null && !listings.isEmpty()){
			return listings.get(0).getRecordingStartTime();
		}
		return  0;
	}

	// Setter methods
	public void setAssetType(String assetType) {
		this.assetType = assetType;
	}

	public void setPaID(String paID) {
		this.paID = paID;
	}

	public void setBanner(ImageData banner) {
		this.banner = banner;
	}

	public void setContentRating(ContentRating contentRating) {
		this.contentRating = contentRating;
	}

	public void setFeatured(boolean featured) {
		isFeatured = featured;
	}

	public void setTitle(LocalizedString title) {
		this.title = title;
	}

	public void setDescription(LocalizedString description) {
		this.description = description;
	}

	/**
	 * Stores the given list itself, so changes the caller makes to that list show through here.
	 */
	public void setListings(ArrayList<ProgramListing> listings) {
		this.listings = listings;
	}

	public void setChannelID(String channelID) {
		this.channelID = channelID;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
