/*
 * Base for a home or search row holding a horizontal carousel, an optional promotion banner, a
 * "see all" link and an empty-state view. setupViews reads the row argument, which is either a
 * HomeSectionConfig or a SearchRecomendedContent. A config row asks the subclass to load data and
 * gets the answer through the RequestCallback methods; a search row shows the movies it already
 * carries. Every result goes through showItems, which refills the shared items list and hands it
 * to the subclass or hides the row when empty. The host context must implement SeeAllCallback.
 */
package net.telmeria.rockettv.view.home;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import analytics2.AnalyticsParam;
import analytics2.TrackingManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ui.header.SeeAllCallback;

import java.util.ArrayList;
import java.util.List;

import net.telmeria.rockettv.model.Promotion;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.config.ConfigItemDataSource;
import net.telmeria.rockettv.model.config.HomeSectionConfig;
import net.telmeria.rockettv.model.config.HomeSectionSeeAllTarget;
import net.telmeria.rockettv.model.ondemand.SearchRecomendedContent;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration;
import net.jawwy.tv.R;

import app.network.NetworkError;

import promotion.PromotionNavigator;

import app.dialogs.RequestCallback;

import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.AppUtils2;
import app.util.Translator;

public abstract class HomeCarouselFragmentBase<T> extends BaseFragment implements RequestCallback {
    /**
     * The value under this key is either a HomeSectionConfig (home row) or a
     * SearchRecomendedContent (search row); setupViews branches on which one it is.
     */
    public static String SECTION_CONFIG_KEY = "SECTION_CONFIG";
    /** Key under which a row built from a LayoutSectionData carries it (see HomeWatchlistFragment). */
    public static final String ARG_SECTION_DATA = "SECTION_DATA";
    @BindView(R.id.section_title_view)
    protected TextView sectionTitleView;

    // Banner Elements
    @BindView(R.id.banner_holder)
    protected RelativeLayout bannerHolder;

    @BindView(R.id.banner_image)
    protected ImageView bannerImageView;

    @BindView(R.id.banner_title)
    protected TextView bannerTitleView;

    @BindView(R.id.banner_subtitle)
    protected TextView bannerSubTitleView;

    @BindView(R.id.banner_loading_view)
    protected ProgressBar bannerLoadingView;

    // Carousel Elements
    @BindView(R.id.movies_list_holder)
    protected RelativeLayout carouselHolder;

    @BindView(R.id.movies_loading_view)
    protected ProgressBar carouselLoadingView;

    @BindView(R.id.movies_recycler_view)
    protected RecyclerView carouselRecyclerView;

    @BindView(R.id.see_all_link)
    protected TextView seeAllLink;

    @BindView(R.id.empty_view_holder)
    protected FrameLayout emptyViewHolder;
    @BindView(R.id.empty_view_banner)
    protected ImageView emptyViewBanner;
    @BindView(R.id.empty_view_header)
    protected TextView emptyViewHeader;
    @BindView(R.id.empty_view_content)
    protected TextView emptyViewMessage;


