/*
 * Declares four streams a change source offers. For dynamic objects and for typed models, it
 * offers either a Flowable of the object itself or an Observable of ObjectChange pairs.
 * RealmObservableFactory implements all four.
 */
package app.realm.changes;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;

/**
 * Interface for observing Realm changes.
 */
public interface RealmChangeSource {

    /**
     * Emits the object itself. As a Flowable, it applies a backpressure strategy chosen by the
     * implementation.
     */
    Flowable<DynamicRealmObject> observeObject(DynamicRealm realm, DynamicRealmObject object);

    /**
     * Emits object and change set pairs rather than the bare object.
     */
    Observable<ObjectChange<DynamicRealmObject>> observeObjectChanges(DynamicRealm realm, DynamicRealmObject object);

    <E extends RealmModel> Flowable<E> observeModel(Realm realm, E object);

    <E extends RealmModel> Observable<ObjectChange<E>> observeModelChanges(Realm realm, E object);

}
