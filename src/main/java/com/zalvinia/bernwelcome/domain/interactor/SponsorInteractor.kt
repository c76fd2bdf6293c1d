/*
 * Combines sponsor records from the sponsor repository with attachment URLs to build full models
 * for a main sponsor screen and a ticket sponsor view, and decides whether the main screen should
 * appear. Each observe method restarts its attachment stream whenever the repository emits a new
 * sponsor. It then maps the attachment list to URLs by id. Null goes out when the sponsor is
 * absent or its required image is not among the attachments.
 */
package com.zalvinia.bernwelcome.domain.interactor

import com.zalvinia.bernwelcome.domain.model.SponsorMainFullModel
import com.zalvinia.bernwelcome.domain.model.SponsorTicketFullModel
import com.zalvinia.bernwelcome.domain.repository.SponsorRepository
import com.zalvinia.bernwelcome.utils.asFlow
import com.zalvinia.bernwelcome.utils.asObservable
import com.zalvinia.modules.attachmentslib.domain.repository.AttachmentRepository
import com.zalvinia.modules.corelib.domain.settings.AppSettings
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting
import com.google.common.base.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import rx.Observable
import javax.inject.Inject

class SponsorInteractor @Inject constructor(
        private val sponsorRepository: SponsorRepository,
        val attachmentRepository: AttachmentRepository,
        private val appSettings: AppSettings,
) {

    suspend fun checkMainNeedShow(): Boolean {
        // The sponsor screen is only offered on every fourth launch
        val launchCount = appSettings.getSetting<Int>(CoreSetting.LAUNCH_COUNT)
        // For example, counts 4 and 8 pass and 5 fails; a count of 0 also passes.
        val needShow = launchCount % 4 == 0

        if (!needShow) {
            return false
        }

        // Even on a matching launch, the screen is offered only if the repository currently holds
        // a main model.
        return sponsorRepository.getMainModel() != null
    }

    fun observeMain(): Flow<SponsorMainFullModel?> {
        // transformLatest cancels the attachment subscription of the previous sponsor as soon as a
        // new value arrives, so URLs of a stale sponsor are not emitted.
        return sponsorRepository.observeMainModel().transformLatest { sponsor ->
            if (sponsor == null) {
                // Emitting null rather than nothing lets collectors clear what they showed for the
                // previous sponsor.
                emit(null)
                return@transformLatest
            }

            emitAll(
                    attachmentRepository.observeList(listOf(sponsor.id), listOf("BernWelcomeEntry"))
                            .asFlow()
                            .map { attachments ->
                                val map = attachments.associate { entry -> entry.id to entry.url }
                                // Ids without a loaded attachment are dropped and order follows
                                // the id list: ids a, b, c with only a and c loaded give two URLs.
                                val sponsorSliderImages = sponsor.sliderImageAttachmentIds.mapNotNull { entry -> map[entry] }
                                val sponsorDetailsImages = sponsor.detailsImageAttachmentIds.mapNotNull { entry -> map[entry] }
                                // Slider images are required, while details images may be empty.
                                if (sponsorSliderImages.isEmpty()) {
                                    return@map null
                                }
                                SponsorMainFullModel(
                                        data = sponsor,
                                        sliderImageUrls = sponsorSliderImages,
                                        detailsImageUrls = sponsorDetailsImages
                                )
                            }
            )
        }
    }

    fun observeTicket(): Flow<SponsorTicketFullModel?> {
        return sponsorRepository.observeTicketModel().transformLatest { sponsor ->
            if (sponsor == null) {
                emit(null)
                return@transformLatest
            }

            emitAll(
                    attachmentRepository.observeList(listOf(sponsor.id), listOf("BernWelcomeEntry"))
                            .asFlow()
                            .map { attachments ->
                                val map = attachments.associate { entry -> entry.id to entry.url }
                                // A missing ticket image yields null instead of a model without an
                                // image.
                                val sponsorImage = map[sponsor.imageAttachmentId] ?: return@map null
                                SponsorTicketFullModel(
                                        data = sponsor,
                                        imageUrl = sponsorImage
                                )
                            }
            )
        }
    }

    /**
     * Null from the flow becomes an absent Optional.
     */
    fun observeTicketRx(): Observable<Optional<SponsorTicketFullModel>> = observeTicket().map { Optional.fromNullable(it) }.asObservable()
}
