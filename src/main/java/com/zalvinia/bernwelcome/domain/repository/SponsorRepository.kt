/*
 * Declares the sponsor data source: a one-shot suspend read of the main sponsor model, plus
 * streams of that model, its POI ids (as an RxJava Observable) and the ticket model.
 */
package com.zalvinia.bernwelcome.domain.repository

import com.zalvinia.bernwelcome.domain.model.SponsorMainDataModel
import com.zalvinia.bernwelcome.domain.model.SponsorTicketDataModel
import kotlinx.coroutines.flow.Flow
import rx.Observable

interface SponsorRepository {
    suspend fun getMainModel(): SponsorMainDataModel?
    fun observeMainModel(): Flow<SponsorMainDataModel?>
    fun observeMainPoiIds(): Observable<List<Long>>
    fun observeTicketModel(): Flow<SponsorTicketDataModel?>
}
