/*
 * Builds the object graph by hand. Builder checks that an Application was given, and the
 * constructor runs initialize, which creates every long-lived provider before inject can read
 * them. inject hands the application a dispatcher keyed by three activity classes. When an
 * activity is injected, the matching provider yields a new factory, and that factory creates a new
 * subcomponent for that activity. MainActivityComponent and SearchResultsActivityComponent add
 * three fragment classes to their keys, and their fragment subcomponents receive the shared
 * ViewModelFactory plus the host subcomponent's activity dispatcher.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import app.channels.ProviderViewModel;
import app.channels.ProviderViewModelFactory;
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
import net.telmeria.rockettv.view.home.movies.HomeMoviesFragment;
import net.telmeria.rockettv.view.home.movies.HomeTVSeriesFragment;
import net.telmeria.rockettv.view.intro.LandingActivity;
import net.telmeria.rockettv.view.search.SearchMoviesFragment;
import net.telmeria.rockettv.view.search.SearchMoviesFragment_MembersInjector;
import net.telmeria.rockettv.view.search.SearchResultsActivity;
import net.telmeria.rockettv.view.search.SearchResultsActivity_MembersInjector;

public final class DaggerAppComponent implements AppComponent {

    /**
     * Each get() returns a new MainActivityInjectorFactory, so every MainActivity injection goes
     * through a fresh factory and subcomponent. This field and the next two are read by the
     * top-level map and, through DaggerAppComponent.this, by both subcomponent maps.
     */
    private javax.inject.Provider<MainActivityInjector.Builder> mainActivityInjectorFactoryProvider;

    /**
     * Like the other provider fields, this holds null until initialize has run.
     */
    private javax.inject.Provider<LandingActivityInjector.Builder> landingActivityInjectorFactoryProvider;

    private javax.inject.Provider<SearchResultsActivityInjector.Builder> searchResultsActivityInjectorFactoryProvider;

    /**
     * Built from ResendVerificationRequestFactory's instance and passed into
     * verifyEmailViewModelProvider, so it must be assigned first.
     */
    private javax.inject.Provider<VerificationDelegate> verificationDelegateProvider;

    /**
     * Supplies the value registered under VerifyEmailViewModel.class in the view model map.
     */
    private javax.inject.Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

    /**
     * Yields a map from view model class to a provider, not to an instance; ViewModelFactory calls
     * that provider on each creation.
     */
    private javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Scoped through dagger.internal.DoubleCheck.provider, so all injections share this one provider.
     */
    private javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Private so that construction goes through Builder, which has already rejected a missing
     * Application.
     */
    private DaggerAppComponent(Application applicationParam) {

        initialize(applicationParam);
    }

    /**
     * Returns a new Builder on every call; the caller must set application before calling build.
     */
    public static AppComponent.AppComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Creates a new DispatchingAndroidInjector over a freshly built map on every call. The second,
     * string-keyed map is empty, so lookup depends only on the class keys.
     */
    private dagger.android.DispatchingAndroidInjector<Activity> activityInjectors() {
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    /**
     * Lists only the three activity classes, so at application level a fragment, or any other
     * activity, finds no factory. Each value is cast to a raw Provider because generics are
     * invariant: to the compiler, a Provider of MainActivityInjector.Builder is not a Provider of
     * AndroidInjector.Factory, even though the builder extends the factory.
     */
    private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMap() {
        return ImmutableMap.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>of(MainActivity.class,
                (javax.inject.Provider) mainActivityInjectorFactoryProvider, LandingActivity.class,
                (javax.inject.Provider) landingActivityInjectorFactoryProvider, SearchResultsActivity.class,
                (javax.inject.Provider) searchResultsActivityInjectorFactoryProvider);
    }

    /**
     * The order of assignments follows the dependencies: verificationDelegateProvider comes before
     * verifyEmailViewModelProvider, that comes before the map, and the map comes before
     * viewModelFactoryProvider. Each of these reads the field set above it, and moving one earlier
     * would pass null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Application applicationParam) {
        // Anonymous providers defer creating the factory until get(). Each call builds a new inner
        // factory bound to this component.
        this.mainActivityInjectorFactoryProvider =
                new javax.inject.Provider<MainActivityInjector.Builder>() {
                    @Override
                    public MainActivityInjector.Builder get() {
                        return new MainActivityInjectorFactory();
                    }
                };
        this.landingActivityInjectorFactoryProvider =
                new javax.inject.Provider<LandingActivityInjector.Builder>() {
                    @Override
                    public LandingActivityInjector.Builder get() {
                        return new LandingActivityInjectorFactory();
                    }
                };
        this.searchResultsActivityInjectorFactoryProvider =
                new javax.inject.Provider<SearchResultsActivityInjector.Builder>() {
                    @Override
                    public SearchResultsActivityInjector.Builder get() {
                        return new SearchResultsActivityInjectorFactory();
                    }
                };
        this.verificationDelegateProvider = VerificationDelegateFactory.create(ResendVerificationRequestFactory.getInstance());
        this.verifyEmailViewModelProvider = VerifyEmailViewModelFactory.create(verificationDelegateProvider);
        // Holds three entries, matching the expected size of 3. MovieListViewModel and
        // ProviderViewModel come from their factories' getInstance(), and VerifyEmailViewModel
        // comes from the provider chain built just above. The values are raw-cast for the same
        // invariance reason as in injectorMap.
        this.mapOfClassOfAndProviderOfViewModelProvider =
                dagger.internal.MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
                        .put(VerifyEmailViewModel.class, (javax.inject.Provider) verifyEmailViewModelProvider)
                        .put(MovieListViewModel.class, (javax.inject.Provider) MovieListViewModelFactory.getInstance())
                        .put(ProviderViewModel.class, (javax.inject.Provider) ProviderViewModelFactory.getInstance())
                        .build();
        // The DoubleCheck wrapper calls ViewModelFactory_Factory.get() at most once and caches the
        // result. The map provider is therefore read once, and every later
        // viewModelFactoryProvider.get() in the subcomponents returns that same factory object.
        this.viewModelFactoryProvider =
                dagger.internal.DoubleCheck.provider(
                        ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(RocketTVApplication application) {
        injectApplication(application);
    }

    /**
     * Passes a newly built activity dispatcher to ActivityHolderSetter and returns the same
     * instance; calling inject twice builds a second dispatcher.
     */
    private RocketTVApplication injectApplication(RocketTVApplication instance) {
        ActivityHolderSetter.setActivityHolder(instance, activityInjectors());
        return instance;
    }

    private final class MainActivityInjectorFactory
            implements MainActivityInjector.Builder {
        @Override
        public MainActivityInjector create(MainActivity activity) {
            // checkNotNull rejects a null activity with a NullPointerException before the
            // per-activity subcomponent is built.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new MainActivityComponent(activity);
        }
    }

    /**
     * Subcomponent for one MainActivity. It owns providers for three fragment factories and builds
     * maps that combine them with the parent's three activity providers.
     */
    private final class MainActivityComponent
            implements MainActivityInjector {
        private javax.inject.Provider<HomeMoviesFragmentInjector.Builder>
                HomeMoviesFragmentInjectorFactoryProvider;

        private javax.inject.Provider<SearchMoviesFragmentInjector.Builder>
                SearchMoviesFragmentInjectorFactoryProvider;

        private javax.inject.Provider<HomeTVSeriesFragmentInjector.Builder>
                HomeTVSeriesFragmentInjectorFactoryProvider;

        /**
         * Runs initialize here so the fragment providers are set before any injectorMap call reads
         * them.
         */
        private MainActivityComponent(MainActivity mainActivityParam) {

            initialize(mainActivityParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final MainActivity mainActivityParam) {
            // Each get() returns a new inner factory, so fragments hosted by this activity get
            // subcomponents bound to this MainActivityComponent.
            this.HomeMoviesFragmentInjectorFactoryProvider =
                    new javax.inject.Provider<HomeMoviesFragmentInjector.Builder>() {
                        @Override
                        public HomeMoviesFragmentInjector.Builder get() {
                            return new HomeMoviesFragmentInjectorFactory();
                        }
                    };
            this.SearchMoviesFragmentInjectorFactoryProvider =
                    new javax.inject.Provider<SearchMoviesFragmentInjector.Builder>() {
                        @Override
                        public SearchMoviesFragmentInjector.Builder get() {
                            return new SearchMoviesFragmentInjectorFactory();
                        }
                    };
            this.HomeTVSeriesFragmentInjectorFactoryProvider =
                    new javax.inject.Provider<HomeTVSeriesFragmentInjector.Builder>() {
                        @Override
                        public HomeTVSeriesFragmentInjector.Builder get() {
                            return new HomeTVSeriesFragmentInjectorFactory();
                        }
                    };
        }

        /**
         * The setters live in the view package's class that shares its simple name with
         * app.injection.MainActivityInjector, hence the fully qualified calls. The fragment and
         * activity dispatchers passed here are separate objects built from separate but equal
         * six-entry maps.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            net.telmeria.rockettv.view.MainActivityInjector.setFragmentCallback(instance, fragmentInjectors());
            // Passes the single cached ViewModelFactory, the same object every fragment
            // subcomponent receives.
            net.telmeria.rockettv.view.MainActivityInjector.setNavigationCallback(instance, viewModelFactoryProvider.get());
            net.telmeria.rockettv.view.MainActivityInjector.setActivityCallback(instance, activityInjectors());
            return instance;
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Both dispatchers use the six-entry map below, so either one can inject the three
         * activities and the three fragments. Each call allocates a new dispatcher and a new map.
         */
        private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjectors() {
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        private dagger.android.DispatchingAndroidInjector<Activity> activityInjectors() {
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        /**
         * The six entries are the parent's three activity providers, read through
         * DaggerAppComponent.this, plus this subcomponent's three fragment providers; the keys
         * must stay distinct because ImmutableMap's builder rejects duplicates on build().
         * Example: for a HomeMoviesFragment, the lookup yields
         * HomeMoviesFragmentInjectorFactoryProvider, whose factory creates a
         * HomeMoviesFragmentComponent, which hands the fragment this MainActivityComponent's
         * activity dispatcher.
         */
        private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMap() {
            return ImmutableMap.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>builderWithExpectedSize(
                    6)
                    .put(
                            MainActivity.class,
                            ((javax.inject.Provider) DaggerAppComponent.this.mainActivityInjectorFactoryProvider))
                    .put(
                            LandingActivity.class,
                            ((javax.inject.Provider) DaggerAppComponent.this.landingActivityInjectorFactoryProvider))
                    .put(
                            SearchResultsActivity.class,
                            ((javax.inject.Provider) DaggerAppComponent.this.searchResultsActivityInjectorFactoryProvider))
                    .put(HomeMoviesFragment.class, (javax.inject.Provider) HomeMoviesFragmentInjectorFactoryProvider)
                    .put(SearchMoviesFragment.class, (javax.inject.Provider) SearchMoviesFragmentInjectorFactoryProvider)
                    .put(HomeTVSeriesFragment.class, (javax.inject.Provider) HomeTVSeriesFragmentInjectorFactoryProvider)
                    .build();
        }

        private final class HomeMoviesFragmentInjectorFactory
                implements HomeMoviesFragmentInjector.Builder {
            @Override
            public HomeMoviesFragmentInjector create(HomeMoviesFragment fragment) {
                // checkNotNull rejects a null fragment before the fragment subcomponent is
                // created.
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new HomeMoviesFragmentComponent(fragment);
            }
        }

        /**
         * Keeps nothing from the fragment; injection only passes values to static setters.
         */
        private final class HomeMoviesFragmentComponent
                implements HomeMoviesFragmentInjector {
            private HomeMoviesFragmentComponent(HomeMoviesFragment fragmentParam) {
            }

            private HomeMoviesFragment injectHomeMoviesFragment(HomeMoviesFragment instance) {
                // The view model factory comes from the top-level cached provider. The activity
                // dispatcher is a new one from the enclosing MainActivityComponent, so it can also
                // resolve the three fragment classes.
                net.telmeria.rockettv.view.home.movies.HomeMoviesFragmentInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
                net.telmeria.rockettv.view.home.movies.HomeMoviesFragmentInjector.setActivityProvider(
                        instance, MainActivityComponent.this.activityInjectors());
                return instance;
            }

            @Override
            public void inject(HomeMoviesFragment fragment) {
                injectHomeMoviesFragment(fragment);
            }
        }

        private final class SearchMoviesFragmentInjectorFactory
                implements SearchMoviesFragmentInjector.Builder {
            @Override
            public SearchMoviesFragmentInjector create(SearchMoviesFragment fragment) {
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new SearchMoviesFragmentComponent(fragment);
            }
        }

        private final class SearchMoviesFragmentComponent
                implements SearchMoviesFragmentInjector {
            private SearchMoviesFragmentComponent(SearchMoviesFragment fragmentParam) {
            }

            private SearchMoviesFragment injectSearchMoviesFragment(SearchMoviesFragment instance) {
                // Each injection gets a new MovieListViewModel built directly, not taken from the
                // view model factory; the factory itself is injected right after.
                SearchMoviesFragment_MembersInjector.injectDispatcher(
                        instance, new MovieListViewModel());
                SearchMoviesFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(SearchMoviesFragment fragment) {
                injectSearchMoviesFragment(fragment);
            }
        }

        private final class HomeTVSeriesFragmentInjectorFactory
                implements HomeTVSeriesFragmentInjector.Builder {
            @Override
            public HomeTVSeriesFragmentInjector create(HomeTVSeriesFragment fragment) {
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new HomeTVSeriesFragmentComponent(fragment);
            }
        }

        private final class HomeTVSeriesFragmentComponent
                implements HomeTVSeriesFragmentInjector {
            private HomeTVSeriesFragmentComponent(HomeTVSeriesFragment fragmentParam) {
            }

            private HomeTVSeriesFragment injectHomeTVSeriesFragment(HomeTVSeriesFragment instance) {
                // Receives the shared view model factory and this activity subcomponent's
                // dispatcher, just as HomeMoviesFragment does.
                net.telmeria.rockettv.view.home.movies.HomeMoviesFragmentInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
                net.telmeria.rockettv.view.home.movies.HomeMoviesFragmentInjector.setActivityProvider(
                        instance, MainActivityComponent.this.activityInjectors());
                return instance;
            }

            @Override
            public void inject(HomeTVSeriesFragment fragment) {
                injectHomeTVSeriesFragment(fragment);
            }
        }
    }

    private final class LandingActivityInjectorFactory
            implements LandingActivityInjector.Builder {
        @Override
        public LandingActivityInjector create(LandingActivity activity) {
            // Rejects a null activity before building its subcomponent.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new LandingActivityComponent(activity);
        }
    }

    /**
     * Unlike the other two activity subcomponents, this one defines no fragment providers and no
     * injector maps.
     */
    private final class LandingActivityComponent
            implements LandingActivityInjector {
        private LandingActivityComponent(LandingActivity activityParam) {
        }

        @Override
        public void inject(LandingActivity landingActivity) {

        }
    }

    private final class SearchResultsActivityInjectorFactory
            implements SearchResultsActivityInjector.Builder {
        @Override
        public SearchResultsActivityInjector create(SearchResultsActivity activity) {
            // Rejects a null activity before building its subcomponent.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new SearchResultsActivityComponent(activity);
        }
    }

    /**
     * Mirrors MainActivityComponent with its own three fragment providers and inner factory
     * classes. Fragments under a SearchResultsActivity are therefore bound to this subcomponent
     * and receive its activity dispatcher.
     */
    private final class SearchResultsActivityComponent
            implements SearchResultsActivityInjector {
        private javax.inject.Provider<HomeMoviesFragmentInjector.Builder>
                HomeMoviesFragmentInjectorFactoryProvider;

        private javax.inject.Provider<SearchMoviesFragmentInjector.Builder>
                SearchMoviesFragmentInjectorFactoryProvider;

        private javax.inject.Provider<HomeTVSeriesFragmentInjector.Builder>
                HomeTVSeriesFragmentInjectorFactoryProvider;

        /**
         * Called from the constructor below; these fields must be set before injectorMap runs
         * during injection.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SearchResultsActivity searchResultsActivityParam) {
            this.HomeMoviesFragmentInjectorFactoryProvider =
                    new javax.inject.Provider<HomeMoviesFragmentInjector.Builder>() {
                        @Override
                        public HomeMoviesFragmentInjector.Builder get() {
                            return new HomeMoviesFragmentInjectorFactory();
                        }
                    };
            this.SearchMoviesFragmentInjectorFactoryProvider =
                    new javax.inject.Provider<SearchMoviesFragmentInjector.Builder>() {
                        @Override
                        public SearchMoviesFragmentInjector.Builder get() {
                            return new SearchMoviesFragmentInjectorFactory();
                        }
                    };
            this.HomeTVSeriesFragmentInjectorFactoryProvider =
                    new javax.inject.Provider<HomeTVSeriesFragmentInjector.Builder>() {
                        @Override
                        public HomeTVSeriesFragmentInjector.Builder get() {
                            return new HomeTVSeriesFragmentInjectorFactory();
                        }
                    };
        }

        /**
         * Hands the activity two new dispatchers, one typed for fragments and one for activities,
         * each over its own equal six-entry map.
         */
        private SearchResultsActivity injectSearchResultsActivity(
                SearchResultsActivity instance) {
            SearchResultsActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectors());
            SearchResultsActivity_MembersInjector.injectActivityInjector(instance, activityInjectors());
            return instance;
        }

        @Override
        public void inject(SearchResultsActivity activity) {
            injectSearchResultsActivity(activity);
        }

        /**
         * Has the same six keys as MainActivityComponent's map; only the fragment providers
         * differ, pointing at this subcomponent's inner factories.
         */
        private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMap() {
            return ImmutableMap.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>builderWithExpectedSize(
                    6)
                    .put(
                            MainActivity.class,
                            ((javax.inject.Provider) DaggerAppComponent.this.mainActivityInjectorFactoryProvider))
                    .put(
                            LandingActivity.class,
                            ((javax.inject.Provider) DaggerAppComponent.this.landingActivityInjectorFactoryProvider))
                    .put(
                            SearchResultsActivity.class,
                            ((javax.inject.Provider) DaggerAppComponent.this.searchResultsActivityInjectorFactoryProvider))
                    .put(HomeMoviesFragment.class, (javax.inject.Provider) HomeMoviesFragmentInjectorFactoryProvider)
                    .put(SearchMoviesFragment.class, (javax.inject.Provider) SearchMoviesFragmentInjectorFactoryProvider)
                    .put(HomeTVSeriesFragment.class, (javax.inject.Provider) HomeTVSeriesFragmentInjectorFactoryProvider)
                    .build();
        }

        /**
         * Declared after the map, but it still runs initialize before any method can read the
         * fragment provider fields.
         */
        private SearchResultsActivityComponent(SearchResultsActivity searchResultsActivityParam) {

            initialize(searchResultsActivityParam);
        }

        private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjectors() {
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        private dagger.android.DispatchingAndroidInjector<Activity> activityInjectors() {
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        /**
         * Fragment components created by this factory reach SearchResultsActivityComponent.this
         * for their activity dispatcher.
         */
        private final class HomeMoviesFragmentInjectorFactory
                implements HomeMoviesFragmentInjector.Builder {
            @Override
            public HomeMoviesFragmentInjector create(HomeMoviesFragment fragment) {
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new HomeMoviesFragmentComponent(fragment);
            }
        }

        private final class HomeMoviesFragmentComponent
                implements HomeMoviesFragmentInjector {
            private HomeMoviesFragmentComponent(HomeMoviesFragment fragmentParam) {
            }

            private HomeMoviesFragment injectHomeMoviesFragment(HomeMoviesFragment instance) {
                net.telmeria.rockettv.view.home.movies.HomeMoviesFragmentInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
                // Fragments hosted here get this subcomponent's dispatcher, not
                // MainActivityComponent's.
                net.telmeria.rockettv.view.home.movies.HomeMoviesFragmentInjector.setActivityProvider(
                        instance, SearchResultsActivityComponent.this.activityInjectors());
                return instance;
            }

            @Override
            public void inject(HomeMoviesFragment fragment) {
                injectHomeMoviesFragment(fragment);
            }
        }

        private final class SearchMoviesFragmentInjectorFactory
                implements SearchMoviesFragmentInjector.Builder {
            @Override
            public SearchMoviesFragmentInjector create(SearchMoviesFragment fragment) {
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new SearchMoviesFragmentComponent(fragment);
            }
        }

        private final class SearchMoviesFragmentComponent
                implements SearchMoviesFragmentInjector {
            private SearchMoviesFragmentComponent(SearchMoviesFragment fragmentParam) {
            }

            private SearchMoviesFragment injectSearchMoviesFragment(SearchMoviesFragment instance) {
                // As under MainActivity, a new MovieListViewModel is created for every injection.
                SearchMoviesFragment_MembersInjector.injectDispatcher(
                        instance, new MovieListViewModel());
                SearchMoviesFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(SearchMoviesFragment fragment) {
                injectSearchMoviesFragment(fragment);
            }
        }

        private final class HomeTVSeriesFragmentInjectorFactory
                implements HomeTVSeriesFragmentInjector.Builder {
            @Override
            public HomeTVSeriesFragmentInjector create(HomeTVSeriesFragment fragment) {
                dagger.internal.Preconditions.checkNotNull(fragment);
                return new HomeTVSeriesFragmentComponent(fragment);
            }
        }

        private final class HomeTVSeriesFragmentComponent
                implements HomeTVSeriesFragmentInjector {
            private HomeTVSeriesFragmentComponent(HomeTVSeriesFragment fragmentParam) {
            }

            private HomeTVSeriesFragment injectHomeTVSeriesFragment(HomeTVSeriesFragment instance) {
                // Gets the same two values as HomeMoviesFragment under this activity.
                net.telmeria.rockettv.view.home.movies.HomeMoviesFragmentInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
                net.telmeria.rockettv.view.home.movies.HomeMoviesFragmentInjector.setActivityProvider(
                        instance, SearchResultsActivityComponent.this.activityInjectors());
                return instance;
            }

            @Override
            public void inject(HomeTVSeriesFragment fragment) {
                injectHomeTVSeriesFragment(fragment);
            }
        }
    }

    /**
     * Collects the one required input. Each build() call creates a separate component with its own
     * providers and its own cached ViewModelFactory.
     */
    private static final class Builder implements AppComponent.AppComponentBuilder {
        private Application application;

        @Override
        public Builder application(Application applicationParam) {
            // Null is rejected here, so the field stays null only when application() was never
            // called.
            this.application = dagger.internal.Preconditions.checkNotNull(applicationParam);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if application() was skipped, before any provider is
            // created.
            dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
            return new DaggerAppComponent(application);
        }
    }
}
