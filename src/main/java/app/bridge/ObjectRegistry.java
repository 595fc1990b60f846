/*
 * Hands out integer ids for Java objects and maps ids back to their objects, holding each object
 * only through a weak reference tagged with its id. Every reference is tied to refQueue, and both
 * register and getObject call expungeStale first to drop entries whose object has been collected.
 * getInstance creates one shared registry lazily.
 */
package app.bridge;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import tv.zenmetor.smartlib.engine.manager.LoggerManager;

public class ObjectRegistry {

    public Set<IdReference<Object>> refs = new HashSet<>();
    public ReferenceQueue<Object> refQueue = new ReferenceQueue<>();

    public static ObjectRegistry instance;

    public static ObjectRegistry getInstance() {
        if(instance == null)
            instance = new ObjectRegistry();
        return instance;
    }

    public int register(Object o) {
        expungeStale();
        // Matching is by identity, so registering the same object again returns its first id,
        // while an equal but distinct object gets a new id.
        for(IdReference<Object> ref : refs) {
            if(ref.get() == o) {
                LoggerManager.getInstance().printVerboseLogs("BpkCoreMemory","id "+ref.id+" already stored");
                return ref.id;
            }
        }
        // Pick a random six-digit id that is not yet in use
        Random random = new Random();
        // nextInt(888889) yields 0 to 888888, so ids span 111111 to 999999.
        int newId = random.nextInt(888889)+111111;
        boolean idAlreadyUsed = true;
        // A clash redraws the id and forces another full pass, so the final id has been checked
        // against every entry.
        while(idAlreadyUsed) {
            idAlreadyUsed = false;
            for(IdReference<Object> ref : refs) {
                if(ref.id == newId) {
                    newId = random.nextInt(888889)+111111;
                    idAlreadyUsed = true;
                }
            }
        }
        LoggerManager.getInstance().printVerboseLogs("BpkCoreMemory","id "+newId+" registered");
        IdReference<Object> idReference = new IdReference<>(o,newId,refQueue);
        refs.add(idReference);
        return newId;
    }

    public void logRemoval(int id) {
        LoggerManager.getInstance().printVerboseLogs("BpkCoreMemory","id "+id+" removed");
    }

    public void expungeStale() {
        IdReference<Object> id;
        while ((id = (IdReference<Object>) refQueue.poll()) != null) {
            // clear empties refs without draining the queue, so references queued after that fail
            // this check and are simply discarded.
            if (this.refs.contains(id)) {
                logRemoval(id.id);
                this.refs.remove(id);
            }
        }
    }

    /**
     * Returns null both for an unknown id and for an id whose object has been collected but not
     * yet expunged.
     */
    public <T> T getObject(int id) {
        expungeStale();
        for(IdReference<Object> ref : refs) {
            if(ref.id == id)
                return (T) ref.get();
        }
        return null;
    }

    public void clear() {
        for(IdReference ref : refs)
            logRemoval(ref.id);
        refs.clear();
    }

    public static class IdReference<T> extends WeakReference<T> {
        public final int id;

        public IdReference(T obj, int id, ReferenceQueue<? super T> q) {
            super(obj, q);
            this.id = id;
        }
    }

}
