package app.realm.changes;

import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.realm.a0_2;
import io.realm.e0_2;
import io.realm.f0_2;
import io.realm.h0_2;
import io.realm.h_2;
import io.realm.i_2;
import io.realm.m0_2;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Constructs RxJava {@link Observable} and {@link Flowable} instances for Realm objects.
 * The streams are subscribed and unsubscribed on a scheduler bound to the current thread's looper.
 */
public class RealmObservableFactory implements RealmChangeSource {
    /**
     * LATEST keeps only the newest undelivered item when the subscriber falls behind, and drops
     * older ones.
     */
    private static final BackpressureStrategy backpressure = BackpressureStrategy.LATEST;

    private final boolean emitInitial;
    /**
     * Each thread gets its own map from initialValue. No thread ever sees another thread's counts.
     */
    private ThreadLocal<IdentityCountMap<m0_2>> resultsCounters = new ThreadLocal<IdentityCountMap<m0_2>>() {
        @Override
        protected IdentityCountMap<m0_2> initialValue() {
            return new IdentityCountMap<>();
        }
    };
    private ThreadLocal<IdentityCountMap<f0_2>> listCounters = new ThreadLocal<IdentityCountMap<f0_2>>() {
        @Override
        protected IdentityCountMap<f0_2> initialValue() {
            return new IdentityCountMap<>();
        }
    };
    private ThreadLocal<IdentityCountMap<h0_2>> objectCounters = new ThreadLocal<IdentityCountMap<h0_2>>() {
        @Override
        protected IdentityCountMap<h0_2> initialValue() {
            return new IdentityCountMap<>();
        }
    };

    public RealmObservableFactory(boolean emitInitial) {
        this.emitInitial = emitInitial;
    }

    /**
     * This must run on a thread that has a Looper, otherwise it throws IllegalStateException. The
     * looper is taken when the stream is built, not when it is subscribed, so subscribe and
     * unsubscribe happen on the building thread.
     */
    private Scheduler looperScheduler() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("No looper found");
        }

        return vh.a_2.a(looper);
    }

    @Override
    public Flowable<i_2> observeObject(
            h_2 realm,
            final i_2 object) {
        // When z0() is true, the object is returned at once without a scheduler. This path is the
        // only one that works on a thread without a looper.
        if (realm.z0()) {
            return Flowable.just(object);
        }

        final e0_2 schema = realm.U();

        final Scheduler scheduler = looperScheduler();
        // Each subscriber receives the current object exactly once. The emitter is not completed
        // here.
        return Flowable.create(new FlowableOnSubscribe<i_2>() {
            @Override
            public void subscribe(FlowableEmitter<i_2> emitter) {
                emitter.onNext(object);
            }
        }, backpressure).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public Observable<ObjectChange<i_2>> observeObjectChanges(
            h_2 realm,
            final i_2 object) {
        if (realm.z0()) {
            // Here the changeset is always null, so subscribers get no field-level change
            // information.
            return Observable.just(new ObjectChange<>(object, null));
        }

        final e0_2 schema = realm.U();

        final Scheduler scheduler = looperScheduler();
        return Observable.create(new ObservableOnSubscribe<ObjectChange<i_2>>() {
            @Override
            public void subscribe(ObservableEmitter<ObjectChange<i_2>> emitter) {
                emitter.onNext(new ObjectChange<>(
                        object,
                        null));
            }
        }).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public <E extends h0_2> Flowable<E> observeModel(a0_2 realm, final E model) {
        if (realm.z0()) {
            return Flowable.just(model);
        }

        final e0_2 schema = realm.U();
        final Scheduler scheduler = looperScheduler();
        return Flowable.create(new FlowableOnSubscribe<E>() {
            @Override
            public void subscribe(FlowableEmitter<E> emitter) {
                emitter.onNext(model);
            }
        }, backpressure).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public <E extends h0_2> Observable<ObjectChange<E>> observeModelChanges(a0_2 realm, final E model) {
        if (realm.z0()) {
            return Observable.just(new ObjectChange<>(model, null));
        }

        final e0_2 schema = realm.U();

        final Scheduler scheduler = looperScheduler();
        return Observable.create(new ObservableOnSubscribe<ObjectChange<E>>() {
            @Override
            public void subscribe(ObservableEmitter<ObjectChange<E>> emitter) {
                emitter.onNext(new ObjectChange<>(
                        model,
                        null));
            }
        }).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    /**
     * All instances compare equal regardless of emitInitial. The constant hashCode keeps hashing
     * consistent with that.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RealmObservableFactory;
    }

    @Override
    public int hashCode() {
        return 37;
    }

    /**
     * Keys are compared by reference (==), not equals(), so two distinct but equal objects are
     * counted separately.
     */
    private static class IdentityCountMap<K> {
        private final Map<K, Integer> counts = new IdentityHashMap<>();
    }
}
