package com.zalvinia.modules.infolib.di.components;

import com.zalvinia.modules.infolib.presentation.info.InfoFragment;
import com.zalvinia.modules.infolib.presentation.info.InfoWidget;
import com.zalvinia.modules.infolib.presentation.pager.InfoPagerFragment;

/**
 * Injection points of the info screens. The app's activity component extends it.
 */
public interface InfoActivityComponent {

    void inject(InfoFragment infoFragment);

    void inject(InfoPagerFragment infoPagerFragment);

    void inject(InfoWidget infoWidget);
}
