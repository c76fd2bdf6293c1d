/*
 * Supplies the ordered list of PreloadSource stores that the repository searches.
 */
package com.zalvinia.modules.corelib.data.preload;

import java.util.List;

public interface PreloadSourceProvider {

    List<PreloadSource> getPreloadSources();

}
