package net.telmeria.rockettv.view.home;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.analytics2.PlaybackInfo;
import app.api.PromotionRepository;
import app.api.UserClient;
import app.home.feed.CarouselContentSource;
import app.home.state.SectionState;
import app.main.ErrorDisplayType;
import net.jawwy.tv.R;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.TestApp;
import net.telmeria.rockettv.model.Promotion;
import net.telmeria.rockettv.model.PromotionProperties;
import net.telmeria.rockettv.model.VideoData;
import net.telmeria.rockettv.model.config.DetailedConfig;
import net.telmeria.rockettv.model.config.PromoBannerConfig;
import net.telmeria.rockettv.model.config.PromotionsConfig;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.content.ContentCarouselFragment;
import net.telmeria.rockettv.view.filter.FilterFragment;
import net.telmeria.rockettv.view.home.promotions.AutoPlayTrailerStateListener;
import net.telmeria.rockettv.view.home.promotions.PromotionHomeFragment;
import net.telmeria.rockettv.view.home.promotions.PromotionPageFragment;
import net.telmeria.rockettv.view.player.BitmovinPlayerPlugin;
import net.telmeria.rockettv.view.tvseries.TvSeriesDetailsActivity;
import net.telmeria.rockettv.view.vod.Details;
import net.telmeria.rockettv.view.vod.MovieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import promotion.PromotionNavigator;

