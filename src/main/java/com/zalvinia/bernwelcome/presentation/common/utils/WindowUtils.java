/*
 * Sets an activity's status bar to the given color resource; a null activity is ignored.
 */
package com.zalvinia.bernwelcome.presentation.common.utils;

import android.app.Activity;

import androidx.annotation.ColorRes;

public class WindowUtils {

    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
        if (activity == null) {
            return;
        }
        int color = activity.getResources().getColor(colorRes);
        activity.getWindow().setStatusBarColor(color);
    }
}
