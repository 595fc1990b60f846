package app.injection;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import app.channels.ProviderViewModel;
import channels.ProviderViewModelFactory;
import app.ui.movies.MovieListViewModel;
import app.ui.movies.MovieListViewModelFactory;
import app.verification.ResendVerificationRequestFactory;
import app.verification.VerificationDelegate;
import app.verification.VerificationDelegateFactory;
import app.verification.VerifyEmailViewModel;
import app.verification.VerifyEmailViewModelFactory;
import com.google.common.collect.ImmutableMap;
import net.telmeria.rockettv.ActivityHolderSetter;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.MainActivity_MembersInjector;
import net.telmeria.rockettv.view.home.movies.HomeFragment_MembersInjector;
import net.telmeria.rockettv.view.home.movies.HomeMoviesFragment;
import net.telmeria.rockettv.view.home.movies.HomeTVSeriesFragment;
import net.telmeria.rockettv.view.intro.LandingActivity;
import net.telmeria.rockettv.view.search.SearchMoviesFragment;
import net.telmeria.rockettv.view.search.SearchMoviesFragment_MembersInjector;
import net.telmeria.rockettv.view.search.SearchResultsActivity;
import net.telmeria.rockettv.view.search.SearchResultsActivity_MembersInjector;

/**
 * Application-wide component that wires activity and fragment injectors and the shared view model
 * factory.
 */
public final class DaggerAppComponent implements AppComponent {

    private di.a_2<MainActivityInjector.Builder> mainActivityInjectorFactoryProvider;

    private di.a_2<LandingActivityInjector.Builder> landingActivityInjectorFactoryProvider;

    private di.a_2<SearchResultsActivityInjector.Builder> searchResultsActivityInjectorFactoryProvider;

    private di.a_2<VerificationDelegate> verificationDelegateProvider;

    private di.a_2<VerifyEmailViewModel> verifyEmailViewModelProvider;

    /**
     * Maps each view model class to the provider that creates it; read by ViewModelFactory.
     */
    private di.a_2<Map<Class<? extends ViewModel>, di.a_2<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Scoped through mh.c_2.a, so all injections share this one provider.
     */
    private di.a_2<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Private so that construction goes only through Builder, which checks the application first.
     */
    private DaggerAppComponent(Application applicationParam) {

        initialize(applicationParam);
    }

    public static AppComponent.AppComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Only activity injectors are registered at this level; the second map is empty.
     */
    private kh.c_2<Activity> activityInjectors() {
        return kh.d_2.a(injectorMap(), ImmutableMap.of());
    }

