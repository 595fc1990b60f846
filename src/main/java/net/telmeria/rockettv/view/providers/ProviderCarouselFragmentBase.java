/*
 * Base for a home-screen carousel section: it reads a HomeSectionConfig from the fragment
 * arguments, builds a horizontal RecyclerView through the subclass's createAdapter, and asks the
 * subclass to fetch data through loadData. Results come back through onRequestResponse, which
 * passes every outcome it acts on to showItems. showItems copies the result into the shared items
 * list, then either shows the section and calls onDataLoaded or hides the whole fragment view. The
 * host activity must implement SeeAllCallback, which onAttach checks, and the see-all link uses it
 * with the config's target. setupViews uses the bound views and the arguments bundle, so both must
 * be in place when it runs.
 */
package net.telmeria.rockettv.view.providers;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.dialogs.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import app.network.NetworkError;

import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.config.ConfigItemDataSource;
import net.telmeria.rockettv.model.config.HomeSectionConfig;
import net.telmeria.rockettv.model.config.HomeSectionSeeAllTarget;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.jawwy.tv.R;

import ui.header.SeeAllCallback;

import app.util.AppUtils2;
import app.util.AppUtils3;
import app.util.Translator;

import analytics2.AnalyticsParam;
import analytics2.TrackingManager;

public abstract class ProviderCarouselFragmentBase<T> extends BaseFragment implements RequestCallback {

    @BindView(R.id.provider_list_holder)
    protected RelativeLayout carouselHolder;

    @BindView(R.id.movies_recycler_view)
    protected RecyclerView carouselRecyclerView;

    @BindView(R.id.section_title_view)
    protected TextView sectionTitleView;

    @BindView(R.id.see_all_link)
    protected TextView seeAllLink;


    private SeeAllCallback seeAllCallback;
    /**
     * Argument key under which callers must store a HomeSectionConfig. Any other value leaves
     * sectionConfig unset and skips the title, loading and see-all setup.
     */
    public static String sectionConfigKey = "SECTION_CONFIG";
    protected HomeSectionConfig sectionConfig;
    /**
     * Same list object that is handed to createAdapter, so the in-place clear and addAll in
     * showItems reach the adapter only if that adapter keeps this reference rather than copying
     * it.
     */
    private ArrayList<T> items;

    /**
     * Runs on every setupViews call. The item list is replaced each time, but the adapter is built
     * only while none is attached, so after a view rebuild the old adapter may still be holding
     * the previous list.
     */
    private void setupCarousel() {
        items = createItemList();
        if (carouselRecyclerView.getAdapter() == null) {

            carouselRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            carouselRecyclerView.setHasFixedSize(true);
            RecyclerView.Adapter adapter = createAdapter(items);
            carouselRecyclerView.setAdapter(adapter);
        }

        carouselRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });

    }

    /**
     * Subclasses may return a pre-filled list, and setupViews then skips loadData because items is
     * no longer empty. With this default empty list, every setupViews call triggers a load.
     */
    protected ArrayList<T> createItemList() {
        return new ArrayList<>();
    }

    /**
     * A null list keeps the previous items, so the section stays visible if items were already
     * there, and onDataLoaded then receives the null argument rather than the kept items. An empty
     * list clears items and hides the section.
     */
    public void showItems(List<T> list) {
        if (list != null) {
            items.clear();
            items.addAll(list);
        }
        if (!items.isEmpty()) {
            getView().setVisibility(View.VISIBLE);
            carouselRecyclerView.setVisibility(View.VISIBLE);
            onDataLoaded(list);
        } else {
            hideCarousel();
            carouselRecyclerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the fragment's root view, so the whole section leaves the layout, not just the list.
     */
    protected void hideCarousel() {
        getView().setVisibility(View.GONE);
    }

    protected abstract void loadData(ConfigItemDataSource configItemDataSource);

    protected abstract RecyclerView.Adapter createAdapter(List<T> items);

    protected abstract void onDataLoaded(List<T> items);

    @Override
    public void onRequestFinished(RocketRequestID id) {
    }

    /**
     * Outcomes traced: error 9937 or 9938 shows the popup, and also hides the section when no
     * items are shown yet. Any other error while items are shown does nothing. Any other error
     * with no items falls to the else branch, where the response is cast and, if empty, hides the
     * section. A successful response must be a List<T>, because it is cast unchecked.
     */
    @Override
    public void onRequestResponse(RocketRequestID id, Object response, NetworkError error) {

        // Errors are ignored while items are already shown; the two popup codes are handled either way
        if (error != null && (!AppUtils3.isNullOrEmpty(items)
                || "9937".equalsIgnoreCase(error.getCode()) || "9938".equalsIgnoreCase(error.getCode()))) {
            if (error.getCode().equalsIgnoreCase("9937") || error.getCode().equalsIgnoreCase("9938")) {
                AppUtils2.showPopupFragment(getActivity());
                // With no items shown yet, the section hides as for an empty response
                if (AppUtils3.isNullOrEmpty(items)) showItems(new ArrayList<>(0));
                return;
            }

        } else {

            List<T> list = (List<T>) response;

            if (!AppUtils3.isNullOrEmpty(list)) {

                showItems(list);

            } else {

                showItems(new ArrayList<>(0));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.provider_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            seeAllCallback = (SeeAllCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement SeeAllCallback");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Rebinds every row on each resume, so cells reflect item state that changed while the
     * fragment was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (carouselRecyclerView.getAdapter() != null) {
            carouselRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }


    /**
     * Needs sectionConfig from setupViews and a non-null see-all target; setupViews hides the link
     * when the target is null. The tap is tracked with the upper-cased localized title before
     * navigating.
     */
    @OnClick(R.id.see_all_link)
    public void onSeeAllClicked() {

        if (seeAllCallback != null) {
            String sectionTitle = Translator.getInstance().getUpperString(sectionConfig.getTitleResKet());

            TrackingManager.getInstance().trackEvent("Home - Carousel - See All", new AnalyticsParam("Carousel Name", sectionTitle, 0));
            
            HomeSectionSeeAllTarget seeAllTarget = sectionConfig.getSeeAllTarget();
            seeAllCallback.openSection(seeAllTarget.getTargetNavPath(), seeAllTarget.getInitialFilter());
        }
    }

    @Override
    protected void setupViews() {

        // Only a HomeSectionConfig under sectionConfigKey is used; otherwise sectionConfig keeps
        // its earlier value, which is null on the first setup.
        if (getArguments().getSerializable(sectionConfigKey) instanceof HomeSectionConfig) {
            sectionConfig = (HomeSectionConfig) getArguments().getSerializable(sectionConfigKey);
        }

        // setupCarousel replaces items before the empty check below, so with the default
        // createItemList the load always runs here.
        setupCarousel();

        if (getArguments().getSerializable(sectionConfigKey) instanceof HomeSectionConfig) {
            sectionTitleView.setText(getLocalizedString(sectionConfig.getTitleResKet()));
            sectionTitleView.setContentDescription(getLocalizedString(sectionConfig.getTitleResKet()));

            if (items == null || items.isEmpty()) {
                loadData(sectionConfig.getCarouselDataSource());
            }

            if (sectionConfig.getSeeAllTarget() == null) {
                seeAllLink.setVisibility(View.GONE);
            } else {
                seeAllLink.setText(getLocalizedString(sectionConfig.getSeeAllResKey()));
            }
        }

    }

}
