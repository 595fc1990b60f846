package injection;

/**
 * A factory of one binding, as the app's hand-written Dagger code (DaggerAppComponent and the
 * *Factory classes) uses it: a Dagger factory, so it can stand wherever Dagger takes a Provider.
 */
public interface DaggerFactory<T> extends dagger.internal.Factory<T> {
}