    /**
     * Created in setupCarousel and handed to createAdapter; showItems edits this same list in
     * place rather than replacing it.
     */
    private ArrayList<T> items;
    private SeeAllCallback seeAllCallback;
    protected HomeSectionConfig sectionConfig;
    /**
     * The head item taken off a response when isFirstItemPromotion is true; a banner tap passes it
     * to openPromotion.
     */
    private T promotionItem;
    private Promotion promotion;
    /**
     * Filled only for a search row, read from the same argument key as the section config.
     */
    SearchRecomendedContent searchContent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_movies;
    }

    /**
     * Example: a list of three items fills the carousel and hides the empty view; null or an empty
     * list clears items, hides the whole row and shows the empty view. getView() must be non-null,
     * so this may only run while the view exists.
     */
    public void showItems(List<T> responses2) {
        if (responses2 != null && !responses2.isEmpty()) {
            items.clear();
            items.addAll(responses2);
        } else {
            items.clear();
        }

        if (!items.isEmpty()) {
            getView().setVisibility(View.VISIBLE);
            emptyViewHolder.setVisibility(View.GONE);
            carouselRecyclerView.setVisibility(View.VISIBLE);
            setCarouselItems(items);
        } else {
            hideCarousel();
            carouselRecyclerView.setVisibility(View.INVISIBLE);
            // A promotion row keeps the banner's space (INVISIBLE), while a plain row removes it
            // (GONE).
            bannerHolder.setVisibility(isFirstItemPromotion() ? View.INVISIBLE : View.GONE);
            emptyViewHolder.setVisibility(View.VISIBLE);
        }
    }

    public void hidePromotion() {
        bannerHolder.setVisibility(View.GONE);
        promotion = null;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement SeeAllCallback fails here at attach time, not later
            // on a see-all tap.
            seeAllCallback = (SeeAllCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement SeeAllCallback");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.banner_holder)
    protected void onPromotionClicked() {
        // promotionItem is only filled when a response arrives for a promotion row, so until then
        // a banner tap is ignored.
        if (promotionItem == null) {
            return;
        }
        if (isFirstItemPromotion()) {
            openPromotion(promotionItem);
        } else {
            PromotionNavigator.onPromotionClickWithSubscription(getActivity(), promotion, getView(), false);
        }
    }

    protected abstract void bindPromotion(T promotionItem);

    protected abstract void openPromotion(T promotionItem);

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the cells on return to the screen, so item state changed while paused shows up.
        if (carouselRecyclerView.getAdapter() != null)
            carouselRecyclerView.getAdapter().notifyDataSetChanged();

    }

    @Override
    public void onRequestFinished(RocketRequestID id) {
        // The spinner stays visible only while the row holds no items.
        carouselLoadingView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestResponse(RocketRequestID id, Object o, NetworkError error) {
        carouselLoadingView.setVisibility(View.GONE);
        // With items already on screen an error leaves them as they are; either of the two listed
        // codes also raises a popup. When no items are held, an error does not return here.
        if (error != null && !AppUtils3.isNullOrEmpty(items)) {
            if (error.getCode().equalsIgnoreCase("9937") || error.getCode().equalsIgnoreCase("9938")) {
                AppUtils2.showPopupFragment(getActivity());
            }
            return;
        }

        // Unchecked cast: the subclass's loader has to answer with a List of T.
        List<T> responses2 = (List<T>) o;
        if (!AppUtils3.isNullOrEmpty(responses2)) {
            // Example: a response [P, A, B] on a promotion row binds P to the banner and shows [A,
            // B]; remove(0) changes the response list itself.
            if (isFirstItemPromotion()) {
                promotionItem = responses2.get(0);
                bindPromotion(promotionItem);
                responses2.remove(0);
            }
            showItems(responses2);
        } else {
            showItems(new ArrayList<T>(0));
        }

    }

    @OnClick(R.id.see_all_link)
    public void onSeeAllClicked() {
        // Search rows have no sectionConfig, so the link does nothing there.
        if (seeAllCallback == null || sectionConfig == null)
            return;

        String carouselName = Translator.getInstance().getUpperString(sectionConfig.getTitleResKet());
        TrackingManager.getInstance().trackEvent("Home - Carousel - See All",
                new AnalyticsParam("Carousel Name", carouselName, 0));

        HomeSectionSeeAllTarget seeAllTarget = sectionConfig.getSeeAllTarget();
        // getSeeAllTarget() must be non-null here. In the config branch, setupViews hides the
        // link when there is no target.
        seeAllCallback.openSection(seeAllTarget.getTargetNavPath(), seeAllTarget.getInitialFilter());
    }

    protected boolean isFirstItemPromotion() {
        return sectionConfig != null && sectionConfig.isFirstItemAsPromotion();
    }

    @Override
    protected void setupViews() {
        // Only a HomeSectionConfig is stored here; any other value under the key is cast to
        // SearchRecomendedContent without a check in the else branch below.
        if (getArguments().getSerializable(SECTION_CONFIG_KEY) instanceof HomeSectionConfig)
            sectionConfig = (HomeSectionConfig) getArguments().getSerializable(SECTION_CONFIG_KEY);

        // This must run before either branch because it creates items and the adapter. Since items
        // has just come from createItemList, the load below is skipped only when a subclass
        // returns a prefilled list.
        setupCarousel();
        if (getArguments().getSerializable(SECTION_CONFIG_KEY) instanceof HomeSectionConfig) {
            sectionTitleView.setText(getLocalizedString(sectionConfig.getTitleResKet()));
            sectionTitleView.setContentDescription(getLocalizedString(sectionConfig.getTitleResKet()));
            if (items == null || items.isEmpty()) {
                loadCarouselData(sectionConfig.getCarouselDataSource());
            } else {
                carouselLoadingView.setVisibility(View.GONE);
            }

            if (!isFirstItemPromotion()) {
                hidePromotion();
            }

            if (sectionConfig.getSeeAllTarget() == null) {
                seeAllLink.setVisibility(View.GONE);
            } else {
                seeAllLink.setText(getLocalizedString(sectionConfig.getSeeAllResKey()));
            }
        } else {
            searchContent = (SearchRecomendedContent) getArguments().getSerializable(SECTION_CONFIG_KEY);


            sectionTitleView.setText(getLocalizedString(searchContent.getTitle()));

            carouselLoadingView.setVisibility(View.GONE);
            // Search rows never show a banner.
            hidePromotion();

            if (!AppUtils3.isNullOrEmpty(searchContent.getMovies()))
                showItems((List<T>) searchContent.getMovies());
            else
                showItems(new ArrayList<>(0));
        }

    }

    /**
     * Hook for a subclass to supply the list that setupCarousel installs; the default is empty.
     */
    protected ArrayList<T> createItemList() {
        return new ArrayList<>();
    }

    protected RecyclerView getCarouselRecyclerView() {
        return carouselRecyclerView;
    }

    protected void setupCarousel() {
        items = createItemList();

        // Layout manager, decoration and adapter are set only while the RecyclerView has no
        // adapter, so a repeated setup does not stack a second decoration.
        if (carouselRecyclerView.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            carouselRecyclerView.setLayoutManager(layoutManager);
            carouselRecyclerView.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.cell_space_decoration_top,
                    R.dimen.cell_space_decoration_side, false));
            // A fixed size lets RecyclerView skip measuring itself again when the adapter contents
            // change.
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

    protected void hideCarousel() {
        // Hides the fragment's whole root view, including the title and link, not only the list.
        getView().setVisibility(View.GONE);
    }

    protected abstract RecyclerView.Adapter createAdapter(List<T> items);

    protected abstract void loadCarouselData(ConfigItemDataSource carouselDataSource);

    protected abstract void setCarouselItems(List<T> items);

    /**
     * The header above the carousel (the banner holder); rows without a promotion hide it.
     */
    protected View headerView;

    @Override
    protected void prepareViews() {
        super.prepareViews();
        // headerView is an alias for bannerHolder and stays null until prepareViews has run.
        headerView = bannerHolder;
    }

    /**
     * Whether the row waits for its load to answer before showing anything; a row whose list is
     * already held (cached) returns false and shows it at once through displayItems.
     */
    protected boolean shouldDeferLoad() {
        return true;
    }

    /**
     * Shows the items the row already holds. A copy is passed, since showItems clears the held
     * list before refilling it.
     */
    protected void displayItems() {
        showItems(items == null ? new ArrayList<T>(0) : new ArrayList<T>(items));
    }

    /** Called when the play button of a cell is tapped; rows with such a button override it. */
    protected void onItemPlayClicked(T item) {
    }

    /** Called when the details button of a cell is tapped; rows with such a button override it. */
    protected void onItemDetailsClicked(T item) {
    }

    /**
     * The navigation path of a home section type, e.g. "movies" gives "home/movies"; a type that is
     * a path already is kept as it is.
     */
    protected String getSectionPath(String sectionType) {
        return sectionType.contains("/") ? sectionType : "home/" + sectionType;
    }
}
