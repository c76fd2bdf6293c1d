/*
 * Keeps each LifecycleEntity's callbacks in step with two inputs: the observed owner's lifecycle
 * events and the holder calls onHolderCreated, onHolderAttached, onHolderDetached and
 * onHoldersDestroyed. Owner and holder states are stored separately. mergeState combines them into
 * one EntityState, and each change in either input becomes an old/new merged pair passed to
 * notifyEntity. notifyEntity fires one callback per level crossed, in ascending order when rising
 * and descending order when falling. holderByUid keeps the latest holder for each static uid.
 */
package com.zalvinia.bernwelcome.presentation.common.recycler.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LifecycleManager : LifecycleObserver {

    private enum class OwnerState { IDLE, CREATED, STARTED, RESUMED }

    enum class HolderState { IDLE, CREATED, ATTACHED }

    enum class EntityState { IDLE, CREATED, ATTACHED, STARTED, RESUMED }

    private var ownerState = OwnerState.IDLE
    /**
     * Only entities whose holder state is above IDLE are stored here; a missing entry reads as
     * IDLE.
     */
    private val holderStates = mutableMapOf<LifecycleEntity, HolderState>()
    /**
     * Latest holder registered for each non-null staticUid; entries are overwritten by a newer
     * holder or cleared by onHoldersDestroyed.
     */
    private val holderByUid = mutableMapOf<String, LifecycleEntity>()

    // Logging hook for state changes; does nothing
    internal fun log(entity: LifecycleEntity, message: () -> String) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onOwnerCreate() {
        onOwnerStatesChanged(OwnerState.CREATED, forward = true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onOwnerStart() {
        onOwnerStatesChanged(OwnerState.STARTED, forward = true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onOwnerResume() {
        onOwnerStatesChanged(OwnerState.RESUMED, forward = true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onOwnerPause() {
        onOwnerStatesChanged(OwnerState.STARTED, forward = false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onOwnerStop() {
        onOwnerStatesChanged(OwnerState.CREATED, forward = false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onOwnerDestroy() {
        onOwnerStatesChanged(OwnerState.IDLE, forward = false)
    }

    fun onHolderCreated(holder: LifecycleEntity) {
        // Holders with a null staticUid skip the CREATED step here and go straight from IDLE to
        // ATTACHED in onHolderAttached.
        holder.staticUid()?.let { uid ->
            holderByUid[uid]?.let {
                // A previous holder with the same uid is driven to IDLE, running its teardown down
                // to onDestroy, before the new one is created, so their lifecycles don't overlap.
                onHolderStateChanged(it, HolderState.IDLE, forward = false)
            }
            holderByUid[uid] = holder
            onHolderStateChanged(holder, HolderState.CREATED, forward = true)
        }
    }

    fun onHolderAttached(holder: LifecycleEntity) {
        onHolderStateChanged(holder, HolderState.ATTACHED, forward = true)
    }

    fun onHolderDetached(holder: LifecycleEntity) {
        // Uid holders stay CREATED after detaching, so reattaching them doesn't fire onCreate
        // again; holders without a uid are destroyed and unregistered.
        if (holder.staticUid() != null) {
            onHolderStateChanged(holder, HolderState.CREATED, forward = false)
        } else {
            onHolderStateChanged(holder, HolderState.IDLE, forward = false)
        }
    }

    fun onHoldersDestroyed() {
        holderByUid.clear()
        // Keys are copied first because moving a holder to IDLE removes it from holderStates.
        holderStates.keys.toList().forEach {
            onHolderStateChanged(it, HolderState.IDLE, forward = false)
        }
    }

    private fun onOwnerStatesChanged(
        newOwnerState: OwnerState,
        forward: Boolean
    ) {
        if (newOwnerState == ownerState) return
        // Ignores a move against the stated direction, e.g. ON_PAUSE (STARTED, backward) while the
        // owner is only CREATED.
        if (newOwnerState > ownerState != forward) return
        // A copy is iterated so callbacks that register or remove holders don't change the map
        // mid-loop.
        holderStates.toMap().forEach { (holder, holderState) ->
            notifyEntity(
                entity = holder,
                oldState = mergeState(ownerState, holderState),
                newState = mergeState(newOwnerState, holderState),
                note = "(owner)"
            )
        }
        ownerState = newOwnerState
    }

    /**
     * Register, unregister and change state of [LifecycleEntity]
     */
    private fun onHolderStateChanged(
        entity: LifecycleEntity,
        newHolderState: HolderState,
        forward: Boolean
    ) {
        val priorState = holderStates[entity] ?: HolderState.IDLE
        if (newHolderState == priorState) return
        // Same direction guard for holders: detaching a holder that was never created (IDLE to
        // CREATED, backward) does nothing.
        if (newHolderState > priorState != forward) return
        // The entity is stored before notifying, so it is already registered when its callbacks
        // run.
        if (newHolderState > HolderState.IDLE) {
            if (!holderStates.containsKey(entity)) {
                log(entity) { "+ADDED(holder)" }
            }
            holderStates[entity] = newHolderState
        }
        notifyEntity(
            entity = entity,
            oldState = mergeState(ownerState, priorState),
            newState = mergeState(ownerState, newHolderState),
            note = "(holder)"
        )
        // Removal comes after notifying, so the entry is still present while teardown callbacks
        // run.
        if (newHolderState <= HolderState.IDLE) {
            holderStates.remove(entity)
            log(entity) { "-ADDED(holder)" }
        }
    }

    /**
     * Example: holder ATTACHED with owner STARTED gives STARTED; a CREATED holder stays CREATED
     * whatever the owner's level; an IDLE owner or holder gives IDLE.
     */
    private fun mergeState(ownerState: OwnerState, holderState: HolderState) = when {
        holderState == HolderState.IDLE || ownerState == OwnerState.IDLE -> EntityState.IDLE
        holderState == HolderState.CREATED && ownerState >= OwnerState.CREATED -> EntityState.CREATED
        holderState == HolderState.ATTACHED && ownerState == OwnerState.CREATED -> EntityState.ATTACHED
        holderState == HolderState.ATTACHED && ownerState == OwnerState.STARTED -> EntityState.STARTED
        holderState == HolderState.ATTACHED && ownerState == OwnerState.RESUMED -> EntityState.RESUMED
        else -> EntityState.IDLE
    }

    private fun notifyEntity(
        entity: LifecycleEntity,
        oldState: EntityState,
        newState: EntityState,
        note: String
    ) {
        if (newState == oldState) return
        // Example: a holder without a uid attaching while the owner is RESUMED goes from IDLE to
        // RESUMED, firing onCreate, onAttach, onStart and onResume in that order.
        if (newState > oldState) {
            fun needNotify(testState: EntityState) =
                (newState >= testState && oldState < testState).apply {
                    if (this) {
                        log(entity) { "+$testState$note" }
                    }
                }

            if (needNotify(EntityState.CREATED)) entity.onCreate()
            if (needNotify(EntityState.ATTACHED)) entity.onAttach()
            if (needNotify(EntityState.STARTED)) entity.onStart()
            if (needNotify(EntityState.RESUMED)) entity.onResume()
        } else {
            // Example: detaching a uid holder under a RESUMED owner goes from RESUMED to CREATED,
            // firing onPause, onStop and onDetach but not onDestroy.
            fun needNotify(testState: EntityState) =
                (newState < testState && oldState >= testState).apply {
                    if (this) {
                        log(entity) { "-$testState$note" }
                    }
                }

            if (needNotify(EntityState.RESUMED)) entity.onPause()
            if (needNotify(EntityState.STARTED)) entity.onStop()
            if (needNotify(EntityState.ATTACHED)) entity.onDetach()
            if (needNotify(EntityState.CREATED)) entity.onDestroy()
        }
    }
}
