/*
 * Runs the sponsor overlay from one state flow: subscribe() stores the first non-null main sponsor
 * with a start time one second ahead, and a 100 ms ticker keeps writing the current time into the
 * same state. screenData and finishEvent are LiveData views mapped from that state, and
 * unsubscribe() hands cleanup to disposeJobs().
 */
package com.zalvinia.bernwelcome.presentation.sponsor.overlay

import androidx.lifecycle.asLiveData
import com.zalvinia.bernwelcome.domain.interactor.SponsorInteractor
import com.zalvinia.bernwelcome.presentation.common.base.BaseViewModel
import com.zalvinia.bernwelcome.utils.tickerFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update

class SponsorOverlayViewModel @Inject constructor(
    private val sponsorInteractor: SponsorInteractor
) : BaseViewModel() {

    private val stateFlow = MutableStateFlow(SponsorOverlayState())
    /**
     * distinctUntilChanged stops each 100 ms timestamp update from re-emitting an unchanged
     * uiModel.
     */
    val screenData = stateFlow.map { it.uiModel }.distinctUntilChanged().asLiveData()
    /**
     * Emits at most once, on the first state whose finished is true, then completes.
     */
    val finishEvent = stateFlow.map { it.finished }.filter { it }.take(1).asLiveData()

    fun subscribe() {
        // take(1) means later sponsor changes are ignored for this overlay.
        val mainFlow = sponsorInteractor.observeMain()
            .filterNotNull()
            .take(1)
            .onEach { model ->
                stateFlow.update {
                    // the overlay may finish no earlier than one second after the sponsor arrived
                    it.copy(
                        sponsorModel = model,
                        startTimestamp = System.currentTimeMillis() + 1000
                    )
                }
            }
        manageJob(launch(mainFlow))

        val timer = tickerFlow(100L)
            .onEach {
                // Refreshing updateTimestamp each tick gives the state a new current time to
                // compare with startTimestamp.
                stateFlow.update { state -> state.copy(updateTimestamp = System.currentTimeMillis()) }
            }
        manageJob(launch(timer))
    }

    fun unsubscribe() {
        disposeJobs()
    }
}
