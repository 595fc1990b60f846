/*
 * Runs the landing screen: a looping intro video that replaces the intro slide pager once it can
 * play, with the slides left showing when the video URL is empty or playback fails, plus sign-in
 * buttons built from config, an explore link and a language switch. Slides auto-advance through an
 * AutoScroller that is stopped on pause and when login or sign-up opens, and restarted on resume
 * unless navigatedAway is set. Switching language updates Translator, refreshes translations and
 * restarts the host LandingActivity. Analytics events are sent for the screen view, each slide
 * shown and each choice made.
 */
package net.telmeria.rockettv.view.intro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.login.OnLoginFlowChangeListener;
import app.main.ErrorDisplayType;
import app.main.MainConfigsViewModel;
import app.navigation2.AppUiHelper;
import app.network.ViewClickTracker;
import app.ui.AppIntroPrefetcher;
import app.ui.carousel.AutoScroller;
import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.ImageLoader;
import app.util.Translator;

import analytics2.AnalyticsParam;
import analytics2.TrackingManager;

import app.localization.BaseRepository;

import butterknife.BindView;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ApiResponse;
import net.telmeria.rockettv.model.config.AppIntro;
import net.telmeria.rockettv.model.config.LocalizationConfig;
import net.telmeria.rockettv.model.config.SignInConfig;
import net.telmeria.rockettv.ui.molecule.JawwyButtonLanding;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.telmeria.rockettv.view.custom.InkPageIndicator;
import net.jawwy.tv.R;

