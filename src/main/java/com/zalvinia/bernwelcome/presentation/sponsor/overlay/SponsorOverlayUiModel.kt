/*
 * Carries what render needs; sliderUiModels is built once, but startDelay and timeLeft read the
 * clock on every call.
 */
package com.zalvinia.bernwelcome.presentation.sponsor.overlay

import com.zalvinia.bernwelcome.domain.model.SponsorMainFullModel
import com.zalvinia.bernwelcome.presentation.common.binder.ImagePageUiModel

data class SponsorOverlayUiModel(
    val sponsorModel: SponsorMainFullModel,
    val startTimestamp: Long,
    val sliderPosition: Int,
) {

    val sliderUiModels: List<ImagePageUiModel> =
        sponsorModel.sliderImageUrls.map { ImagePageUiModel(imageUrl = it) }

    fun startDelay() = (startTimestamp - System.currentTimeMillis()).coerceAtLeast(0)

    fun timeLeft(): Long {
        // Each slider page is shown for 3000 ms
        val sliderDuration = sponsorModel.sliderImageUrls.size * 3000
        // Matches the private pageDuration in SponsorOverlayState: 3 images give 9000 ms, 4000 ms
        // elapsed leaves 5000, a future start clamps elapsed to 0, and past 9000 it stays 0.
        return (sliderDuration - (System.currentTimeMillis() - startTimestamp).coerceAtLeast(
            0
        )).coerceAtLeast(0)
    }

}
