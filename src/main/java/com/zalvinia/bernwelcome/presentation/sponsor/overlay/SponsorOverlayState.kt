/*
 * Holds a slideshow's timestamps and derives finished and uiModel once, at construction, with each
 * page lasting pageDuration ms; copy keeps old timestamps, so a new updateTimestamp must be passed
 * to advance.
 */
package com.zalvinia.bernwelcome.presentation.sponsor.overlay

import com.zalvinia.bernwelcome.domain.model.SponsorMainFullModel

private const val pageDuration = 3000

data class SponsorOverlayState(
    val sponsorModel: SponsorMainFullModel? = null,
    val startTimestamp: Long = System.currentTimeMillis(),
    val updateTimestamp: Long = System.currentTimeMillis(),
) {

    /**
     * With 3 images, 7500 ms elapsed gives page 2 and not finished, while 9000 ms gives 3 > 2,
     * finished; with no images lastPage is -1, so finished is true at once.
     */
    val finished: Boolean = if (sponsorModel == null) false else {
        val lastPage = sponsorModel.sliderImageUrls.size - 1
        ((updateTimestamp - startTimestamp) / pageDuration).toInt() > lastPage
    }

    val uiModel: SponsorOverlayUiModel? = if (sponsorModel == null) null else {
        val lastPage = sponsorModel.sliderImageUrls.size - 1
        val pagePosition = ((updateTimestamp - startTimestamp) / pageDuration).toInt()
            .coerceAtLeast(0)
            .coerceAtMost(lastPage)
        SponsorOverlayUiModel(
            sponsorModel = sponsorModel,
            startTimestamp = startTimestamp,
            sliderPosition = pagePosition,
        )
    }

}
