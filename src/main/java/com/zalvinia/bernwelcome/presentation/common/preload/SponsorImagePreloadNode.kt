/*
 * Merges the latest main-sponsor and ticket-sponsor values into one set of image URLs for
 * preloading, and returns it as an RxJava Observable. A new set is emitted only when the URLs
 * change.
 */
package com.zalvinia.bernwelcome.presentation.common.preload

import com.zalvinia.bernwelcome.domain.interactor.SponsorInteractor
import com.zalvinia.bernwelcome.utils.asObservable
import com.zalvinia.modules.corelib.presentation.services.preload.PreloadNode
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import rx.Observable

class SponsorImagePreloadNode @Inject constructor(
    private val sponsorInteractor: SponsorInteractor,
) : PreloadNode {
    // Emits every sponsor image URL (slider, details and ticket) that should be preloaded.
    override fun observeUrlSet(enabled: Boolean): Observable<Set<String>> {
        // combine emits nothing until both flows have emitted once; after that, a change on either
        // side is paired with the latest value of the other.
        val urls = combine(
            sponsorInteractor.observeMain(),
            sponsorInteractor.observeTicket(),
        ) { main, ticket -> main to ticket }
            .map { (main, ticket) ->
                buildSet {
                    // A null main or ticket adds no URLs, so both null gives an empty set, and a
                    // URL repeated across lists is kept once.
                    main?.let {
                        addAll(it.sliderImageUrls)
                        addAll(it.detailsImageUrls)
                    }
                    ticket?.let {
                        add(it.imageUrl)
                    }
                }
            }
            .distinctUntilChanged()
        return urls.asObservable()
    }
}
