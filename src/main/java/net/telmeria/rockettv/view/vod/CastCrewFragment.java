/*
 * Shows the cast and crew of one title as a horizontal carousel. setupViews reads the title id and
 * TVOD flag from the arguments, asks VodRepository for credits with this fragment as the callback,
 * and prepares the header and the row. A PERSON response swaps the loading view for the content
 * view. The section hides itself when the list is null or empty; otherwise a CrewListAdapter is
 * bound, and a selection outside kids mode logs two analytics events and opens the person's
 * filmography. dataLoaded lets onResume restore the content view after a load, and loadCast
 * requests credits for a given title through the same callback.
 */
package net.telmeria.rockettv.view.vod;

import app.learn.CrewListAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.dialogs.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import app.network.NetworkError;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration;
import net.jawwy.tv.R;

import app.ui.carousel.LoopingAdapter;

import app.navigation2.AppUiHelper;
import app.util.AppUtils;
import app.util.AppUtils3;

import analytics2.AnalyticsPage;
import analytics2.AnalyticsProperties;
import analytics2.CarouselType;
import analytics2.TrackingManager;

import app.api.VodRepository;

public class CastCrewFragment extends BaseFragment implements RequestCallback {
    /**
     * Picks the page name that onCastItemClick reports: TVOD_DETAILS when true, VOD_DETAILS
     * otherwise.
     */
    private boolean isTvod = false;
    @BindView(R.id.cast_section_header)
    ConstraintLayout castSectionHeader;
    @BindView(R.id.movie_details_cast_holder)
    FrameLayout castHolder;
    @BindView(R.id.cast_recycler_view)
    RecyclerView castRecyclerView;
    @BindView(R.id.cast_loading_view)
    LinearLayout castLoadingView;
    @BindView(R.id.actual_view)
    LinearLayout actualView;
    /**
     * Set by the first PERSON response and not cleared afterwards, so onResume can tell whether
     * the content view should replace the loading view.
     */
    private boolean dataLoaded = false;

