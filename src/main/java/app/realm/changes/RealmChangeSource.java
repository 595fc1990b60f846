package app.realm.changes;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.a0_2;
import io.realm.h0_2;
import io.realm.h_2;
import io.realm.i_2;

/**
 * Interface for observing Realm changes.
 */
public interface RealmChangeSource {

    /**
     * The Flowable methods emit the object itself. The Observable methods wrap it in an
     * ObjectChange whose changeset may be null.
     */
    Flowable<i_2> observeObject(h_2 realm, i_2 object);

    Observable<ObjectChange<i_2>> observeObjectChanges(h_2 realm, i_2 object);

    <E extends h0_2> Flowable<E> observeModel(a0_2 realm, E object);

    <E extends h0_2> Observable<ObjectChange<E>> observeModelChanges(a0_2 realm, E object);

}
