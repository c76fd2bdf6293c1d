/*
 * Turns the info item stored under the "css" key into a stylesheet string for rendering. It reads
 * the repository as a stream, so a change to that item emits a new string.
 */
package com.zalvinia.modules.corelib.domain.info;

import javax.inject.Inject;

import rx.Observable;

public class CSSInteractor {

    private static final String CSS_DATA_KEY = "css";
    /**
     * Returned whenever no item exists under the key.
     */
    private static final String DEFAULT_CSS = "<link rel=\"stylesheet\" type=\"text/css\" href=\"info.css\" />";

    private final InfoItemRepository mInfoRepository;

    @Inject
    public CSSInteractor(InfoItemRepository infoRepository) {
        mInfoRepository = infoRepository;
    }

    public Observable<String> getCss() {
        return mInfoRepository.observeInfoItemByKey(CSS_DATA_KEY)
                .map(cssInfo -> {
                    if (!cssInfo.isPresent()) {
                        return DEFAULT_CSS;
                    }
                    // Only a comment marker at the very start and one at the very end are removed.
                    // For example, "<!--p{}-->" becomes "p{}", while markers in the middle stay.
                    return cssInfo.get().getHtml()
                            .replaceAll("(^<!--)|(-->$)", "");
                });
    }
}
