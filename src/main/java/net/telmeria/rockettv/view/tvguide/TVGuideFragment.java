/*
 * Runs a TV guide screen where the user picks a day and a channel filter, and a child
 * programs-table fragment shows the matching grid. setupViews builds the toolbar binding, the date
 * formatter and the day list first, then places the programs table and loads filters, because the
 * label updaters read those fields. Picks arrive from toolbar buttons that open a filter screen, a
 * tablet day strip, or a drop-down panel of two ListViews. All of them end in selectDate or
 * selectFilter, which update the shared index fields, labels and adapters and then push the day or
 * channels to the table.
 */
package net.telmeria.rockettv.view.tvguide;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import app.navigation2.AppUiHelper;

import app.api.ChannelManager;
import app.api.UserClient;

import app.network.ViewClickTracker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.TvGuideToolbarBinding;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ChannelsFilter;
import net.telmeria.rockettv.model.TvGuideFilterTabletModel;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.telmeria.rockettv.view.filter.FilterItem;
import net.telmeria.rockettv.view.filter.FilterListener;
import net.telmeria.rockettv.view.filter.FilterType;
import net.jawwy.tv.R;

import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.LocalTimeFormatter;
import app.util.AppUtils2;
import app.util.Translator;

import analytics2.AnalyticsParam;
import analytics2.TrackingManager;

import tiers.TierAdapter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.filters.DeeplinkNavigator;
import app.filters.HomeToolbarManager;

/**
 * Also acts as the programs table's callback, so the table can lock the pickers while it refreshes
 * and move the day selection to today.
 */
