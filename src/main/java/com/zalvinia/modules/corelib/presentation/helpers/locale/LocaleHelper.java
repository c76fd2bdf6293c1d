package com.zalvinia.modules.corelib.presentation.helpers.locale;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.zalvinia.modules.corelib.presentation.base.app.BaseApplication;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;

import java.util.Locale;

/**
 * Puts the app's resources into the chosen content language, so texts from resources match the
 * language of the content.
 */
public class LocaleHelper {

    /**
     * Applies the stored language to the application's own resources. It must run after
     * BaseApplication has been injected.
     */
    public static void init(Application application) {
        String languageCode = ((BaseApplication) application).getAppSettings()
                .getSetting(CoreSetting.CURRENT_LANGUAGE);
        if (TextUtils.isEmpty(languageCode)) {
            return;
        }
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = application.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Returns a context whose resources use the given language. An empty or null code gives the
     * base context unchanged.
     */
    public static Context updateLocale(Context base, String languageCode) {
        if (TextUtils.isEmpty(languageCode)) {
            return base;
        }
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
