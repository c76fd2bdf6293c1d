/*
 * Pulls image sources out of the HTML bodies of info items, so that pictures embedded in those
 * pages can be preloaded.
 */
package com.zalvinia.modules.corelib.presentation.services.preload.node_impl;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.zalvinia.modules.corelib.presentation.services.preload.PreloadNode;

import java.util.Set;

import javax.inject.Inject;

import org.jsoup.Jsoup;

import rx.Observable;

public class InfoHtmlPreloadNode implements PreloadNode {

    private InfoItemInteractor mInfoItemInteractor;

    @Inject
    public InfoHtmlPreloadNode(InfoItemInteractor infoItemInteractor) {
        mInfoItemInteractor = infoItemInteractor;
    }

    @Override
    public Observable<Set<String>> observeUrlSet(boolean isScaled) {
        // The isScaled flag is unused, and pages with null or empty HTML are skipped. Each page is
        // parsed with Jsoup, and the src attribute of every img element is collected as written.
        // Relative sources and empty values are not resolved or removed here, so URL checking is
        // left to the consumer. Example: two pages that both embed the same image add it once.
        return mInfoItemInteractor.getInfoItems()
            .map(pageList -> Stream.of(pageList)
                .filter(page -> !TextUtils.isEmpty(page.getHtml()))
                .map(InfoItemModel::getHtml)
                .flatMap(html -> Stream.of(Jsoup.parse(html).select("img"))
                    .map(e -> e.attr("src")))
                .collect(Collectors.toSet()));
    }
}