    /**
     * Three entries, one per activity type known to the root component.
     */
    private Map<Class<?>, di.a_2<kh.b_2.a_2<?>>> injectorMap() {
        return ImmutableMap.<Class<?>, di.a_2<kh.b_2.a_2<?>>>of(MainActivity.class,
                (di.a_2) mainActivityInjectorFactoryProvider, LandingActivity.class,
                (di.a_2) landingActivityInjectorFactoryProvider, SearchResultsActivity.class,
                (di.a_2) searchResultsActivityInjectorFactoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(Application applicationParam) {
        // Each provider hands out a new factory on every get, so every activity gets its own
        // component.
        this.mainActivityInjectorFactoryProvider =
                new di.a_2<MainActivityInjector.Builder>() {
                    @Override
                    public MainActivityInjector.Builder get() {
                        return new MainActivityInjectorFactory();
                    }
                };
        this.landingActivityInjectorFactoryProvider =
                new di.a_2<LandingActivityInjector.Builder>() {
                    @Override
                    public LandingActivityInjector.Builder get() {
                        return new LandingActivityInjectorFactory();
                    }
                };
        this.searchResultsActivityInjectorFactoryProvider =
                new di.a_2<SearchResultsActivityInjector.Builder>() {
                    @Override
                    public SearchResultsActivityInjector.Builder get() {
                        return new SearchResultsActivityInjectorFactory();
                    }
                };
        // The delegate must be set before the view model provider that depends on it.
        this.verificationDelegateProvider = VerificationDelegateFactory.create(ResendVerificationRequestFactory.getInstance());
        this.verifyEmailViewModelProvider = VerifyEmailViewModelFactory.create(verificationDelegateProvider);
        // The map is sized for three entries, matching the three view model classes added.
        this.mapOfClassOfAndProviderOfViewModelProvider =
                mh.f_2.b(3)
                        .c(VerifyEmailViewModel.class, verifyEmailViewModelProvider)
                        .c(MovieListViewModel.class, MovieListViewModelFactory.getInstance())
                        .c(ProviderViewModel.class, ProviderViewModelFactory.getInstance())
                        .b();
        // Built after the map provider because the factory reads it.
        this.viewModelFactoryProvider =
                mh.c_2.a(
                        ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(RocketTVApplication application) {
        injectApplication(application);
    }

    /**
     * Injection sets only the activity holder on the application.
     */
    private RocketTVApplication injectApplication(RocketTVApplication instance) {
        ActivityHolderSetter.setActivityHolder(instance, activityInjectors());
        return instance;
    }

    private final class MainActivityInjectorFactory
            implements MainActivityInjector.Builder {
        @Override
        public MainActivityInjector a(MainActivity activity) {
            // Null activities are rejected before any component is built.
            mh.g_2.b(activity);
            return new MainActivityComponent(activity);
        }
    }

    /**
     * Per-MainActivity subcomponent that adds fragment injectors for its hosted fragments.
     */
    private final class MainActivityComponent
            implements MainActivityInjector {
        private di.a_2<HomeMoviesFragmentInjector.Builder>
                HomeMoviesFragmentInjectorFactoryProvider;

        private di.a_2<SearchMoviesFragmentInjector.Builder>
                SearchMoviesFragmentInjectorFactoryProvider;

        private di.a_2<HomeTVSeriesFragmentInjector.Builder>
                HomeTVSeriesFragmentInjectorFactoryProvider;

        /**
         * Fragment providers exist as soon as the component is built, before any injection.
         */
        private MainActivityComponent(MainActivity mainActivityParam) {

            initialize(mainActivityParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final MainActivity mainActivityParam) {
            this.HomeMoviesFragmentInjectorFactoryProvider =
                    new di.a_2<HomeMoviesFragmentInjector.Builder>() {
                        @Override
                        public HomeMoviesFragmentInjector.Builder get() {
                            return new HomeMoviesFragmentInjectorFactory();
                        }
                    };
            this.SearchMoviesFragmentInjectorFactoryProvider =
                    new di.a_2<SearchMoviesFragmentInjector.Builder>() {
                        @Override
                        public SearchMoviesFragmentInjector.Builder get() {
                            return new SearchMoviesFragmentInjectorFactory();
                        }
                    };
            this.HomeTVSeriesFragmentInjectorFactoryProvider =
                    new di.a_2<HomeTVSeriesFragmentInjector.Builder>() {
                        @Override
                        public HomeTVSeriesFragmentInjector.Builder get() {
                            return new HomeTVSeriesFragmentInjectorFactory();
                        }
                    };
        }

        /**
         * Fragment injectors are set before the view model factory and activity injector.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectors());
            MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            MainActivity_MembersInjector.injectActivityInjector(instance, activityInjectors());
            return instance;
        }

        @Override
        public void a(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Fragment and activity injectors share one map with all six entries; each call builds a
         * new map.
         */
        private kh.c_2<Fragment> fragmentInjectors() {
            return kh.d_2.a(injectorMap(), ImmutableMap.of());
        }

        private kh.c_2<Activity> activityInjectors() {
            return kh.d_2.a(injectorMap(), ImmutableMap.of());
        }

        /**
         * Six entries: the three root activity providers plus this component's three fragment
         * providers.
         */
        private Map<Class<?>, di.a_2<kh.b_2.a_2<?>>> injectorMap() {
            return ImmutableMap.<Class<?>, di.a_2<kh.b_2.a_2<?>>>builderWithExpectedSize(
                    6)
                    .put(
                            MainActivity.class,
                            ((di.a_2) DaggerAppComponent.this.mainActivityInjectorFactoryProvider))
                    .put(
                            LandingActivity.class,
                            ((di.a_2) DaggerAppComponent.this.landingActivityInjectorFactoryProvider))
                    .put(
                            SearchResultsActivity.class,
                            ((di.a_2) DaggerAppComponent.this.searchResultsActivityInjectorFactoryProvider))
                    .put(HomeMoviesFragment.class, (di.a_2) HomeMoviesFragmentInjectorFactoryProvider)
                    .put(SearchMoviesFragment.class, (di.a_2) SearchMoviesFragmentInjectorFactoryProvider)
                    .put(HomeTVSeriesFragment.class, (di.a_2) HomeTVSeriesFragmentInjectorFactoryProvider)
                    .build();
        }

        private final class HomeMoviesFragmentInjectorFactory
                implements HomeMoviesFragmentInjector.Builder {
            @Override
            public HomeMoviesFragmentInjector a(HomeMoviesFragment fragment) {
                mh.g_2.b(fragment);
                return new HomeMoviesFragmentComponent(fragment);
            }
        }

        /**
         * Holds no state; the fragment parameter is ignored.
         */
        private final class HomeMoviesFragmentComponent
                implements HomeMoviesFragmentInjector {
            private HomeMoviesFragmentComponent(HomeMoviesFragment fragmentParam) {
            }

            private HomeMoviesFragment injectHomeMoviesFragment(HomeMoviesFragment instance) {
                // Each home fragment gets the shared view model factory and this activity's
                // injectors.
                HomeFragment_MembersInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
                HomeFragment_MembersInjector.setActivityProvider(
                        instance, MainActivityComponent.this.activityInjectors());
                return instance;
            }

            @Override
            public void a(HomeMoviesFragment fragment) {
                injectHomeMoviesFragment(fragment);
            }
        }

        private final class SearchMoviesFragmentInjectorFactory
                implements SearchMoviesFragmentInjector.Builder {
            @Override
            public SearchMoviesFragmentInjector a(SearchMoviesFragment fragment) {
                mh.g_2.b(fragment);
                return new SearchMoviesFragmentComponent(fragment);
            }
        }

        private final class SearchMoviesFragmentComponent
                implements SearchMoviesFragmentInjector {
            private SearchMoviesFragmentComponent(SearchMoviesFragment fragmentParam) {
            }

            private SearchMoviesFragment injectSearchMoviesFragment(SearchMoviesFragment instance) {
                // Each injection creates a new MovieListViewModel, not one taken from the view
                // model factory.
                SearchMoviesFragment_MembersInjector.injectDispatcher(
                        instance, new MovieListViewModel());
                SearchMoviesFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void a(SearchMoviesFragment fragment) {
                injectSearchMoviesFragment(fragment);
            }
        }

        private final class HomeTVSeriesFragmentInjectorFactory
                implements HomeTVSeriesFragmentInjector.Builder {
            @Override
            public HomeTVSeriesFragmentInjector a(HomeTVSeriesFragment fragment) {
                mh.g_2.b(fragment);
                return new HomeTVSeriesFragmentComponent(fragment);
            }
        }

        private final class HomeTVSeriesFragmentComponent
                implements HomeTVSeriesFragmentInjector {
            private HomeTVSeriesFragmentComponent(HomeTVSeriesFragment fragmentParam) {
            }

            private HomeTVSeriesFragment injectHomeTVSeriesFragment(HomeTVSeriesFragment instance) {
                HomeFragment_MembersInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
                HomeFragment_MembersInjector.setActivityProvider(
                        instance, MainActivityComponent.this.activityInjectors());
                return instance;
            }

            @Override
            public void a(HomeTVSeriesFragment fragment) {
                injectHomeTVSeriesFragment(fragment);
            }
        }
    }

    private final class LandingActivityInjectorFactory
            implements LandingActivityInjector.Builder {
        @Override
        public LandingActivityInjector a(LandingActivity activity) {
            mh.g_2.b(activity);
            return new LandingActivityComponent(activity);
        }
    }

    /**
     * Injecting a LandingActivity sets nothing on it.
     */
    private final class LandingActivityComponent
            implements LandingActivityInjector {
        private LandingActivityComponent(LandingActivity activityParam) {
        }

        @Override
        public void a(LandingActivity landingActivity) {

        }
    }

    private final class SearchResultsActivityInjectorFactory
            implements SearchResultsActivityInjector.Builder {
        @Override
        public SearchResultsActivityInjector a(SearchResultsActivity activity) {
            mh.g_2.b(activity);
            return new SearchResultsActivityComponent(activity);
        }
    }

    /**
     * Per-SearchResultsActivity subcomponent; it mirrors MainActivityComponent but sets no view
     * model factory on the activity.
     */
    private final class SearchResultsActivityComponent
            implements SearchResultsActivityInjector {
        private di.a_2<HomeMoviesFragmentInjector.Builder>
                HomeMoviesFragmentInjectorFactoryProvider;

        private di.a_2<SearchMoviesFragmentInjector.Builder>
                SearchMoviesFragmentInjectorFactoryProvider;

        private di.a_2<HomeTVSeriesFragmentInjector.Builder>
                HomeTVSeriesFragmentInjectorFactoryProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final SearchResultsActivity searchResultsActivityParam) {
            this.HomeMoviesFragmentInjectorFactoryProvider =
                    new di.a_2<HomeMoviesFragmentInjector.Builder>() {
                        @Override
                        public HomeMoviesFragmentInjector.Builder get() {
                            return new HomeMoviesFragmentInjectorFactory();
                        }
                    };
            this.SearchMoviesFragmentInjectorFactoryProvider =
                    new di.a_2<SearchMoviesFragmentInjector.Builder>() {
                        @Override
                        public SearchMoviesFragmentInjector.Builder get() {
                            return new SearchMoviesFragmentInjectorFactory();
                        }
                    };
            this.HomeTVSeriesFragmentInjectorFactoryProvider =
                    new di.a_2<HomeTVSeriesFragmentInjector.Builder>() {
                        @Override
                        public HomeTVSeriesFragmentInjector.Builder get() {
                            return new HomeTVSeriesFragmentInjectorFactory();
                        }
                    };
        }

        /**
         * Only fragment and activity injectors are set on this activity.
         */
        private SearchResultsActivity injectSearchResultsActivity(
                SearchResultsActivity instance) {
            SearchResultsActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectors());
            SearchResultsActivity_MembersInjector.injectActivityInjector(instance, activityInjectors());
            return instance;
        }

        @Override
        public void a(SearchResultsActivity activity) {
            injectSearchResultsActivity(activity);
        }

        /**
         * The same six-entry layout as in MainActivityComponent, with this component's fragment
         * providers.
         */
        private Map<Class<?>, di.a_2<kh.b_2.a_2<?>>> injectorMap() {
            return ImmutableMap.<Class<?>, di.a_2<kh.b_2.a_2<?>>>builderWithExpectedSize(
                    6)
                    .put(
                            MainActivity.class,
                            ((di.a_2) DaggerAppComponent.this.mainActivityInjectorFactoryProvider))
                    .put(
                            LandingActivity.class,
                            ((di.a_2) DaggerAppComponent.this.landingActivityInjectorFactoryProvider))
                    .put(
                            SearchResultsActivity.class,
                            ((di.a_2) DaggerAppComponent.this.searchResultsActivityInjectorFactoryProvider))
                    .put(HomeMoviesFragment.class, (di.a_2) HomeMoviesFragmentInjectorFactoryProvider)
                    .put(SearchMoviesFragment.class, (di.a_2) SearchMoviesFragmentInjectorFactoryProvider)
                    .put(HomeTVSeriesFragment.class, (di.a_2) HomeTVSeriesFragmentInjectorFactoryProvider)
                    .build();
        }

        /**
         * initialize must run here, or the fragment providers in injectorMap stay null.
         */
        private SearchResultsActivityComponent(SearchResultsActivity searchResultsActivityParam) {

            initialize(searchResultsActivityParam);
        }

        private kh.c_2<Fragment> fragmentInjectors() {
            return kh.d_2.a(injectorMap(), ImmutableMap.of());
        }

        private kh.c_2<Activity> activityInjectors() {
            return kh.d_2.a(injectorMap(), ImmutableMap.of());
        }

        private final class HomeMoviesFragmentInjectorFactory
                implements HomeMoviesFragmentInjector.Builder {
            @Override
            public HomeMoviesFragmentInjector a(HomeMoviesFragment fragment) {
                mh.g_2.b(fragment);
                return new HomeMoviesFragmentComponent(fragment);
            }
        }

        private final class HomeMoviesFragmentComponent
                implements HomeMoviesFragmentInjector {
            private HomeMoviesFragmentComponent(HomeMoviesFragment fragmentParam) {
            }

            private HomeMoviesFragment injectHomeMoviesFragment(HomeMoviesFragment instance) {
                HomeFragment_MembersInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
                // Fragments hosted here resolve activities through this component's injectors.
                HomeFragment_MembersInjector.setActivityProvider(
                        instance, SearchResultsActivityComponent.this.activityInjectors());
                return instance;
            }

            @Override
            public void a(HomeMoviesFragment fragment) {
                injectHomeMoviesFragment(fragment);
            }
        }

        private final class SearchMoviesFragmentInjectorFactory
                implements SearchMoviesFragmentInjector.Builder {
            @Override
            public SearchMoviesFragmentInjector a(SearchMoviesFragment fragment) {
                mh.g_2.b(fragment);
                return new SearchMoviesFragmentComponent(fragment);
            }
        }

        private final class SearchMoviesFragmentComponent
                implements SearchMoviesFragmentInjector {
            private SearchMoviesFragmentComponent(SearchMoviesFragment fragmentParam) {
            }

            private SearchMoviesFragment injectSearchMoviesFragment(SearchMoviesFragment instance) {
                // A new MovieListViewModel is created per injection, as in MainActivityComponent.
                SearchMoviesFragment_MembersInjector.injectDispatcher(
                        instance, new MovieListViewModel());
                SearchMoviesFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void a(SearchMoviesFragment fragment) {
                injectSearchMoviesFragment(fragment);
            }
        }

        private final class HomeTVSeriesFragmentInjectorFactory
                implements HomeTVSeriesFragmentInjector.Builder {
            @Override
            public HomeTVSeriesFragmentInjector a(HomeTVSeriesFragment fragment) {
                mh.g_2.b(fragment);
                return new HomeTVSeriesFragmentComponent(fragment);
            }
        }

        private final class HomeTVSeriesFragmentComponent
                implements HomeTVSeriesFragmentInjector {
            private HomeTVSeriesFragmentComponent(HomeTVSeriesFragment fragmentParam) {
            }

            private HomeTVSeriesFragment injectHomeTVSeriesFragment(HomeTVSeriesFragment instance) {
                HomeFragment_MembersInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
                HomeFragment_MembersInjector.setActivityProvider(
                        instance, SearchResultsActivityComponent.this.activityInjectors());
                return instance;
            }

            @Override
            public void a(HomeTVSeriesFragment fragment) {
                injectHomeTVSeriesFragment(fragment);
            }
        }
    }

    /**
     * Collects the application, which must be non-null, before building the component.
     */
    private static final class Builder implements AppComponent.AppComponentBuilder {
        private Application application;

        @Override
        public Builder application(Application applicationParam) {
            // Rejects a null application when it is supplied.
            this.application = mh.g_2.b(applicationParam);
            return this;
        }

        @Override
        public AppComponent build() {
            // Fails here if application was never called.
            mh.g_2.a(application, Application.class);
            return new DaggerAppComponent(application);
        }
    }
}
