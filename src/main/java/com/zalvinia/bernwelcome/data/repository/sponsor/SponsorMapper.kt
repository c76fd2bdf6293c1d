/*
 * Turns the two kinds of stored sponsor entity into their domain models, one overload per kind.
 * Each overload first filters: a null entity or one whose active flag is false yields null. The
 * remaining fields are copied one to one. It keeps no state, so the single injected instance can
 * be shared.
 */
package com.zalvinia.bernwelcome.data.repository.sponsor

import com.zalvinia.bernwelcome.data.storage.general.entity.SponsorMainEntity
import com.zalvinia.bernwelcome.data.storage.general.entity.SponsorTicketEntity
import com.zalvinia.bernwelcome.domain.model.SponsorMainDataModel
import com.zalvinia.bernwelcome.domain.model.SponsorTicketDataModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps stored sponsors to domain models. A missing or inactive sponsor maps to null, and so does a
 * ticket sponsor without description or image.
 */
@Singleton
class SponsorMapper @Inject constructor() {

    fun toModel(entity: SponsorMainEntity?): SponsorMainDataModel? {
        if (entity == null || !entity.active) return null
        return SponsorMainDataModel(
            id = entity.id,
            title = entity.title,
            descriptionLead = entity.descriptionLead,
            descriptionFollow = entity.descriptionFollow,
            websiteUrl = entity.websiteUrl,
            sliderImageAttachmentIds = entity.sliderImageAttachmentIds,
            detailsImageAttachmentIds = entity.detailsImageAttachmentIds,
            relatedPoiIds = entity.relatedPoiIds
        )
    }

    fun toModel(entity: SponsorTicketEntity?): SponsorTicketDataModel? {
        if (entity == null || !entity.active) return null
        return SponsorTicketDataModel(
            id = entity.id,
            description = entity.description ?: return null,
            websiteUrl = entity.websiteUrl,
            imageAttachmentId = entity.imageAttachmentId ?: return null
        )
    }
}