    /**
     * Bundles the title id and TVOD flag under the keys setupViews reads back, so both survive
     * when the framework re-creates the fragment.
     */
    public static CastCrewFragment newInstance(String paID, boolean isTVOD) {
        CastCrewFragment fragment = new CastCrewFragment();
        Bundle args = new Bundle();
        args.putString("paID", paID);
        args.putBoolean("isTVOD", isTVOD);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRequestFinished(RocketRequestID requestID) {
        // Shows the loading view and hides the content; only the PERSON branch of
        // onRequestResponse reverses both.
        castLoadingView.setVisibility(View.VISIBLE);
        actualView.setVisibility(View.GONE);
    }

    @Override
    public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
        // Only PERSON is handled; any other request id leaves the views unchanged.
        switch (requestID) {
            case PERSON:
                // Set before the list is checked, so an empty result also counts as loaded for
                // onResume.
                dataLoaded = true;
                castLoadingView.setVisibility(View.GONE);
                actualView.setVisibility(View.VISIBLE);
                // For PERSON the response is taken as a list of CrewPerson; the cast checks only
                // that it is a List, and the element types are not checked until the adapter reads
                // them.
                @SuppressWarnings("unchecked") final List<CrewPerson> castPersons = (List<CrewPerson>) response;
                // Null or empty hides the header, the row and its holder together, so no bare
                // section title is left on the screen.
                if (AppUtils3.isNullOrEmpty(castPersons)) {
                    castSectionHeader.setVisibility(View.GONE);
                    castRecyclerView.setVisibility(View.GONE);
                    castHolder.setVisibility(View.GONE);
                } else {
                    castSectionHeader.setVisibility(View.VISIBLE);
                    castRecyclerView.setVisibility(View.VISIBLE);
                    castHolder.setVisibility(View.VISIBLE);
                    // A new adapter replaces any earlier one on each PERSON response, for example
                    // after loadCast for another title.
                    final CrewListAdapter adapter = new CrewListAdapter(castPersons, false);
                    castRecyclerView.setAdapter(adapter);
                    adapter.setOnItemSelectedListener(new LoopingAdapter.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected2(int position, LoopingAdapter.ClickViewHolder viewHolder) {
                            // In kids mode a selection opens nothing; the item's background and
                            // foreground drawables are cleared instead.
                            if (!AppUtils.isKidsMode()){
                                onCastItemClick(adapter.getItem(position), viewHolder);
                            }else {
                                viewHolder.itemView.setBackground(null);
                                viewHolder.itemView.setForeground(null);
                            }
                        }
                    });
                    break;
                }
                break;
        }
    }

    /**
     * Sends the cast click event with the person's properties, then appends the carousel base
     * properties (the configured cast carousel property, the page and the BIOGRAPHY type) to the
     * same list and sends the carousel click. The second event therefore carries both sets of
     * properties.
     */
    private void onCastItemClick(CrewPerson person, LoopingAdapter.ClickViewHolder viewHolder) {
        // Copying into a new ArrayList lets the addAll below extend the list without touching the
        // collection that castProperties returned.
        List personProperty = new ArrayList<>(AnalyticsProperties.castProperties(person));
        TrackingManager.getInstance().trackEventList("VOD Details - Cast - Item Click", personProperty);
        String page = isTvod ? AnalyticsPage.TVOD_DETAILS.getValue() : AnalyticsPage.VOD_DETAILS.getValue();
        // The page is TVOD_DETAILS or VOD_DETAILS depending on isTvod, so that flag must be set
        // before any click. setupViews or loadCast sets it.
        personProperty.addAll(AnalyticsProperties.carouselBaseProperties(RocketTVApplication.getDetailedConfig().getAppInfo().getCastAndCrewCarouselMixPanelProperty(), page, CarouselType.BIOGRAPHY.getValue()));
        TrackingManager.getInstance().trackEventList("Carousel - Item Click", personProperty);
        // The details screens that hold this fragment are activities without the main nav host:
        // the person's screen opens from them as an activity too.
        AppUiHelper.openCrewMovies(requireActivity(), person, viewHolder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cast_crew;
    }

    /**
     * When the screen is shown again, reapplies the loaded state so the loading view does not
     * cover a list that already arrived; before any response it changes nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (dataLoaded) {
            castLoadingView.setVisibility(View.GONE);
            actualView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Without arguments no request starts here, and credits then come only through loadCast.
     */
    @Override
    protected void setupViews() {
        final Bundle data = getArguments();
        if (data != null) {
            final String paId = data.getString("paID");
            isTvod = data.getBoolean("isTVOD");
            VodRepository.getInstance().loadCredits(paId, this);
        }

        ((TextView) castSectionHeader.findViewById(R.id.section_title_view)).setText(getLocalizedString(R.string.movie_details_cast_crew_header));
        // Hides the header's see-all link, so only the localized cast and crew title shows.
        castSectionHeader.findViewById(R.id.see_all_link).setVisibility(View.GONE);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal, so the people scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        castRecyclerView.setLayoutManager(layoutManager);
        // Declares that adapter changes do not change the RecyclerView's own size, which lets it
        // skip relayout of itself when items change.
        castRecyclerView.setHasFixedSize(true);
        // Added once during setup, so repeated PERSON responses do not stack extra spacing.
        castRecyclerView.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.cell_space_decoration_top, R.dimen.cell_space_decoration_side, false));
        castRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Sets the TVOD flag and requests credits for paID; the answer arrives in onRequestResponse
     * exactly like the request started by setupViews.
     */
    public void loadCast(String paID, boolean isTVOD){
        this.isTvod = isTVOD;
        VodRepository.getInstance().loadCredits(paID, this);
    }

    private void navigateToPerson(NavController controller, CrewPerson person) {
        if (person != null){
            controller.navigate(CrewDetailsDirections.actionCrewDetails(person));
        }
    }
}
