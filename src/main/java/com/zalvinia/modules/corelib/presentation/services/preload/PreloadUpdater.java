/*
 * Requests a preload refresh each time the updater channel reports true. For that it takes one URL
 * set from every registered node, merges the valid URLs, adds the current language setting and
 * passes the result to the preload interactor. start() and stop() bind and release the
 * subscription through RxUtils, keyed on this instance. The switchMaps cancel an unfinished gather
 * or update when a newer true result arrives.
 */
package com.zalvinia.modules.corelib.presentation.services.preload;

import android.webkit.URLUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.domain.preload.PreloadInteractor;
import com.zalvinia.modules.corelib.domain.preload.model.PreloadRequestModel;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.zalvinia.modules.corelib.presentation.services.updater.UpdaterResultChannel;
import com.zalvinia.modules.corelib.utils.Logging;
import com.moqod.android.rxutils.RxUtils;

import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class PreloadUpdater {

    private final UpdaterResultChannel mUpdaterResultChannel;
    private final AppSettings mAppSettings;
    private final PreloadNodeCollection mNodes;
    private final PreloadInteractor mPreloadInteractor;

    /**
     * Read when each true result arrives, so setScaled affects only the gathers that follow it.
     */
    private boolean mIsScaled = false;

    @Inject
    public PreloadUpdater(UpdaterResultChannel updaterResultChannel,
        AppSettings appSettings, PreloadNodeCollection nodes,
        PreloadInteractor preloadInteractor) {
        mUpdaterResultChannel = updaterResultChannel;
        mAppSettings = appSettings;
        mNodes = nodes;
        mPreloadInteractor = preloadInteractor;
    }

    public void setScaled(boolean isScaled) {
        mIsScaled = isScaled;
    }

    public void start() {
        RxUtils.manage(this, mUpdaterResultChannel
            .getUpdaterResult()
            .filter(b -> b)
            .switchMap(b -> Observable.combineLatest(
                Stream.of(mNodes.getNodes())
                    .map(node -> node.observeUrlSet(mIsScaled).take(1))
                    .collect(Collectors.toSet()),
                os -> Stream.of(os)
                    .flatMap(o -> Stream.of(cast(o)))
                    .filter(URLUtil::isValidUrl)
                    .collect(Collectors.toSet())
            ))
            .map(set -> {
                // The language is read for each merged set, so a change between triggers reaches
                // the next request.
                String language = mAppSettings.getSetting(CoreSetting.CURRENT_LANGUAGE);
                return new PreloadRequestModel(language, set);
            })
            .switchMap(model -> mPreloadInteractor.update(model)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io()))
            .compose(RxUtils.applySchedulers())
            .subscribe(Actions.empty(), Logging::e)
        );
    }

    /**
     * combineLatest hands over an Object array. Each element is the Set<String> emitted by one
     * node, and this cast recovers that set.
     */
    public static Set<String> cast(Object o) {
        return (Set<String>) o;
    }

    /**
     * Unsubscribes whatever start() registered under this instance.
     */
    public void stop() {
        RxUtils.unsubscribe(this);
    }
}