public class TVGuideFragment extends BaseFragment implements
		AdapterView.OnItemClickListener, ProgramsTableFragmentBase.ProgramsTableCallback {

	/**
	 * Values of dropDownMode, which records the list the panel last showed, so a second tap on the
	 * same button closes the panel while a tap on the other button switches lists.
	 */
	private static final int MODE_DATES_LIST = 1;
	private static final int MODE_FILTERS_LIST = 2;
	@BindView(R.id.channels_filter_button)
	TextView channelsFilterButton;
	@BindView(R.id.dates_list_view)
	ListView datesList;
	@BindView(R.id.drop_down_overlay)
	View dropDownOverlay;
	@BindView(R.id.drop_down_content)
	FrameLayout dropDownContent;
	@BindView(R.id.select_day_button)
	TextView selectDayButton;
	@BindView(R.id.filters_list_view)
	ListView filtersList;
	@BindView(R.id.toolbar_layout)
	View toolbarLayout;
	/**
	 * Ordered from the earliest past day to the last future day; selectedDayIndex indexes into it
	 * and starts on today's entry.
	 */
	private Calendar[] days;
	private List<ChannelsFilter> filters;
	private int selectedDayIndex;
	private ChannelsFilter selectedFilter;
	private LocalTimeFormatter dateFormatter;
	private ProgramsTableFragmentBase programsFragment;
	private int dropDownMode;
	private TvGuideToolbarBinding binding;
	/**
	 * Day models for the tablet strip, cleared and refilled by buildTabletFilters and then handed
	 * to the adapter.
	 */
	private ArrayList<TvGuideFilterTabletModel> tabletFilters=new ArrayList<>();
	/**
	 * Items passed to the phone filter screen; their active flag reflects the selected index at
	 * the time they were built.
	 */
	private ArrayList<FilterItem> dayItems=new ArrayList<>();
	private ArrayList<FilterItem> filterItems=new ArrayList<>();
	/**
	 * Index into filters of the chosen filter, held apart from selectedFilter; selectFilter
	 * compares against it to ignore repeat picks.
	 */
	private int selectedFilterIndex=0;
	private TierAdapter tabletAdapter;
	/**
	 * Chooses which list showFilterDialog opens and how the shared listener reads a pick: true
	 * means the index is a day, false means it is a filter.
	 */
	private boolean dateFilterEnabled=true;

	/**
	 * Only repaints the filter rows when the favourites broadcast arrives; the filter objects are
	 * not fetched again.
	 */
	private BroadcastReceiver favReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (filtersList != null && filtersList.getAdapter() != null) {
				((FiltersAdapter)filtersList.getAdapter()).notifyDataSetChanged();
			}
		}
	};

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_tvguide;
	}

	/**
	 * Table callback: both pickers are disabled while the table refreshes, so no new day or filter
	 * is chosen meanwhile.
	 */
	@Override
	public void onRefresh() {
		selectDayButton.setEnabled(false);
		channelsFilterButton.setEnabled(false);
	}

	/**
	 * Re-enables the pickers; loadFilters fetches only when filters are not loaded or the list has
	 * no adapter, so repeat calls do little.
	 */
	@Override
	public void onPreviousDay() {
		selectDayButton.setEnabled(true);
		channelsFilterButton.setEnabled(true);
		loadFilters();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		// Clearing these makes the next setupViews rebuild the days, filters and table;
		// selectedFilter and selectedFilterIndex are kept, so a recreated view keeps the chosen
		// filter.
		days = null;
		filters = null;
		dateFormatter = null;
		programsFragment = null;
		selectedDayIndex = 0;
		datesList.clearChoices();
		// Pairs with registerFavReceiver in setupViews.
		unregisterFavReceiver();
		super.onDestroyView();
	}

	@OnClick(R.id.channels_filter_button)
	public void onFilterChannelsClicked() {
		showFiltersPanel();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (parent == datesList) {
			selectDate(position);
		} else {
			selectFilter(position);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closes an open drop-down panel on pause; when none is open, the base class handler runs
		// instead.
		onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (filters != null && filtersList != null && filtersList.getAdapter()!=null) {
			// On each resume, the filter with id 1 is checked again: if its channel list is empty,
			// the first filter replaces it, and the table reloads with that filter's channels.
			if (selectedFilter.getId() == 1) {
				if (selectedFilter.getChannelsIDs().isEmpty()) {
					selectedFilter = filters.get(0);
				}
				programsFragment.loadChannels(selectedFilter.getChannelsIDs());
				updateFilterLabel();
			}
			((FiltersAdapter)filtersList.getAdapter()).notifyDataSetChanged();
		}
	}

	@OnClick(R.id.select_day_button)
	public void onSelectDayClicked() {
		showDatesPanel();
	}

	@Override
	public void onStart() {

		super.onStart();
		TrackingManager.getInstance().trackScreen("TV Guide - View");
	}

	@Override
	public void onStop() {

		super.onStop();
	}

	@Override
	public boolean onBackPressed() {
		// While the panel is open, back toggles the panel for its current mode, which
		// toggleDropDown turns into a close, and the press is consumed.
		if (dropDownContent != null && dropDownContent.getVisibility() == View.VISIBLE) {
			if (dropDownMode == MODE_DATES_LIST) {
				showDatesPanel();
			} else {
				showFiltersPanel();
			}
			return true;
		}
		return super.onBackPressed();
	}

	@Override
	public void onNextDay() {
		// Selects the entry whose day of year equals today's, and refreshDates tells the table to
		// show it; if no entry matches, nothing changes.
		Calendar instance = Calendar.getInstance();

		for (int i = 0; i < days.length; i++) {
			Calendar date = days[i];
			if (instance.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)) {
				selectedDayIndex = i;
				refreshDates();
				break;
			}
		}

	}

	@Override
	protected void setupViews() {
		setupToolbar();
		// The formatter must exist before setupDatesList, whose label update formats dates.
		dateFormatter = new LocalTimeFormatter(getLocalizedString(R.string.date_format_tv_guid),
				Translator.currentLocale());
		if (!AppUiHelper.isTablet){
			binding.timeline.secondButton.labelText.setText(getLocalizedString(R.string.channel_filter_all_channels));
		}else {
			binding.channels.labelText.setText(getLocalizedString(R.string.channel_filter_all_channels));
		}
		setupDatesList();


		// An EPGFragment left as the first child is removed before the programs table is placed.
		EPGFragment epgFragment = findEpgFragment();
		if (epgFragment != null) {
			getChildFragmentManager().beginTransaction().remove(epgFragment).commit();
		}

		// The programs fragment is reused if it already exists and is only created on the first
		// setup. onDestroyView nulls it, so a recreated view gets a new instance, which replaces the
		// old table that the child fragments bring back into the new holder.
		if (programsFragment == null) {
			programsFragment = ProgramsTableFragmentBase.createInstance();
			programsFragment.setCallback(this);
		}
		getChildFragmentManager().beginTransaction().replace(R.id.programs_table_fragment_holder, programsFragment).
				commit();
		loadFilters();
		registerFavReceiver();

		// A filter kept from an earlier view is pushed to the new table; any exception from that
		// call is ignored.
		if (selectedFilter != null) {
			try {
				programsFragment.updateChannels(selectedFilter.getChannelsIDs(), true);
			} catch (Exception e){

			}
		}

		// Tapping the dimmed overlay acts like back and closes the panel.
		dropDownOverlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				ViewClickTracker.trackClick(view);
				onBackPressed();
			}
		});
	}

	private void setupToolbar() {
		// The binding must be set before setupDatesList and loadFilters, whose label updates write
		// into it.
		binding= TvGuideToolbarBinding.inflate(toolbarLayout);
		HomeToolbarManager.INSTANCE.setToolbar(
				androidx.navigation.fragment.NavHostFragment.findNavController(this),
				HomeToolbarManager.ToolbarType.MySetting,
				binding.programs,
				getLocalizedString(R.string.home_nav_menu_tv_guide) != null ? getLocalizedString(R.string.home_nav_menu_tv_guide) : "",
				false,
				getActivity());

		// Phones get two split buttons, each with label and icon handlers; tablets get a
		// horizontal day strip whose adapter shares the main filter listener, plus a channels
		// button.
		if (!AppUiHelper.isTablet){
			binding.timeline.firstButton.labelText.setOnClickListener(this::onDateMainClicked);
			binding.timeline.firstButton.iconImage.setOnClickListener(this::onDateSecondaryClicked);
			binding.timeline.secondButton.labelText.setOnClickListener(this::onFilterMainClicked);
			binding.timeline.secondButton.iconImage.setOnClickListener(this::onFilterSecondaryClicked);
		}else{
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
			binding.recyclerView.setLayoutManager(linearLayoutManager);
			tabletAdapter = new TierAdapter(tabletFilters,getMainFilterListener());
			binding.recyclerView.setAdapter(tabletAdapter);

			binding.channels.labelText.setOnClickListener(this::onTabletFilterClicked);
			binding.channels.iconImage.setOnClickListener(this::onTabletDateClicked);

			// The upsell snackbar shows for 8000 ms when the configured maximum rewind buffer
			// exceeds the tier's past-day count: with max 7 and tier 3 it shows, with tier 7 it
			// does not.
			int max = RocketTVApplication.getDetailedConfig().getJawwyTiersConfig().getMaxRewindBuffer();
			if (UserClient.getInstance().getUserDetails().getUserSubscriptionStatus() != null &&
					UserClient.getInstance().getUserDetails().getUserSubscriptionStatus().getTier() != null ){
				if (max >UserClient.getInstance().getUserDetails().getUserSubscriptionStatus().getTier().getEpgPreviousDays() && AppUtils.isUpSellingOperatorAllowed()) {
					AppUtils2.showSnackbar(binding.getRoot(), 8000, getLocalizedString(R.string.upsale_message_snackBar));
				}
			}

		}
	}

	/**
	 * createCalendarDays also resets selectedDayIndex to today's entry, which updateDateLabel then
	 * reads.
	 */
	private void setupDatesList() {
		days = createCalendarDays();
		datesList.setAdapter(new DatesAdapter(days));
		updateDateLabel();
		datesList.setOnItemClickListener(this);
	}

	/**
	 * Reads filters and selectedFilter, so loadFilters sets both before calling it.
	 */
	private void setupFiltersList() {
		filtersList.setAdapter(new FiltersAdapter(filters));
		updateFilterLabel();
		filtersList.setOnItemClickListener(this);
	}

	/**
	 * Both phone date handlers open the day list; the two filter handlers below open the filter
	 * list.
	 */
	private void onDateMainClicked(View view) {
		ViewClickTracker.trackClick(view);
		dateFilterEnabled =true;
		showFilterDialog();
	}
	private void onDateSecondaryClicked(View view) {
		ViewClickTracker.trackClick(view);
		dateFilterEnabled =true;
		showFilterDialog();
	}
	private void onFilterMainClicked(View view) {
		ViewClickTracker.trackClick(view);
		dateFilterEnabled =false;
		showFilterDialog();
	}
	private void onFilterSecondaryClicked(View view) {
		ViewClickTracker.trackClick(view);
		dateFilterEnabled =false;
		showFilterDialog();
	}
	/**
	 * Both tablet toolbar handlers open the channel-filter list; days on tablets are picked
	 * through the strip, which uses the same listener.
	 */
	private void onTabletFilterClicked(View view) {
		ViewClickTracker.trackClick(view);
		dateFilterEnabled =false;
		showFilterDialog();
	}
	private void onTabletDateClicked(View view) {
		ViewClickTracker.trackClick(view);
		dateFilterEnabled =false;
		showFilterDialog();
	}

	/**
	 * One item per filter, with its index as the id and the label "genre - count", e.g. "Sports -
	 * 12" for a filter with 12 channels; the item at selectedFilterIndex is marked active.
	 */
	private void buildFilterItems() {
		filterItems.clear();
		for (int i=0;i<filters.size();i++){
			boolean isActive = selectedFilterIndex == i;
			String detailsLabel =AppUiHelper.localizeGenre(filters.get(i)) + " - " +
					String.format(Translator.currentLocale(), "%d", filters.get(i).getChannelsIDs().size());
			FilterItem filterItem = new FilterItem(""+i, detailsLabel , detailsLabel , null, isActive, isActive, 0, null,
					null, null, null, null, null, null, "", null, false, "", "", "", "", null, false,  new ArrayList<>());
			filterItems.add(filterItem);
		}
	}
	/**
	 * The label is the relative day name plus the formatted date, in the same order as days, so a
	 * picked index maps straight back to days.
	 */
	private void buildDateItems() {
		dayItems.clear();
		for (int i=0;i<days.length;i++){
			boolean isActive = selectedDayIndex == i;
			String detailsLabel = AppUiHelper.formatRelativeDay(days[i]) + " " + dateFormatter.format(days[i].getTime());
			FilterItem filterItem = new FilterItem(""+i, detailsLabel , detailsLabel , null, isActive, isActive, 0, null,
					null, null, null, null, null, "", null, null, false, "", "", "", "", null, false,  new ArrayList<>());
			dayItems.add(filterItem);
		}
	}
	private void buildTabletFilters(){
		tabletFilters.clear();
		for (int i = 0; i < days.length; i++) {
			boolean isActive =selectedDayIndex==i;
			TvGuideFilterTabletModel tabletModel= new TvGuideFilterTabletModel(AppUiHelper.formatRelativeDay(days[i]), dateFormatter.format(days[i].getTime()),isActive);
			tabletFilters.add(tabletModel);
		}
	}

	/**
	 * Both screens report picks to the same kind of listener, and dateFilterEnabled, set by the
	 * clicked button, tells it whether the index is a day or a filter.
	 */
	private void showFilterDialog() {
		if (dateFilterEnabled){
			DeeplinkNavigator.navigateToFilter(
					androidx.navigation.fragment.NavHostFragment.findNavController(this),
					dayItems.toArray(new FilterItem[0]),
					FilterType.EGP_TEXT_FILTER,
					 false,
					null,
					getMainFilterListener());
		}else {
			DeeplinkNavigator.navigateToFilter(
					androidx.navigation.fragment.NavHostFragment.findNavController(this),
					filterItems.toArray(new FilterItem[0]),
					FilterType.TEXT_FILTER,
					 false,
					null,
					getMainFilterListener());
		}
	}

	/**
	 * Repeat picks and filters with no channels are ignored. The index is updated before
	 * buildFilterItems, so the active flag moves to the new row.
	 */
	private void selectFilter(int filterIndex) {
		if (filterIndex == selectedFilterIndex) {
			return;
		}

		if(filters.get(filterIndex).getChannelsIDs().isEmpty()) {
			return;
		}

		selectedFilterIndex=filterIndex;
		buildFilterItems();
			((TVGuideFragment.FiltersAdapter)filtersList.getAdapter()).notifyDataSetChanged();

		selectedFilter = filters.get(filterIndex);
		updateFilterLabel();

		// Tracks the uppercased title and the channel count, then the table loads the new
		// channels.
		TrackingManager.getInstance().trackEvent("TV Guide - Filters Select",
				new AnalyticsParam("Selected Filter", selectedFilter.getTitle().toUpperCase(), 0),
				new AnalyticsParam("Channels Count", selectedFilter.getChannelsIDs().size(), 0));

		programsFragment.loadChannels(selectedFilter.getChannelsIDs());
	}

	/**
	 * Repeat picks are ignored; refreshDates repaints the list and the label and tells the table
	 * which day to show.
	 */
	private void selectDate(int dayIndex) {
		if (selectedDayIndex == dayIndex) {
			return;
		}
		selectedDayIndex = dayIndex;
		refreshDates();

		Calendar calendar = days[selectedDayIndex];
		TrackingManager.getInstance().trackEvent("TV Guide - Date Select",
				new AnalyticsParam("Selected Date", calendar.getTime(), 0),
				new AnalyticsParam("Day Name", AppUiHelper.formatRelativeDay(calendar), 0));
	}

	private void refreshDates() {
		((DatesAdapter)datesList.getAdapter()).notifyDataSetChanged();
		updateDateLabel();
		Calendar calendar = days[selectedDayIndex];
		programsFragment.showDate(calendar);
	}

	private void showDatesPanel() {
		if (toggleDropDown(selectDayButton)) {
			datesList.setVisibility(View.VISIBLE);
			filtersList.setVisibility(View.GONE);
			// Scrolls so the row above the selection is at the top, keeping the selected day in
			// view one row down.
			datesList.setSelection(selectedDayIndex - 1);
		}
		// The mode is set after toggling because toggleDropDown compares against the previous
		// mode.
		dropDownMode = MODE_DATES_LIST;
	}

	private void showFiltersPanel() {
		if (toggleDropDown(channelsFilterButton)) {
			datesList.setVisibility(View.GONE);
			filtersList.setVisibility(View.VISIBLE);
			filtersList.setSelection(filters.indexOf(selectedFilter) - 1);
		}
		dropDownMode = MODE_FILTERS_LIST;
	}

	/**
	 * The range comes from the tier's past and future day counts, 1 each when no tier is present.
	 * Example: past 2 and next 3 give 6 days at offsets -2 to +3, and today's index, 2, becomes
	 * selectedDayIndex. Each entry keeps the current time of day.
	 */
	private Calendar[] createCalendarDays() {
		int epgNextDays = 1 ;
		int epgPreviousDays = 1;
		if (UserClient.getInstance().getUserDetails().getUserSubscriptionStatus() != null &&
				UserClient.getInstance().getUserDetails().getUserSubscriptionStatus().getTier() != null ){
			epgNextDays=UserClient.getInstance().getUserDetails().getUserSubscriptionStatus().getTier().getEpgNextDays();
			epgPreviousDays=UserClient.getInstance().getUserDetails().getUserSubscriptionStatus().getTier().getEpgPreviousDays();
		}
		int daysCount = epgPreviousDays + 1 + epgNextDays;
		Calendar[] days = new Calendar[daysCount];
		for (int i = 0; i < daysCount; i++) {
			Calendar now = Calendar.getInstance();
			now.add(Calendar.DAY_OF_YEAR, i - epgPreviousDays);
			days[i] = now;
			if (i == epgPreviousDays) {
				selectedDayIndex = i;
			}
		}
		return days;
	}

	private void loadFilters() {
		// If the channel manager returns null or an empty list, no list is set up and
		// selectedFilter can stay null.
		if (filters == null || filtersList.getAdapter() == null) {
			filters = ChannelManager.getInstance().getChannelFilters();
			if (!AppUtils3.isNullOrEmpty(filters)) {
				// A filter chosen earlier survives a reload; only the first load defaults to the
				// first filter.
				if (selectedFilter == null) {
					selectedFilter = filters.get(0);
				}
				setupFiltersList();
				buildFilterItems();
			}
		}
	}

	private void registerFavReceiver() {
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(favReceiver,
				new IntentFilter("INTENT_ACTION_FAV_COMPLETED"));
	}

	private void setDropDownVisibility(int visible) {
		dropDownContent.setVisibility(visible);
		dropDownOverlay.setVisibility(visible);
	}

	/**
	 * Returns true when the caller should show its list: the panel was closed and now opens, or it
	 * was open in the other mode and switches, with only the pressed button activated. Returns
	 * false when the same button closes the panel.
	 */
	private boolean toggleDropDown(TextView button) {
		if (dropDownContent.getVisibility() == View.GONE) {
			setDropDownVisibility(View.VISIBLE);
			button.setActivated(true);
			return true;
		}
		if (button == selectDayButton && dropDownMode == MODE_DATES_LIST) {
			setDropDownVisibility(View.GONE);
			button.setActivated(false);
		} else if (button == channelsFilterButton && dropDownMode == MODE_FILTERS_LIST) {
			setDropDownVisibility(View.GONE);
			button.setActivated(false);
		} else {
			selectDayButton.setActivated(selectDayButton == button);
			channelsFilterButton.setActivated(channelsFilterButton == button);
			return true;
		}
		return false;
	}

	/**
	 * Only the first child is checked, and it is returned only when it is an EPGFragment.
	 */
	private EPGFragment findEpgFragment() {
		if (getChildFragmentManager() == null) {
			return null;
		}

		if (getChildFragmentManager().getFragments() == null) {
			return null;
		}
		if (getChildFragmentManager().getFragments().size() == 0) {
			return null;
		}

		if (getChildFragmentManager().getFragments().get(0) == null) {
			return null;
		}

		if (!(getChildFragmentManager().getFragments().get(0) instanceof EPGFragment)) {
			return null;
		}

		if (getChildFragmentManager().getFragments().get(0) instanceof EPGFragment) {
			return (EPGFragment) getChildFragmentManager().getFragments().get(0);
		}

		return null;
	}
	/**
	 * A new listener is made on each call and shared by the filter screens and the tablet strip;
	 * it reads dateFilterEnabled when the pick happens, not when it was created.
	 */
	private FilterListener getMainFilterListener(){
		return new FilterListener() {
			@Override
			public void onFilterSelected(FilterItem appFilter, int index) {
				if (dateFilterEnabled){
					selectDate(index);
				}else{
					selectFilter(index);
					// On tablet, the day strip shares this listener, so return to date mode.
					if (AppUiHelper.isTablet){
						dateFilterEnabled=true;
					}
				}
			}
			@Override
			public void onSameFilterSelected(FilterItem appFilter, int index) {
				if (AppUiHelper.isTablet){
					dateFilterEnabled=true;
				}
			}

			@Override
			public void onFilterAppSelected(FilterItem appFilter, int index) {

			}

			@Override
			public void onFilterAddonSelected(FilterItem addonFilter, int index) {

			}

			// FilterListener declares these Parcelable methods; this listener writes nothing to
			// the parcel.
			@Override
			public int describeContents() {
				return 0;
			}

			@Override
			public void writeToParcel(Parcel dest, int flags) {

			}
		};
	}

	private void unregisterFavReceiver() {
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(favReceiver);
	}

	/**
	 * Needs days and dateFormatter, plus tabletAdapter and binding on tablets. Phones rebuild the
	 * filter-screen day items here, so their active flag follows the selection.
	 */
	private void updateDateLabel() {
		Calendar calendar = days[selectedDayIndex];
		String str = String.format(getLocalizedString(R.string.tv_guide_current_date),
				AppUiHelper.formatRelativeDay(calendar),
				dateFormatter.format(calendar.getTime()));
		selectDayButton.setText(AppUtils3.fromHtml(str));
		if (!AppUiHelper.isTablet){
			binding.timeline.firstButton.labelText.setText(AppUtils3.fromHtml(str));
			buildDateItems();
		}else{
			buildTabletFilters();
			tabletAdapter.setItems(tabletFilters);
			binding.recyclerView.scrollToPosition(selectedDayIndex);
		}
	}

	/**
	 * Needs a non-null selectedFilter; the same text goes to the drop-down button and the toolbar
	 * label.
	 */
	private void updateFilterLabel() {
		String str = String.format(Translator.currentLocale(), getLocalizedString(R.string.tv_guide_current_filter),
				AppUiHelper.localizeGenre(selectedFilter),
				selectedFilter.getChannelsIDs().size());
		channelsFilterButton.setText(AppUtils3.fromHtml(str).toString());

		if (!AppUiHelper.isTablet){
			binding.timeline.secondButton.labelText.setText(AppUtils3.fromHtml(str).toString());
		}else{
			binding.channels.labelText.setText(AppUtils3.fromHtml(str).toString());
		}
	}

	/**
	 * Reads selectedDayIndex in getView, so notifyDataSetChanged alone is enough to move the
	 * highlight.
	 */
	private class DatesAdapter extends ArrayAdapter<Calendar> {

		public DatesAdapter(Calendar[] days) {
			super(TVGuideFragment.this.getContext(), R.layout.date_row, days);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(parent.getContext()).
						inflate(R.layout.date_row, parent, false);
			}
			Calendar day = getItem(position);
			String dayName = AppUiHelper.formatRelativeDay(day);
			((TextView) convertView.findViewById(R.id.date_day_name)).setText(dayName);
			((TextView) convertView.findViewById(R.id.date_day_value)).
					setText(dateFormatter.format(day.getTime()));
			convertView.setActivated(selectedDayIndex == position);
			return convertView;
		}
	}

	/**
	 * Filter rows reuse the date row layout, with the genre name in the first view and the channel
	 * count in the second.
	 */
	private class FiltersAdapter extends ArrayAdapter<ChannelsFilter> {

		public FiltersAdapter(List<ChannelsFilter> filters) {
			super(TVGuideFragment.this.getContext(), R.layout.date_row, filters);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(parent.getContext()).
						inflate(R.layout.date_row, parent, false);
			}
			ChannelsFilter filter = getItem(position);
			((TextView) convertView.findViewById(R.id.date_day_name)).
					setText(AppUiHelper.localizeGenre(filter));
			((TextView) convertView.findViewById(R.id.date_day_value)).
					setText(String.format(Translator.currentLocale(), "%d",
							filter.getChannelsIDs().size()));
			// The highlight matches by filter id, not by position.
			convertView.setActivated(selectedFilter.getId() == filter.getId());
			// Filters without channels are drawn disabled, which matches selectFilter ignoring
			// them.
			AppUiHelper.setGroupEnabled((ViewGroup)convertView, !filter.getChannelsIDs().isEmpty());

			return convertView;
		}
	}
}
