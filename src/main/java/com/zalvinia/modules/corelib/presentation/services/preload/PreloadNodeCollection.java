package com.zalvinia.modules.corelib.presentation.services.preload;

import java.util.Collection;

/**
 * Source of the PreloadNode instances whose URLs PreloadUpdater preloads.
 */
public interface PreloadNodeCollection {
    Collection<PreloadNode> getNodes();
}
