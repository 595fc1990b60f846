/*
 * Row of rewind items on the home screen, built on the carousel base. Data comes from
 * RewindRepository with this fragment as the callback, and the base's showItems passes the list to
 * a RewindAdapter. Promotions are switched off, so every item goes into the list. Tapping an item
 * logs an analytics event, then opens the program listing directly for a count of one, or a rewind
 * details destination otherwise. The first visible position is saved on pause and scrolled back to
 * on resume.
 */
package net.telmeria.rockettv.view.home;

import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RewindRepository;

import app.ui.carousel.LoopingAdapter;

import java.util.List;

import app.navigation.ActionDirections;

import app.navigation2.ProgramNavigator;

import net.telmeria.rockettv.model.RewindDetails;
import net.telmeria.rockettv.model.config.ConfigItemDataSource;
import net.jawwy.tv.R;

import app.rewind.RewindAdapter;

import app.util.Translator;

public class HomeRewindFragment extends HomeCarouselFragmentBase<RewindDetails> implements LoopingAdapter.OnItemSelectedListener {

    private RewindAdapter rewindAdapter;
    /**
     * First visible adapter position saved in onPause; it is 0 until the first pause.
     */
    private int scrollPosition;

    @Override
    protected void loadCarouselData(ConfigItemDataSource carouselDataSource) {
        RewindRepository.getInstance().loadHomeCarousel(carouselDataSource, this);
    }

    @Override
    protected void setCarouselItems(List<RewindDetails> items) {
        rewindAdapter.setItems(items);
    }

    @Override
    protected boolean isFirstItemPromotion() {
        // Always false, so the base never strips a head item and the two promotion hooks below are
        // never reached.
        return false;
    }

    @Override
    protected void openPromotion(RewindDetails rewindDetails) {

    }

    @Override
    protected void bindPromotion(RewindDetails promotionItem) {

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<RewindDetails> items) {
        // Kept in a field so setCarouselItems and onItemSelected2 can reach the adapter; a new one
        // is made for each new view, since a fresh RecyclerView has no adapter.
        rewindAdapter = new RewindAdapter(items, false);
        rewindAdapter.setOnItemSelectedListener(HomeRewindFragment.this);
        return rewindAdapter;
    }

    @Override
    public void onItemSelected2(int position, LoopingAdapter.ClickViewHolder holder) {
        // position is zero-based, but analytics gets it one-based: position 0 is reported as 1.
        RewindDetails rewindDetails = rewindAdapter.getItem(position);
        if (sectionConfig != null) {
            String carouselName = Translator.getInstance().getUpperString(sectionConfig.getTitleResKet());
            TrackingManager.getInstance().trackEventList(AnalyticsProperties.itemClickName(carouselName),
                    AnalyticsProperties.rewindProperties(position + 1, rewindDetails));
        }

        // A single entry goes straight to its listing at index 0; several entries open a details
        // screen through navigation.
        if (rewindDetails.getCount() == 1) {
            ProgramNavigator.openProgramListing(getActivity(), rewindDetails, 0);
        } else {
            NavController navController = Navigation.findNavController(getView());
            navController.navigate(ActionDirections.toRewindDetails(rewindDetails));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rewindAdapter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The cast relies on the LinearLayoutManager that setupCarousel installs.
        scrollPosition = ((LinearLayoutManager) carouselRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Override
    public void onResume() {
        super.onResume();
        carouselRecyclerView.scrollToPosition(scrollPosition);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // This runs after the base setup, so the minimum height applies to the RecyclerView that
        // is already prepared, and an empty row keeps at least that height.
        getCarouselRecyclerView().setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.watchlist_hor_scroll_height));
    }
}
