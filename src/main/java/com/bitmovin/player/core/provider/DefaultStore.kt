/*
 * Keeps store states in a map keyed by their runtime class and optional id, under a fair
 * read-write lock: adding and removing take the write lock, lookups take the read lock. Dispatch
 * holds no lock itself. It sends each action to the reducer for its kind, which finds its target
 * state through findState, and then dispatches the action's sub-actions depth-first in list order.
 */
package com.bitmovin.player.core.provider

import com.bitmovin.player.core.state.StateAlreadyRegisteredException
import com.bitmovin.player.core.state.StateNotRegisteredException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock
import kotlin.concurrent.write
import kotlin.reflect.KClass

/**
 * Default [Store] implementation in which all methods are thread-safe using a [ReentrantReadWriteLock]
 */
@SuppressWarnings("TooManyFunctions")
internal class DefaultStore : Store {
    private val lock = ReentrantReadWriteLock(true)

    private val states: MutableMap<StoreRegistration, StoreState<*>> = mutableMapOf()

    override fun addState(state: StoreState<*>) {
        lock.write {
            // The key uses the runtime class, so a state can later be found only through its exact
            // class and never through a supertype.
            val storeState = StoreRegistration(state::class, state.id)
            if (storeState in states) {
                throw StateAlreadyRegisteredException(state, state.id)
            }
            states[storeState] = state
        }
    }

    override fun <T : StoreState<*>> findState(stateClass: KClass<T>, id: String?): T? {
        lock.readLock().withLock {
            return findState(states, stateClass, id)
        }
    }

    override fun <T : StoreState<*>> getState(stateClass: KClass<T>, id: String?): T {
        lock.readLock().withLock {
            return findState(states, stateClass, id) ?: throw StateNotRegisteredException(stateClass, id)
        }
    }

    override fun removeState(stateClass: KClass<out StoreState<*>>, id: String?) {
        lock.write {
            // Reads while the write lock is held, which this reentrant lock permits; an
            // unregistered class and id pair leaves the map unchanged.
            val state = findState(stateClass, id)
            if (state != null) {
                states.remove(StoreRegistration(stateClass, id))
            }
        }
    }

    override fun dispatch(action: StoreAction) {
        when (action) {
            // Actions with their own reducers
            is PlayerAction -> dispatchPlayerAction(this, action)
            is PlaybackAction -> dispatchPlaybackAction(this, action)
            is SourceAction -> dispatchSourceAction(this, action)
        }
        action.subActions.forEach(::dispatch)
    }
}
