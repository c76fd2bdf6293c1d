/*
 * On attach it subscribes to the interactor's language stream, turns each list of LanguageModel
 * into a list of codes, and renders those codes with the current code read again from AppSettings.
 * Errors go to the log. When a language is chosen, it compares the code with the stored
 * CURRENT_LANGUAGE setting. Only a different code is stored, reported, followed by an immediate
 * update, and then a restart of the view if one is attached. The AppSettings entry is the one
 * piece of state that both paths read.
 */
package com.zalvinia.modules.corelib.presentation.ui.settings.language;

import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.domain.content.LanguagesInteractor;
import com.zalvinia.modules.corelib.domain.content.model.LanguageModel;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.zalvinia.modules.corelib.presentation.analytics.CoreAnalyticsDelegate;
import com.zalvinia.modules.corelib.presentation.base.mvp.BasePresenter;
import com.zalvinia.modules.corelib.presentation.services.updater.Updater;
import com.zalvinia.modules.corelib.utils.Logging;
import com.moqod.android.rxutils.RxUtils;

import javax.inject.Inject;

/**
 * Lists the content's languages with the current one checked. Choosing another language stores
 * it, reports it, loads the content in that language and starts the app again.
 */
@PerActivity
public class SettingsLanguagePresenter extends BasePresenter<SettingsLanguageContract.View>
        implements SettingsLanguageContract.EventListener {

    private final LanguagesInteractor mLanguagesInteractor;
    private final AppSettings mAppSettings;
    private final Updater mUpdater;
    private final CoreAnalyticsDelegate mAnalyticsDelegate;

    @Inject
    public SettingsLanguagePresenter(LanguagesInteractor languagesInteractor,
                                     AppSettings appSettings,
                                     Updater updater,
                                     CoreAnalyticsDelegate analyticsDelegate) {
        mLanguagesInteractor = languagesInteractor;
        mAppSettings = appSettings;
        mUpdater = updater;
        mAnalyticsDelegate = analyticsDelegate;
    }

    @Override
    public void attachView(SettingsLanguageContract.View view) {
        super.attachView(view);

        // The current code is read again on each emission. For example, with "de" stored, the list
        // [de, en] renders with "de" checked.
        manageSubscription(mLanguagesInteractor.observeLanguages()
                .map(languages -> Stream.of(languages).map(LanguageModel::getLanguage).toList())
                .compose(RxUtils.applySchedulers())
                .subscribe(codes -> getView().renderLanguages(codes, getCurrentLanguage()), Logging::e));
    }

    /**
     * Choosing the language already in use changes nothing.
     */
    @Override
    public void onLanguageSelected(String languageCode) {
        // With "de" stored, picking "de" returns here and picking "en" goes on. If nothing is
        // stored, equals gives false and any code goes on.
        if (languageCode.equals(getCurrentLanguage())) {
            return;
        }
        // Storing the language moves the content caches to that language's database.
        mAppSettings.setSetting(CoreSetting.CURRENT_LANGUAGE, languageCode);
        mAnalyticsDelegate.onUserLanguageChanged(languageCode);
        // Runs after the new code is stored, so the update and the restart after it both see "en"
        // rather than "de".
        mUpdater.updateNow();
        // With no view attached the code is still stored and the update still runs; only the
        // restart is skipped.
        if (getView() != null) {
            getView().restart();
        }
    }

    private String getCurrentLanguage() {
        return mAppSettings.getSetting(CoreSetting.CURRENT_LANGUAGE);
    }
}
