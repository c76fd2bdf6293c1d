// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which can't be had
// here: it resolves links on Google's servers. This one reads the deep link from the link itself.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Resolves dynamic links to the deep links they carry.
 */
public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks sInstance = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return sInstance;
    }

    /**
     * A long dynamic link carries its deep link in the "link" parameter; any other link is taken
     * as the deep link itself.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLink) {
        if (dynamicLink == null) {
            return Tasks.forException(new IllegalArgumentException("no dynamic link"));
        }
        String deepLink = dynamicLink.isHierarchical() ? dynamicLink.getQueryParameter("link") : null;
        return Tasks.forResult(new PendingDynamicLinkData(deepLink != null ? Uri.parse(deepLink) : dynamicLink));
    }
}
