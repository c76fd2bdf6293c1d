/*
 * Builds the sponsor details screen by merging three independent streams (the main sponsor, the
 * details CSS and the sponsor's full POIs) into one immutable state, and exposes that state's UI
 * model to the view as LiveData. subscribe starts the streams as managed jobs, and each one
 * replaces only its own field of the state through copy. unsubscribe cancels those jobs and every
 * Rx subscription tied to this instance, including pending favorite updates.
 */
package com.zalvinia.bernwelcome.presentation.sponsor.details

import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor
import com.zalvinia.bernwelcome.domain.interactor.HtmlInteractor
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor
import com.zalvinia.bernwelcome.domain.interactor.SponsorInteractor
import com.zalvinia.bernwelcome.presentation.common.base.BaseViewModel
import com.zalvinia.bernwelcome.presentation.common.mapper.HtmlMapper
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper
import com.zalvinia.bernwelcome.presentation.common.model.PoiItemUiModel
import com.zalvinia.bernwelcome.utils.asFlow
import com.zalvinia.modules.corelib.utils.Logging
import com.moqod.android.rxutils.RxUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class SponsorDetailsViewModel @Inject constructor(
    private val sponsorInteractor: SponsorInteractor,
    private val htmlInteractor: HtmlInteractor,
    private val poiInteractor: PoiInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    poiUiMapper: PoiUiMapper,
    htmlMapper: HtmlMapper
) : BaseViewModel() {

    /**
     * The initial state is given only the mappers, so it can derive uiModel from whichever raw
     * fields have arrived so far.
     */
    private val stateFlow = MutableStateFlow(SponsorDetailsState(poiUiMapper, htmlMapper))
    /**
     * Null uiModels are dropped, so nothing reaches the view until the state can build one, and an
     * equal model is not posted again.
     */
    val screenData: LiveData<SponsorDetailsUiModel> = stateFlow
        .map { it.uiModel }
        .filterNotNull()
        .distinctUntilChanged()
        .asLiveData()

    fun subscribe() {
        manageJob(
            sponsorInteractor.observeMain().onEach {
                // update applies copy atomically, so emissions from the three streams cannot
                // overwrite each other's fields.
                stateFlow.update { state -> state.copy(sponsorModel = it) }
            }.launch()
        )
        manageJob(
            htmlInteractor.observeCssForDetails().onEach {
                stateFlow.update { state -> state.copy(rawCss = it) }
            }.launch()
        )
        manageJob(
            poiInteractor
                .getFullPoisForSponsorMain()
                .asFlow()
                .onEach {
                    stateFlow.update { state -> state.copy(poiModels = it) }
                }
                .launch()
        )
    }

    fun unsubscribe() {
        disposeJobs()
        RxUtils.unsubscribe(this)
    }

    /**
     * The write runs on the io scheduler and errors are only logged. The subscription is
     * registered under this, so unsubscribe cancels it.
     */
    fun updatePoiFavorite(model: PoiItemUiModel, favorite: Boolean) {
        RxUtils.manage(
            this,
            favoritesInteractor
                .setFavoritePoi(model.id, favorite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { Logging.e(it) })
        )
    }
}
