/*
 * Aggregates the UI layout settings: settings and explore entries, rewind items, navigation menu
 * items, home sections and the provider list, intro and landing pages, live TV carousel lists, and
 * four content sections. It only stores what it is given. Each field has a getter that returns the
 * stored object itself and a setter that replaces it, and each stays null until set.
 */
package net.telmeria.rockettv.model.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.telmeria.rockettv.model.ProviderModel;

public class UIConfigs implements Serializable {

    /**
     * Declared as ArrayList, unlike the List-typed fields, so its setter accepts only ArrayList
     * instances.
     */
    private ArrayList<MoreItem> appSettings;
    private ArrayList<SectionDataItem> rewindItems;
    /**
     * Top-level navigation entries; each NavMenuItem carries its own visibility checks and order
     * value, and none are filtered or sorted here.
     */
    private List<NavMenuItem> navMenuItems;
    private List<HomeSectionConfig> homeSections;
    /**
     * Provider entries for the home screen, held as ProviderModel objects from the parent model
     * package.
     */
    private List<ProviderModel> providerHomeList;
    /**
     * Intro pages and landing pages share the AppIntroPageDetails type but are kept in separate
     * lists.
     */
    private List<AppIntroPageDetails> appIntroPages;
    private List<AppIntroPageDetails> landingPages;
    /**
     * Maps a string key to a list of strings; the map and its lists are stored exactly as given.
     */
    private Map<String, List<String>> liveTVCarsolsList;
    private ArrayList<ExploreMoreItem> exploreMoreSection;
    /**
     * Four independent ContentSection slots: the explore pair is separate from the plain series
     * and movies pair, and any of them may be null.
     */
    private ContentSection seriesSection;
    private ContentSection moviesSection;
    private ContentSection exploreSeriesSection;
    private ContentSection exploreMoviesSection;


    public List<AppIntroPageDetails> getAppIntroPages() {
        return appIntroPages;
    }

    public ArrayList<MoreItem> getAppSettings() {
        return appSettings;
    }

    public ArrayList<ExploreMoreItem> getExploreMoreSection() {
        return exploreMoreSection;
    }

    public ContentSection getExploreMoviesSection() {
        return exploreMoviesSection;
    }

    public ContentSection getExploreSeriesSection() {
        return exploreSeriesSection;
    }

    public List<HomeSectionConfig> getHomeSections() {
        return homeSections;
    }

    public List<AppIntroPageDetails> getLandingPages() {
        return landingPages;
    }

    public Map<String, List<String>> getLiveTVCarsolsList() {
        return liveTVCarsolsList;
    }

    public ContentSection getMoviesSection() {
        return moviesSection;
    }

    public List<NavMenuItem> getNavMenuItems() {
        return navMenuItems;
    }

    public List<ProviderModel> getProviderHomeList() {
        return providerHomeList;
    }

    public ArrayList<SectionDataItem> getRewindItems() {
        return rewindItems;
    }

    public ContentSection getSeriesSection() {
        return seriesSection;
    }

    public void setAppIntroPages(List<AppIntroPageDetails> appIntroPages) {
        this.appIntroPages = appIntroPages;
    }

    public void setAppSettings(ArrayList<MoreItem> appSettings) {
        this.appSettings = appSettings;
    }

    public void setExploreMoreSection(ArrayList<ExploreMoreItem> exploreMoreSection) {
        this.exploreMoreSection = exploreMoreSection;
    }

    public void setExploreMoviesSection(ContentSection exploreMoviesSection) {
        this.exploreMoviesSection = exploreMoviesSection;
    }

    public void setExploreSeriesSection(ContentSection exploreSeriesSection) {
        this.exploreSeriesSection = exploreSeriesSection;
    }

    public void setHomeSections(List<HomeSectionConfig> homeSections) {
        this.homeSections = homeSections;
    }

    public void setLandingPages(List<AppIntroPageDetails> landingPages) {
        this.landingPages = landingPages;
    }

    public void setLiveTVCarsolsList(Map<String, List<String>> liveTVCarsolsList) {
        this.liveTVCarsolsList = liveTVCarsolsList;
    }

    public void setMoviesSection(ContentSection moviesSection) {
        this.moviesSection = moviesSection;
    }

    public void setNavMenuItems(List<NavMenuItem> navMenuItems) {
        this.navMenuItems = navMenuItems;
    }

    public void setProviderHomeList(List<ProviderModel> providerHomeList) {
        this.providerHomeList = providerHomeList;
    }

    public void setRewindItems(ArrayList<SectionDataItem> rewindItems) {
        this.rewindItems = rewindItems;
    }

    public void setSeriesSection(ContentSection seriesSection) {
        this.seriesSection = seriesSection;
    }
}
