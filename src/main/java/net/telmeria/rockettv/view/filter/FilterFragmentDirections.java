/*
 * Offers one static method per navigation action reachable from the filter screen. Each method
 * passes its parameters unchanged, in the same order, to a factory on ActionDirections and returns
 * that result. The class holds no state. Every method that takes parameters returns a typed action
 * class from ActionDirections. Twelve of the thirteen parameterless methods return a plain
 * NavDirections, and actionHomeScreenToLoginFragment returns a typed HomeLoginAction.
 */
package net.telmeria.rockettv.view.filter;

import app.navigation.ActionDirections;

import androidx.navigation.NavDirections;

import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.model.ProgramViewData;
import net.telmeria.rockettv.model.config.ExploreMoreItem;
import net.telmeria.rockettv.model.config.LayoutSectionData;
import net.telmeria.rockettv.model.config.SignInConfig;
import net.telmeria.rockettv.model.ondemand.TVSeason;

public class FilterFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private FilterFragmentDirections() {
  }

  public static ActionDirections.AddonsDetailsAction actionGlobalAddonsDetailsFragment(
      ExploreMoreItem exploreMoreItem) {
    return ActionDirections.toAddonsDetails(exploreMoreItem);
  }

  public static ActionDirections.CastCrewDetailsAction actionGlobalCastCrewDetailsFragment(
      CrewPerson crewPerson) {
    return ActionDirections.toCastCrewDetails(crewPerson);
  }

  public static ActionDirections.ContentNotAllowedAction actionGlobalContentNotAllowedDFragment(
      boolean isDeeplink) {
    return ActionDirections.toContentNotAllowed(isDeeplink);
  }

  /**
   * The seven parameters are passed by position, and swapping two String arguments still compiles.
   * Keep the order sectionId, menuId, screenType, the two flags, subCategoryId, then sectionData.
   */
  public static ActionDirections.ContentSectionAction actionGlobalContentSectionFragment(
      String sectionId, String menuId, String screenType,
      boolean userIdentified, boolean allLoaded, String subCategoryId,
      LayoutSectionData sectionData) {
    return ActionDirections.toContentSection(sectionId, menuId, screenType, userIdentified,
        allLoaded, subCategoryId, sectionData);
  }

  public static NavDirections actionGlobalDownloadsScreen() {
    return ActionDirections.toDownloads();
  }

  /**
   * Takes the same five values, in the same order, as FilterFragmentArgs.Builder's constructor.
   * That constructor rejects a null filterItems, filterType or filterListener and accepts a null
   * selectedItem.
   */
  public static ActionDirections.FilterAction actionGlobalFilterFragment(FilterItem[] filterItems,
      String filterType, boolean addHome, FilterListener filterListener,
      FilterItem selectedItem) {
    return ActionDirections.toFilter(filterItems, filterType, addHome, filterListener, selectedItem);
  }

  public static NavDirections actionGlobalHomeScreen() {
    return ActionDirections.toHome();
  }

  public static NavDirections actionGlobalHomeToLoginSignup() {
    return ActionDirections.toLoginSignup();
  }

  public static ActionDirections.JawwySignUpAction actionGlobalJawwySignUpFragment(boolean comingFromHomeScreen,
      boolean comingFromLogin) {
    return ActionDirections.toJawwySignUp(comingFromHomeScreen, comingFromLogin);
  }

  public static ActionDirections.LiveTvCatalogueAction actionGlobalLiveTvCatalogueFragment(
      LayoutSectionData sectionData) {
    return ActionDirections.toLiveTvCatalogue(sectionData);
  }

  /**
   * Differs from actionHomeScreenToLoginFragment, which takes no flag and calls toLoginFragment
   * instead of toLogin.
   */
  public static ActionDirections.LoginAction actionGlobalLoginFragment(boolean comingFromHomeScreen) {
    return ActionDirections.toLogin(comingFromHomeScreen);
  }

  public static ActionDirections.MainActivityAction actionGlobalMainActivity(String startDestinationName,
      boolean appRestart) {
    return ActionDirections.toMainActivity(startDestinationName, appRestart);
  }

  /**
   * referrerName and referrerType are adjacent Strings, so swapping them compiles; entityId
   * follows them and isTvOD comes last.
   */
  public static ActionDirections.MovieDetailsAction actionGlobalMovieDetailsFragment(
      String programGuid, boolean playTrailer, String referrerName,
      String referrerType, String entityId, boolean isTvOD) {
    return ActionDirections.toMovieDetails(programGuid, playTrailer, referrerName, referrerType, entityId, isTvOD);
  }

  public static NavDirections actionGlobalNetflixAddonsDetailsFragment() {
    return ActionDirections.toNetflixAddonsDetails();
  }

  public static NavDirections actionGlobalNetflixAddonsDetailsFragmentDialog() {
    return ActionDirections.toNetflixAddonsDetailsDialog();
  }

  /**
   * Takes the same three strings as actionHomeScreenToSettingsParentalPinFragment but calls
   * toParentalPin rather than toHomeSettingsParentalPin.
   */
  public static ActionDirections.ParentalPinAction actionGlobalParentalPinFragment(String forWhat,
      String settingState, String dataPassword) {
    return ActionDirections.toParentalPin(forWhat, settingState, dataPassword);
  }

  /**
   * Takes the same three flags as actionHomeScreenToProfileSelectionFragmentDialog but calls the
   * global factory. The two return different action types, so one cannot replace the other where a
   * specific type is expected.
   */
  public static ActionDirections.GlobalProfileSelectionAction actionGlobalProfileSelectionFragmentDialog(
      boolean isFromDeepLink, boolean isFromQuickProfile, boolean isFromGuestDialog) {
    return ActionDirections.toGlobalProfileSelection(isFromDeepLink, isFromQuickProfile, isFromGuestDialog);
  }

  public static ActionDirections.ProviderListAction actionGlobalProviderListFragment(
      ExploreMoreItem exploreMoreItem, String providerId,
      String sectionId) {
    return ActionDirections.toProviderList(exploreMoreItem, providerId, sectionId);
  }

  public static NavDirections actionGlobalQuickProfileCreation() {
    return ActionDirections.toQuickProfileCreation();
  }

  public static NavDirections actionGlobalReelsViewFragment() {
    return ActionDirections.toReelsView();
  }

  public static ActionDirections.RewindDetailsAction actionGlobalRewindDetailsFragment(
      ProgramViewData program) {
    return ActionDirections.toRewindDetails(program);
  }

  public static ActionDirections.SeasonSelectorAction actionGlobalSeasonSelectorDialog(
      TVSeason[] seasonList) {
    return ActionDirections.toSeasonSelector(seasonList);
  }

  public static ActionDirections.SelectCountryAction actionGlobalSelectCountryFragment(String loginState) {
    return ActionDirections.toSelectCountry(loginState);
  }

  public static ActionDirections.SelectLoginAction actionGlobalSelectLoginFragment(
      SignInConfig.Countries country) {
    return ActionDirections.toSelectLogin(country);
  }

  /**
   * currentPlaying is the only int among these parameters. It is passed through as it is, with no
   * range check here.
   */
  public static ActionDirections.SeriesDetailAction actionGlobalSeriesDetailFragment(
      String seriesId, int currentPlaying, String referrerName,
      String referrerType, String seriesGuid, String entityId, boolean isTvOD) {
    return ActionDirections.toSeriesDetail(seriesId, currentPlaying, referrerName, referrerType, seriesGuid, entityId, isTvOD);
  }

  public static ActionDirections.SettingsDevicesAction actionGlobalSettingsDevicesFragment(
      boolean isAdditionalSlots) {
    return ActionDirections.toSettingsDevices(isAdditionalSlots);
  }

  public static NavDirections actionGlobalToNotificationsFragment() {
    return ActionDirections.toNotifications();
  }

  public static NavDirections actionGlobalToSubscriptionsFragment() {
    return ActionDirections.toSubscriptions();
  }

  public static NavDirections actionGlobalTvGuide() {
    return ActionDirections.toTvGuide();
  }

  public static ActionDirections.DeviceSettingsAction actionHomeScreenToDeviceSettings(
      boolean isDeviceOverLimitMode) {
    return ActionDirections.toDeviceSettings(isDeviceOverLimitMode);
  }

  public static ActionDirections.HomeLoginAction actionHomeScreenToLoginFragment() {
    return ActionDirections.toLoginFragment();
  }

  /**
   * Calls toHomeProfileSelection, whereas the global variant with the same flags calls
   * toGlobalProfileSelection.
   */
  public static ActionDirections.HomeProfileSelectionAction actionHomeScreenToProfileSelectionFragmentDialog(
      boolean isFromDeepLink, boolean isFromQuickProfile, boolean isFromGuestDialog) {
    return ActionDirections.toHomeProfileSelection(isFromDeepLink, isFromQuickProfile, isFromGuestDialog);
  }

  public static ActionDirections.HomeRewindAction actionHomeScreenToRewindFragment(String sectionId) {
    return ActionDirections.toHomeRewind(sectionId);
  }

  public static ActionDirections.HomeSettingsParentalPinAction actionHomeScreenToSettingsParentalPinFragment(
      String forWhat, String settingState, String dataPassword) {
    return ActionDirections.toHomeSettingsParentalPin(forWhat, settingState, dataPassword);
  }

  public static NavDirections actionRemindersFragment() {
    return ActionDirections.toReminders();
  }

  /**
   * Calls toRewind, whereas actionHomeScreenToRewindFragment, with the same sectionId, calls
   * toHomeRewind.
   */
  public static ActionDirections.RewindAction actionRewindFragment(String sectionId) {
    return ActionDirections.toRewind(sectionId);
  }

  public static NavDirections actionWatchlistFragment() {
    return ActionDirections.toWatchlist();
  }
}
