/*
 * Implements RealmChangeSource by wrapping a single Realm object or model in an RxJava stream.
 * Each method first checks whether the Realm is frozen. If it is, the method returns a one-item
 * stream that completes. If not, it captures a scheduler bound to the calling thread's looper and
 * builds a stream that emits the object at most once, controlled by emitInitial, and is never
 * completed by this code. Both subscribing and disposing run on that looper.
 */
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import io.realm.RealmSchema;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmResults;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Constructs RxJava {@link Observable} and {@link Flowable} instances for Realm objects.
 * The streams are subscribed and unsubscribed on a scheduler bound to the current thread's looper.
 */
public class RealmObservableFactory implements RealmChangeSource {
    /**
     * LATEST keeps only the newest pending item when a Flowable subscriber is slow. Observable
     * results have no backpressure.
     */
    private static final BackpressureStrategy backpressure = BackpressureStrategy.LATEST;

    /**
     * When false, the non-frozen streams emit nothing at all on subscribe.
     */
    private final boolean emitInitial;
    /**
     * Each thread gets its own empty map on its first get(), so counts are never shared across
     * threads. The same holds for the two maps below.
     */
    private ThreadLocal<IdentityCountMap<RealmResults>> resultsCounters = new ThreadLocal<IdentityCountMap<RealmResults>>() {
        @Override
        protected IdentityCountMap<RealmResults> initialValue() {
            return new IdentityCountMap<>();
        }
    };
    private ThreadLocal<IdentityCountMap<RealmList>> listCounters = new ThreadLocal<IdentityCountMap<RealmList>>() {
        @Override
        protected IdentityCountMap<RealmList> initialValue() {
            return new IdentityCountMap<>();
        }
    };
    private ThreadLocal<IdentityCountMap<RealmModel>> objectCounters = new ThreadLocal<IdentityCountMap<RealmModel>>() {
        @Override
        protected IdentityCountMap<RealmModel> initialValue() {
            return new IdentityCountMap<>();
        }
    };

    public RealmObservableFactory(boolean emitInitial) {
        this.emitInitial = emitInitial;
    }

    /**
     * The scheduler is taken at method call time, not at subscribe time. Calling an observe method
     * on a thread without a looper, such as a plain worker thread, throws IllegalStateException.
     */
    private Scheduler looperScheduler() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("No looper found");
        }

        return io.reactivex.android.schedulers.AndroidSchedulers.from(looper);
    }

    @Override
    public Flowable<DynamicRealmObject> observeObject(
            DynamicRealm realm,
            final DynamicRealmObject object) {
        // Frozen Realms skip the looper entirely. The caller receives exactly one item followed by
        // completion, whatever emitInitial is set to.
        if (realm.isFrozen()) {
            return Flowable.just(object);
        }

        final RealmSchema schema = realm.getSchema();

        // This is captured here so that subscribing and disposing run on the thread that created
        // the stream.
        final Scheduler scheduler = looperScheduler();
        // With emitInitial set, each subscriber receives the current object once. The emitter is
        // not completed here.
        return Flowable.create(new FlowableOnSubscribe<DynamicRealmObject>() {
            @Override
            public void subscribe(FlowableEmitter<DynamicRealmObject> emitter) {
                if (emitInitial) {
                    emitter.onNext(object);
                }
            }
        }, backpressure).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public Observable<ObjectChange<DynamicRealmObject>> observeObjectChanges(
            DynamicRealm realm,
            final DynamicRealmObject object) {
        if (realm.isFrozen()) {
            // A frozen Realm yields one ObjectChange with a null change set, then completes.
            return Observable.just(new ObjectChange<>(object, null));
        }

        final RealmSchema schema = realm.getSchema();

        final Scheduler scheduler = looperScheduler();
        return Observable.create(new ObservableOnSubscribe<ObjectChange<DynamicRealmObject>>() {
            @Override
            public void subscribe(ObservableEmitter<ObjectChange<DynamicRealmObject>> emitter) {
                if (emitInitial) {
                    // The null change set marks this as the initial emission. Like the other
                    // create calls, the emitter is never completed here, so the stream stays open
                    // until disposed.
                    emitter.onNext(new ObjectChange<>(
                            object,
                            null));
                }
            }
        }).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public <E extends RealmModel> Flowable<E> observeModel(Realm realm, final E model) {
        // Same frozen shortcut as observeObject: one item, then completion, with no scheduler
        // involved.
        if (realm.isFrozen()) {
            return Flowable.just(model);
        }

        final RealmSchema schema = realm.getSchema();
        final Scheduler scheduler = looperScheduler();
        return Flowable.create(new FlowableOnSubscribe<E>() {
            @Override
            public void subscribe(FlowableEmitter<E> emitter) {
                if (emitInitial) {
                    emitter.onNext(model);
                }
            }
        }, backpressure).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public <E extends RealmModel> Observable<ObjectChange<E>> observeModelChanges(Realm realm, final E model) {
        if (realm.isFrozen()) {
            // Typed-model counterpart of the frozen case above. The change set is null.
            return Observable.just(new ObjectChange<>(model, null));
        }

        final RealmSchema schema = realm.getSchema();

        final Scheduler scheduler = looperScheduler();
        return Observable.create(new ObservableOnSubscribe<ObjectChange<E>>() {
            @Override
            public void subscribe(ObservableEmitter<ObjectChange<E>> emitter) {
                if (emitInitial) {
                    // Emitted once per subscriber when emitInitial is true. Nothing further is
                    // emitted by this code.
                    emitter.onNext(new ObjectChange<>(
                            model,
                            null));
                }
            }
        }).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public boolean equals(Object o) {
        // Any two factories compare equal, even when their emitInitial values differ.
        return o instanceof RealmObservableFactory;
    }

    @Override
    public int hashCode() {
        // The hash is constant, which matches equals treating every instance as the same.
        return 37;
    }

    /**
     * IdentityHashMap compares keys with == rather than equals. Two Realm objects that are equal
     * by value are therefore counted as separate keys.
     */
    private static class IdentityCountMap<K> {
        private final Map<K, Integer> counts = new IdentityHashMap<>();
    }
}