/**
 * The home screen lays out the backend's home sections and fills their carousels from it; a
 * promotion opens its title; its texts lie apart.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCarouselsTest {

    /**
     * The start (once a JVM: a second one stays on the splash screen), then MainActivity opened on
     * the home screen as the splash screen opens it.
     */
    public static FragmentActivity openMain() throws Exception {
        Intent intent;
        if (RocketTVApplication.getDetailedConfig() == null) {
            intent = TestApp.start();
        } else {
            Application app = TestApp.device();
            intent = new Intent(app, MainActivity.class).putExtra("ScreenName", ErrorDisplayType.Home);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The screen the main navigation host shows. */
    public static Fragment shown(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_activity_nav_host);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static HomeMainFragment home(FragmentActivity activity) throws Exception {
        TestApp.waitFor(() -> shown(activity) instanceof HomeMainFragment);
        return (HomeMainFragment) shown(activity);
    }

    /** Items in the first list of a carousel (0 while it has none). */
    public static int items(Fragment carousel) {
        RecyclerView list = carousel == null || carousel.getView() == null ? null : TestApp.find(carousel.getView(), RecyclerView.class);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeShowsTheBackendsCarouselsWithTheirContent() throws Exception {
        HomeMainFragment home = home(openMain());
        TestApp.waitFor(() -> {
            Fragment newReleases = home.getChildFragmentManager().findFragmentByTag("home_new");
            return newReleases instanceof ContentCarouselFragment && items(newReleases) > 0;
        });
        // The sections stand one under another in the home's scroll view: the lower ones are scrolled to.
        TestApp.waitFor(() -> home.requireView().findViewById(R.id.main_scroll).canScrollVertically(1));
    }

    @Test
    public void eachPromotionOpensItsTitle() throws Exception {
        openPromotion(0, MovieDetailsActivity.class, "Falcon Heights");
        openPromotion(1, TvSeriesDetailsActivity.class, "City of Echoes");
    }

    /** A film promotion whose properties list came empty opens nothing when tapped, and the home stays. */
    @Test
    public void aFilmPromotionWithNoPropertiesOpensNothing() throws Exception {
        FragmentActivity activity = openMain();
        HomeMainFragment home = home(activity);
        Promotion promotion = new Promotion();
        promotion.setType(Promotion.PromotionType.VOD);
        promotion.setProperties(new ArrayList<>());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        PromotionNavigator.onPromotionClick(activity, promotion, home.requireView(), false);
        PromotionNavigator.openPromotion(activity, promotion, home.requireView(), false);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(shown(activity) instanceof HomeMainFragment);
    }

    /** A series, season, episode, channel or add-on promotion whose properties list came empty opens nothing either. */
    @Test
    public void otherPromotionsWithNoPropertiesOpenNothing() throws Exception {
        FragmentActivity activity = openMain();
        HomeMainFragment home = home(activity);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        for (Promotion.PromotionType type : List.of(Promotion.PromotionType.SERIES, Promotion.PromotionType.SEASON,
                Promotion.PromotionType.EPISODE, Promotion.PromotionType.CHANNEL, Promotion.PromotionType.SUBSCRIPTION)) {
            Promotion promotion = new Promotion();
            promotion.setType(type);
            promotion.setProperties(new ArrayList<>());
            PromotionNavigator.onPromotionClick(activity, promotion, home.requireView(), false);
            PromotionNavigator.openPromotion(activity, promotion, home.requireView(), false);
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(shown(activity) instanceof HomeMainFragment);
    }

    /** A banner promotion whose properties list came empty still shows its page. */
    @Test
    public void aBannerPromotionWithNoPropertiesShowsItsPage() throws Exception {
        FragmentActivity activity = openMain();
        home(activity);
        Promotion promotion = new Promotion();
        promotion.setType(Promotion.PromotionType.BANNER);
        promotion.setImages(new ArrayList<>());
        promotion.setProperties(new ArrayList<>());
        PromotionPageFragment page = PromotionPageFragment.Companion.createInstance(0, promotion, new HashMap<>(), "Home", "home", null, null, true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(page.requireView().isShown());
    }

    /** A series promotion whose properties list came empty gets no guid lookup from the home's promotions. */
    @Test
    public void aSeriesPromotionWithNoPropertiesIsLookedUpForNoGuid() throws Exception {
        openMain();
        Promotion promotion = new Promotion();
        promotion.setType(Promotion.PromotionType.SERIES);
        promotion.setProperties(new ArrayList<>());
        PromotionHomeFragment promotions = new PromotionHomeFragment();
        promotions.loadSeriesGuids(List.of(promotion));
        assertTrue(promotions.getProgramGuidMap().isEmpty());
    }

    /** A series promotion whose series the backend no longer has still answers its guid lookup, with no guid. */
    @Test
    public void aSeriesPromotionWhoseSeriesIsGoneAnswersWithNoGuid() throws Exception {
        openMain();
        Promotion promotion = new Promotion();
        promotion.setType(Promotion.PromotionType.SERIES);
        PromotionProperties properties = new PromotionProperties();
        properties.setProgramAvailabilityID("2999");
        promotion.setProperties(new ArrayList<>(List.of(properties)));
        List<Map<String, String>> sent = new ArrayList<>();
        Job job = FlowKt.launchIn(FlowKt.onEach(new CarouselContentSource().promotionGuidsFlow(List.of(promotion)),
                (guids, next) -> { sent.add(guids); return Unit.INSTANCE; }), CoroutineScopeKt.MainScope());
        try { TestApp.waitFor(() -> !sent.isEmpty()); } finally { job.cancel((CancellationException) null); }
        assertEquals(List.of(Map.of()), sent);
    }

    /** The home's promotions, a series among them, load once its guid lookup answers, and the load then ends. */
    @Test
    public void theHomePromotionsLoadEndsOnceItsSeriesLookupsAnswer() throws Exception {
        openMain();
        List<SectionState> sent = new ArrayList<>();
        Job job = FlowKt.launchIn(FlowKt.onEach(new CarouselContentSource().carouselContentFlow("home_promotions", "home_hero"),
                (state, next) -> { sent.add(state); return Unit.INSTANCE; }), CoroutineScopeKt.MainScope());
        try { TestApp.waitFor(job::isCompleted); } finally { job.cancel((CancellationException) null); }
        assertEquals(1, sent.size());
        assertTrue(sent.get(0) instanceof SectionState.ContentLoaded);
    }

    /** A home promotion's trailer starts once its start delay has passed with the banner on screen. */
    @Test
    public void aPromotionTrailerStartsAfterItsDelay() throws Exception {
        List<String> calls = new ArrayList<>();
        trailerPage(calls, new ArrayList<>());
        assertEquals(List.of("play"), calls);
    }

    /**
     * A started trailer pauses when the home scrolls its banner out of sight, telling the carousel it paused, and plays
     * again when it comes back.
     */
    @Test
    public void aPromotionTrailerPausesOffScreenAndPlaysBackOnScreen() throws Exception {
        List<String> calls = new ArrayList<>();
        List<String> heard = new ArrayList<>();
        PromotionPageFragment page = trailerPage(calls, heard);
        page.requireView().setTranslationY(-10000);
        page.resumeTrailerIfNeeded();
        assertEquals(List.of("started", "paused"), heard);
        page.requireView().setTranslationY(0);
        page.resumeTrailerIfNeeded();
        assertEquals(List.of("play", "pause", "play"), calls);
    }

    /**
     * Play on a rental film's page while its trailer shows, with trailers off on details screens, opens the details
     * without telling them to carry the trailer on, as the page stops it.
     */
    @Test
    public void playOnARentalPromotionsTrailerOpensItsDetailsWithoutTheTrailer() throws Exception {
        PromotionPageFragment page = trailerPage(new ArrayList<>(), new ArrayList<>());
        FragmentActivity activity = page.requireActivity();
        TestApp.signIn("ali@example.com", "Rocket#2024");
        try {
            PromotionRepository.getInstance().getPromotions().get(0).getProperties().get(0).setCategories(List.of("TVOD"));
            Navigation.setViewNavController(activity.findViewById(android.R.id.content),
                    NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.main_activity_nav_host)));
            TestApp.waitFor(() -> page.requireView().findViewById(R.id.surface_view).getVisibility() == View.VISIBLE);
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
            page.requireView().findViewById(R.id.btn_play).performClick();
            Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(details.hasExtra("continueTrailerPlay"));
            assertFalse(details.getBooleanExtra("continueTrailerPlay", true));
        } finally {
            Details.signOut();
        }
    }

    /**
     * A page of the home's first promotion, given a trailer, (trailers on for home, a one-second start) over the home screen, once
     * its delayed start has run. The player host notes its plays and pauses in calls and reports them to the page as
     * the player does; heard gets what the page tells its carousel.
     */
    private static PromotionPageFragment trailerPage(List<String> calls, List<String> heard) throws Exception {
        FragmentActivity activity = openMain();
        home(activity);
        Field banners = DetailedConfig.class.getDeclaredField("promoBannerConfig");
        banners.setAccessible(true);
        banners.set(RocketTVApplication.getDetailedConfig(), new PromotionsConfig(
                new PromoBannerConfig(false, 0, true, 1, 0, false), null, null, null, null, null, null));
        ((MainActivity) activity).setPlayerHost(new BitmovinPlayerPlugin(activity) {
            @Override public void play() { calls.add("play"); getPlayerHolder().onPlayStateChanged(true); }
            @Override public void pause() { calls.add("pause"); getPlayerHolder().onPlayStateChanged(false); }
            @Override public void loadStream(String url, long position, PlaybackInfo info) { }
        });
        TestApp.waitFor(() -> !PromotionRepository.getInstance().getPromotions().isEmpty());
        Promotion promotion = PromotionRepository.getInstance().getPromotions().get(0);
        VideoData trailer = new VideoData();
        trailer.setStreamingURL("https://example.com/trailer_1003.m3u8");
        promotion.getProperties().get(0).setTrailerVideoData(trailer);
        PromotionPageFragment page = PromotionPageFragment.Companion.createInstance(0, promotion, new HashMap<>(), "Home", "home", null, null, true);
        page.setListener(new AutoPlayTrailerStateListener() {
            @Override public void onAutoPlayStarted() { heard.add("started"); }
            @Override public void onAutoPlayStopped() { heard.add("stopped"); }
            @Override public void onAutoPlayPaused() { heard.add("paused"); }
            @Override public void onAutoPlayResumed() { heard.add("resumed"); }
            @Override public void onAutoPlayCompleted() { }
            @Override public void onAutoPlayError() { }
        });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TestApp.waitFor(() -> !calls.isEmpty());
        return page;
    }

    @Test
    public void aTitleOfTheRowOfAnAddOnTheUserHoldsOpensItsDetails() throws Exception {
        // ali holds Sports Max: Home gives its row (ADD_ON, section SUB_SPORTS), and Goal Line in it opens
        Activity details = Details.open(Details.home("ali@example.com", "Rocket#2024"), "SUB_SPORTS", "1007");
        TestApp.waitFor(() -> withText(details.getWindow().getDecorView(), "Goal Line") != null);
        Details.signOut();
    }

    /** A tap on the banner of a fresh home screen's promotion page, until the screen it opens shows the title. */
    private static void openPromotion(int page, Class<? extends Activity> screen, String title) throws Exception {
        FragmentActivity activity = openMain();
        HomeMainFragment home = home(activity);
        ViewPager2[] pager = new ViewPager2[1];
        TestApp.waitFor(() -> {
            pager[0] = TestApp.find(home.getView(), ViewPager2.class);
            return pager[0] != null && pager[0].getAdapter() != null && pager[0].getAdapter().getItemCount() > page;
        });
        pager[0].setCurrentItem(page, false);
        RecyclerView pages = (RecyclerView) pager[0].getChildAt(0);
        TestApp.waitFor(() -> pages.getLayoutManager().findViewByPosition(page) != null);
        pages.getLayoutManager().findViewByPosition(page).findViewById(R.id.promotion_banner_image).performClick();
        Activity details = Details.next();
        assertTrue(screen.isInstance(details));
        TestApp.waitFor(() -> withText(details.getWindow().getDecorView(), title) != null);
    }

    /** Taps the first shown view with this text under root (its nearest clickable parent, as a finger would). */
    public static void tapText(View root, String text) throws Exception {
        View[] found = new View[1];
        TestApp.waitFor(() -> (found[0] = withText(root, text)) != null);
        View target = found[0];
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a row of the filter or sort sheet that shows over the screen, by its text. */
    public static void tapInSheet(FragmentActivity activity, String text) throws Exception {
        tapText(sheet(activity), text);
    }

    /** The view of the filter or sort sheet (FilterFragment) once it shows over the screen. */
    public static View sheet(FragmentActivity activity) throws Exception {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_activity_nav_host);
        Fragment[] sheet = new Fragment[1];
        TestApp.waitFor(() -> {
            sheet[0] = host.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof FilterFragment && f.getView() != null).findFirst().orElse(null);
            return sheet[0] != null;
        });
        return sheet[0].getView();
    }

    @Test
    public void signInBannerOnlyForGuestsAndOwnRowsOnlyForUsers() throws Exception {
        HomeMainFragment home = home(openMain());
        boolean guest = UserClient.getInstance().isGuest();
        // the section list is the backend's; only the guest's branches differ
        assertEquals(guest, home.getChildFragmentManager().findFragmentByTag("home_signin") != null);
        assertEquals(!guest, home.getChildFragmentManager().findFragmentByTag("home_continue") != null);
        assertEquals(!guest, home.getChildFragmentManager().findFragmentByTag("home_watchlist") != null);
        assertNotNull(home.getChildFragmentManager().findFragmentByTag("home_series"));
    }

    @Test
    public void aSectionsSeeAllAndTheGuestBannersTextsLieApart() throws Exception {
        HomeMainFragment home = home(openMain());
        View[] header = new View[2];
        TestApp.waitFor(() -> {
            Fragment section = home.getChildFragmentManager().findFragmentByTag("home_new");
            header[0] = section == null || section.getView() == null ? null : section.getView().findViewById(R.id.section_title_view);
            header[1] = section == null || section.getView() == null ? null : section.getView().findViewById(R.id.see_all_link);
            return header[0] != null && header[1] != null && header[1].isShown() && header[1].getWidth() > 0;
        });
        assertApart(header[0], header[1]);
        View banner = home.getChildFragmentManager().findFragmentByTag("home_signin").getView();
        View welcome = banner.findViewById(R.id.welcome_message), description = banner.findViewById(R.id.description);
        View signIn = banner.findViewById(R.id.btn_login);
        assertApart(welcome, description);
        assertApart(description, signIn);
        assertApart(welcome, signIn);
    }

    private static void assertApart(View first, View second) {
        Rect one = new Rect(), other = new Rect();
        first.getGlobalVisibleRect(one);
        second.getGlobalVisibleRect(other);
        assertFalse(one + " and " + other, Rect.intersects(one, other));
    }

    @Test
    public void rentalTitlesArePricedFromTheBackendAndIncludedOnesAreNot() throws Exception {
        HomeMainFragment home = home(openMain());
        MovieDetails[] rental = new MovieDetails[1];
        TestApp.waitFor(() -> {
            rental[0] = movies(home.getChildFragmentManager().findFragmentByTag("home_rent")).stream()
                    .filter(m -> m.getIsTVOD()).findFirst().orElse(null);
            return rental[0] != null;
        });
        assertEquals("Midnight Souk", String.valueOf(rental[0].getTitle()));
        assertNotNull(rental[0].getPriceTemplateDetail());
        TestApp.waitFor(() -> !movies(home.getChildFragmentManager().findFragmentByTag("home_new")).isEmpty());
        for (MovieDetails included : movies(home.getChildFragmentManager().findFragmentByTag("home_new"))) {
            assertFalse(String.valueOf(included.getTitle()), included.getIsTVOD());
        }
    }

    /** The titles a carousel holds (its adapter's list), empty while it has none. */
    @SuppressWarnings("unchecked")
    public static List<MovieDetails> movies(Fragment carousel) {
        RecyclerView list = carousel == null || carousel.getView() == null ? null : TestApp.find(carousel.getView(), RecyclerView.class);
        if (list == null || list.getAdapter() == null) return new ArrayList<>();
        try {
            Field movies = list.getAdapter().getClass().getDeclaredField("moviesList");
            movies.setAccessible(true);
            return new ArrayList<>((List<MovieDetails>) movies.get(list.getAdapter()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
