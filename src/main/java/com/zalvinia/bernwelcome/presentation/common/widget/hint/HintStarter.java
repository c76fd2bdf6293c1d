/*
 * Shows the HintDialog for a key at most once, using HintInteractor to check whether a key is
 * already marked shown and to mark it.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.hint;

import android.app.Activity;

import com.zalvinia.bernwelcome.domain.interactor.HintInteractor;

import javax.inject.Inject;

public class HintStarter {

    private final HintInteractor mHintInteractor;

    @Inject
    public HintStarter(HintInteractor hintInteractor) {
        mHintInteractor = hintInteractor;
    }

    public void startInNeed(Activity activity, String key) {
        // A null key does nothing; a key is marked shown right after show(), even if the user
        // never confirms.
        if (key != null && !mHintInteractor.isHintShown(key)) {
            new HintDialog(activity, key).show();
            mHintInteractor.setHintShown(key);
        }
    }
}
