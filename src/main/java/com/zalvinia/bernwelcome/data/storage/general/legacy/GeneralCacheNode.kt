/*
 * Moves the general JSON payload for one language into Room storage as main and ticket sponsor
 * rows. Callers open a storage transaction with beginTransaction, call updateData to parse the
 * JSON and write both sponsors, and then call commitTransaction, where doCommit decides whether
 * the writes are kept. A sponsor whose DTO or active flag is null is skipped, so its stored row is
 * left as it was. Suspend storage calls are bridged with runBlocking, which blocks the calling
 * thread.
 */
package com.zalvinia.bernwelcome.data.storage.general.legacy

import com.zalvinia.bernwelcome.data.storage.general.GeneralStorage
import com.zalvinia.bernwelcome.data.storage.general.entity.SponsorMainEntity
import com.zalvinia.bernwelcome.data.storage.general.entity.SponsorTicketEntity
import com.zalvinia.modules.corelib.data.common.cache.CacheNode
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class GeneralCacheNode @Inject constructor(
    private val storage: GeneralStorage
) : CacheNode {

    override fun getName(): String = GeneralCacheNode::class.java.simpleName

    override fun initializeCacheInPath(parentDir: String?) {
        // Nothing to do
    }

    override fun beginTransaction() {
        storage.beginTransaction()
    }

    override fun updateData(langCode: String, data: String?): Boolean {
        // Both sponsors are written under the same langCode, and true is returned even when one or
        // both were skipped.
        val content = Gson().fromJson(data, GeneralApiContent::class.java)
        updateSponsorMain(langCode, content.sponsorMainDto)
        updateSponsorTicket(langCode, content.sponsorTicketDto)
        return true
    }

    override fun commitTransaction(doCommit: Boolean) {
        storage.commitTransaction(doCommit)
    }

    private fun updateSponsorMain(langCode: String, dto: SponsorMainDto?) {
        // A missing active flag counts as no data: nothing is written, rather than a row marked
        // inactive.
        if (dto == null || dto.active == null) return
        val entity = SponsorMainEntity(
            langCode = langCode,
            id = dto.id,
            active = dto.active,
            title = dto.title,
            descriptionLead = dto.descriptionLead,
            descriptionFollow = dto.descriptionFollow,
            websiteUrl = dto.websiteUrl,
            sliderImageAttachmentIds = dto.sliderImageAttachmentIds ?: listOf(),
            detailsImageAttachmentIds = dto.detailsImageAttachmentIds ?: listOf(),
            relatedPoiIds = dto.relatedPoiIds ?: listOf()
        )
        // runBlocking waits for the suspend update, so the write finishes inside the open
        // transaction before updateData returns.
        runBlocking {
            storage.sponsorMain.update(langCode, entity)
        }
    }

    private fun updateSponsorTicket(langCode: String, dto: SponsorTicketDto?) {
        if (dto == null || dto.active == null) return
        val entity = SponsorTicketEntity(
            langCode = langCode,
            id = dto.id,
            active = dto.active,
            description = dto.description,
            websiteUrl = dto.websiteUrl,
            imageAttachmentId = dto.imageAttachmentId
        )
        runBlocking {
            storage.sponsorTicket.update(langCode, entity)
        }
    }
}
