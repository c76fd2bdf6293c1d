package com.zalvinia.bernwelcome.presentation.common.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/**
 * View model that collects flows on the main thread. Jobs handed to [manageJob] live until
 * [disposeJobs]; the view models are created by injection, so the owner calls it, not onCleared.
 */
abstract class BaseViewModel : ViewModel() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val jobs = mutableListOf<Job>()

    /**
     * Keeps the job until the next [disposeJobs].
     */
    protected fun manageJob(job: Job) {
        jobs.add(job)
    }

    /**
     * Starts collecting this flow in the view model's scope.
     */
    @JvmName("launchFlow")
    protected fun <T> Flow<T>.launch(): Job = launchIn(scope)

    protected fun launch(flow: Flow<*>): Job = flow.launchIn(scope)

    /**
     * Cancels every managed job; new ones may be started afterwards.
     */
    protected fun disposeJobs() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    override fun onCleared() {
        disposeJobs()
        super.onCleared()
    }
}
