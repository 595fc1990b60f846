/*
 * Search results screen that stacks one child fragment per SearchRecomendedContent in a vertical
 * holder inside a scroll view. setSearchResults stores the list as arguments, and setupViews reads
 * it back. Each entry gets a new FrameLayout container and a child fragment, reused by its order
 * tag when the child manager still holds it, otherwise made by SearchFragmentFactory. With
 * arguments but no list, a content carousel list fills a fixed container instead. Scroll offsets
 * are tracked by a listener, kept in the saved state and reapplied after setup.
 */
package net.telmeria.rockettv.view.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import ui.header.SearchFragmentFactory;

import java.util.ArrayList;

import net.telmeria.rockettv.model.ondemand.SearchRecomendedContent;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.telmeria.rockettv.view.content.ContentCarouselListFragment;
import net.telmeria.rockettv.view.home.miniepg.MiniEPGFragment;
import net.jawwy.tv.R;

import app.util.Translator;

public class HomeSearchFragment extends BaseFragment {
    @BindView(R.id.home_fragments_holder)
    LinearLayout allFragmentsHolder;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.search_results_empty_view)
    TextView search_results_empty_view;

    /**
     * Last scroll offsets, updated by onScrollChanged and carried through the saved-state bundle
     * so the position survives recreation.
     */
    int scrollX = 0;
    int scrollY = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.home_search_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the offsets only on recreation; a first creation keeps 0, 0.
        if (savedInstanceState != null) {
            scrollX = savedInstanceState.getInt("param_x");
            scrollY = savedInstanceState.getInt("param_y");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate.
        outState.putInt("param_x", scrollX);
        outState.putInt("param_y", scrollY);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void setupViews() {

        setupFragments();
    }


    public void setupFragments() {
        search_results_empty_view.setText(Translator.getInstance().getStringById(R.string.search_dive_results_empty));
        if (getArguments() != null) {
            // Unchecked cast; setSearchResults stores an ArrayList of SearchRecomendedContent
            // under this key.
            ArrayList<SearchRecomendedContent> searchRecomendedContents = (ArrayList<SearchRecomendedContent>) getArguments().getSerializable("OBJECT_PROVIDER");
            if (searchRecomendedContents != null) {
                for (int i = 0; i < searchRecomendedContents.size(); i++) {
                    SearchRecomendedContent searchRecomendedContent = searchRecomendedContents.get(i);
                    // The order number as a string is the tag, so order 3 gives tag "3"; a child
                    // kept across recreation is found again here instead of being created twice.
                    BaseFragment baseFragment = (BaseFragment) getChildFragmentManager().findFragmentByTag("" + searchRecomendedContent.getOrder());
                    if (baseFragment == null) {
                        baseFragment = SearchFragmentFactory.createFragment(searchRecomendedContent);
                    }
                    // The factory result is null-checked, and an entry with no fragment gets no
                    // container.
                    if (baseFragment != null) {
                        // The container takes its id from SearchFragmentFactory.getContainerId and
                        // is added to the holder first, so addChildFragment can place the child
                        // into it by that id.
                        FrameLayout fragmentContainer = createFragmentContainer(searchRecomendedContent);
                        allFragmentsHolder.addView(fragmentContainer);
                        // MiniEPGFragment is the only type that gets false for the third flag; the
                        // order string is the tag looked up above.
                        addChildFragment(fragmentContainer.getId(), baseFragment, !(baseFragment instanceof MiniEPGFragment), true, searchRecomendedContent.getOrder() + "");

                    }
                }
            } else {
                // Without a list the screen shows a content carousel list instead of search rows.
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_carousel_container,
                                ContentCarouselListFragment.FragmentFactory.create(true, false))
                        .commit();
            }
            // The scroll restore runs only when a vertical offset was saved; a nonzero scrollX
            // alone does not trigger it.
            scrollView.setOnScrollChangeListener(this::onScrollChanged);
            if (scrollY > 0) {
                scrollView.scrollTo(scrollX, scrollY);
            }
        }
    }

    /**
     * LinearLayout params because the holder is a LinearLayout: full width, with the height
     * wrapping the child row.
     */
    private FrameLayout createFragmentContainer(SearchRecomendedContent searchRecomendedContent) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setLayoutParams(layoutParams);
        frameLayout.setId(SearchFragmentFactory.getContainerId(searchRecomendedContent));
        return frameLayout;
    }

    /**
     * The new list replaces the arguments and only shows up at the next setupFragments, which
     * reads it back.
     */
    public void setSearchResults(ArrayList<SearchRecomendedContent> searchRecomendedContents) {
        Bundle args = new Bundle();
        args.putSerializable("OBJECT_PROVIDER", searchRecomendedContents);
        setArguments(args);

    }

    private void onScrollChanged(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    public void setEmptyViewVisible(boolean shouldBeVisible) {

        if (shouldBeVisible) {
            search_results_empty_view.setVisibility(View.VISIBLE);
        } else {
            search_results_empty_view.setVisibility(View.GONE);
        }
    }
}
