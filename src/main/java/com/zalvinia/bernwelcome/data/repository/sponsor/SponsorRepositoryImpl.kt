/*
 * Exposes sponsor main and ticket data in the current app language, reading raw entries from
 * general storage keyed by language code and passing them through the mapper. The observe methods
 * follow the language setting, so a language change switches to the storage stream for the new
 * code, while the suspend getter reads the language once.
 */
package com.zalvinia.bernwelcome.data.repository.sponsor

import com.zalvinia.bernwelcome.data.storage.general.GeneralStorage
import com.zalvinia.bernwelcome.domain.model.SponsorMainDataModel
import com.zalvinia.bernwelcome.domain.model.SponsorTicketDataModel
import com.zalvinia.bernwelcome.domain.repository.SponsorRepository
import com.zalvinia.bernwelcome.utils.asFlow
import com.zalvinia.bernwelcome.utils.asObservable
import com.zalvinia.modules.corelib.domain.settings.AppSettings
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import rx.Observable

@Singleton
class SponsorRepositoryImpl @Inject constructor(
    private val storage: GeneralStorage,
    private val settings: AppSettings,
    private val mapper: SponsorMapper
) : SponsorRepository {
    override fun observeMainModel(): Flow<SponsorMainDataModel?> {
        // flatMapLatest drops the previous language's storage stream whenever the setting emits,
        // so only data for the newest language reaches the mapper.
        return settings.observeSetting<String>(CoreSetting.CURRENT_LANGUAGE)
            .asFlow()
            .flatMapLatest { langCode ->
                storage.sponsorMain.observe(langCode)
            }
            .map { mapper.toModel(it) }
    }

    /**
     * A null main model becomes an empty id list, so Rx subscribers get a list rather than null.
     */
    override fun observeMainPoiIds(): Observable<List<Long>> = observeMainModel()
        .map { it?.relatedPoiIds ?: emptyList() }
        .asObservable()

    override suspend fun getMainModel(): SponsorMainDataModel? {
        // This is a one-shot read, so later language changes do not affect this result.
        val langCode = settings.getSetting<String>(CoreSetting.CURRENT_LANGUAGE)
        return storage.sponsorMain
            .get(langCode)
            .let(mapper::toModel)
    }

    override fun observeTicketModel(): Flow<SponsorTicketDataModel?> {
        return settings.observeSetting<String>(CoreSetting.CURRENT_LANGUAGE)
            .asFlow()
            .flatMapLatest { langCode ->
                storage.sponsorTicket.observe(langCode)
            }
            .map { mapper.toModel(it) }
    }
}
