package com.zalvinia.modules.corelib.presentation.ui.settings.language;

import java.util.List;

/**
 * The language list of the settings screen.
 */
public interface SettingsLanguageContract {

    interface View {

        /**
         * @param languageCodes   the content's languages, for example "de" and "en"
         * @param currentLanguage the code of the language in use
         */
        void renderLanguages(List<String> languageCodes, String currentLanguage);

        /**
         * Starts the app again, so every screen shows the new language.
         */
        void restart();
    }

    interface EventListener {

        void onLanguageSelected(String languageCode);
    }
}
