package com.zalvinia.bernwelcome.presentation.common.recycler.lifecycle

/**
 * Every callback defaults to a no-op, so implement only the stages you need.
 */
interface LifecycleEntity {
    /**
     * Static id of the entity
     * Entities with same ids will not have concurrent lifecycle (second can be created on first destroy)
     */
    fun staticUid(): String? = null

    /**
     * Create views, init vals
     */
    fun onCreate() {}

    /**
     * Subscribe to events, register listeners
     */
    fun onAttach() {}

    /**
     * Become visible to user, start animations
     */
    fun onStart() {}

    /**
     * Become focused, usually paired with [onPause]
     */
    fun onResume() {}

    /**
     * Lose focus, that occurs when another activity's on top
     */
    fun onPause() {}

    /**
     * Usually when the application is going to the background
     */
    fun onStop() {}

    /**
     * Unsubscribe, unregister, clean up resources and holders
     */
    fun onDetach() {}

    /**
     * Final callback; it comes after onDetach once the entity has left every stage.
     */
    fun onDestroy() {}
}
