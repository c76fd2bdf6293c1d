/*
 * Supplies detail-page CSS from the info item stored under css_details, bridged from an Rx
 * Observable to a coroutine Flow.
 */
package com.zalvinia.bernwelcome.domain.interactor

import com.zalvinia.bernwelcome.utils.asFlow
import com.zalvinia.modules.corelib.domain.info.InfoItemRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import rx.Observable

class HtmlInteractor @Inject constructor(
    private val infoRepository: InfoItemRepository
) {

    /**
     * On an error the stream emits the fallback link once and then completes; distinctUntilChanged
     * drops consecutive equal strings.
     */
    fun observeCssForDetails(): Flow<String> =
        infoRepository
            .observeInfoItemByKey("css_details")
            .map {
                // For example, <!--p{}--> becomes p{}, while a missing item or null html yields a
                // link to details.css instead.
                if (it.isPresent && it.get().html != null) {
                    // Strip the HTML comment markers wrapping the stored CSS
                    it.get().html.replace("(^<!--)|(-->$)".toRegex(), "")
                } else "<link rel=\"stylesheet\" type=\"text/css\" href=\"details.css\" />"
            }
            .onErrorResumeNext { Observable.just("<link rel=\"stylesheet\" type=\"text/css\" href=\"details.css\" />") }
            .distinctUntilChanged()
            .asFlow()
}