public class LandingFragment extends BaseFragment {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.pager_indicator)
    InkPageIndicator pagerIndicator;
    @BindView(R.id.explore_btn)
    TextView exploreBtn;

    @BindView(R.id.language_button)
    TextView languageBtn;

    @BindView(R.id.layout_buttons)
    LinearLayout layoutButtons;

    @BindView(R.id.video_view)
    VideoView videoView;


    /**
     * Slides from config, sorted by order and reversed in Arabic; null or empty means no pager
     * adapter and no auto-scroll.
     */
    private List<AppIntro> appIntroList;
    /**
     * Built on the first start and reused by every later start.
     */
    private AutoScroller autoScroller;

    private OnLoginFlowChangeListener navigationCallback;
    /**
     * True while login or sign-up is open; it keeps onResume from restarting the scroll.
     */
    private boolean navigatedAway = false;
    /**
     * Starts false so the first onResume does not replay the video that setupViews has just
     * started.
     */
    private boolean wasPaused = false;

    /**
     * Zero means the first click passes the one-second check once the device has been up for a
     * second.
     */
    private long lastClickTime = 0L;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_landing;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Prefetches the intro banner images as the fragment is destroyed.
        AppIntroPrefetcher.prefetchBannerImages();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopped on pause so the pager does not keep advancing while the screen is not in front.
        stopAutoScroll();
        wasPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Replay the intro video when returning to this screen.
        if (wasPaused) {
            setupIntroVideo();
            wasPaused = false;
        }

        if (!AppUtils3.isNullOrEmpty(appIntroList) && !navigatedAway) {
            startAutoScroll();
        }
    }

    @Override
    protected void setupViews() {
        // The button uses the font of the language it switches to: the English font while Arabic
        // is active, the Arabic font otherwise.
        languageBtn.setTypeface(ResourcesCompat.getFont(requireContext(),
                Translator.getInstance().isArabic() ? R.font.en_font : R.font.ar_font));
        languageBtn.setText(getLocalizedString(R.string.switch_lang));
        languageBtn.setOnClickListener(this::onLanguageButtonClick);

        // One button per landing config entry, added in config order; only the first gets the
        // first-position layout params.
        List<SignInConfig.Countries.LandingScreenConfig> configList = AppUtils.getLandingScreenConfigs();
        if (configList != null) {
            for (int i = 0; i < configList.size(); i++) {
                SignInConfig.Countries.LandingScreenConfig signInOption = configList.get(i);
                JawwyButtonLanding button = new JawwyButtonLanding(requireContext());
                button.setTitleKey(signInOption.getTitleResKey());
                button.setContentDescription(signInOption.getId());
                button.applyLayoutParams(i == 0);

                // Config types map to button styles 1, 2 and 3; any other type keeps the button's
                // default style.
                switch (SignInConfig.Countries.ButtonType.Companion.get(signInOption.getType())) {
                    case PRIMARY:
                        button.setButtonType(1);
                        break;
                    case SECONDARY:
                        button.setButtonType(2);
                        break;
                    case SECONDARY_TRANSPARENT:
                        button.setButtonType(3);
                        break;
                }

                // The action picks the click handler; both explore paths, this card and the text
                // link, lead to exploreWithoutLogin.
                switch (SignInConfig.Countries.ButtonAction.Companion.get(signInOption.getAction())) {
                    case SIGN_IN:
                        button.setOnClickListener(this::onLoginClick);
                        break;
                    case SIGN_UP:
                        button.setOnClickListener(this::onSubscribeClick);
                        break;
                    case EXPLORE:

                        button.setOnClickListener(this::onExploreCardClick);
                        break;
                }

                layoutButtons.addView(button);
            }
        }

        exploreBtn.setText(getLocalizedString(R.string.Explore));
        exploreBtn.setOnClickListener(this::onExploreTextClick);

        // Started before the slides are set up: a prepared video hides the pager, and a failed or
        // empty one shows it.
        setupIntroVideo();

        appIntroList = RocketTVApplication.getDetailedConfig().getConfiguration().getUiConfigs().getAppLandingPagesNew();

        if (!AppUtils3.isNullOrEmpty(appIntroList)) {
            if (appIntroList.size() == 1) {
                pagerIndicator.setVisibility(View.GONE);
            }
            // Sorted ascending by order, then reversed in Arabic so swiping runs right to left;
            // with orders 1, 2, 3 the Arabic list is 3, 2, 1.
            Collections.sort(appIntroList, LandingFragment::compareAppIntroOrder);
            if (Translator.getInstance().isArabic()) {
                Collections.reverse(appIntroList);
            }

            LandingPagerAdapter pagerAdapter = new LandingPagerAdapter(appIntroList, getContext().getApplicationContext());
            viewPager.setAdapter(pagerAdapter);

            // A failing indicator is ignored so the pager and scrolling still start.
            try {
                pagerIndicator.setViewPager(viewPager);
            }
            catch (Exception e) {
            }

            if (!navigatedAway) {
                startAutoScroll();
            }

            if (Translator.getInstance().isArabic()) {
                // In Arabic the last position holds the lowest order, so the pager opens there;
                // for three slides that is position 2, order 1.
                viewPager.setCurrentItem(appIntroList.size() - 1, false);
            }
        }

        // The language code is upper-cased for analytics, or sent as an empty string when no
        // language is set.
        String lang = Translator.getInstance().getLanguage() != null ? Translator.getInstance().getLanguage().getCode() : null;


        TrackingManager.getInstance().trackScreen("Landing - View", new AnalyticsParam("App Language", lang != null ? lang.toUpperCase() : "", 0));
        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("App Language", lang != null ? lang.toUpperCase() : "", 0));
        // The first slide is logged here; later ones come from pageChangeListener as position plus
        // one.
        TrackingManager.getInstance().trackEvent("Landing - Slide View", new AnalyticsParam("Slide Number", 1, 0));

        initNavigationCallback();
    }

    /**
     * Ascending by order: orders 2 and 5 give -3, so 2 sorts first.
     */
    private static int compareAppIntroOrder(AppIntro first, AppIntro second) {
        return first.getOrder() - second.getOrder();
    }

    private void onSubscribeClick(View view) {
        ViewClickTracker.trackClick(view);
        navigateToSignUp();
    }

    private void onExploreTextClick(View view) {
        ViewClickTracker.trackClick(view);
        exploreWithoutLogin();
    }

    private void onExploreCardClick(View view) {
        ViewClickTracker.trackClick(view);
        exploreWithoutLogin();
    }

    private void onLoginClick(View view) {
        ViewClickTracker.trackClick(view);
        navigateToLogin();
    }

    private void onLanguageButtonClick(View view) {
        ViewClickTracker.trackClick(view);

        // Debounce quick repeated clicks.
        long elapsed = SystemClock.elapsedRealtime() - lastClickTime;
        if (elapsed < 1000L /* 1 second */) {
            return;
        }

        // The time is only updated for accepted clicks, so steady tapping half a second apart
        // still gets through once a second.
        lastClickTime = SystemClock.elapsedRealtime();
        toggleLanguage();
    }

    private void setupIntroVideo() {
        String deviceType = AppUiHelper.isTablet ? "tab" : "mob";
        String language = Translator.getInstance().isArabic() ? "ar" : "en";
        // The config must supply a video object with a non-null URL; an empty URL falls back to
        // the slides. Example: "{deviceType}/{lang}.mp4" on an English tablet becomes
        // "tab/en.mp4".
        String videoUrl = RocketTVApplication.getDetailedConfig().getConfiguration().getUiConfigs().getAppIntroVideo().getUrl();

        if (!videoUrl.isEmpty()) {
            videoUrl = videoUrl.replace("{deviceType}", deviceType);
            videoUrl = videoUrl.replace("{lang}", language);

            videoView.setVideoPath(videoUrl);

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Loops the video and hides the slides once it can play, so the video takes
                    // their place.
                    mp.setLooping(true);

                    pagerIndicator.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                }
            });

            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    videoView.setVisibility(View.GONE);

                    pagerIndicator.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    // Returning true marks the error as handled, so VideoView shows no error
                    // dialog of its own.
                    return true;
                }
            });

            videoView.start();

        }
        else {
            videoView.setVisibility(View.GONE);

            pagerIndicator.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
        }

    }

    private void startAutoScroll() {
        if (autoScroller == null) {
            autoScroller = new AutoScroller(viewPager, pageChangeListener, 5);
        }
        autoScroller.start();
    }

    private void stopAutoScroll() {
        if (autoScroller != null) {
            autoScroller.stop();
        }
    }

    /**
     * Logs a 1-based slide number for each page selected; in Arabic the position counts in the
     * reversed list.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            TrackingManager.getInstance().trackEvent("Landing - Slide View", new AnalyticsParam("Slide Number", position + 1, 0));
        }
    };


    public void exploreWithoutLogin() {
        TrackingManager.getInstance().trackEvent("Landing - Explore");
        navigateToMain(ErrorDisplayType.Home);
        getActivity().finish();
    }

    public void toggleLanguage() {
        // Any language other than English switches to English.
        if (Translator.getInstance().getLanguage() == Translator.Language.EN) {
            changeAppLanguage(Translator.Language.AR);
        }
        else {
            changeAppLanguage(Translator.Language.EN);
        }

        // Read after the change, so analytics records the new language.
        String language = Translator.getInstance().getLanguage().getCode().toUpperCase();
        TrackingManager.getInstance().registerSuperProperties(new AnalyticsParam("App Language", language, 0));
        TrackingManager.getInstance().trackEvent("Landing - Change language", new AnalyticsParam("App Language", language, 0));
        TrackingManager.getInstance().updatePeopleProperties(new AnalyticsParam("App Language", language, 0));
    }

    public void navigateToLogin() {
        TrackingManager.getInstance().trackEvent("Landing - Login");
        if (getActivity() != null) {
            navigateToMain(ErrorDisplayType.LandingLogin);
        }

        // Scrolling is stopped and the flag set even when no activity was there to navigate from.
        stopAutoScroll();
        // Scroll stays off until the login callback's onBack clears this flag.
        navigatedAway = true;
    }

    public void navigateToSignUp() {
        TrackingManager.getInstance().trackEvent("Landing - Subscribe");
        if (getActivity() != null) {
            navigateToMain(ErrorDisplayType.LandingSignUp);
        }

        stopAutoScroll();
        navigatedAway = true;
    }

    /**
     * onBack restarts scrolling when slides exist, onNext finishes the host activity, and onResend
     * does nothing.
     */
    private void initNavigationCallback() {
        navigationCallback = new OnLoginFlowChangeListener() {
            @Override
            public void onResend() {

            }

            @Override
            public void onBack() {
                if (!AppUtils3.isNullOrEmpty(appIntroList)) {
                    startAutoScroll();
                }
                navigatedAway = false;
            }

            @Override
            public void onNext() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        };
    }

    private void changeAppLanguage(Translator.Language lang) {
        // The language is set before the lookup so the stored localization is searched under the
        // new code.
        Translator.getInstance().setLanguage(lang);
        BaseRepository baseRepository = new BaseRepository();
        // With no stored strings for the new language, the restart waits for the fetched
        // translations; otherwise the stored strings are enough, so the fetch runs with its result
        // ignored and the restart happens at once.
        if (baseRepository.findLocalizationByLanguage(Translator.getInstance().getLanguage().getCode()) == null) {
            MainConfigsViewModel mainConfigsViewModel = new MainConfigsViewModel();
            mainConfigsViewModel.fetchTranslationConfig(true, new Continuation<ApiResponse<LocalizationConfig>>() {
                @Override
                public void resumeWith(Object result) {
                    // The continuation may resume off the main thread, so the restart is posted to
                    // the UI thread; once the user has left the screen nothing is restarted.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> applyLanguageAndRestart());
                    }
                }

                // isAdded guards refreshLanguageAndRestart, whose requireContext throws once the
                // fragment is detached.
                private void applyLanguageAndRestart() {
                    if (isAdded()) {
                        refreshLanguageAndRestart();
                    }
                }

                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }
            });
        }
        else {
            MainConfigsViewModel mainConfigsViewModel = new MainConfigsViewModel();
            mainConfigsViewModel.fetchTranslationConfig(true, new Continuation<ApiResponse<LocalizationConfig>>() {
                @Override
                public void resumeWith(Object result) {

                }

                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }
            });
            refreshLanguageAndRestart();
        }
    }

    private void refreshLanguageAndRestart() {
        languageBtn.setTypeface(ResourcesCompat.getFont(requireContext(),
                Translator.getInstance().isArabic() ? R.font.en_font : R.font.ar_font));

        // The host must be a LandingActivity or this cast throws.
        LandingActivity activity = (LandingActivity) getActivity();
        if (activity != null) {
            activity.restartActivity();
        }
    }

    private void navigateToMain(ErrorDisplayType screen) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // The screen to open travels as a serializable enum under "ScreenName"; the landing
        // activity then finishes so back does not return to it.
        intent.putExtra("ScreenName", screen);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Builds one slide page per intro on demand; the inflated view itself is the key object, so
     * isViewFromObject is an identity check and destroyItem removes that view.
     */
    private static class LandingPagerAdapter extends PagerAdapter {

        private String deviceType;
        private String language;
        private List<AppIntro> intros;

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The list is non-null here because setupViews only builds the adapter for a non-empty
            // list.
            return intros.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            AppIntro intro = intros.get(position);

            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View root = inflater.inflate(R.layout.landing_page_item, container, false);

            ImageView bg = root.findViewById(R.id.app_intro_page_banner);

            String url = intro.getBannerImageUrl();
            // Same placeholders as the video URL, filled with "mob" or "tab" and "ar" or "en" as
            // fixed at construction.
            url = url.replace("{deviceType}", deviceType);
            url = url.replace("{lang}", language);

            ImageLoader.loadImage(bg, url);

            String title = Translator.getInstance().getString(intro.getTitleResKey());
            final TextView orangeText = root.findViewById(R.id.orange_text);
            orangeText.setText(title);

            String subtitle = Translator.getInstance().getString(intro.getDescResKey());
            final TextView normalText = root.findViewById(R.id.white_normal_text);
            normalText.setText(subtitle);

            // The page adds itself to the container and is returned as its own key.
            container.addView(root);
            return root;
        }

        public LandingPagerAdapter(List<AppIntro> intros, Context context) {
            super();
            this.intros = intros;
            // Device type and language are captured once; a language change restarts the activity,
            // which builds a new adapter.
            deviceType = AppUiHelper.isTablet ? "tab" : "mob";
            language = Translator.getInstance().isArabic() ? "ar" : "en";
        }
    }
}
