// Stand-in for the private moqod library (com.moqod.android.utils.KeyboardHelper), which no registry serves.
package com.moqod.android.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * Hides the soft keyboard.
 */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    /**
     * Hides the keyboard shown for the fragment's view, or for the focused view of its activity.
     */
    public static void hideKeyboard(Fragment fragment) {
        View view = fragment.getView();
        Activity activity = fragment.getActivity();
        if (activity != null && activity.getCurrentFocus() != null) {
            view = activity.getCurrentFocus();
        }
        if (view != null) {
            hideKeyboard(view.getContext(), view.getWindowToken());
        }
    }

    public static void hideKeyboard(Context context, IBinder windowToken) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && windowToken != null) {
            manager.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}
