/*
 * Supplies a stream of image URL sets to preload; the isScaled flag lets a source pick scaled or
 * unscaled URLs.
 */
package com.zalvinia.modules.corelib.presentation.services.preload;

import java.util.Set;

import rx.Observable;

public interface PreloadNode {

    Observable<Set<String>> observeUrlSet(boolean isScaled);

}
